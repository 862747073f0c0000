package sg.com.quarario.superstar.teacher.module.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;

/**
 * Creates a ProfilePresenter by constructing it from the Context and DataManager providers. It
 * then sets the two profile use cases through ProfilePresenter_MembersInjector. Providers are read
 * only when get or provideInstance runs.
 */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Queried again on each get, so the factory itself caches nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ProfileParentUseCase> profileParentUseCaseProvider;

  public ProfilePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.profileParentUseCaseProvider = profileParentUseCaseProvider;
  }

  /**
   * Every call returns a new presenter.
   */
  @Override
  public ProfilePresenter get() {
    return provideInstance(
        contextProvider,
        dataManagerProvider,
        profileUseCaseProvider,
        profileParentUseCaseProvider);
  }

  /**
   * Field injection must follow construction, and both use-case fields stay null until the two
   * inject calls below have run.
   */
  public static ProfilePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    ProfilePresenter instance =
        new ProfilePresenter(contextProvider.get(), dataManagerProvider.get());
    ProfilePresenter_MembersInjector.injectProfileUseCase(instance, profileUseCaseProvider.get());
    ProfilePresenter_MembersInjector.injectProfileParentUseCase(
        instance, profileParentUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers for later get calls.
   */
  public static ProfilePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    return new ProfilePresenter_Factory(
        contextProvider, dataManagerProvider, profileUseCaseProvider, profileParentUseCaseProvider);
  }

  /**
   * Skips field injection, so profileUseCase and profileParentUseCase stay null on the returned
   * presenter.
   */
  public static ProfilePresenter newProfilePresenter(
      Context context, DataManager dataManager) {
    return new ProfilePresenter(context, dataManager);
  }
}
