/*
 * Produces StudyTrackerPresenter objects. The Context and DataManager providers feed the
 * constructor, and four use-case providers feed field assignments made through
 * StudyTrackerPresenter_MembersInjector. get and provideInstance share one path, so the steps
 * always run in the same order and each call returns a new presenter. create only stores the six
 * providers, and newStudyTrackerPresenter skips injection entirely.
 */
package sg.com.quarario.superstar.teacher.module.studyTracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.home.CueTotalUseCase;
import sg.com.quarario.superstar.teacher.usecase.home.TotalMinuteUseCase;
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentAssessmentUseCase;
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentInteractionUseCase;

public final class StudyTrackerPresenter_Factory implements Factory<StudyTrackerPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The interaction and assessment use cases come from the studyTracker package; the cue and
   * minute totals come from the home package.
   */
  private final Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider;

  private final Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider;

  private final Provider<CueTotalUseCase> cueTotalUseCaseProvider;

  private final Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider;

  /**
   * The providers are only stored here; none of them is asked for a value until get runs.
   */
  public StudyTrackerPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider,
      Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider,
      Provider<CueTotalUseCase> cueTotalUseCaseProvider,
      Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.recentInteractionUserCaseProvider = recentInteractionUserCaseProvider;
    this.recentAssessmentUseCaseProvider = recentAssessmentUseCaseProvider;
    this.cueTotalUseCaseProvider = cueTotalUseCaseProvider;
    this.totalMinuteUseCaseProvider = totalMinuteUseCaseProvider;
  }

  @Override
  public StudyTrackerPresenter get() {
    return provideInstance(
        contextProvider,
        dataManagerProvider,
        recentInteractionUserCaseProvider,
        recentAssessmentUseCaseProvider,
        cueTotalUseCaseProvider,
        totalMinuteUseCaseProvider);
  }

  /**
   * Each provider's get is called once per presenter, so six values are drawn on every call.
   */
  public static StudyTrackerPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider,
      Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider,
      Provider<CueTotalUseCase> cueTotalUseCaseProvider,
      Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider) {
    // The presenter exists with all four use-case fields null until the injector calls below
    // finish.
    StudyTrackerPresenter instance =
        new StudyTrackerPresenter(contextProvider.get(), dataManagerProvider.get());
    // Fields are set in the order interaction, assessment, cue total, minute total; none of these
    // assignments depends on another.
    StudyTrackerPresenter_MembersInjector.injectRecentInteractionUserCase(
        instance, recentInteractionUserCaseProvider.get());
    StudyTrackerPresenter_MembersInjector.injectRecentAssessmentUseCase(
        instance, recentAssessmentUseCaseProvider.get());
    StudyTrackerPresenter_MembersInjector.injectCueTotalUseCase(
        instance, cueTotalUseCaseProvider.get());
    StudyTrackerPresenter_MembersInjector.injectTotalMinuteUseCase(
        instance, totalMinuteUseCaseProvider.get());
    return instance;
  }

  public static StudyTrackerPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider,
      Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider,
      Provider<CueTotalUseCase> cueTotalUseCaseProvider,
      Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider) {
    return new StudyTrackerPresenter_Factory(
        contextProvider,
        dataManagerProvider,
        recentInteractionUserCaseProvider,
        recentAssessmentUseCaseProvider,
        cueTotalUseCaseProvider,
        totalMinuteUseCaseProvider);
  }

  /**
   * Uses only the two constructor arguments; the four use-case fields remain unset.
   */
  public static StudyTrackerPresenter newStudyTrackerPresenter(
      Context context, DataManager dataManager) {
    return new StudyTrackerPresenter(context, dataManager);
  }
}
