package sg.com.quarario.superstar.teacher.usecase.active;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class ActivePackageUseCase {

    private final SApi sApi;

    @Inject
    public ActivePackageUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<String>>> request() {
        return sApi.getActivePackages();
    }
}
