package sg.com.quarario.superstar.teacher.module.login;

import android.content.Context;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment;
import sg.com.quarario.superstar.teacher.usecase.login.ForgotPasswordUseCase;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordFragment> implements Constant {

    ForgotPasswordUseCase forgotPasswordUseCase;

    @Inject
    public ForgotPasswordPresenter(Context context, DataManager dataManager, ForgotPasswordUseCase forgotPasswordUseCase) {
        super(context, dataManager);
        this.forgotPasswordUseCase = forgotPasswordUseCase;
    }

    public void resetPassword(String email) {
        requestSubscriptions.add(forgotPasswordUseCase.request(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isViewExisted()) return;
                    if ("0".equals(response.getCode())) {
                        weakReference.get().success();
                    } else {
                        weakReference.get().error();
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        if (isViewExisted()) {
                            weakReference.get().error();
                        }
                    }

                    @Override
                    public void onUnauthorized() {
                        if (isViewExisted()) {
                            weakReference.get().error();
                        }
                    }
                }));
    }
}
