/*
 * Dagger factory that builds a ServicePresenter. get calls provideInstance, which passes the
 * context and data manager to the constructor and then sets the five @Inject fields through the
 * members injector's static setters. Each build calls get() once on every provider.
 * newServicePresenter only runs the constructor and leaves the injected fields unset.
 */
package sg.com.quarario.superstar.teacher.module.service;

import android.content.Context;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.DetailNotificationUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  /**
   * There is one provider per dependency: the first two feed the constructor and the other five
   * feed field injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RealmConfiguration> configurationProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LessonDetailUseCase> lessonDetailUseCaseProvider;

  private final Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider;

  private final Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider;

  public ServicePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RealmConfiguration> configurationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configurationProvider = configurationProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.lessonDetailUseCaseProvider = lessonDetailUseCaseProvider;
    this.detailNotificationUseCaseProvider = detailNotificationUseCaseProvider;
    this.getPackageDetailUseCaseProvider = getPackageDetailUseCaseProvider;
  }

  /**
   * Builds a new presenter on every call; this factory does no caching.
   */
  @Override
  public ServicePresenter get() {
    return provideInstance(
        contextProvider,
        dataManagerProvider,
        configurationProvider,
        loginUseCaseProvider,
        lessonDetailUseCaseProvider,
        detailNotificationUseCaseProvider,
        getPackageDetailUseCaseProvider);
  }

  public static ServicePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RealmConfiguration> configurationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    // The constructor runs first and the fields are assigned afterwards, so nothing injected is
    // available while the constructor runs.
    ServicePresenter instance = new ServicePresenter(contextProvider.get(), dataManagerProvider.get());
    // Fields are set in the same order as injectMembers in ServicePresenter_MembersInjector:
    // configuration, then the login, lesson, notification and package use cases.
    ServicePresenter_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    ServicePresenter_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    ServicePresenter_MembersInjector.injectLessonDetailUseCase(
        instance, lessonDetailUseCaseProvider.get());
    ServicePresenter_MembersInjector.injectDetailNotificationUseCase(
        instance, detailNotificationUseCaseProvider.get());
    ServicePresenter_MembersInjector.injectGetPackageDetailUseCase(
        instance, getPackageDetailUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get is called.
   */
  public static ServicePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RealmConfiguration> configurationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    return new ServicePresenter_Factory(
        contextProvider,
        dataManagerProvider,
        configurationProvider,
        loginUseCaseProvider,
        lessonDetailUseCaseProvider,
        detailNotificationUseCaseProvider,
        getPackageDetailUseCaseProvider);
  }

  /**
   * Builds a presenter without field injection, so configuration and the four use cases stay null
   * until a members injector is applied.
   */
  public static ServicePresenter newServicePresenter(Context context, DataManager dataManager) {
    return new ServicePresenter(context, dataManager);
  }
}
