package sg.com.quarario.superstar.teacher.usecase.login;

import javax.inject.Inject;

import retrofit2.Call;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.login.LoginRequest;

public class LoginUseCase {

    private final SApi sApi;

    @Inject
    public LoginUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Call<BaseObjectResponse> request(LoginRequest loginRequest) {
        return sApi.login(loginRequest);
    }
}
