/*
 * A Dagger MembersInjector that fills InputTextFragment's presenter field from a Provider. It asks
 * the provider for an instance on each injectMembers call, and whether that instance is shared
 * depends on the provider's binding.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.module.quiz.InputTextPresenter;

public final class InputTextFragment_MembersInjector implements MembersInjector<InputTextFragment> {
  private final Provider<InputTextPresenter> presenterProvider;

  public InputTextFragment_MembersInjector(Provider<InputTextPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputTextFragment> create(
      Provider<InputTextPresenter> presenterProvider) {
    return new InputTextFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputTextFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and in this package.
   */
  public static void injectPresenter(InputTextFragment instance, InputTextPresenter presenter) {
    instance.presenter = presenter;
  }
}
