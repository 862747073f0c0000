/*
 * Checks three account paths from the login screen under Robolectric: the sign-up web page, a
 * reset-password link opened as a VIEW intent, and the in-app forgot-password form. Each web flow
 * is ended by handing the page's WebViewClient a redirect whose address carries a username and
 * password; the client must take it over, start MainActivity and store the user type and a
 * session. The form is tried with two addresses that bring up a notice and one that moves on to
 * ForgotPasswordSentFragment.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/** Sign-up, the web password reset and the native forgot-password form. */
@RunWith(RobolectricTestRunner.class)
public class AccountRecoveryTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
    }

    @Test
    public void signUpPageSignsTheNewParentIn() {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            activity.findViewById(R.id.tvSignUp).performClick();
            // The sign-up screen comes in by fragment transaction, so the test waits for its web
            // view before reading it.
            AppRun.waitUntil(() -> activity.findViewById(R.id.webViewSignUp) != null);
            WebView page = activity.findViewById(R.id.webViewSignUp);
            // The page first loads SignUpFragment.SIGN_UP_URL.
            assertEquals(SignUpFragment.SIGN_UP_URL, shadowOf(page).getLastLoadedUrl());

            finishWebFlow(page, "https://www.parentportal.example/SignUpDone?username=mary@family.example&password=Parent123");

            // A finished sign-up stores the user type parent.
            assertSignedIn(activity, "parent");
        }
    }

    @Test
    public void resetLinkOpensPortalPageAndSignsIn() {
        String link = "https://www.teacher-portal.example/ResetPassword?token=abc";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup()) {
            LoginActivity activity = controller.get();
            // Launched with the reset link as its data, the activity shows the reset web view
            // right after setup and loads the link unchanged.
            WebView page = activity.findViewById(R.id.webViewForgotPassword);
            assertEquals(link, shadowOf(page).getLastLoadedUrl());

            finishWebFlow(page, "https://www.teacher-portal.example/ResetDone?username=alex@student.example&password=Secret123");

            // The reset flow stores the user type child.
            assertSignedIn(activity, "child");
        }
    }

    @Test
    public void forgotPasswordChecksEmailThenSendsRequest() {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            activity.findViewById(R.id.tvForgotPassword).performClick();
            AppRun.waitUntil(() -> activity.findViewById(R.id.edtForgotPassword) != null);
            ExpandableLayout notice = activity.findViewById(R.id.notifyExpandable);

            submitEmail(activity, "not-an-email");
            // A malformed address expands the notice at once, with no wait.
            assertTrue(notice.isExpanded());

            // Collapsed so the next expansion can be seen.
            notice.collapse();
            submitEmail(activity, "nobody@student.example");
            // Waited for instead of asserted at once, so this notice may appear later.
            AppRun.waitUntil(notice::isExpanded);

            submitEmail(activity, "alex@student.example");
            // An address that is accepted replaces the form with ForgotPasswordSentFragment.
            AppRun.waitUntil(() -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.clMainContainer) instanceof ForgotPasswordSentFragment);
        }
    }

    private void submitEmail(LoginActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.edtForgotPassword)).setText(email);
        View tick = activity.findViewById(R.id.ivTick);
        // ivTick acts as the form's submit button.
        tick.performClick();
    }

    /** The portal page ends its flow by going on to an address with the account's credentials. */
    private static void finishWebFlow(WebView page, String url) {
        // A GET redirect for the main frame, built by hand so it can be fed straight to the
        // client.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // A true result means the client handles the address itself and the page does not load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request));
    }

    private static void assertSignedIn(LoginActivity activity, String userType) {
        // peek waits without taking the intent; getNextStartedActivity then takes it.
        AppRun.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(userType, SharePreferenceHelper.getInstance().getString("USER_TYPE"));
        // The session is stored as a whole cookie pair, beginning with its name and an equals
        // sign.
        assertTrue(SharePreferenceHelper.getInstance().getString("JSESSIONID").startsWith("JSESSIONID="));
    }
}
