/*
 * Assigns the three use-case fields of a MainDemoLessonPresenter that already exists.
 * injectMembers reads all three stored providers and writes each field. The three static setters
 * each write a single given value and need no injector instance, which is how
 * MainDemoLessonPresenter_Factory fills a newly constructed presenter. The fields are written
 * directly, so they must remain accessible from this package.
 */
package sg.com.quarario.superstar.teacher.module.demo;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetDemoSubjectIdsUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;

public final class MainDemoLessonPresenter_MembersInjector implements MembersInjector<MainDemoLessonPresenter> {
    /**
     * The providers are kept for the injector's lifetime and read again on each injectMembers
     * call.
     */
    private final Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider;

    private final Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider;

    private final Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider;

    public MainDemoLessonPresenter_MembersInjector(
            Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
            Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider,
            Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
        this.getAllSubjectUseCaseProvider = getAllSubjectUseCaseProvider;
        this.getDemoSubjectIdsUseCaseProvider = getDemoSubjectIdsUseCaseProvider;
        this.getPackageDetailUseCaseProvider = getPackageDetailUseCaseProvider;
    }

    public static MembersInjector<MainDemoLessonPresenter> create(
            Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
            Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider,
            Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
        return new MainDemoLessonPresenter_MembersInjector(
                getAllSubjectUseCaseProvider, getDemoSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
    }

    @Override
    public void injectMembers(MainDemoLessonPresenter instance) {
        // Each call overwrites all three fields, so injecting a presenter again replaces its
        // earlier use cases.
        instance.getAllSubjectUseCase = getAllSubjectUseCaseProvider.get();
        instance.getDemoSubjectIdsUseCase = getDemoSubjectIdsUseCaseProvider.get();
        instance.getPackageDetailUseCase = getPackageDetailUseCaseProvider.get();
    }

    /**
     * Writes the value as given with no check and touches only this field; the other two keep
     * whatever they held.
     */
    public static void injectGetAllSubjectUseCase(MainDemoLessonPresenter instance, GetAllSubjectUseCase getAllSubjectUseCase) {
        instance.getAllSubjectUseCase = getAllSubjectUseCase;
    }

    public static void injectGetDemoSubjectIdsUseCase(MainDemoLessonPresenter instance, GetDemoSubjectIdsUseCase getDemoSubjectIdsUseCase) {
        instance.getDemoSubjectIdsUseCase = getDemoSubjectIdsUseCase;
    }

    public static void injectGetPackageDetailUseCase(MainDemoLessonPresenter instance, GetPackageDetailUseCase getPackageDetailUseCase) {
        instance.getPackageDetailUseCase = getPackageDetailUseCase;
    }
}
