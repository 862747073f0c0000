/*
 * Builds NotificationsPresenter instances for the Dagger graph from five providers. Each get()
 * call first resolves the context and data manager for the constructor. It then resolves the three
 * notification use cases and writes them into the new presenter through
 * NotificationsPresenter_MembersInjector, so every call returns a fresh presenter and reads each
 * provider once. create() wraps the providers in a factory, and newNotificationsPresenter() does
 * the construction step alone, without setting the fields.
 */
package sg.com.quarario.superstar.teacher.module.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.notifications.DetailNotificationUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.NotificationsUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.UpdateStatusNotificationUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  // The providers are only stored here; nothing is resolved until get() runs, so a provider that
  // throws does so at get() time rather than when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider;

  private final Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider;

  public NotificationsPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.detailNotificationUseCaseProvider = detailNotificationUseCaseProvider;
    this.updateStatusNotificationUseCaseProvider = updateStatusNotificationUseCaseProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Delegates to the static provideInstance, so this factory and callers that already hold the
    // providers share one build path.
    return provideInstance(contextProvider, dataManagerProvider, notificationsUseCaseProvider, detailNotificationUseCaseProvider, updateStatusNotificationUseCaseProvider);
  }

  public static NotificationsPresenter provideInstance(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider) {
    // The constructor arguments are resolved first, and the use case fields are written only after
    // the object exists, so those fields are still unset while the NotificationsPresenter
    // constructor runs and cannot be relied on there.
    NotificationsPresenter instance = new NotificationsPresenter(contextProvider.get(), dataManagerProvider.get());
    // The three injections follow the field order, and each provider is queried exactly once per
    // presenter built.
    NotificationsPresenter_MembersInjector.injectNotificationsUseCase(instance, notificationsUseCaseProvider.get());
    NotificationsPresenter_MembersInjector.injectDetailNotificationUseCase(instance, detailNotificationUseCaseProvider.get());
    NotificationsPresenter_MembersInjector.injectUpdateStatusNotificationUseCase(instance, updateStatusNotificationUseCaseProvider.get());
    return instance;
  }

  public static NotificationsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider) {
    return new NotificationsPresenter_Factory(contextProvider, dataManagerProvider, notificationsUseCaseProvider, detailNotificationUseCaseProvider, updateStatusNotificationUseCaseProvider);
  }

  // Builds the presenter from its constructor arguments only and leaves the three use case fields
  // unassigned, so the caller must set them, for example through
  // NotificationsPresenter_MembersInjector.injectMembers.
  public static NotificationsPresenter newNotificationsPresenter(Context context,
      DataManager dataManager) {
    return new NotificationsPresenter(context, dataManager);
  }
}
