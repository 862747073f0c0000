/*
 * Feeds SyncService the intent a push receiver would build, holding an id and a type, and checks
 * the results after signing in. For a notification push, the home screen first requests the
 * post-notifications permission and gets it. The test then expects a system notification under the
 * pushed id, the item stored in Realm, a PUSH_SIGNAL broadcast, and the notifications badge
 * restored on the home's bottom navigation. For a lesson push it expects the lesson stored and the
 * same broadcast.
 */
package sg.com.quarario.superstar.teacher.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.lang.ref.Reference;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.db.Lesson;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.ui.fragment.HomeFragment;

/** A push as a receiver would hand it to SyncService: the item is fetched and stored, a notification shown, the home told. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    /** The started service is returned to be kept, as the system keeps it: its presenter holds it only weakly. */
    private static SyncService push(String id, String type) {
        Intent push = new Intent().putExtra("id", id).putExtra("status", false).putExtra("type", type);
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, as a first start by
        // the system would.
        return Robolectric.buildService(SyncService.class, push).create().startCommand(0, 1).get();
    }

    private boolean signalled() {
        // Any broadcast carrying the service's PUSH_SIGNAL action counts, whatever component sent
        // it.
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> SyncService.PUSH_SIGNAL.equals(i.getAction()));
    }

    @Test
    public void pushedNotificationIsShownAndRefreshesTheHomeBadge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("alex@student.example", "Secret123")).setup().get();
        AppRun.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof HomeFragment);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        // The badge is removed first, so a badge seen later can only have come from the push.
        navigation.removeBadge(R.id.navNotifications);
        // The user allows the notifications that the home asks for.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Exactly one permission, POST_NOTIFICATIONS, must be requested. Granting it both in the
        // shadow and through the activity's result callback plays the user allowing it.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        SyncService service = push("2", "notification");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 2, the id the push carried, and its text must
        // name the pushed item.
        AppRun.waitUntil(() -> shadowOf(manager).getNotification(2) != null);
        assertTrue(shadowOf(shadowOf(manager).getNotification(2)).getContentText().toString().contains("Mixed Numbers"));
        assertEquals(1, Realm.getDefaultInstance().where(Notification.class).equalTo("id", 2).findAll().size());
        AppRun.waitUntil(this::signalled);
        AppRun.waitUntil(() -> navigation.getBadge(R.id.navNotifications) != null);
        // Keeps the service strongly reachable until every wait above has finished.
        Reference.reachabilityFence(service);
    }

    @Test
    public void pushedLessonIsStored() throws Exception {
        AppRun.signIn("alex@student.example", "Secret123");
        SyncService service = push("1001", "lesson");
        // The lesson with the pushed id must be stored exactly once.
        AppRun.waitUntil(() -> Realm.getDefaultInstance().where(Lesson.class).equalTo("id", 1001).findAll().size() == 1);
        AppRun.waitUntil(this::signalled);
        Reference.reachabilityFence(service);
    }
}
