/*
 * Fills the three use-case fields of an already constructed SubjectLessonPresenter. injectMembers
 * takes one value from each provider and passes it to a static setter.
 * SubjectLessonPresenter_Factory calls the same setters directly after it constructs a presenter.
 * The setters assign the presenter's fields directly, so those fields must stay non-private and
 * reachable from this package.
 */
package sg.com.quarario.superstar.teacher.module.subject;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.active.PercentageUseCase;
import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.PackagePublishedIdsUseCase;

public final class SubjectLessonPresenter_MembersInjector implements MembersInjector<SubjectLessonPresenter> {
  /**
   * Held as providers, so each injectMembers call asks them again for a value.
   */
  private final Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider;

  private final Provider<LessonDetailUseCase> lessonDetailUseCaseProvider;

  private final Provider<PercentageUseCase> percentageUseCaseProvider;

  public SubjectLessonPresenter_MembersInjector(
      Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<PercentageUseCase> percentageUseCaseProvider) {
    this.packagePublishedIdsUseCaseProvider = packagePublishedIdsUseCaseProvider;
    this.lessonDetailUseCaseProvider = lessonDetailUseCaseProvider;
    this.percentageUseCaseProvider = percentageUseCaseProvider;
  }

  /**
   * Static entry for Dagger wiring; it only stores the providers.
   */
  public static MembersInjector<SubjectLessonPresenter> create(
      Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<PercentageUseCase> percentageUseCaseProvider) {
    return new SubjectLessonPresenter_MembersInjector(packagePublishedIdsUseCaseProvider, lessonDetailUseCaseProvider, percentageUseCaseProvider);
  }

  @Override
  public void injectMembers(SubjectLessonPresenter instance) {
    // Fields are set in a fixed order: package IDs, then lesson detail, then percentage. A
    // provider that throws leaves the later fields untouched.
    injectPackagePublishedIdsUseCase(instance, packagePublishedIdsUseCaseProvider.get());
    injectLessonDetailUseCase(instance, lessonDetailUseCaseProvider.get());
    injectPercentageUseCase(instance, percentageUseCaseProvider.get());
  }

  public static void injectPackagePublishedIdsUseCase(SubjectLessonPresenter instance,
      PackagePublishedIdsUseCase packagePublishedIdsUseCase) {
    // Plain assignment that overwrites any earlier value; calling it again only replaces the use
    // case.
    instance.packagePublishedIdsUseCase = packagePublishedIdsUseCase;
  }

  public static void injectLessonDetailUseCase(SubjectLessonPresenter instance,
      LessonDetailUseCase lessonDetailUseCase) {
    instance.lessonDetailUseCase = lessonDetailUseCase;
  }

  public static void injectPercentageUseCase(SubjectLessonPresenter instance,
      PercentageUseCase percentageUseCase) {
    instance.percentageUseCase = percentageUseCase;
  }
}
