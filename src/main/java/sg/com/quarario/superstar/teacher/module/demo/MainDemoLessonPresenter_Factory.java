/*
 * Builds MainDemoLessonPresenter objects. The constructor receives the context and DataManager.
 * Three subject-related use cases (all subjects, demo subject ids and package detail) are then
 * written into the presenter's fields through the static setters of
 * MainDemoLessonPresenter_MembersInjector. The five providers are stored when the factory is made,
 * either through the constructor or through create, and each get() reads every one once and
 * returns a new presenter. provideInstance performs the same steps for callers that hold providers
 * but no factory, while newMainDemoLessonPresenter runs only the constructor.
 */
package sg.com.quarario.superstar.teacher.module.demo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetDemoSubjectIdsUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;

/**
 * A creation functor for {@link MainDemoLessonPresenter}
 * <p>instances.</p>
 */
public final class MainDemoLessonPresenter_Factory implements Factory<MainDemoLessonPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * The three use-case providers are not passed to the presenter's constructor; their values
     * reach the presenter only after it exists.
     */
    private final Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider;

    private final Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider;

    private final Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider;

    public MainDemoLessonPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
            Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider,
            Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.getAllSubjectUseCaseProvider = getAllSubjectUseCaseProvider;
        this.getDemoSubjectIdsUseCaseProvider = getDemoSubjectIdsUseCaseProvider;
        this.getPackageDetailUseCaseProvider = getPackageDetailUseCaseProvider;
    }

    @Override
    public MainDemoLessonPresenter get() {
        // Passes the stored providers straight through, in the order provideInstance declares
        // them.
        return provideInstance(contextProvider, dataManagerProvider, getAllSubjectUseCaseProvider, getDemoSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
    }

    public static MainDemoLessonPresenter provideInstance(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
            Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider,
            Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
        // The constructor finishes before any of the three use cases is set, so on this path it
        // cannot use them.
        MainDemoLessonPresenter instance = new MainDemoLessonPresenter(contextProvider.get(), dataManagerProvider.get());
        // Sets the use cases in the order all subjects, demo subject ids, package detail. Each is
        // an independent field write, so the order only affects when each provider is read.
        MainDemoLessonPresenter_MembersInjector.injectGetAllSubjectUseCase(instance, getAllSubjectUseCaseProvider.get());
        MainDemoLessonPresenter_MembersInjector.injectGetDemoSubjectIdsUseCase(instance, getDemoSubjectIdsUseCaseProvider.get());
        MainDemoLessonPresenter_MembersInjector.injectGetPackageDetailUseCase(instance, getPackageDetailUseCaseProvider.get());
        return instance;
    }

    public static MainDemoLessonPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider,
            Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider,
            Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider) {
        return new MainDemoLessonPresenter_Factory(contextProvider, dataManagerProvider, getAllSubjectUseCaseProvider, getDemoSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
    }

    /**
     * Returns a presenter whose three use-case fields have not been set by this code; they must be
     * set before the presenter needs them.
     */
    public static MainDemoLessonPresenter newMainDemoLessonPresenter(Context context, DataManager dataManager) {
        return new MainDemoLessonPresenter(context, dataManager);
    }
}
