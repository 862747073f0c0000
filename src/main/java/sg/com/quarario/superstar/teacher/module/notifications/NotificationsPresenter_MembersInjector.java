/*
 * Fills the three use case fields of an already constructed NotificationsPresenter.
 * injectMembers() reads each provider once and hands the value to a static setter that assigns the
 * field directly, and the factory calls the same static setters after construction. Because these
 * setters write the fields from outside the presenter, the fields cannot be private and this class
 * has to stay in the presenter's package.
 */
package sg.com.quarario.superstar.teacher.module.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.notifications.DetailNotificationUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.NotificationsUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.UpdateStatusNotificationUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider;

  private final Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider;

  // The providers are stored, not called, so values are resolved on each injectMembers call and
  // two injected presenters each receive whatever their provider returns at that moment.
  public NotificationsPresenter_MembersInjector(
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider) {
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.detailNotificationUseCaseProvider = detailNotificationUseCaseProvider;
    this.updateStatusNotificationUseCaseProvider = updateStatusNotificationUseCaseProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider) {
    return new NotificationsPresenter_MembersInjector(notificationsUseCaseProvider, detailNotificationUseCaseProvider, updateStatusNotificationUseCaseProvider);
  }

  // Sets the fields in declaration order; if one provider throws, the fields before it are already
  // assigned and the later ones keep their previous values.
  @Override
  public void injectMembers(NotificationsPresenter instance) {
    injectNotificationsUseCase(instance, notificationsUseCaseProvider.get());
    injectDetailNotificationUseCase(instance, detailNotificationUseCaseProvider.get());
    injectUpdateStatusNotificationUseCase(instance, updateStatusNotificationUseCaseProvider.get());
  }

  // A plain assignment with no null check, so passing null clears the field, and a second call
  // replaces the use case set earlier.
  public static void injectNotificationsUseCase(NotificationsPresenter instance,
      NotificationsUseCase notificationsUseCase) {
    instance.notificationsUseCase = notificationsUseCase;
  }

  public static void injectDetailNotificationUseCase(NotificationsPresenter instance,
      DetailNotificationUseCase detailNotificationUseCase) {
    instance.detailNotificationUseCase = detailNotificationUseCase;
  }

  public static void injectUpdateStatusNotificationUseCase(NotificationsPresenter instance,
      UpdateStatusNotificationUseCase updateStatusNotificationUseCase) {
    instance.updateStatusNotificationUseCase = updateStatusNotificationUseCase;
  }
}
