/*
 * Drives a login screen and the loading of the signed-in user's profile, reporting results back to
 * a ForgotPasswordNewCrFragment that is reached through weakReference and checked with
 * isViewExisted before most view calls. login goes through a Retrofit callback. getProfileParent
 * and getProfile instead subscribe to Rx streams that run on the io scheduler, deliver on the
 * Android main thread and are tracked in requestSubscriptions. On success, both profile methods
 * write the same SharePreferenceHelper keys ("id", "avatar", "name", "email", "pass",
 * "contactNumber"), so whichever finishes last decides what is stored. Each then saves the profile
 * object to Realm with an async transaction and tells the view only after that transaction
 * commits.
 */
package sg.com.quarario.superstar.teacher.module.forgotPasswordNewCr;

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
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordNewCrFragment;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;
import sg.com.quarario.superstar.teacher.util.ApiUtils;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/**
 * The three use-case fields are package-visible and filled by field injection after the
 * constructor returns, so they are still null inside the constructor and must not be used there.
 */
public class ForgotPasswordNewCrPresenter extends BasePresenter<ForgotPasswordNewCrFragment> implements Constant{

    @Inject
    LoginUseCase loginUseCase;

    @Inject
    ProfileParentUseCase profileParentUseCase;

    @Inject
    ProfileUseCase profileUseCase;

