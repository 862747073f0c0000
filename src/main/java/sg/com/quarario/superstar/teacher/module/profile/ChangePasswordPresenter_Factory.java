/*
 * Builds a ChangePasswordPresenter by taking the Context and DataManager from providers for the
 * constructor. It then sets its two use-case fields through
 * ChangePasswordPresenter_MembersInjector. The factory holds all four providers and reads them
 * only when get is called.
 */
package sg.com.quarario.superstar.teacher.module.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordUseCase;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Each provider is queried again on every get, so whether values are shared depends on whoever
   * supplies the providers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<ChangePasswordParentUseCase> changePasswordParentUseCaseProvider;

  public ChangePasswordPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ChangePasswordParentUseCase> changePasswordParentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.changePasswordParentUseCaseProvider = changePasswordParentUseCaseProvider;
  }

  /**
   * Every call builds a fresh presenter through provideInstance.
   */
  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(
        contextProvider,
        dataManagerProvider,
        changePasswordUseCaseProvider,
        changePasswordParentUseCaseProvider);
  }

  /**
   * The constructor runs first and both fields are injected afterwards. The presenter's use cases
   * stay null until this method returns.
   */
  public static ChangePasswordPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ChangePasswordParentUseCase> changePasswordParentUseCaseProvider) {
    ChangePasswordPresenter instance =
        new ChangePasswordPresenter(contextProvider.get(), dataManagerProvider.get());
    // Field injection has to follow construction because the fields belong to the instance created
    // just above.
    ChangePasswordPresenter_MembersInjector.injectChangePasswordUseCase(
        instance, changePasswordUseCaseProvider.get());
    ChangePasswordPresenter_MembersInjector.injectChangePasswordParentUseCase(
        instance, changePasswordParentUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers and builds nothing until get is called.
   */
  public static ChangePasswordPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ChangePasswordParentUseCase> changePasswordParentUseCaseProvider) {
    return new ChangePasswordPresenter_Factory(
        contextProvider,
        dataManagerProvider,
        changePasswordUseCaseProvider,
        changePasswordParentUseCaseProvider);
  }

  /**
   * Builds a presenter without field injection, so both use cases stay null unless they are
   * injected separately.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(
      Context context, DataManager dataManager) {
    return new ChangePasswordPresenter(context, dataManager);
  }
}
