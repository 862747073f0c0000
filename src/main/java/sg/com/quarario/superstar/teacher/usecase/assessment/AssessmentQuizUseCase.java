package sg.com.quarario.superstar.teacher.usecase.assessment;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.assessment.AnswerResult;
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult;
import sg.com.quarario.superstar.teacher.model.assessment.Quiz;

public class AssessmentQuizUseCase {

    private final SApi sApi;

    @Inject
    public AssessmentQuizUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Quiz>> request(String packageId, String level, String topicId, String difficultyId) {
        return sApi.getQuiz(packageId, level, topicId, difficultyId);
    }

    public Flowable<BaseObjectResponse<Quiz>> requestResumeQuiz(String assessmentId) {
        return sApi.resumeQuiz(assessmentId);
    }

    public Flowable<BaseObjectResponse<AnswerResult>> requestSaveAnswer(RequestBody body) {
        return sApi.saveAnswer(body);
    }

    public Flowable<BaseObjectResponse<ComputeResult>> requestComputeResult(RequestBody body) {
        return sApi.computeResult(body);
    }
}
