/*
 * Drives a change-password screen. It loads the stored user from the local Realm database and
 * sends a password change for either of two account kinds through injected use cases. On success
 * it writes the new password into the local record and shared preferences. Each request runs on
 * the io scheduler and is observed on the main thread, where the server's code and message select
 * a view callback or an error dialog. syncDb is reached only after the server answers with code
 * "0", and it uses the User that the caller passed to the change method.
 */
package sg.com.quarario.superstar.teacher.module.profile;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.model.db.User;
import sg.com.quarario.superstar.teacher.ui.fragment.ChangePasswordFragment;
import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordUseCase;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordFragment> {
    /**
     * Replaced with a blank User at the start of each getProfile call, so the view receives an
     * empty User when the database holds no rows.
     */
    private User userData;

    @Inject
    ChangePasswordUseCase changePasswordUseCase;

    @Inject
    ChangePasswordParentUseCase changePasswordParentUseCase;

    @Inject
    public ChangePasswordPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    public void getProfile() {

        userData = new User();
        Realm realmInstance = Realm.getDefaultInstance();
        // The query runs in Realm's background transaction, and copyFromRealm detaches the first
        // row so it stays readable after the instance closes.
        realmInstance.executeTransactionAsync(realm -> {
            RealmResults<User> user = realm.where(User.class).findAll();
            if (user != null && user.size() != 0) {
                userData = realm.copyFromRealm(user.first());
            }
        }, () -> {
            realmInstance.close();
            // The view is held weakly, so it is checked before the result is delivered.
            if (isViewExisted())
                weakReference.get().getProfileSuccess(userData);

        }, (e) -> {
            realmInstance.close();
            e.printStackTrace();
            errorMsg("Something went wrong.");
        });
    }

    /**
     * Sends the request built by user.changePassword() through the teacher-side use case.
     * newPassword is used only locally, after the server accepts the change.
     */
    public void changePassword(User user, String newPassword) {
        showLoading();
        requestSubscriptions.add(changePasswordUseCase.request(user.changePassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Loading is hidden before any branch runs, so on success it is already hidden
                    // while syncDb writes.
                    hideLoading();
                    // Code "0" marks success, and only that code updates the local record.
                    if (response.getCode().equals("0")) {
                        syncDb(user, newPassword);
                    } else {
                        // These checks use contains and run before the code check. For example, a
                        // reply with code "16016" whose message includes "Unauthorized" goes to
                        // onUnauthorized, not to the wrong-password dialog.
                        if (response.getMessage().contains("Multiple Login Detected")) {
                            if (isViewExisted()) {
                                weakReference.get().onMultipleLogin();
                            }
                        } else if (response.getMessage().contains("Unauthorized")) {
                            if (isViewExisted()) {
                                weakReference.get().onUnauthorized();
                            }
                        } else if (response.getCode().equals("16016")) {
                            // Code "16016" shows a fixed wrong-current-password text instead of
                            // the server's message.
                            errorMsg("Error", "Your current password entered does not match with the password stored in our system. Please try again.");
                        } else {
                            errorMsg(response.getMessage());
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        hideLoading();
                        errorMsg(message);
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }

    /**
     * Follows the same flow as changePassword but uses the parent use case, and replies are
     * handled identically.
     */
    public void changePasswordParent(User user, String newPassword) {
        showLoading();
        requestSubscriptions.add(changePasswordParentUseCase.request(user.changePassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    if (response.getCode().equals("0")) {
                        syncDb(user, newPassword);
                    } else {
                        if (response.getMessage().contains("Multiple Login Detected")) {
                            if (isViewExisted()) {
                                weakReference.get().onMultipleLogin();
                            }
                        } else if (response.getMessage().contains("Unauthorized")) {
                            if (isViewExisted()) {
                                weakReference.get().onUnauthorized();
                            }
                        } else if (response.getCode().equals("16016")) {
                            errorMsg("Error", "Your current password entered does not match with the password stored in our system. Please try again.");
                        } else {
                            errorMsg(response.getMessage());
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        hideLoading();
                        errorMsg(message);
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }

    /**
     * Sets the new password on the given User and upserts it. After the commit, it stores the
     * password under "pass" and tells the view.
     */
    private void syncDb(User user, String newPassword) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.executeTransactionAsync(realm -> {
            // This mutates the caller's User inside the background transaction. insertOrUpdate
            // then writes it as a new row or over an existing one.
            user.setPassword(newPassword);
            realm.insertOrUpdate(user);
        }, () -> {
            realmInstance.close();
            // Preferences change only after the database commit succeeds, so a failed write leaves
            // the stored "pass" as it was.
            SharePreferenceHelper.getInstance().putString("pass", newPassword);
            if (isViewExisted()) {
                weakReference.get().changePasswordSuccess();
            }
        }, (e) -> {
            // On failure the view gets no callback, and changePasswordSuccess is not called.
            realmInstance.close();
            e.printStackTrace();
        });
    }
}
