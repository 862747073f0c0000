/*
 * Fetches one notification, lesson or package by id from the server, stores it in the default
 * Realm, then reads it back and hands a detached copy to the attached SyncService view. Each
 * getDetail method runs its use case request on an IO thread and handles the response on the main
 * thread. On code "0" it upserts the data in an async Realm transaction, and the success callback
 * calls the matching local reader. A response with any other code whose message contains
 * "Unauthorized" makes the view log in again with the same arguments. The view is held through
 * weakReference from the base presenter and is checked with isViewExisted before each call.
 */
package sg.com.quarario.superstar.teacher.module.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.base.BaseServicePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.model.db.Lesson;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.model.db.Package;
import sg.com.quarario.superstar.teacher.model.db.User;
import sg.com.quarario.superstar.teacher.model.login.LoginRequest;
import sg.com.quarario.superstar.teacher.service.SyncService;
import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.DetailNotificationUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;

public class ServicePresenter extends BaseServicePresenter<SyncService> implements Constant {

    /**
     * Set by the members injector after construction, like the four use cases below, so none of
     * these fields can be used from the constructor.
     */
    @Inject
    RealmConfiguration configuration;
    @Inject
    LoginUseCase loginUseCase;

    @Inject
    LessonDetailUseCase lessonDetailUseCase;

    @Inject
    DetailNotificationUseCase detailNotificationUseCase;

    @Inject
    GetPackageDetailUseCase getPackageDetailUseCase;


    private User user = new User();

    /**
     * Dagger builds the presenter through this constructor; context and data manager go straight
     * to the base presenter.
     */
    @Inject
    public ServicePresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    /**
     * Reports the notification through getNotificationSuccess together with the count of stored
     * notifications whose status is false. status is passed through to the view unchanged, and
     * type is used only when a login is requested.
     */
    public void getDetailNotification(final String id, final boolean status, String type) {
        // The subscription is kept in requestSubscriptions from the base presenter; subscribeOn
        // and observeOn send the network call to an IO thread and the callbacks below to the main
        // thread.
        requestSubscriptions.add(detailNotificationUseCase.request(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseObjectResponse<Notification>>() {
                    @Override
                    public void accept(final BaseObjectResponse<Notification> response) throws Exception {
                        // Only code "0" counts as success; any other code falls through to the
                        // unauthorized check.
                        if (response.getCode().equals("0")) {
                            // The default Realm opened here has to stay open until the async
                            // transaction reports back, so it is closed inside both the success
                            // and error callbacks rather than right after this call.
                            final Realm asyncRealm = Realm.getDefaultInstance();
                            asyncRealm
                                    .executeTransactionAsync(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // insertOrUpdate overwrites an existing row with the
                                            // same primary key, so fetching the same id twice
                                            // replaces the stored copy.
                                            realm.insertOrUpdate(response.getData());
                                        }
                                    }, new Realm.Transaction.OnSuccess() {
                                        @Override
                                        public void onSuccess() {
                                            asyncRealm.close();
                                            // Runs only after the write has committed, so the
                                            // query in getNotificationLocal sees the row just
                                            // stored.
                                            getNotificationLocal(id, status);
                                        }
                                    }, new Realm.Transaction.OnError() {
                                        @Override
                                        public void onError(Throwable error) {
                                            asyncRealm.close();
                                            // A failed write is only printed; the view gets no
                                            // callback in this case.
                                            error.printStackTrace();
                                        }
                                    });
                        } else if (isViewExisted()) {
                            // Reached only for a code other than "0" while a view is attached. A
                            // message containing "Unauthorized" sends the view to login with the
                            // original id, status and type, and every other failure is dropped
                            // without telling the view.
                            if (response.getMessage().contains("Unauthorized")) {
                                weakReference.get().login(id, status, type);
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String error) {
                        // Errors reported through ErrorListener are only logged under this tag and
                        // never reach the view.
                        Log.d("SuperStar_ERROR", error);
                    }

                    @Override
                    public void onUnauthorized() {

                    }
                }));
    }


    /**
     * Same flow as getDetailNotification for a lesson: upsert it into Realm, then getLessonLocal
     * reports it through getLessonSuccess with no count.
     */
    public void getDetailLesson(final String id, final boolean status, String type) {
        requestSubscriptions.add(lessonDetailUseCase.request(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseObjectResponse<Lesson>>() {
                    @Override
                    public void accept(final BaseObjectResponse<Lesson> response) throws Exception {
                        if (response.getCode().equals("0")) {
                            final Realm asyncRealm = Realm.getDefaultInstance();
                            asyncRealm
                                    .executeTransactionAsync(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.insertOrUpdate(response.getData());
                                        }
                                    }, new Realm.Transaction.OnSuccess() {
                                        @Override
                                        public void onSuccess() {
                                            asyncRealm.close();
                                            // Called once the lesson is committed, after the async
                                            // Realm has been closed.
                                            getLessonLocal(id, status);
                                        }
                                    }, new Realm.Transaction.OnError() {
                                        @Override
                                        public void onError(Throwable error) {
                                            asyncRealm.close();
                                            error.printStackTrace();
                                        }
                                    });
                        } else if (isViewExisted()) {
                            // As for notifications, only an "Unauthorized" message leads to login;
                            // the view gets nothing for other failure codes.
                            if (response.getMessage().contains("Unauthorized")) {
                                weakReference.get().login(id, status, type);
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String error) {
                        Log.d("SuperStar_ERROR", error);
                    }

                    @Override
                    public void onUnauthorized() {

                    }
                }));
    }

