/*
 * Fills the two use-case fields of an AssessmentFormPresenter that has already been constructed.
 * injectMembers takes a value from each stored provider and writes both fields. The two static
 * setters each write one given value and need no injector object, which is how
 * AssessmentFormPresenter_Factory uses them. The fields are assigned directly, so they must stay
 * visible to this package.
 */
package sg.com.quarario.superstar.teacher.module.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentFormUseCase;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentTitleUseCase;

public final class AssessmentFormPresenter_MembersInjector implements MembersInjector<AssessmentFormPresenter> {
    private final Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider;

    private final Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider;

    public AssessmentFormPresenter_MembersInjector(
            Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider,
            Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider) {
        this.assessmentTitleUseCaseProvider = assessmentTitleUseCaseProvider;
        this.assessmentFormUseCaseProvider = assessmentFormUseCaseProvider;
    }

    public static MembersInjector<AssessmentFormPresenter> create(
            Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider,
            Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider) {
        return new AssessmentFormPresenter_MembersInjector(
                assessmentTitleUseCaseProvider, assessmentFormUseCaseProvider);
    }

    @Override
    public void injectMembers(AssessmentFormPresenter instance) {
        // Each call reads the providers again and overwrites the fields, so injecting the same
        // presenter twice replaces what it held.
        instance.assessmentTitleUseCase = assessmentTitleUseCaseProvider.get();
        instance.assessmentFormUseCase = assessmentFormUseCaseProvider.get();
    }

    /**
     * Assigns the value exactly as passed and touches only this field, leaving
     * assessmentFormUseCase as it was.
     */
    public static void injectAssessmentTitleUseCase(AssessmentFormPresenter instance, AssessmentTitleUseCase assessmentTitleUseCase) {
        instance.assessmentTitleUseCase = assessmentTitleUseCase;
    }

    public static void injectAssessmentFormUseCase(AssessmentFormPresenter instance, AssessmentFormUseCase assessmentFormUseCase) {
        instance.assessmentFormUseCase = assessmentFormUseCase;
    }
}
