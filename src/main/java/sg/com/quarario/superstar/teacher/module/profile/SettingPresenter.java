package sg.com.quarario.superstar.teacher.module.profile;

import android.content.Context;

import org.json.JSONObject;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.ext.StringKt;
import sg.com.quarario.superstar.teacher.model.db.User;
import sg.com.quarario.superstar.teacher.ui.fragment.SettingBaseFragment;
import sg.com.quarario.superstar.teacher.usecase.profile.DeleteAccountParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.UpdateProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.UpdateProfileUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.UploadAvatarUseCase;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/**
 * Profile screens of both user types: the stored profile, its update, the avatar upload and the
 * parent's account deletion.
 */
public class SettingPresenter extends BasePresenter<SettingBaseFragment> {
    private User userData;

    private final UpdateProfileUseCase updateProfileUseCase;
    private final UpdateProfileParentUseCase updateProfileParentUseCase;
    private final UploadAvatarUseCase uploadAvatarUseCase;
    private final DeleteAccountParentUseCase deleteAccountParentUseCase;

    @Inject
    public SettingPresenter(Context context, DataManager dataManager, UpdateProfileUseCase updateProfileUseCase,
                            UpdateProfileParentUseCase updateProfileParentUseCase,
                            UploadAvatarUseCase uploadAvatarUseCase,
                            DeleteAccountParentUseCase deleteAccountParentUseCase) {
        super(context, dataManager);
        this.updateProfileUseCase = updateProfileUseCase;
        this.updateProfileParentUseCase = updateProfileParentUseCase;
        this.uploadAvatarUseCase = uploadAvatarUseCase;
        this.deleteAccountParentUseCase = deleteAccountParentUseCase;
    }

    public void getProfile() {
        userData = new User();
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.executeTransactionAsync(realm -> {
            RealmResults<User> user = realm.where(User.class).findAll();
            if (user != null && user.size() != 0) {
                userData = realm.copyFromRealm(user.first());
            }
        }, () -> {
            realmInstance.close();
            if (isViewExisted())
                weakReference.get().getProfileSuccess(userData);
        }, (e) -> {
            realmInstance.close();
            e.printStackTrace();
            errorMsg("Something went wrong.");
        });
    }

    public void updateProfile(User user) {
        update(updateProfileUseCase.request(user.requestBody()), user);
    }

    public void updateProfileParent(User user) {
        update(updateProfileParentUseCase.request(user.requestBody()), user);
    }

    private void update(Flowable<BaseObjectResponse<Object>> request, User user) {
        call(request, () -> {
            SharePreferenceHelper.getInstance().putString("name", user.getName());
            SharePreferenceHelper.getInstance().putString("email", user.getEmail());
            SharePreferenceHelper.getInstance().putString("contactNumber", user.getContactNumber());
            Realm realmInstance = Realm.getDefaultInstance();
            realmInstance.executeTransactionAsync(realm -> realm.insertOrUpdate(user), () -> {
                realmInstance.close();
                if (isViewExisted()) {
                    weakReference.get().updateProfileSuccess();
                }
            }, (e) -> {
                realmInstance.close();
                e.printStackTrace();
            });
        });
    }

    /**
     * The photo goes up as a JPEG data URI of at most 1 MB, encoded off the main thread.
     */
    public void uploadAvatar(String path) {
        call(Flowable.fromCallable(() -> {
            JSONObject body = new JSONObject();
            body.put("image", StringKt.convertPhotoPathToBase64(path, context));
            return RequestBody.create(MediaType.parse("application/json"), body.toString());
        }).flatMap(uploadAvatarUseCase::request), () -> weakReference.get().uploadAvatarSuccess(path));
    }

    public void deleteAccountParent() {
        call(deleteAccountParentUseCase.request(), () -> weakReference.get().deleteAccountSuccess());
    }

    private void call(Flowable<BaseObjectResponse<Object>> request, Runnable onSuccess) {
        showLoading();
        requestSubscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    if (!isViewExisted()) {
                        return;
                    }
                    if (response.getCode().equals("0")) {
                        onSuccess.run();
                    } else if (response.getMessage().contains("Multiple Login Detected")) {
                        weakReference.get().onMultipleLogin();
                    } else if (response.getMessage().contains("Unauthorized")) {
                        weakReference.get().onUnauthorized();
                    } else {
                        errorMsg("Error", response.getMessage());
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        hideLoading();
                        errorMsg(message);
                    }

                    @Override
                    public void onUnauthorized() {
                        if (isViewExisted()) {
                            weakReference.get().onUnauthorized();
                        }
                    }
                }));
    }
}
