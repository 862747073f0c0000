package sg.com.quarario.superstar.teacher.usecase.studyTracker;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.studyTracker.RecentAssessment;

public class RecentAssessmentUseCase {

    private final SApi sApi;

    @Inject
    public RecentAssessmentUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<RecentAssessment>>> request() {
        return sApi.getRecentAssessments();
    }
}
