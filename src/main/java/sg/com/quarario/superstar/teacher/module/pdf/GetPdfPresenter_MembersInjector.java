/*
 * Assigns the homework and worksheet use cases into an existing GetPdfPresenter. injectMembers()
 * reads each provider once and passes the value to a static setter, and GetPdfPresenter_Factory
 * uses the same setters after construction. The setters write the presenter's package-private
 * fields directly, so this class has to share the presenter's package.
 */
package sg.com.quarario.superstar.teacher.module.pdf;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.pdf.HomeWorkPdfUseCase;
import sg.com.quarario.superstar.teacher.usecase.pdf.WorkSheetPdfUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPdfPresenter_MembersInjector implements MembersInjector<GetPdfPresenter> {
  private final Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider;

  private final Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider;

  public GetPdfPresenter_MembersInjector(Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider,
      Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider) {
    this.homeWorkPdfUseCaseProvider = homeWorkPdfUseCaseProvider;
    this.workSheetPdfUseCaseProvider = workSheetPdfUseCaseProvider;
  }

  public static MembersInjector<GetPdfPresenter> create(
      Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider,
      Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider) {
    return new GetPdfPresenter_MembersInjector(homeWorkPdfUseCaseProvider, workSheetPdfUseCaseProvider);
  }

  // The homework field is set before the worksheet field; if the worksheet provider throws, the
  // homework field is already set and the worksheet field stays unchanged.
  @Override
  public void injectMembers(GetPdfPresenter instance) {
    injectHomeWorkPdfUseCase(instance, homeWorkPdfUseCaseProvider.get());
    injectWorkSheetPdfUseCase(instance, workSheetPdfUseCaseProvider.get());
  }

  // A plain assignment with no null check, so a later call replaces the value set earlier.
  public static void injectHomeWorkPdfUseCase(GetPdfPresenter instance,
      HomeWorkPdfUseCase homeWorkPdfUseCase) {
    instance.homeWorkPdfUseCase = homeWorkPdfUseCase;
  }

  public static void injectWorkSheetPdfUseCase(GetPdfPresenter instance,
      WorkSheetPdfUseCase workSheetPdfUseCase) {
    instance.workSheetPdfUseCase = workSheetPdfUseCase;
  }
}
