package sg.com.quarario.superstar.teacher.usecase.profile;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class UpdateProfileUseCase {

    private final SApi sApi;

    @Inject
    public UpdateProfileUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Object>> request(RequestBody body) {
        return sApi.updateProfile(body);
    }
}
