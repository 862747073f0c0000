/*
 * Supplies AchievementPresenter instances. provideInstance constructs one with a Context and
 * DataManager, then assigns its RecentInteractionUseCase through
 * AchievementPresenter_MembersInjector. get delegates to provideInstance with the stored
 * providers, so every call returns a newly constructed presenter.
 */
package sg.com.quarario.superstar.teacher.module.studyTracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentInteractionUseCase;

public final class AchievementPresenter_Factory implements Factory<AchievementPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The "UserCase" spelling matches the presenter field recentInteractionUserCase that the
   * injector writes.
   */
  private final Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider;

  public AchievementPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.recentInteractionUserCaseProvider = recentInteractionUserCaseProvider;
  }

  @Override
  public AchievementPresenter get() {
    return provideInstance(
        contextProvider, dataManagerProvider, recentInteractionUserCaseProvider);
  }

  public static AchievementPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider) {
    // Constructor first, field second; the use case is null between these two steps.
    AchievementPresenter instance =
        new AchievementPresenter(contextProvider.get(), dataManagerProvider.get());
    AchievementPresenter_MembersInjector.injectRecentInteractionUserCase(
        instance, recentInteractionUserCaseProvider.get());
    return instance;
  }

  public static AchievementPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RecentInteractionUseCase> recentInteractionUserCaseProvider) {
    return new AchievementPresenter_Factory(
        contextProvider, dataManagerProvider, recentInteractionUserCaseProvider);
  }

  /**
   * Constructor-only path: recentInteractionUserCase is left unset on the returned presenter.
   */
  public static AchievementPresenter newAchievementPresenter(
      Context context, DataManager dataManager) {
    return new AchievementPresenter(context, dataManager);
  }
}
