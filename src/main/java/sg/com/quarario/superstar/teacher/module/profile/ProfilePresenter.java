/*
 * Fetches the signed-in account's profile from the server in a teacher or parent variant. On
 * success it caches key fields in shared preferences and upserts the returned data into Realm
 * before notifying the login view. Requests run on the io scheduler and are observed on the main
 * thread. The Realm write then runs asynchronously, and its callbacks close the database, hide
 * loading and report. Failure replies are split by exact message into multiple-login, unauthorized
 * or a general error dialog.
 */
package sg.com.quarario.superstar.teacher.module.profile;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

public class ProfilePresenter extends BasePresenter<LoginFragment> implements Constant {

    @Inject
    ProfileUseCase profileUseCase;

    @Inject
    ProfileParentUseCase profileParentUseCase;

    @Inject
    public ProfilePresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    /**
     * Loading is shown here and hidden on the database callbacks, the general-error branch and the
     * transport error. The multiple-login and unauthorized branches do not call hideLoading.
     */
    public void getProfile() {
        showLoading();
        requestSubscriptions.add(profileUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // If the view has gone, the whole reply is dropped, including the preference
                    // and database writes.
                    if (isViewExisted()) {
                        if (response.getCode().equals("0")) {
                            // The id, name, email, password and contact number from the reply
                            // overwrite the keys that ChangePasswordPresenter.syncDb also writes
                            // to ("pass").
                            SharePreferenceHelper.getInstance().putInt("id", response.getData().getId());
                            // The avatar address is built from the numeric id. The parent variant
                            // inserts "parent_" before the id.
                            SharePreferenceHelper.getInstance().putString("avatar", "https://www.tutor-portal.example/profile/" + response.getData().getId() + "_profile.jpg");
                            SharePreferenceHelper.getInstance().putString("name", response.getData().getName());
                            SharePreferenceHelper.getInstance().putString("email", response.getData().getEmail());
                            SharePreferenceHelper.getInstance().putString("pass", response.getData().getPassword());
                            SharePreferenceHelper.getInstance().putString("contactNumber", response.getData().getContactNumber());
                            // DB
                            Realm db = Realm.getDefaultInstance();
                            // Preferences are written before this transaction, so they hold the
                            // new values even if the database write fails.
                            db.executeTransactionAsync(realm -> {
                                // Writes the returned profile object as a new row or over an
                                // existing one.
                                realm.insertOrUpdate(response.getData());
                            }, () -> {
                                // Both callbacks close the instance opened just above before
                                // touching the view.
                                db.close();
                                hideLoading();
                                weakReference.get().getProfileSuccess();
                            }, (e) -> {
                                db.close();
                                hideLoading();
                                e.printStackTrace();
                                // The exception's own message becomes the dialog body.
                                errorMsg("Error", e.getMessage());
                            });
                        } else {
                            // These checks use equals, unlike the contains checks in
                            // ChangePasswordPresenter, so a message with extra text around these
                            // phrases falls through to the general error.
                            if (response.getMessage().equals("Multiple Login Detected")) {
                                weakReference.get().onMultipleLogin();
                            } else if (response.getMessage().equals("Unauthorized")) {
                                weakReference.get().onUnauthorized();
                            } else {
                                hideLoading();
                                errorMsg("Error", response.getMessage());
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        hideLoading();
                        if (isViewExisted()) {
                            // Shown with an empty title, and only while the view still exists.
                            errorMsg("", message);
                        }
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }

    /**
     * Parent variant of getProfile. It goes through profileParentUseCase, and its only difference
     * is the avatar address.
     */
    public void getProfileParent() {
        showLoading();
        requestSubscriptions.add(profileParentUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isViewExisted()) {
                        if (response.getCode().equals("0")) {
                            SharePreferenceHelper.getInstance().putInt("id", response.getData().getId());
                            // Adds the "parent_" prefix before the id, so parent and teacher
                            // avatars with equal ids map to different files.
                            SharePreferenceHelper.getInstance().putString("avatar", "https://www.tutor-portal.example/profile/parent_" + response.getData().getId() + "_profile.jpg");
                            SharePreferenceHelper.getInstance().putString("name", response.getData().getName());
                            SharePreferenceHelper.getInstance().putString("email", response.getData().getEmail());
                            SharePreferenceHelper.getInstance().putString("pass", response.getData().getPassword());
                            SharePreferenceHelper.getInstance().putString("contactNumber", response.getData().getContactNumber());
                            // DB
                            Realm db = Realm.getDefaultInstance();
                            db.executeTransactionAsync(realm -> {
                                realm.insertOrUpdate(response.getData());
                            }, () -> {
                                db.close();
                                hideLoading();
                                weakReference.get().getProfileSuccess();
                            }, (e) -> {
                                db.close();
                                hideLoading();
                                e.printStackTrace();
                                errorMsg("Error", e.getMessage());
                            });
                        } else {
                            // Exact-match routing, the same as in getProfile.
                            if (response.getMessage().equals("Multiple Login Detected")) {
                                weakReference.get().onMultipleLogin();
                            } else if (response.getMessage().equals("Unauthorized")) {
                                weakReference.get().onUnauthorized();
                            } else {
                                hideLoading();
                                errorMsg("Error", response.getMessage());
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        hideLoading();
                        if (isViewExisted()) {
                            errorMsg("", message);
                        }
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }
}
