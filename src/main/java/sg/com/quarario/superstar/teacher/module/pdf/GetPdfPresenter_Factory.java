/*
 * Builds GetPdfPresenter instances for the Dagger graph. get() resolves the context and data
 * manager for the constructor, then sets the homework and worksheet use cases through
 * GetPdfPresenter_MembersInjector, returning a new presenter on each call. create() wraps the four
 * providers, and newGetPdfPresenter() constructs the presenter without the field step.
 */
package sg.com.quarario.superstar.teacher.module.pdf;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.pdf.HomeWorkPdfUseCase;
import sg.com.quarario.superstar.teacher.usecase.pdf.WorkSheetPdfUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPdfPresenter_Factory implements Factory<GetPdfPresenter> {
  // The providers are held unresolved, and each get() reads each of the four exactly once.
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider;

  private final Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider;

  public GetPdfPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider,
      Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.homeWorkPdfUseCaseProvider = homeWorkPdfUseCaseProvider;
    this.workSheetPdfUseCaseProvider = workSheetPdfUseCaseProvider;
  }

  @Override
  public GetPdfPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider, homeWorkPdfUseCaseProvider, workSheetPdfUseCaseProvider);
  }

  public static GetPdfPresenter provideInstance(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider,
      Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider) {
    // Field injection follows construction, so homeWorkPdfUseCase and workSheetPdfUseCase are
    // still unset inside the GetPdfPresenter constructor.
    GetPdfPresenter instance = new GetPdfPresenter(contextProvider.get(), dataManagerProvider.get());
    GetPdfPresenter_MembersInjector.injectHomeWorkPdfUseCase(instance, homeWorkPdfUseCaseProvider.get());
    GetPdfPresenter_MembersInjector.injectWorkSheetPdfUseCase(instance, workSheetPdfUseCaseProvider.get());
    return instance;
  }

  public static GetPdfPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider,
      Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider) {
    return new GetPdfPresenter_Factory(contextProvider, dataManagerProvider, homeWorkPdfUseCaseProvider, workSheetPdfUseCaseProvider);
  }

  // Both use case fields are left unassigned here, so unless they are injected first,
  // getHomeworkPdf and getWorkSheetPdf would call request on a null field.
  public static GetPdfPresenter newGetPdfPresenter(Context context, DataManager dataManager) {
    return new GetPdfPresenter(context, dataManager);
  }
}
