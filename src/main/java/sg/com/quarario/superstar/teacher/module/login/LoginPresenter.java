package sg.com.quarario.superstar.teacher.module.login;

import android.content.Context;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.model.login.LoginRequest;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.util.ApiUtils;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

public class LoginPresenter extends BasePresenter<LoginFragment> implements Constant {

    LoginUseCase loginUseCase;

    @Inject
    public LoginPresenter(Context context, DataManager dataManager, LoginUseCase loginUseCase) {
        super(context, dataManager);
        this.loginUseCase = loginUseCase;
    }

    public void login(LoginRequest loginRequest) {
        showLoading();
        loginUseCase.request(loginRequest).enqueue(new Callback<BaseObjectResponse>() {
            @Override
            public void onResponse(Call<BaseObjectResponse> call, Response<BaseObjectResponse> response) {
                hideLoading();
                if (!isViewExisted()) return;
                if (response.body() == null) {
                    errorMsg("", context.getString(R.string.something_went_wrong));
                    return;
                }
                if (response.body().getCode() == null || response.body().getCode().equals("0")) {
                    ApiUtils.getCookie(response.headers());
                    SharePreferenceHelper.getInstance().putString("USER_TYPE", response.body().getData().toString());
                    weakReference.get().loginSuccess();
                } else if (response.body().getCode().equals("16032")) {
                    errorMsg("", context.getString(R.string.error_trial));
                } else {
                    errorMsg("", context.getString(R.string.error_login));
                }
            }

            @Override
            public void onFailure(Call<BaseObjectResponse> call, Throwable t) {
                hideLoading();
                errorMsg("", context.getString(R.string.something_went_wrong));
                t.printStackTrace();
            }
        });
    }
}
