/*
 * Sets SignUpPresenter's two injected use-case fields on an instance that already exists.
 * injectMembers pulls a value from each provider and assigns it through the static helpers, which
 * SignUpPresenter_Factory also calls directly. The helpers write the presenter's package-visible
 * fields, so this class must stay in the presenter's package.
 */
package sg.com.quarario.superstar.teacher.module.signUp;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ProfileParentUseCase> profileParentUseCaseProvider;

  public SignUpPresenter_MembersInjector(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.profileParentUseCaseProvider = profileParentUseCaseProvider;
  }

  public static MembersInjector<SignUpPresenter> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    return new SignUpPresenter_MembersInjector(loginUseCaseProvider, profileParentUseCaseProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // The two assignments set independent fields, so their order does not change the result.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectProfileParentUseCase(instance, profileParentUseCaseProvider.get());
  }

  /**
   * Plain assignment that overwrites any earlier value; a null argument is stored as given.
   */
  public static void injectLoginUseCase(SignUpPresenter instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectProfileParentUseCase(
      SignUpPresenter instance, ProfileParentUseCase profileParentUseCase) {
    instance.profileParentUseCase = profileParentUseCase;
  }
}
