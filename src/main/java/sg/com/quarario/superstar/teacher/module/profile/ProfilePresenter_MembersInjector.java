/*
 * Sets the two use-case fields of an existing ProfilePresenter, either from held providers through
 * injectMembers or through static setters that the factory calls directly. It must share the
 * presenter's package because the fields are package-private.
 */
package sg.com.quarario.superstar.teacher.module.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ProfileParentUseCase> profileParentUseCaseProvider;

  public ProfilePresenter_MembersInjector(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.profileParentUseCaseProvider = profileParentUseCaseProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileParentUseCase> profileParentUseCaseProvider) {
    return new ProfilePresenter_MembersInjector(
        profileUseCaseProvider, profileParentUseCaseProvider);
  }

  /**
   * Reads one value from each provider per call and overwrites both fields.
   */
  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectProfileUseCase(instance, profileUseCaseProvider.get());
    injectProfileParentUseCase(instance, profileParentUseCaseProvider.get());
  }

  /**
   * Static, so the factory can call it without an injector instance.
   */
  public static void injectProfileUseCase(
      ProfilePresenter instance, ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }

  /**
   * Stores the argument directly, and a null argument leaves the field null.
   */
  public static void injectProfileParentUseCase(
      ProfilePresenter instance, ProfileParentUseCase profileParentUseCase) {
    instance.profileParentUseCase = profileParentUseCase;
  }
}
