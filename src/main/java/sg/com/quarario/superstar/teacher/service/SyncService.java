package sg.com.quarario.superstar.teacher.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.ext.PermissionKt;
import sg.com.quarario.superstar.teacher.model.db.Lesson;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.model.db.Package;
import sg.com.quarario.superstar.teacher.module.service.ServicePresenter;
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;

/**
 * Started as a push receiver would start it, with the pushed item's "id", "status" and "type"
 * ("notification", "lesson" or "package"): fetches the item into Realm; a notification is then
 * shown, counted on the launcher badge and announced in-app by a "PUSH.PUSH_SIGNAL" broadcast.
 */
public class SyncService extends Service {

    public static final String PUSH_SIGNAL = "PUSH.PUSH_SIGNAL";
    private static final String CHANNEL_ID = "notifications";

    @Inject
    public ServicePresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        SApplication.getInstance().getAppComponent().inject(this);
        presenter.bind(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra("id") != null) {
            String id = intent.getStringExtra("id");
            boolean status = intent.getBooleanExtra("status", false);
            String type = String.valueOf(intent.getStringExtra("type"));
            switch (type) {
                case "lesson":
                    presenter.getDetailLesson(id, status, type);
                    break;
                case "package":
                    presenter.getDetailPackage(id, status, type);
                    break;
                default:
                    presenter.getDetailNotification(id, status, type);
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    public void getNotificationSuccess(Notification notification, boolean status, int count) {
        if (!status && PermissionKt.hasPostNotificationPermission(this)) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT));
            }
            PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, LoginActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            manager.notify(notification.getId(), new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_nav_notifications)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(Html.fromHtml(notification.getContent()))
                    .setContentIntent(open)
                    .setAutoCancel(true)
                    .build());
        }
        ShortcutBadger.with(this).count(count);
        sendBroadcast(new Intent(PUSH_SIGNAL));
    }

    public void getLessonSuccess(Lesson lesson, boolean status) {
        sendBroadcast(new Intent(PUSH_SIGNAL));
    }

    public void getPackageSuccess(Package aPackage, boolean status) {
        sendBroadcast(new Intent(PUSH_SIGNAL));
    }

    public void login(String id, boolean status, String type) {
        presenter.reLogin(getResources(), id, status, type);
    }

    public void error() {
        stopSelf();
    }
}
