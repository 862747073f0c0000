/*
 * Creates fully wired SubjectPresenter objects for Dagger. The constructor receives a Context and
 * a DataManager. The use cases for all subjects, subject IDs and package detail are then written
 * into fields through the static setters of SubjectPresenter_MembersInjector. Each get() runs
 * provideInstance with the stored providers, so it returns a new presenter and resolves every
 * provider once per call.
 */
package sg.com.quarario.superstar.teacher.module.subject;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetSubjectIdsUseCase;

public final class SubjectPresenter_Factory implements Factory<SubjectPresenter> {
  /**
   * Kept as providers, so resolution waits until a presenter is actually requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider;

  private final Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider;

  private final Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider;

  public SubjectPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
      Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.getAllSubjectUseCaseProvider = getAllSubjectUseCaseProvider;
    this.getSubjectIdsUseCaseProvider = getSubjectIdsUseCaseProvider;
    this.getPackageDetailUseCaseProvider = getPackageDetailUseCaseProvider;
  }

  @Override
  public SubjectPresenter get() {
    // Shares one construction path with the static provideInstance.
    return provideInstance(contextProvider, dataManagerProvider, getAllSubjectUseCaseProvider, getSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
  }

  public static SubjectPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
      Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    // Construction comes first because the setters need an existing instance, so the injected use
    // cases reach the object only after its constructor has run.
    SubjectPresenter instance = new SubjectPresenter(contextProvider.get(), dataManagerProvider.get());
    SubjectPresenter_MembersInjector.injectGetAllSubjectUseCase(instance, getAllSubjectUseCaseProvider.get());
    SubjectPresenter_MembersInjector.injectGetSubjectIdsUseCase(instance, getSubjectIdsUseCaseProvider.get());
    // If any provider throws here, the partly wired presenter is never returned and the exception
    // propagates out of get().
    SubjectPresenter_MembersInjector.injectGetPackageDetailUseCase(instance, getPackageDetailUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the factory from providers alone; no provider is queried until get().
   */
  public static SubjectPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
      Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    return new SubjectPresenter_Factory(contextProvider, dataManagerProvider, getAllSubjectUseCaseProvider, getSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
  }

  /**
   * Constructor-only path that gives the three use-case fields nothing, so
   * SubjectPresenter_MembersInjector.injectMembers must follow if they are needed.
   */
  public static SubjectPresenter newSubjectPresenter(Context context, DataManager dataManager) {
    return new SubjectPresenter(context, dataManager);
  }
}
