/*
 * Writes the assessmentQuizUseCase field of an AssessmentQuizSuperPresenter after it has been
 * constructed. injectMembers takes the value from the stored provider. The static
 * injectAssessmentQuizUseCase takes a ready value and is the route the factory uses.
 */
package sg.com.quarario.superstar.teacher.module.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentQuizUseCase;

public final class AssessmentQuizSuperPresenter_MembersInjector implements MembersInjector<AssessmentQuizSuperPresenter> {
    private final Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider;

    public AssessmentQuizSuperPresenter_MembersInjector(
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        this.assessmentQuizUseCaseProvider = assessmentQuizUseCaseProvider;
    }

    public static MembersInjector<AssessmentQuizSuperPresenter> create(
            Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider) {
        return new AssessmentQuizSuperPresenter_MembersInjector(
                assessmentQuizUseCaseProvider);
    }

    @Override
    public void injectMembers(AssessmentQuizSuperPresenter instance) {
        // Reads the provider again on each call, so injecting twice overwrites the first value.
        instance.assessmentQuizUseCase = assessmentQuizUseCaseProvider.get();
    }

    public static void injectAssessmentQuizUseCase(AssessmentQuizSuperPresenter instance, AssessmentQuizUseCase assessmentQuizUseCase) {
        instance.assessmentQuizUseCase = assessmentQuizUseCase;
    }
}
