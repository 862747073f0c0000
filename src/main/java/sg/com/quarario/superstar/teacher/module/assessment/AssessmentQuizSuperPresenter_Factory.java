/*
 * Builds AssessmentQuizSuperPresenter objects in two steps. The constructor receives the context
 * and DataManager, and afterwards the quiz use case is written through
 * AssessmentQuizSuperPresenter_MembersInjector. It follows the same pattern as the quiz presenter
 * factory and takes the same AssessmentQuizUseCase provider type. Each get() reads its three
 * providers once and hands back a new presenter. newAssessmentQuizSuperPresenter runs only the
 * constructor.
 */
package sg.com.quarario.superstar.teacher.module.assessment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentQuizUseCase;

/**
 * A creation functor for {@link AssessmentQuizSuperPresenter}
 * <p>instances.</p>
 */
public final class AssessmentQuizSuperPresenter_Factory implements Factory<AssessmentQuizSuperPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * The only provider not passed to the constructor; its value reaches the presenter after
     * construction.
     */
    private final Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider;

    public AssessmentQuizSuperPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.assessmentQuizUseCaseProvider = assessmentQuizUseCaseProvider;
    }

    @Override
    public AssessmentQuizSuperPresenter get() {
        return provideInstance(contextProvider, dataManagerProvider, assessmentQuizUseCaseProvider);
    }

    public static AssessmentQuizSuperPresenter provideInstance(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        // Until the next line runs, this factory has not set assessmentQuizUseCase, so the
        // presenter's constructor cannot depend on it.
        AssessmentQuizSuperPresenter instance = new AssessmentQuizSuperPresenter(contextProvider.get(), dataManagerProvider.get());
        AssessmentQuizSuperPresenter_MembersInjector.injectAssessmentQuizUseCase(instance, assessmentQuizUseCaseProvider.get());
        return instance;
    }

    public static AssessmentQuizSuperPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        return new AssessmentQuizSuperPresenter_Factory(contextProvider, dataManagerProvider, assessmentQuizUseCaseProvider);
    }

    /**
     * Skips field injection, so the returned presenter still needs its quiz use case set before it
     * is used.
     */
    public static AssessmentQuizSuperPresenter newAssessmentQuizSuperPresenter(Context context, DataManager dataManager) {
        return new AssessmentQuizSuperPresenter(context, dataManager);
    }
}
