/*
 * Builds AssessmentFormPresenter objects for Dagger in two steps. The context and DataManager go
 * through the presenter's constructor. The title and form use cases are then written into its
 * fields through the static setters of AssessmentFormPresenter_MembersInjector. Each get() call
 * asks every one of the four stored providers once and returns a new presenter, so this class
 * keeps no presenter of its own. newAssessmentFormPresenter only runs the constructor and leaves
 * both use-case fields for the caller to set.
 */
package sg.com.quarario.superstar.teacher.module.assessment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentFormUseCase;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentTitleUseCase;

/**
 * A creation functor for {@link AssessmentFormPresenter}
 * <p>instances.</p>
 */
public final class AssessmentFormPresenter_Factory implements Factory<AssessmentFormPresenter> {
    /**
     * Each provider is read once per presenter built; whether it hands back a shared or a fresh
     * object depends on the provider, not on this class.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider;

    private final Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider;

    public AssessmentFormPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider,
            Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.assessmentTitleUseCaseProvider = assessmentTitleUseCaseProvider;
        this.assessmentFormUseCaseProvider = assessmentFormUseCaseProvider;
    }

    @Override
    public AssessmentFormPresenter get() {
        // Delegates to the static method, so get() and direct callers of provideInstance build the
        // presenter the same way.
        return provideInstance(contextProvider, dataManagerProvider, assessmentTitleUseCaseProvider, assessmentFormUseCaseProvider);
    }

    public static AssessmentFormPresenter provideInstance(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider,
            Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider) {
        // The constructor runs before either use case is assigned, so the presenter's constructor
        // cannot rely on this factory having filled assessmentTitleUseCase or
        // assessmentFormUseCase.
        AssessmentFormPresenter instance = new AssessmentFormPresenter(contextProvider.get(), dataManagerProvider.get());
        // The title use case is assigned before the form use case. Each setter is a plain field
        // write, so swapping them would only change the order in which the providers are read.
        AssessmentFormPresenter_MembersInjector.injectAssessmentTitleUseCase(instance, assessmentTitleUseCaseProvider.get());
        AssessmentFormPresenter_MembersInjector.injectAssessmentFormUseCase(instance, assessmentFormUseCaseProvider.get());
        return instance;
    }

    public static AssessmentFormPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider,
            Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider) {
        return new AssessmentFormPresenter_Factory(contextProvider, dataManagerProvider, assessmentTitleUseCaseProvider, assessmentFormUseCaseProvider);
    }

    /**
     * Returns a presenter with neither use case assigned by this code. The caller must use the
     * injector's static setters or injectMembers before the presenter needs them.
     */
    public static AssessmentFormPresenter newAssessmentFormPresenter(Context context, DataManager dataManager) {
        return new AssessmentFormPresenter(context, dataManager);
    }
}
