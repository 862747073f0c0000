/*
 * Creates fully wired SubjectLessonPresenter objects for Dagger. The presenter gets a Context and
 * a DataManager through its constructor. Three use cases are then written into its fields through
 * the static setters of SubjectLessonPresenter_MembersInjector. get() passes the stored providers
 * to provideInstance, so each call builds a new presenter and asks every provider for a value
 * again.
 */
package sg.com.quarario.superstar.teacher.module.subject;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.active.PercentageUseCase;
import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.PackagePublishedIdsUseCase;

public final class SubjectLessonPresenter_Factory implements Factory<SubjectLessonPresenter> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider;

  private final Provider<LessonDetailUseCase> lessonDetailUseCaseProvider;

  private final Provider<PercentageUseCase> percentageUseCaseProvider;

  public SubjectLessonPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<PercentageUseCase> percentageUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.packagePublishedIdsUseCaseProvider = packagePublishedIdsUseCaseProvider;
    this.lessonDetailUseCaseProvider = lessonDetailUseCaseProvider;
    this.percentageUseCaseProvider = percentageUseCaseProvider;
  }

  @Override
  public SubjectLessonPresenter get() {
    // Delegates to the static path, so one set of construction steps serves both this instance and
    // callers that hold only providers.
    return provideInstance(contextProvider, dataManagerProvider, packagePublishedIdsUseCaseProvider, lessonDetailUseCaseProvider, percentageUseCaseProvider);
  }

  public static SubjectLessonPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<PercentageUseCase> percentageUseCaseProvider) {
    // Constructor arguments are resolved first, and the injected use cases reach the object only
    // after its constructor has returned.
    SubjectLessonPresenter instance = new SubjectLessonPresenter(contextProvider.get(), dataManagerProvider.get());
    SubjectLessonPresenter_MembersInjector.injectPackagePublishedIdsUseCase(instance, packagePublishedIdsUseCaseProvider.get());
    SubjectLessonPresenter_MembersInjector.injectLessonDetailUseCase(instance, lessonDetailUseCaseProvider.get());
    SubjectLessonPresenter_MembersInjector.injectPercentageUseCase(instance, percentageUseCaseProvider.get());
    // The presenter is returned with all five dependencies applied; this method does not check any
    // provider's value for null.
    return instance;
  }

  /**
   * Static entry that wraps the five providers in a factory without resolving any of them.
   */
  public static SubjectLessonPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider,
      Provider<LessonDetailUseCase> lessonDetailUseCaseProvider,
      Provider<PercentageUseCase> percentageUseCaseProvider) {
    return new SubjectLessonPresenter_Factory(contextProvider, dataManagerProvider, packagePublishedIdsUseCaseProvider, lessonDetailUseCaseProvider, percentageUseCaseProvider);
  }

  /**
   * Builds a presenter from ready values but does not inject the three use-case fields; a caller
   * that needs them must run SubjectLessonPresenter_MembersInjector.injectMembers afterwards.
   */
  public static SubjectLessonPresenter newSubjectLessonPresenter(Context context,
      DataManager dataManager) {
    return new SubjectLessonPresenter(context, dataManager);
  }
}