    /**
     * Same flow again for a package, ending in getPackageLocal and getPackageSuccess.
     */
    public void getDetailPackage(final String id, final boolean status, String type) {
        requestSubscriptions.add(getPackageDetailUseCase.request(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseObjectResponse<Package>>() {
                    @Override
                    public void accept(final BaseObjectResponse<Package> response) throws Exception {
                        if (response.getCode().equals("0")) {
                            final Realm asyncRealm = Realm.getDefaultInstance();
                            asyncRealm
                                    .executeTransactionAsync(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.insertOrUpdate(response.getData());
                                        }
                                    }, new Realm.Transaction.OnSuccess() {
                                        @Override
                                        public void onSuccess() {
                                            asyncRealm.close();
                                            // Called only after a committed write, so the package
                                            // query can find the new row.
                                            getPackageLocal(id, status);
                                        }
                                    }, new Realm.Transaction.OnError() {
                                        @Override
                                        public void onError(Throwable error) {
                                            asyncRealm.close();
                                            error.printStackTrace();
                                        }
                                    });
                        } else if (isViewExisted()) {
                            if (response.getMessage().contains("Unauthorized")) {
                                weakReference.get().login(id, status, type);
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String error) {
                        Log.d("SuperStar_ERROR", error);
                    }

                    @Override
                    public void onUnauthorized() {

                    }
                }));
    }


    public void reLogin(final Resources res, final String id, final boolean status, final String type) {
    }

    private void login(LoginRequest loginRequest, final String id, final boolean status, final String type) {
    }


    /**
     * Wraps a one-entry JSON object holding token as an application/json request body; if put
     * throws, the exception is printed and the serialised empty object is sent instead.
     */
    private RequestBody getDeviceRequestBody(String token, String firebaseToken, String phone, PackageInfo packageInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    /**
     * Reads the notification with the given id and counts the notifications whose status is false,
     * then passes a detached copy, the caller's status flag and that count to the view. id must
     * parse as a decimal int, or parseInt throws NumberFormatException.
     */
    private void getNotificationLocal(String id, boolean status) {
        Realm realm = Realm.getDefaultInstance();
        Notification selected = null;
        RealmResults<Notification> rs = realm.where(Notification.class).equalTo("id", Integer.parseInt(id)).findAll();
        // If the query result is null, an attached view gets error() and nothing else is reported.
        if (rs == null) {
            if (isViewExisted()) {
                weakReference.get().error();
            }
            return;
        }
        // copyFromRealm returns an unmanaged copy of the first match, which stays readable after
        // realm.close() below.
        selected = realm.copyFromRealm(rs.first());
        RealmResults<Notification> realmNotification = realm.where(Notification.class).equalTo("status", false).findAll();
        List<Notification> searchResult = realm.copyFromRealm(realmNotification);
        // For example, three stored rows with status false and five with status true give a count
        // of 3.
        int count = searchResult.size();

        // Closed before the view is called, once only unmanaged copies remain in use.
        realm.close();
        if (isViewExisted()) {
            weakReference.get().getNotificationSuccess(selected, status, count);
        }
    }

    /**
     * Lesson version of getNotificationLocal without the count: it copies the first lesson with
     * the id, closes the Realm, then calls getLessonSuccess.
     */
    private void getLessonLocal(String id, boolean status) {
        Realm realm = Realm.getDefaultInstance();
        Lesson selected = null;
        RealmResults<Lesson> rs = realm.where(Lesson.class).equalTo("id", Integer.parseInt(id)).findAll();
        if (rs == null) {
            if (isViewExisted()) {
                weakReference.get().error();
            }
            return;
        }
        // The copy is taken before the close on the next line, because the managed result cannot
        // be read after the Realm is closed.
        selected = realm.copyFromRealm(rs.first());
        realm.close();
        if (isViewExisted()) {
            weakReference.get().getLessonSuccess(selected, status);
        }
    }

    /**
     * Package version of the same read: it copies the first package with the id, closes the Realm,
     * then calls getPackageSuccess with the caller's status.
     */
    private void getPackageLocal(String id, boolean status) {
        Realm realm = Realm.getDefaultInstance();
        Package selected = null;
        RealmResults<Package> rs = realm.where(Package.class).equalTo("id", Integer.parseInt(id)).findAll();
        if (rs == null) {
            if (isViewExisted()) {
                weakReference.get().error();
            }
            return;
        }
        // As in the other readers, the Realm is closed only after the detached copy exists.
        selected = realm.copyFromRealm(rs.first());
        realm.close();
        if (isViewExisted()) {
            weakReference.get().getPackageSuccess(selected, status);
        }
    }


}
