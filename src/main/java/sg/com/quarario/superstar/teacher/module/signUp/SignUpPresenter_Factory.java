/*
 * Builds SignUpPresenter instances from four providers. The Context and DataManager feed the
 * constructor, and the two use cases are then set on the new object through
 * SignUpPresenter_MembersInjector. get delegates to provideInstance, which asks every provider for
 * a value on each call, so each call yields a new presenter even when the providers return shared
 * dependencies.
 */
package sg.com.quarario.superstar.teacher.module.signUp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ProfileParentUseCase> profileParentUseCaseProvider;

  public SignUpPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.profileParentUseCaseProvider = profileParentUseCaseProvider;
  }

  /**
   * Each call builds a new presenter; no instance is cached here.
   */
  @Override
  public SignUpPresenter get() {
    return provideInstance(
        contextProvider, dataManagerProvider, loginUseCaseProvider, profileParentUseCaseProvider);
  }

  public static SignUpPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    // Construction comes first and field injection second, because the use-case fields can only be
    // set on an object that already exists.
    SignUpPresenter instance =
        new SignUpPresenter(contextProvider.get(), dataManagerProvider.get());
    SignUpPresenter_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    SignUpPresenter_MembersInjector.injectProfileParentUseCase(
        instance, profileParentUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get runs.
   */
  public static SignUpPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    return new SignUpPresenter_Factory(
        contextProvider, dataManagerProvider, loginUseCaseProvider, profileParentUseCaseProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone; both use-case fields stay null until
   * they are injected separately.
   */
  public static SignUpPresenter newSignUpPresenter(Context context, DataManager dataManager) {
    return new SignUpPresenter(context, dataManager);
  }
}
