package sg.com.quarario.superstar.teacher.usecase.profile;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.db.User;

public class ProfileUseCase {

    private final SApi sApi;

    @Inject
    public ProfileUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<User>> request() {
        return sApi.getProfile();
    }
}
