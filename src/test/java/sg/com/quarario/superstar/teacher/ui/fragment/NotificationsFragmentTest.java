package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/** Notifications from the child home: stored ones, then the server's, marked read; none; a lost session. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    private static MainActivity openNotifications(String email, String password) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn(email, password)).setup().get();
        AppRun.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof HomeFragment);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navNotifications);
        AppRun.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof NotificationsFragment);
        return main;
    }

    private static int rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void serverNotificationsAreShownAndMarkedRead() throws Exception {
        MainActivity main = openNotifications("alex@student.example", "Secret123");
        AppRun.waitUntil(() -> rows(main) == 3
                && Realm.getDefaultInstance().where(Notification.class).equalTo("status", true).findAll().size() == 3);

        Request request = new Request.Builder().url(AppRun.apiUrl("api/notifications"))
                .header("Cookie", SharePreferenceHelper.getInstance().getString("JSESSIONID")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(!response.body().string().contains("\"status\":false"));
        }
        Intent badge = null;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) badge = sent;
        }
        assertEquals(0, badge.getIntExtra("badge_count", -1));
    }

    @Test
    public void noNotificationsShowTheEmptyCard() throws Exception {
        MainActivity main = openNotifications("pat@student.example", "Secret321");
        AppRun.waitUntil(() -> main.findViewById(R.id.cvNoNotification).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(0, Realm.getDefaultInstance().where(Notification.class).findAll().size());
    }

    @Test
    public void refusedSessionEndsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("alex@student.example", "Secret123")).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        AppRun.waitUntil(() -> navigation.getBadge(R.id.navNotifications) != null);
        SharePreferenceHelper.getInstance().putString("JSESSIONID", "JSESSIONID=expired");
        navigation.setSelectedItemId(R.id.navNotifications);
        AppRun.waitUntil(() -> main.isMultiLoginDialogShowing());
        assertEquals("", SharePreferenceHelper.getInstance().getString("JSESSIONID"));
    }
}
