package sg.com.quarario.superstar.teacher.usecase.active;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class PercentageUseCase {

    private final SApi sApi;

    @Inject
    public PercentageUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Integer>> request(String packageId) {
        return sApi.getPercentage(packageId);
    }
}
