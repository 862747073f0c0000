/*
 * Dagger members injector that sets ServicePresenter's five @Inject fields. The constructor and
 * create only store providers. injectMembers pulls one value from each provider and assigns it
 * through a static setter, and the factory calls the same setters. Each setter writes a
 * package-visible field directly.
 */
package sg.com.quarario.superstar.teacher.module.service;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.DetailNotificationUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;

public final class ServicePresenter_MembersInjector
    implements MembersInjector<ServicePresenter> {
  /**
   * Providers are only read inside injectMembers, so creating the injector resolves nothing.
   */
  private final Provider<RealmConfiguration> configurationProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LessonDetailUseCase> lessonDetailUseCaseProvider;

  private final Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider;

  private final Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider;

  public ServicePresenter_MembersInjector(
      Provider<RealmConfiguration> configurationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    this.configurationProvider = configurationProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.lessonDetailUseCaseProvider = lessonDetailUseCaseProvider;
    this.detailNotificationUseCaseProvider = detailNotificationUseCaseProvider;
    this.getPackageDetailUseCaseProvider = getPackageDetailUseCaseProvider;
  }

  public static MembersInjector<ServicePresenter> create(
      Provider<RealmConfiguration> configurationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    return new ServicePresenter_MembersInjector(
        configurationProvider,
        loginUseCaseProvider,
        lessonDetailUseCaseProvider,
        detailNotificationUseCaseProvider,
        getPackageDetailUseCaseProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting two presenters may give them
   * different instances, depending on each provider's scope.
   */
  @Override
  public void injectMembers(ServicePresenter instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLessonDetailUseCase(instance, lessonDetailUseCaseProvider.get());
    injectDetailNotificationUseCase(instance, detailNotificationUseCaseProvider.get());
    injectGetPackageDetailUseCase(instance, getPackageDetailUseCaseProvider.get());
  }

  /**
   * The setters are static so the factory can use them with values it already has; each value is
   * stored as given, with no null check.
   */
  public static void injectConfiguration(
      ServicePresenter instance, RealmConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLoginUseCase(
      ServicePresenter instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLessonDetailUseCase(
      ServicePresenter instance, LessonDetailUseCase lessonDetailUseCase) {
    instance.lessonDetailUseCase = lessonDetailUseCase;
  }

  public static void injectDetailNotificationUseCase(
      ServicePresenter instance,
      DetailNotificationUseCase detailNotificationUseCase) {
    instance.detailNotificationUseCase = detailNotificationUseCase;
  }

  public static void injectGetPackageDetailUseCase(
      ServicePresenter instance,
      GetPackageDetailUseCase getPackageDetailUseCase) {
    // Last field in the injection order; assigning it completes the injection of a
    // ServicePresenter.
    instance.getPackageDetailUseCase = getPackageDetailUseCase;
  }
}
