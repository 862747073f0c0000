/*
 * Robolectric tests of sign-in through AppRun.signIn and LoginActivity. They check what a
 * successful child or parent sign-in stores in SharePreferenceHelper and Realm, that refusals
 * store nothing and show the matching message, that empty fields give form errors without a
 * dialog, and that a stored session skips the form. submit fills and sends the form and returns
 * the refusal dialog's text, dismissing it so that the next call starts with no dialog showing.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.db.Package;
import sg.com.quarario.superstar.teacher.model.db.Subject;
import sg.com.quarario.superstar.teacher.model.db.User;
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * The helper the app writes session values to; the tests read them back through it.
     */
    private final SharePreferenceHelper prefs = SharePreferenceHelper.getInstance();

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    @Test
    public void childSignsInAndLandsOnMain() throws Exception {
        // signIn returns the intent the login flow started, here MainActivity.
        Intent next = AppRun.signIn("alex@student.example", "Secret123");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The cookie is stored with its "JSESSIONID=" prefix, in the same form
        // MyLessonsFragmentTest writes for an expired one.
        assertTrue(prefs.getString("JSESSIONID").startsWith("JSESSIONID="));
        assertEquals("child", prefs.getString("USER_TYPE"));
        assertEquals("alex@student.example", prefs.getString("USER_NAME"));
        Realm realm = Realm.getDefaultInstance();
        // The id kept in preferences must match the first User row saved in Realm.
        assertEquals(prefs.getInt("id"), realm.where(User.class).findAll().first().getId());
        assertFalse(realm.where(Subject.class).findAll().isEmpty());
        assertFalse(realm.where(Package.class).findAll().isEmpty());
    }

    @Test
    public void parentSignsInToParentHome() throws Exception {
        Intent next = AppRun.signIn("mary@family.example", "Parent123");

        assertEquals("parent", prefs.getString("USER_TYPE"));
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup()) {
            // Waits for any fragment first, so the type check below does not run before the home
            // is attached.
            AppRun.waitUntil(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.frameContainer) != null);
            assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof HomeParentFragment);
            assertTrue(main.get().findViewById(R.id.childAccounts).isShown());
        }
    }

    @Test
    public void refusedSignInsStoreNothing() throws Exception {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            // A wrong password and an unknown email both give error_login; the trial account gives
            // error_trial.
            assertEquals(activity.getString(R.string.error_login), submit(activity, "alex@student.example", "wrong"));
            assertEquals(activity.getString(R.string.error_login), submit(activity, "nobody@student.example", "Secret123"));
            assertEquals(activity.getString(R.string.error_trial), submit(activity, "trial@student.example", "Trial123"));
            // After all three refusals no cookie or user type is stored and no activity is
            // started.
            assertEquals("", prefs.getString("JSESSIONID"));
            assertEquals("", prefs.getString("USER_TYPE"));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void emptyFieldShowsFormErrorWithoutRequest() {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            EditText email = activity.findViewById(R.id.edtEmail);
            EditText password = activity.findViewById(R.id.edtPassword);
            // An empty email sets an error on the email field; with the email filled, the empty
            // password gets the error instead.
            activity.findViewById(R.id.btnLogin).performClick();
            assertNotNull(email.getError());
            email.setText("alex@student.example");
            activity.findViewById(R.id.btnLogin).performClick();
            assertNotNull(password.getError());
            // Lets pending work run once; a sent request would end in a dialog, and none appears.
            AppRun.waitUntil(() -> true);
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void storedSessionSkipsTheForm() throws Exception {
        // A prior sign-in leaves a stored session, so the new LoginActivity shows
        // LoadingDataFragment and then starts MainActivity without the form.
        AppRun.signIn("alex@student.example", "Secret123");
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.clMainContainer) instanceof LoadingDataFragment);
            AppRun.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Types and submits the form, then returns the text of the dialog the refusal shows. */
    private String submit(LoginActivity activity, String email, String password) {
        // Clears recorded dialogs so getLatestDialog cannot return a dialog from an earlier
        // submit.
        ShadowDialog.reset();
        ((EditText) activity.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tvDescription)).getText().toString();
        // Dismissed so that no refusal dialog stays showing into the next submit.
        dialog.dismiss();
        return text;
    }
}
