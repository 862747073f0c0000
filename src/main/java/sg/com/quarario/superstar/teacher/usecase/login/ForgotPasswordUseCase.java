package sg.com.quarario.superstar.teacher.usecase.login;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class ForgotPasswordUseCase {

    private final SApi sApi;

    @Inject
    public ForgotPasswordUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Object>> request(String email) {
        return sApi.forgotPassword(email);
    }
}
