package sg.com.quarario.superstar.teacher.module.notifications;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.ui.fragment.NotificationsFragment;
import sg.com.quarario.superstar.teacher.usecase.notifications.DetailNotificationUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.NotificationsUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.UpdateStatusNotificationUseCase;

/**
 * Notifications: the ones stored in Realm first, then the server's list (stored in turn); the
 * unread ones shown are marked read on the server, which answers the count still unread.
 */
public class NotificationsPresenter extends BasePresenter<NotificationsFragment> implements Constant {

    @Inject
    NotificationsUseCase notificationsUseCase;

    @Inject
    DetailNotificationUseCase detailNotificationUseCase;

    @Inject
    UpdateStatusNotificationUseCase updateStatusNotificationUseCase;

    @Inject
    public NotificationsPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    public void getNotification() {
        Realm realm = Realm.getDefaultInstance();
        List<Notification> list = realm.copyFromRealm(realm.where(Notification.class).findAll());
        realm.close();
        if (isViewExisted()) {
            weakReference.get().getLocalDbSuccess(list);
        }
    }

    public void getListNotification() {
        requestSubscriptions.add(notificationsUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isViewExisted()) return;
                    if (response.getCode().equals("0")) {
                        List<Notification> list = response.getData();
                        Realm db = Realm.getDefaultInstance();
                        db.executeTransactionAsync(realm -> {
                            realm.delete(Notification.class);
                            for (Notification notification : list) realm.insertOrUpdate(notification);
                        }, () -> {
                            db.close();
                            if (!isViewExisted()) return;
                            if (list.isEmpty()) {
                                weakReference.get().done();
                            } else {
                                weakReference.get().getDetailSuccess(list);
                            }
                        }, throwable -> {
                            db.close();
                            throwable.printStackTrace();
                        });
                    } else if (response.getMessage() != null && response.getMessage().contains("Multiple Login Detected")) {
                        weakReference.get().onMultipleLogin();
                    } else {
                        weakReference.get().onError(response.getMessage() == null ? "" : response.getMessage());
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        if (isViewExisted()) {
                            weakReference.get().onError(message == null ? "" : message);
                        }
                    }

                    @Override
                    public void onUnauthorized() {
                        if (isViewExisted()) {
                            weakReference.get().onError("Unauthorized");
                        }
                    }
                }));
    }

    public void updateViewStatus(List<Notification> list) {
        List<Integer> ids = new ArrayList<>();
        for (Notification notification : list) {
            if (!notification.isStatus()) ids.add(notification.getId());
        }
        requestSubscriptions.add(updateStatusNotificationUseCase.request(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isViewExisted() || !response.getCode().equals("0")) return;
                    for (Notification notification : list) notification.setStatus(true);
                    Realm db = Realm.getDefaultInstance();
                    db.executeTransactionAsync(realm -> {
                        for (Notification notification : list) realm.insertOrUpdate(notification);
                    }, () -> {
                        db.close();
                        if (!isViewExisted()) return;
                        weakReference.get().updateViewStatus(list);
                        weakReference.get().getBadgeSuccess(response.getData());
                    }, throwable -> {
                        db.close();
                        throwable.printStackTrace();
                    });
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                    }

                    @Override
                    public void onUnauthorized() {
                        if (isViewExisted()) {
                            weakReference.get().onError("Unauthorized");
                        }
                    }
                }));
    }

    public void remove() {
        Realm db = Realm.getDefaultInstance();
        db.executeTransactionAsync(realm -> realm.delete(Notification.class),
                db::close, throwable -> {
                    db.close();
                    throwable.printStackTrace();
                });
    }
}
