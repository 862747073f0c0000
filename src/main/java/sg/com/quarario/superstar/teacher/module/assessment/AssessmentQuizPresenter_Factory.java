/*
 * Builds AssessmentQuizPresenter objects. The context and DataManager are passed to the
 * constructor, then the quiz use case is set through
 * AssessmentQuizPresenter_MembersInjector.injectAssessmentQuizUseCase. Each get() reads all three
 * providers once and returns a new presenter, with nothing cached here. newAssessmentQuizPresenter
 * stops after the constructor and leaves the use case unset.
 */
package sg.com.quarario.superstar.teacher.module.assessment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentQuizUseCase;

/**
 * A creation functor for {@link AssessmentQuizPresenter}
 * <p>instances.</p>
 */
public final class AssessmentQuizPresenter_Factory implements Factory<AssessmentQuizPresenter> {
    /**
     * Held for the factory's lifetime and read on every get(); any sharing of the supplied objects
     * comes from the provider itself.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider;

    public AssessmentQuizPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.assessmentQuizUseCaseProvider = assessmentQuizUseCaseProvider;
    }

    @Override
    public AssessmentQuizPresenter get() {
        return provideInstance(contextProvider, dataManagerProvider, assessmentQuizUseCaseProvider);
    }

    public static AssessmentQuizPresenter provideInstance(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        // Construction comes first, so the presenter's constructor runs before this code assigns
        // assessmentQuizUseCase.
        AssessmentQuizPresenter instance = new AssessmentQuizPresenter(contextProvider.get(), dataManagerProvider.get());
        AssessmentQuizPresenter_MembersInjector.injectAssessmentQuizUseCase(instance, assessmentQuizUseCaseProvider.get());
        return instance;
    }

    public static AssessmentQuizPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        return new AssessmentQuizPresenter_Factory(contextProvider, dataManagerProvider, assessmentQuizUseCaseProvider);
    }

    /**
     * Callers of this method must set assessmentQuizUseCase themselves, for example through the
     * injector's static setter.
     */
    public static AssessmentQuizPresenter newAssessmentQuizPresenter(Context context, DataManager dataManager) {
        return new AssessmentQuizPresenter(context, dataManager);
    }
}
