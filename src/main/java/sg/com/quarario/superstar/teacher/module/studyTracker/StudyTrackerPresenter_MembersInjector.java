/*
 * Fills StudyTrackerPresenter's four injected use-case fields on an instance that already exists.
 * injectMembers draws one value from each stored provider and passes it to the matching static
 * setter. StudyTrackerPresenter_Factory calls the same setters right after construction, so both
 * routes leave the presenter in the same state. The setters write the fields directly, which ties
 * this class to the presenter's package.
 */
package sg.com.quarario.superstar.teacher.module.studyTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.home.CueTotalUseCase;
import sg.com.quarario.superstar.teacher.usecase.home.TotalMinuteUseCase;
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentAssessmentUseCase;
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentInteractionUseCase;

public final class StudyTrackerPresenter_MembersInjector
    implements MembersInjector<StudyTrackerPresenter> {
  private final Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider;

  private final Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider;

  private final Provider<CueTotalUseCase> cueTotalUseCaseProvider;

  private final Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider;

  /**
   * Holds the providers only. Values are fetched on each injectMembers call, so injecting twice
   * can assign different objects unless a provider returns a shared one.
   */
  public StudyTrackerPresenter_MembersInjector(
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider,
      Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider,
      Provider<CueTotalUseCase> cueTotalUseCaseProvider,
      Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider) {
    this.recentInteractionUserCaseProvider = recentInteractionUserCaseProvider;
    this.recentAssessmentUseCaseProvider = recentAssessmentUseCaseProvider;
    this.cueTotalUseCaseProvider = cueTotalUseCaseProvider;
    this.totalMinuteUseCaseProvider = totalMinuteUseCaseProvider;
  }

  public static MembersInjector<StudyTrackerPresenter> create(
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider,
      Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider,
      Provider<CueTotalUseCase> cueTotalUseCaseProvider,
      Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider) {
    return new StudyTrackerPresenter_MembersInjector(
        recentInteractionUserCaseProvider,
        recentAssessmentUseCaseProvider,
        cueTotalUseCaseProvider,
        totalMinuteUseCaseProvider);
  }

  @Override
  public void injectMembers(StudyTrackerPresenter instance) {
    // Each field is assigned independently, so this order does not affect the result. If a
    // provider throws, the fields after it are left unset.
    injectRecentInteractionUserCase(instance, recentInteractionUserCaseProvider.get());
    injectRecentAssessmentUseCase(instance, recentAssessmentUseCaseProvider.get());
    injectCueTotalUseCase(instance, cueTotalUseCaseProvider.get());
    injectTotalMinuteUseCase(instance, totalMinuteUseCaseProvider.get());
  }

  /**
   * Assigns without any check, overwriting an earlier value.
   */
  public static void injectRecentInteractionUserCase(
      StudyTrackerPresenter instance, RecentInteractionUseCase recentInteractionUserCase) {
    instance.recentInteractionUserCase = recentInteractionUserCase;
  }

  public static void injectRecentAssessmentUseCase(
      StudyTrackerPresenter instance, RecentAssessmentUseCase recentAssessmentUseCase) {
    instance.recentAssessmentUseCase = recentAssessmentUseCase;
  }

  /**
   * Same plain assignment as the other setters; being static, it can be called by the factory
   * without an injector instance.
   */
  public static void injectCueTotalUseCase(
      StudyTrackerPresenter instance, CueTotalUseCase cueTotalUseCase) {
    instance.cueTotalUseCase = cueTotalUseCase;
  }

  public static void injectTotalMinuteUseCase(
      StudyTrackerPresenter instance, TotalMinuteUseCase totalMinuteUseCase) {
    instance.totalMinuteUseCase = totalMinuteUseCase;
  }
}
