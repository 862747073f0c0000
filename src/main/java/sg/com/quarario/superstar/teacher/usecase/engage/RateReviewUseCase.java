package sg.com.quarario.superstar.teacher.usecase.engage;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class RateReviewUseCase {

    private final SApi sApi;

    @Inject
    public RateReviewUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Object>> request(int engageId, int star, String review) {
        return sApi.rate(engageId, star, review);
    }
}
