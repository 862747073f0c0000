package sg.com.quarario.superstar.teacher.usecase.home;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class AppVersionUseCase {

    private final SApi sApi;

    @Inject
    public AppVersionUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<String>> request() {
        return sApi.getAppVersion();
    }
}
