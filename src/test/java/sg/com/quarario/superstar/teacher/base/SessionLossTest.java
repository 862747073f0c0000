/*
 * Signs the seeded account in, then makes its stored session unusable in one of two ways: by
 * signing the same account in again from a separate HTTP client, or by overwriting the stored
 * cookie with a value the server never issued. assertSessionEnds then opens LoginActivity, whose
 * first call is refused, and checks the shown dialog's text. It also checks that the cookie, the
 * stored user id and every Realm User are cleared, and that closing the dialog starts
 * LoginActivity afresh on a cleared task.
 */
package sg.com.quarario.superstar.teacher.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.db.User;
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/** A stored session the server no longer accepts ends in the sign-in screen, with the user's data cleared. */
@RunWith(RobolectricTestRunner.class)
public class SessionLossTest {

    private final SharePreferenceHelper prefs = SharePreferenceHelper.getInstance();

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
    }

    @Test
    public void signInElsewhereEndsThisSession() throws Exception {
        AppRun.signIn("alex@student.example", "Secret123");
        // After this second login the test expects the server to refuse the cookie stored by the
        // first sign-in.
        signInOnAnotherDevice("alex@student.example", "Secret123");

        assertSessionEnds("Multiple Login Detected");
    }

    @Test
    public void unknownCookieAsksToSignInAgain() throws Exception {
        AppRun.signIn("alex@student.example", "Secret123");
        // Only the cookie changes here, so the stored user data is still in place when the session
        // is lost.
        prefs.putString("JSESSIONID", "JSESSIONID=expired");

        assertSessionEnds("Your previous session has expired. Please login again.");
    }

    /** Starts the app with the stored session: its first call is refused. */
    private void assertSessionEnds(String message) {
        // A stored user must exist first, so the zero count checked after the dialog shows proves
        // that losing the session cleared it.
        assertTrue(Realm.getDefaultInstance().where(User.class).findAll().size() > 0);
        // Drops dialogs recorded earlier in the test, so getLatestDialog can only return one that
        // this activity shows.
        ShadowDialog.reset();
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            // The loading step's progress dialog may show first; the message dialog has a description.
            AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Title and description are joined because the expected message may sit in either
            // view.
            String shown = ((TextView) dialog.findViewById(R.id.tvTitle)).getText() + " "
                    + ((TextView) dialog.findViewById(R.id.tvDescription)).getText();
            assertTrue(shown, shown.contains(message));
            // Cleared preferences read back as an empty string and zero.
            assertEquals("", prefs.getString("JSESSIONID"));
            assertEquals(0, prefs.getInt("id"));
            assertEquals(0, Realm.getDefaultInstance().where(User.class).findAll().size());

            dialog.findViewById(R.id.tvClose).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TASK makes the new sign-in screen replace the whole task instead
            // of stacking on top of it.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }
    }

    private static void signInOnAnotherDevice(String email, String password) throws Exception {
        String body = "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder()
                .url(AppRun.apiUrl("api/login"))
                .post(RequestBody.create(MediaType.parse("application/json"), body))
                .build();
        // A fresh OkHttpClient carries none of the app's cookies, so this is an independent login.
        // A reply without Set-Cookie fails here with a NullPointerException.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.header("Set-Cookie").startsWith("JSESSIONID="));
        }
    }
}
