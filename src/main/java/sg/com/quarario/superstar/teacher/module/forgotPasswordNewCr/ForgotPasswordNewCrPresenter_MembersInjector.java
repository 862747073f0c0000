/*
 * Assigns the three use-case dependencies of a ForgotPasswordNewCrPresenter after it has been
 * built. injectMembers reads one value from each provider and hands it to the matching static
 * setter. The factory calls those static setters directly with its own providers.
 */
package sg.com.quarario.superstar.teacher.module.forgotPasswordNewCr;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;

public final class ForgotPasswordNewCrPresenter_MembersInjector implements MembersInjector<ForgotPasswordNewCrPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ProfileParentUseCase> profileParentUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public ForgotPasswordNewCrPresenter_MembersInjector(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.profileParentUseCaseProvider = profileParentUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  public static MembersInjector<ForgotPasswordNewCrPresenter> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new ForgotPasswordNewCrPresenter_MembersInjector(loginUseCaseProvider, profileParentUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Each call asks each provider once, so calling it again on the same presenter replaces all
   * three fields with fresh values.
   */
  @Override
  public void injectMembers(ForgotPasswordNewCrPresenter instance) {
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectProfileParentUseCase(instance, profileParentUseCaseProvider.get());
    injectProfileUseCase(instance, profileUseCaseProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field in ForgotPasswordNewCrPresenter
   * is package-visible and both classes share a package.
   */
  public static void injectLoginUseCase(ForgotPasswordNewCrPresenter instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectProfileParentUseCase(ForgotPasswordNewCrPresenter instance,
      ProfileParentUseCase profileParentUseCase) {
    instance.profileParentUseCase = profileParentUseCase;
  }

  public static void injectProfileUseCase(ForgotPasswordNewCrPresenter instance,
      ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }
}
