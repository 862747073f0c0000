/*
 * Drives the sign-in screen through two flows. login sends a LoginRequest through loginUseCase as
 * a Retrofit call; on a success code it stores the returned data under USER_TYPE and tells the
 * fragment. getProfileParent fetches the profile as an Rx stream, copies its fields into shared
 * preferences, and writes the object to Realm before telling the fragment. Both flows report back
 * to the SignUpFragment held in weakReference, and most branches check isViewExisted before
 * touching it. The two use-case fields are filled by member injection after the constructor runs,
 * so they are null until then.
 */
package sg.com.quarario.superstar.teacher.module.signUp;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.model.login.LoginRequest;
import sg.com.quarario.superstar.teacher.ui.fragment.SignUpFragment;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.util.ApiUtils;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/**
 * The view type SignUpFragment is fixed by the BasePresenter type argument; implementing Constant
 * lets its constants be used unqualified.
 */
public class SignUpPresenter extends BasePresenter<SignUpFragment> implements Constant {

    /**
     * Set by field injection after construction, not by the constructor, so it is null until
     * injection finishes.
     */
    @Inject
    LoginUseCase loginUseCase;

    @Inject
    ProfileParentUseCase profileParentUseCase;

    @Inject
    public SignUpPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    /**
     * Shows loading, then enqueues the login call asynchronously; the callback hides loading
     * first, on both the response and the failure path.
     */
    public void login(LoginRequest loginRequest){
        showLoading();
        loginUseCase.request(loginRequest)
                .enqueue(new Callback<BaseObjectResponse>() {
                    @Override
                    public void onResponse(Call<BaseObjectResponse> call, Response<BaseObjectResponse> response) {
                        hideLoading();
                        // ApiUtils receives the response headers before the view check, so this
                        // runs even when the fragment is gone.
                        ApiUtils.getCookie(response.headers());
                        if (isViewExisted()){
                            try {
                                // A null code or "0" counts as success, and any other code takes
                                // the error branch. A null body or null data throws
                                // NullPointerException, which the catch below turns into the
                                // generic error message.
                                if (response.body().getCode() == null || response.body().getCode().equals("0")){
                                    // Stores the string form of the returned data object, whatever
                                    // its type, under the USER_TYPE key.
                                    SharePreferenceHelper.getInstance().putString("USER_TYPE",response.body().getData().toString());
                                    weakReference.get().loginSuccess();
                                } else {
                                    // Code "16032" selects the trial error text; every other
                                    // non-success code, for example "5", gets the login error
                                    // text.
                                    if (response.body().getCode().equals("16032")){
                                        errorMsg("",context.getString(R.string.error_trial));
                                    } else {
                                        errorMsg("",context.getString(R.string.error_login));
                                    }
                                }
                            } catch (NullPointerException e){
                                // Reached when the body, code or data is null along these
                                // branches; the exception is logged and then shown as a generic
                                // error.
                                e.printStackTrace();
                                errorMsg("",context.getString(R.string.something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseObjectResponse> call, Throwable t) {
                        // Network or conversion failure; unlike onResponse, there is no view check
                        // before errorMsg is called.
                        hideLoading();
                        errorMsg("",context.getString(R.string.something_went_wrong));
                        t.printStackTrace();
                    }
                });
    }
    /**
     * Runs the profile request on the IO scheduler and handles its result on the main thread; the
     * subscription is held in requestSubscriptions with the presenter's other requests.
     */
    public void getProfileParent(){
        requestSubscriptions.add(profileParentUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (isViewExisted()) {
                                // Only "0" counts as success here.
                                if (response.getCode().equals("0")) {
                                    // Profile fields are cached in shared preferences under fixed
                                    // keys; the avatar entry is a fixed prefix plus the profile id
                                    // plus "_profile.jpg".
                                    SharePreferenceHelper.getInstance().putInt("id", response.getData().getId());
                                    SharePreferenceHelper.getInstance().putString("avatar", "https://www.school-portal.example/profile/" + response.getData().getId() + "_profile.jpg");
                                    SharePreferenceHelper.getInstance().putString("name", response.getData().getName());
                                    SharePreferenceHelper.getInstance().putString("email", response.getData().getEmail());
                                    SharePreferenceHelper.getInstance().putString("pass", response.getData().getPassword());
                                    SharePreferenceHelper.getInstance().putString("contactNumber", response.getData().getContactNumber());

                                    // The Realm instance opened here is closed in both the success
                                    // and the error callback of the async transaction, so it stays
                                    // open only until the write finishes.
                                    Realm realmInstance = Realm.getDefaultInstance();
                                    realmInstance.executeTransactionAsync(
                                            realm -> realm.insertOrUpdate(response.getData()),
                                            () -> {
                                                realmInstance.close();
                                                // The view is checked again because the write
                                                // completes later, and the fragment may have gone by
                                                // then.
                                                if (isViewExisted()) {
                                                    weakReference.get().getProfileSuccess();
                                                }
                                            },
                                            error -> {
                                                // On a failed write the error is only logged, and
                                                // getProfileSuccess is not called.
                                                realmInstance.close();
                                                error.printStackTrace();
                                            }
                                    );
                                } else {
                                    // Non-zero codes are routed by exact message text. Two known
                                    // messages map to dedicated view callbacks, and any other
                                    // message is shown as an error titled "Error".
                                    if (response.getMessage().equals("Multiple Login Detected")){
                                        weakReference.get().onMultipleLogin();
                                    } else if (response.getMessage().equals("Unauthorized")){
                                        weakReference.get().onUnauthorized();
                                    } else {
                                        errorMsg("Error",response.getMessage());
                                    }
                                }
                            }
                        }
                        , new ErrorListener() {
                            // Stream errors arrive through the ErrorListener's two callbacks; each
                            // is forwarded to the view only while the view exists.
                            @Override
                            public void error(String s) {
                                if (isViewExisted()) {
                                    errorMsg("", s);
                                }
                            }

                            @Override
                            public void onUnauthorized() {
                                if (isViewExisted()) {
                                    weakReference.get().onUnauthorized();
                                }
                            }
                        }
                ));
    }
}
