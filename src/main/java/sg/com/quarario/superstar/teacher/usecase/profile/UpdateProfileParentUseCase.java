package sg.com.quarario.superstar.teacher.usecase.profile;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class UpdateProfileParentUseCase {

    private final SApi sApi;

    @Inject
    public UpdateProfileParentUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Object>> request(RequestBody body) {
        return sApi.updateProfileParent(body);
    }
}
