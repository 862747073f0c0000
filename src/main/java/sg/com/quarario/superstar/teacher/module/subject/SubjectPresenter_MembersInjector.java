/*
 * Writes the three use-case fields of an existing SubjectPresenter. injectMembers fetches one
 * value from each stored provider and hands it to the matching static setter.
 * SubjectPresenter_Factory calls those setters directly with its own providers instead of going
 * through an instance of this class. Because the setters assign fields directly, SubjectPresenter
 * must keep them accessible from this package.
 */
package sg.com.quarario.superstar.teacher.module.subject;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetSubjectIdsUseCase;

public final class SubjectPresenter_MembersInjector implements MembersInjector<SubjectPresenter> {
  /**
   * Providers are queried on every injectMembers call, not once at construction.
   */
  private final Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider;

  private final Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider;

  private final Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider;

  public SubjectPresenter_MembersInjector(
      Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
      Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    this.getAllSubjectUseCaseProvider = getAllSubjectUseCaseProvider;
    this.getSubjectIdsUseCaseProvider = getSubjectIdsUseCaseProvider;
    this.getPackageDetailUseCaseProvider = getPackageDetailUseCaseProvider;
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public static MembersInjector<SubjectPresenter> create(
      Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
      Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider,
      Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
    return new SubjectPresenter_MembersInjector(getAllSubjectUseCaseProvider, getSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(SubjectPresenter instance) {
    // Order is all subjects, then subject IDs, then package detail; an exception from a provider
    // stops the remaining assignments.
    injectGetAllSubjectUseCase(instance, getAllSubjectUseCaseProvider.get());
    injectGetSubjectIdsUseCase(instance, getSubjectIdsUseCaseProvider.get());
    injectGetPackageDetailUseCase(instance, getPackageDetailUseCaseProvider.get());
  }

  public static void injectGetAllSubjectUseCase(SubjectPresenter instance,
      GetAllSubjectUseCase getAllSubjectUseCase) {
    // Plain assignment: a null is stored as given, and a second call replaces the earlier use
    // case.
    instance.getAllSubjectUseCase = getAllSubjectUseCase;
  }

  public static void injectGetSubjectIdsUseCase(SubjectPresenter instance,
      GetSubjectIdsUseCase getSubjectIdsUseCase) {
    instance.getSubjectIdsUseCase = getSubjectIdsUseCase;
  }

  public static void injectGetPackageDetailUseCase(SubjectPresenter instance,
      GetPackageDetailUseCase getPackageDetailUseCase) {
    instance.getPackageDetailUseCase = getPackageDetailUseCase;
  }
}
