/*
 * Builds a ForgotPasswordNewCrPresenter from five providers. It constructs the presenter with the
 * context and DataManager, then fills its three use-case fields through
 * ForgotPasswordNewCrPresenter_MembersInjector. Every get() call asks each provider again, so each
 * call returns a new presenter wired with whatever the providers hand back at that moment.
 */
package sg.com.quarario.superstar.teacher.module.forgotPasswordNewCr;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;

public final class ForgotPasswordNewCrPresenter_Factory implements Factory<ForgotPasswordNewCrPresenter> {
  /**
   * Each provider is stored unread and queried only when get() or provideInstance runs, so
   * dependencies are resolved lazily, once per presenter built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ProfileParentUseCase> profileParentUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public ForgotPasswordNewCrPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.profileParentUseCaseProvider = profileParentUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public ForgotPasswordNewCrPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider, loginUseCaseProvider, profileParentUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Order matters here: the constructor runs first and the three field assignments follow, so the
   * use cases are set only once construction has finished.
   */
  public static ForgotPasswordNewCrPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    ForgotPasswordNewCrPresenter instance = new ForgotPasswordNewCrPresenter(contextProvider.get(), dataManagerProvider.get());
    ForgotPasswordNewCrPresenter_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    ForgotPasswordNewCrPresenter_MembersInjector.injectProfileParentUseCase(instance, profileParentUseCaseProvider.get());
    ForgotPasswordNewCrPresenter_MembersInjector.injectProfileUseCase(instance, profileUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static ForgotPasswordNewCrPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new ForgotPasswordNewCrPresenter_Factory(contextProvider, dataManagerProvider, loginUseCaseProvider, profileParentUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter has null use-case fields until a caller
   * injects them.
   */
  public static ForgotPasswordNewCrPresenter newForgotPasswordNewCrPresenter(Context context,
      DataManager dataManager) {
    return new ForgotPasswordNewCrPresenter(context, dataManager);
  }
}
