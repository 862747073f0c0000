/*
 * Assigns AchievementPresenter's single injected field, recentInteractionUserCase, on an existing
 * instance. injectMembers takes one value from the provider per call. The static setter is also
 * called directly by AchievementPresenter_Factory right after construction.
 */
package sg.com.quarario.superstar.teacher.module.studyTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentInteractionUseCase;

public final class AchievementPresenter_MembersInjector
    implements MembersInjector<AchievementPresenter> {
  private final Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider;

  public AchievementPresenter_MembersInjector(
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider) {
    this.recentInteractionUserCaseProvider = recentInteractionUserCaseProvider;
  }

  public static MembersInjector<AchievementPresenter> create(
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider) {
    return new AchievementPresenter_MembersInjector(recentInteractionUserCaseProvider);
  }

  @Override
  public void injectMembers(AchievementPresenter instance) {
    injectRecentInteractionUserCase(instance, recentInteractionUserCaseProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any previous value.
   */
  public static void injectRecentInteractionUserCase(
      AchievementPresenter instance, RecentInteractionUseCase recentInteractionUserCase) {
    instance.recentInteractionUserCase = recentInteractionUserCase;
  }
}
