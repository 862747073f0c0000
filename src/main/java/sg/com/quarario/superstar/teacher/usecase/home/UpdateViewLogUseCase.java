package sg.com.quarario.superstar.teacher.usecase.home;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.video.TrackingParam;

public class UpdateViewLogUseCase {

    private final SApi sApi;

    @Inject
    public UpdateViewLogUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Object>> request(TrackingParam trackingParam) {
        return sApi.updateViewLog(trackingParam);
    }
}
