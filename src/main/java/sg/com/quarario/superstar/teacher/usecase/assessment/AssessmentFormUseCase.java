package sg.com.quarario.superstar.teacher.usecase.assessment;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.assessment.ItemPick;
import sg.com.quarario.superstar.teacher.model.assessment.UnfinishedAssessment;

public class AssessmentFormUseCase {

    private final SApi sApi;

    @Inject
    public AssessmentFormUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<ItemPick>>> request(String packageId) {
        return sApi.getAssessmentLevels(packageId);
    }

    public Flowable<BaseObjectResponse<List<ItemPick>>> requestTopics(String packageId, String level) {
        return sApi.getAssessmentTopics(packageId, level);
    }

    public Flowable<BaseObjectResponse<List<ItemPick>>> requestDifficulties(String topicId, String packageId) {
        return sApi.getAssessmentDifficulties(topicId, packageId);
    }

    public Flowable<BaseObjectResponse<UnfinishedAssessment>> requestUnfinishedAssessment(String userId) {
        return sApi.getUnfinishedAssessment(userId);
    }
}