    /**
     * Only context and dataManager come through the constructor; the use cases are assigned
     * afterwards by ForgotPasswordNewCrPresenter_MembersInjector.
     */
    @Inject
    public ForgotPasswordNewCrPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    public void login(LoginRequest loginRequest) {

        // Each of the two Retrofit callbacks calls hideLoading first, so the indicator is cleared
        // on every outcome, whether a reply arrives or the call fails.
        showLoading();

        loginUseCase.request(loginRequest).enqueue(new Callback<BaseObjectResponse>() {
            @Override
            public void onResponse(Call<BaseObjectResponse> call, Response<BaseObjectResponse> response) {

                hideLoading();

                // The response headers go to ApiUtils.getCookie before the view check, so this
                // step still runs when the fragment has already gone away.
                ApiUtils.getCookie(response.headers());

                if (isViewExisted()) {
                    try {

                        // A null code counts as success just like "0". For example, code null or
                        // "0" leads to loginSuccess, "16032" shows the error_trial string, and any
                        // other code such as "5" shows error_login.
                        if (response.body().getCode() == null || response.body().getCode().equals("0")) {

                            // The whole data payload is stored under USER_TYPE by its toString()
                            // form, not by any single field.
                            SharePreferenceHelper.getInstance().putString("USER_TYPE", response.body().getData().toString());
                            weakReference.get().loginSuccess();

                        } else if(response.body().getCode().equals("16032")) {
                            errorMsg("", context.getString(R.string.error_trial));

                        }else {
                            errorMsg("", context.getString(R.string.error_login));
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        errorMsg("", context.getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseObjectResponse> call, Throwable t) {

                hideLoading();

                // Transport failures, such as no network or a parse error, land here; the message
                // is sent without an isViewExisted check.
                errorMsg("", context.getString(R.string.something_went_wrong));

                t.printStackTrace();
            }
        });
    }


    /**
     * Unlike getProfile, this method never calls showLoading or hideLoading, and on success it
     * notifies getProfileSuccess.
     */
    public void getProfileParent() {

        // The returned disposable is added to requestSubscriptions, the collection held by
        // BasePresenter, rather than kept in a field here.
        requestSubscriptions.add(profileParentUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (isViewExisted()) {

                        if (result.getCode().equals("0")) {

                            SharePreferenceHelper.getInstance().putInt("id", result.getData().getId());
                            // The avatar path takes a "parent_" prefix before the id; for example,
                            // id 42 ends in "parent_42_profile.jpg".
                            SharePreferenceHelper.getInstance().putString("avatar", "https://www.app-host.example/profile/parent_" + result.getData().getId() + "_profile.jpg" );
                            SharePreferenceHelper.getInstance().putString("name", result.getData().getName());
                            SharePreferenceHelper.getInstance().putString("email", result.getData().getEmail());
                            SharePreferenceHelper.getInstance().putString("pass", result.getData().getPassword());
                            SharePreferenceHelper.getInstance().putString("contactNumber", result.getData().getContactNumber());

                            // The Realm instance has to stay open until the async transaction
                            // reports back, so it is closed inside both the success and the error
                            // callback rather than right after this call.
                            Realm realmInstance = Realm.getDefaultInstance();
                            realmInstance.executeTransactionAsync(
                                    realm -> realm.insertOrUpdate(result.getData()),
                                    () -> {
                                        realmInstance.close();
                                        // The transaction completes later on the calling looper
                                        // thread, so the view is checked again before it is used.
                                        if (isViewExisted()) {
                                            weakReference.get().getProfileSuccess();
                                        }
                                    },
                                    throwable -> {
                                        realmInstance.close();
                                        throwable.printStackTrace();
                                    });

                        } else {
                            // Server messages are compared by exact, case-sensitive text; any
                            // message other than these two is shown to the user as sent.
                            if (result.getMessage().equals("Multiple Login Detected")) {
                                weakReference.get().onMultipleLogin();
                            } else if (result.getMessage().equals("Unauthorized")) {
                                 weakReference.get().onUnauthorized();
                            } else {
                                errorMsg("Error", result.getMessage());
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String error) {
                        if(isViewExisted()) {
                            errorMsg("", error);
                        }
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }

    /**
     * Same flow as getProfileParent, but it wraps the request in showLoading/hideLoading, uses an
     * avatar path without the prefix, and notifies getStudentProfileSuccess.
     */
    public void getProfile() {

        showLoading();

        requestSubscriptions.add(profileUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileResponse -> {

                    if (isViewExisted()) {

                        if (profileResponse.getCode().equals("0")) {

                            SharePreferenceHelper.getInstance().putInt("id", profileResponse.getData().getId());
                            // For id 42 the path ends in "42_profile.jpg", with no "parent_"
                            // prefix.
                            SharePreferenceHelper.getInstance().putString("avatar", "https://www.app-host.example/profile/" + profileResponse.getData().getId() + "_profile.jpg" );
                            SharePreferenceHelper.getInstance().putString("name", profileResponse.getData().getName());
                            SharePreferenceHelper.getInstance().putString("email", profileResponse.getData().getEmail());
                            SharePreferenceHelper.getInstance().putString("pass", profileResponse.getData().getPassword());
                            SharePreferenceHelper.getInstance().putString("contactNumber", profileResponse.getData().getContactNumber());

                            Realm realmInstance = Realm.getDefaultInstance();
                            realmInstance.executeTransactionAsync(
                                    realm ->  realm.insertOrUpdate(profileResponse.getData()),
                                    () -> {
                                        realmInstance.close();
                                        // The loading indicator stays up until the Realm write has
                                        // finished, not just until the network reply arrives.
                                        hideLoading();
                                        if (isViewExisted()) {
                                            weakReference.get().getStudentProfileSuccess();
                                        }
                                    },
                                    throwable -> {
                                        realmInstance.close();
                                        // A failed Realm write clears the loading indicator but
                                        // does not notify the view.
                                        hideLoading();
                                        throwable.printStackTrace();
                                    });

                        } else {
                            if (profileResponse.getMessage().equals("Multiple Login Detected")) {
                                weakReference.get().onMultipleLogin();
                            } else if (profileResponse.getMessage().equals("Unauthorized")) {
                                weakReference.get().onUnauthorized();
                            } else {
                                hideLoading();
                                errorMsg("Error", profileResponse.getMessage());
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String error) {
                        // hideLoading is called before the view check, so the indicator state is
                        // reset even when no view is attached.
                        hideLoading();

                        if(isViewExisted()) {
                            errorMsg("", error);
                        }
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }
}
