/*
 * Sets the two use-case fields of an existing ChangePasswordPresenter. injectMembers reads the
 * values from the providers it holds, while the static setters take values directly, which is how
 * the factory uses them. The setters write package-private fields, so this class must stay in the
 * presenter's package.
 */
package sg.com.quarario.superstar.teacher.module.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordUseCase;

public final class ChangePasswordPresenter_MembersInjector
    implements MembersInjector<ChangePasswordPresenter> {
  /**
   * Read once per injectMembers call, never at construction.
   */
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<ChangePasswordParentUseCase> changePasswordParentUseCaseProvider;

  public ChangePasswordPresenter_MembersInjector(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ChangePasswordParentUseCase> changePasswordParentUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.changePasswordParentUseCaseProvider = changePasswordParentUseCaseProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ChangePasswordParentUseCase> changePasswordParentUseCaseProvider) {
    return new ChangePasswordPresenter_MembersInjector(
        changePasswordUseCaseProvider, changePasswordParentUseCaseProvider);
  }

  /**
   * Takes one value from each provider and assigns it, replacing whatever the fields held before.
   */
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectChangePasswordUseCase(instance, changePasswordUseCaseProvider.get());
    injectChangePasswordParentUseCase(instance, changePasswordParentUseCaseProvider.get());
  }

  /**
   * Static, so the factory can inject without creating an injector instance.
   */
  public static void injectChangePasswordUseCase(
      ChangePasswordPresenter instance, ChangePasswordUseCase changePasswordUseCase) {
    instance.changePasswordUseCase = changePasswordUseCase;
  }

  /**
   * Assigns the field directly and does not check the argument, so a null value is stored as null.
   */
  public static void injectChangePasswordParentUseCase(
      ChangePasswordPresenter instance,
      ChangePasswordParentUseCase changePasswordParentUseCase) {
    instance.changePasswordParentUseCase = changePasswordParentUseCase;
  }
}
