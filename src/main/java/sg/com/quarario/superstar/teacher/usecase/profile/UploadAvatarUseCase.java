package sg.com.quarario.superstar.teacher.usecase.profile;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class UploadAvatarUseCase {

    private final SApi sApi;

    @Inject
    public UploadAvatarUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Object>> request(RequestBody body) {
        return sApi.uploadAvatar(body);
    }
}
