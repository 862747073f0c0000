package sg.com.quarario.superstar.teacher.usecase.assessment;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.assessment.ItemPick;

public class AssessmentTitleUseCase {

    private final SApi sApi;

    @Inject
    public AssessmentTitleUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<ItemPick>>> request() {
        return sApi.getAssessmentTitles();
    }
}
