/*
 * A Dagger injector that fills three LoginFragment fields, each from its own provider: a Realm
 * configuration, a login presenter and a profile presenter. injectMembers takes one instance from
 * each provider per call and writes it straight into the field. The static helpers let each field
 * be set on its own without a provider.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.module.login.LoginPresenter;
import sg.com.quarario.superstar.teacher.module.profile.ProfilePresenter;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ProfilePresenter> profilePresenterProvider;

  public LoginFragment_MembersInjector(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProfilePresenter> profilePresenterProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new LoginFragment_MembersInjector(realmConfigurationProvider, loginPresenterProvider,
        profilePresenterProvider);
  }

  /**
   * Fields are set in this order. If a provider throws, the fields before it are already set and
   * the ones after it stay unset.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  /**
   * Each helper assigns directly, so LoginFragment must declare these fields non-private in this
   * package.
   */
  public static void injectRealmConfiguration(LoginFragment instance,
      RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }

  public static void injectLoginPresenter(LoginFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectProfilePresenter(LoginFragment instance,
      ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }
}
