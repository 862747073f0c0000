/*
 * Sets the assessmentQuizUseCase field of an existing AssessmentQuizPresenter. The value comes
 * either from the stored provider in injectMembers or from a value passed to the static setter,
 * which the factory calls directly.
 */
package sg.com.quarario.superstar.teacher.module.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentQuizUseCase;

public final class AssessmentQuizPresenter_MembersInjector implements MembersInjector<AssessmentQuizPresenter> {
    private final Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider;

    public AssessmentQuizPresenter_MembersInjector(
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        this.assessmentQuizUseCaseProvider = assessmentQuizUseCaseProvider;
    }

    public static MembersInjector<AssessmentQuizPresenter> create(
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        return new AssessmentQuizPresenter_MembersInjector(
                assessmentQuizUseCaseProvider);
    }

    @Override
    public void injectMembers(AssessmentQuizPresenter instance) {
        // Reads the provider on every call, so a repeated injection replaces the earlier use case.
        instance.assessmentQuizUseCase = assessmentQuizUseCaseProvider.get();
    }

    public static void injectAssessmentQuizUseCase(AssessmentQuizPresenter instance, AssessmentQuizUseCase assessmentQuizUseCase) {
        instance.assessmentQuizUseCase = assessmentQuizUseCase;
    }
}
