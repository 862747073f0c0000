/*
 * Robolectric tests of the child home screen, plus helpers the other fragment tests use to reach
 * it. homeScreen signs in, builds MainActivity, waits for HomeFragment and takes the
 * notification-permission intent, so callers' later getNextStartedActivity calls see only intents
 * started after that. backend calls the stub API with the stored session cookie, letting tests
 * read or create server data directly. The tests cover the permission request, the welcome text
 * and badges, each tile's destination, the update prompt driven by the stub's appVersion, and the
 * resending of a stored view log.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity;
import sg.com.quarario.superstar.teacher.ui.activity.AssessmentActivity;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    /**
     * For callers that need only the activity, not its controller.
     */
    static MainActivity home() throws Exception {
        return homeScreen().get();
    }

    static ActivityController<MainActivity> homeScreen() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("alex@student.example", "Secret123")).setup();
        MainActivity main = screen.get();
        AppRun.waitUntil(() -> shown(main) instanceof HomeFragment);
        // The system's dialog for the notification permission that the home asks for is left open.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        return screen;
    }

    /**
     * The fragment in the main frame container, or null while none is attached.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /**
     * With json null no method or body is set, so the request is a GET whatever method is passed;
     * otherwise the JSON body goes with the given method. Returns the "data" member of the
     * response's JSON object.
     */
    private static JsonElement backend(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(AppRun.apiUrl(path))
                .header("Cookie", SharePreferenceHelper.getInstance().getString("JSESSIONID"));
        if (json != null) request.method(method, RequestBody.create(MediaType.parse("application/json"), json));
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /**
     * True if any shown dialog is still showing and has a tvYes button reading "Update".
     */
    private static boolean updatePromptShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView yes = dialog.findViewById(R.id.tvYes);
            if (dialog.isShowing() && yes != null && "Update".contentEquals(yes.getText())) return true;
        }
        return false;
    }

    @Test
    public void childHomeAsksForNotificationsUntilAllowed() throws Exception {
        MainActivity main = home();
        // The first home asks for POST_NOTIFICATIONS; once it is granted, a new MainActivity built
        // from the same intent asks for nothing.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        AppRun.waitUntil(() -> shown(again) instanceof HomeFragment);
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void childHomeShowsWelcomeAndBadgesAndOpensEachTile() throws Exception {
        MainActivity main = home();
        assertEquals("Welcome, Alex Tan", ((TextView) main.findViewById(R.id.tvTitleToolbar)).getText().toString());
        TextView activeBadge = main.findViewById(R.id.myLessons).findViewById(R.id.tvBadge);
        // The My Lessons tile badge must read 2 and be visible.
        AppRun.waitUntil(() -> "2".contentEquals(activeBadge.getText()) && activeBadge.isShown());
        int unread = 0;
        // Counts notifications whose status is false as unread, taken straight from the stub, so
        // the expected badge follows the stub's data.
        for (JsonElement n : backend("GET", "api/notifications", null).getAsJsonArray()) {
            if (!n.getAsJsonObject().get("status").getAsBoolean()) unread++;
        }
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        // Copied so that the lambda captures an effectively final value.
        int expected = unread;
        AppRun.waitUntil(() -> navigation.getBadge(R.id.navNotifications) != null
                && navigation.getBadge(R.id.navNotifications).getNumber() == expected);
        assertFalse(updatePromptShown());

        // Parallel arrays: each tile must open the fragment at the same index, and back must
        // return to HomeFragment before the next tile is tried.
        int[] tiles = {R.id.myLessons, R.id.resumeLesson, R.id.demoLessons, R.id.studytracker};
        Class<?>[] screens = {MyLessonsFragment.class, ResumeLessonFragment.class, DemoLessonMainFragment.class, StudyTrackerFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Class<?> screen = screens[i];
            AppRun.waitUntil(() -> screen.isInstance(shown(main)));
            main.getOnBackPressedDispatcher().onBackPressed();
            AppRun.waitUntil(() -> shown(main) instanceof HomeFragment);
        }
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.assessment).performClick();
        // Assessment and Engage are started for a result with request codes 3333 and 4444.
        ShadowActivity.IntentForResult assessment = shadow.getNextStartedActivityForResult();
        assertEquals(AssessmentActivity.class.getName(), assessment.intent.getComponent().getClassName());
        assertEquals(3333, assessment.requestCode);
        main.findViewById(R.id.engage).performClick();
        ShadowActivity.IntentForResult engage = shadow.getNextStartedActivityForResult();
        assertEquals(EngageActivity.class.getName(), engage.intent.getComponent().getClassName());
        assertEquals(4444, engage.requestCode);
    }

    @Test
    public void newerAppVersionPromptsAnUpdateFromTheStore() throws Exception {
        BackendServer server = (BackendServer) System.getProperties().get("stubs.backend");
        // A stub version of "1.5.0" makes the home show the update prompt; finally sets "1.4.84"
        // back, the value under which the other tests expect no prompt.
        server.update(db -> db.addProperty("appVersion", "1.5.0"));
        try {
            MainActivity main = home();
            AppRun.waitUntil(HomeFragmentTest::updatePromptShown);
            ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // Tapping Update opens the store page for this app's package name.
            assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        } finally {
            server.update(db -> db.addProperty("appVersion", "1.4.84"));
        }
    }

    @Test
    public void pendingViewLogIsResentAndThenCleared() throws Exception {
        // Signing in first stores the session cookie that backend sends.
        Intent next = AppRun.signIn("alex@student.example", "Secret123");
        long viewLogId = backend("POST", "api/view-log", "{}").getAsLong();
        // The pending entry is stored under "tracking" followed by the signed-in user's id, e.g.
        // "tracking7" for id 7.
        String key = "tracking" + SharePreferenceHelper.getInstance().getInt("id");
        // A pending pause at 42000 ms for the view log just created on the stub.
        SharePreferenceHelper.getInstance().putString(key,
                "{\"viewLogId\":" + viewLogId + ",\"currPlaybackTime\":42000,\"playerEvent\":\"pause\"}");
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Starting MainActivity resends the entry; the test passes once the stored string is
        // emptied.
        AppRun.waitUntil(() -> SharePreferenceHelper.getInstance().getString(key).isEmpty());
        assertTrue(SharePreferenceHelper.getInstance().getInt("id") > 0);
    }
}
