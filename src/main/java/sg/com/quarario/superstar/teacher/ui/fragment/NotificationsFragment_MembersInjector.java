/*
 * Sets NotificationsFragment's notificationsPresenter field from a Dagger provider. injectMembers
 * fetches an instance and passes it to injectNotificationsPresenter, which writes the
 * package-private field directly. The fragment calls this through the app component in onCreate,
 * before bindPresenter uses the field.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.module.notifications.NotificationsPresenter;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    return new NotificationsFragment_MembersInjector(notificationsPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on how
    // it is scoped.
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
  }

  public static void injectNotificationsPresenter(
      NotificationsFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }
}
