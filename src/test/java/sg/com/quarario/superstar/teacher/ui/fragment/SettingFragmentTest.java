/*
 * Drives the profile and settings screens of MainActivity under Robolectric and checks each change
 * end to end. Each test signs in through AppRun, opens the setting fragment from the home toolbar
 * avatar, types into views and clicks the tick or dialog buttons. It then checks error labels,
 * message dialogs, the User stored in Realm, shared preferences and, in some tests, the server's
 * own answer fetched over OkHttp. Helpers find the newest titled message dialog among
 * ShadowDialog's shown dialogs and walk the activities started for a result. The permission
 * requests among those are skipped by nextStarted and answered by answerPermissions, the way the
 * system dialog would.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.db.User;
import sg.com.quarario.superstar.teacher.ui.activity.GalleryActivity;
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Action of the intent Android's requestPermissions starts for a result; Robolectric records
     * it with the other started activities, so nextStarted skips it and answerPermissions looks
     * for it.
     */
    private static final String PERMISSION_DIALOG = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final MediaType JSON = MediaType.parse("application/json");
    /**
     * One client serves both direct server checks, childEditsProfile's profile fetch and
     * parentDeletesAccount's login.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        // Emptying the default Realm before each test means the later findAll().first() and
        // isEmpty() checks see only what this test's sign-in and edits stored.
        Realm.getDefaultInstance().deleteAll();
    }

    private static MainActivity signIn(String email, String password) throws Exception {
        // setup() runs MainActivity through create, start and resume with the intent AppRun.signIn
        // builds, so the returned activity already has its views.
        return Robolectric.buildActivity(MainActivity.class, AppRun.signIn(email, password)).setup().get();
    }

    /** Opens the profile from the avatar on the home toolbar. */
    private static SettingBaseFragment openSetting(MainActivity main) {
        // Goes through a condition because the avatar may not be in the app bar yet; homeToolbar
        // gives null until it is.
        AppRun.waitUntil(() -> homeToolbar(main, R.id.imvAvatar) != null);
        homeToolbar(main, R.id.imvAvatar).performClick();
        // Requiring getUser() to be non-null as well as the fragment type means the field
        // assertions right after openSetting read loaded profile data.
        AppRun.waitUntil(() -> current(main) instanceof SettingBaseFragment && ((SettingBaseFragment) current(main)).getUser() != null);
        return (SettingBaseFragment) current(main);
    }

    private static View homeToolbar(MainActivity main, int id) {
        // Scoping the lookup to appBarLayout means only a view inside the app bar matches the id;
        // with no app bar the result is null instead of a throw.
        View appBar = main.findViewById(R.id.appBarLayout);
        return appBar == null ? null : appBar.findViewById(id);
    }

    private static Object current(MainActivity main) {
        // Returned as Object so callers test the screen with instanceof, e.g.
        // ChangePasswordFragment against SettingFragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The message dialog on top, if one shows. */
    private static Dialog messageDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the most recent one still showing that has a
        // tvTitle wins; dismissed dialogs are passed over.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tvTitle) != null) return shown.get(i);
        }
        return null;
    }

    private static String dialogText() {
        Dialog dialog = messageDialog();
        // Joins title and description as "title|description", e.g. "Confirmation|..."; with no
        // dialog it gives "" so startsWith and contains checks inside waitUntil stay false instead
        // of throwing.
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.tvTitle)).getText() + "|"
                + ((TextView) dialog.findViewById(R.id.tvDescription)).getText();
    }

    private static void clickYes() {
        // Needs a titled dialog to be showing; messageDialog gives null otherwise.
        messageDialog().findViewById(R.id.tvYes).performClick();
    }

    /** The next activity started for a result, other than the system's permission dialog. */
    private static ShadowActivity.IntentForResult nextStarted(Activity activity) {
        ShadowActivity.IntentForResult next;
        do {
            // Each call removes the head of Robolectric's queue, so entries skipped here, those
            // with a negative request code or the permission action, are consumed and gone for
            // later calls; null means the queue ran out.
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && (next.requestCode < 0 || PERMISSION_DIALOG.equals(next.intent.getAction())));
        return next;
    }

    @Test
    public void childEditsProfile() throws Exception {
        MainActivity main = signIn("sam@student.example", "Secret456");
        openSetting(main);
        assertEquals("Sam Lim", text(main, R.id.edtName));
        assertEquals("83456789", text(main, R.id.edtContactNumber));
        assertEquals("sam@student.example", text(main, R.id.tvAccount));

        // A number containing letters must be refused before any save, showing
        // tvErrorContactNumber.
        type(main, R.id.edtContactNumber, "call me");
        main.findViewById(R.id.icTick).performClick();
        assertTrue(shown(main, R.id.tvErrorContactNumber));

        type(main, R.id.edtName, "Sam Lim Jr");
        // Spaces and a leading plus pass the same check that "call me" failed.
        type(main, R.id.edtContactNumber, "+65 8765 4321");
        main.findViewById(R.id.icTick).performClick();
        AppRun.waitUntil(() -> dialogText().startsWith(main.getString(R.string.profile_updated)));
        assertTrue(!shown(main, R.id.tvErrorContactNumber));
        // The edit reaches Realm, the shared preference "name" and, after going back, the toolbar
        // greeting built from welcome_name.
        User stored = Realm.getDefaultInstance().where(User.class).findAll().first();
        assertEquals("Sam Lim Jr", stored.getName());
        assertEquals("+65 8765 4321", stored.getContactNumber());
        assertEquals("Sam Lim Jr", SharePreferenceHelper.getInstance().getString("name"));
        main.onBackPressed();
        AppRun.waitUntil(() -> homeToolbar(main, R.id.tvTitleToolbar) instanceof TextView && homeToolbar(main, R.id.imvAvatar) != null);
        assertEquals(main.getString(R.string.welcome_name, "Sam Lim Jr"), ((TextView) homeToolbar(main, R.id.tvTitleToolbar)).getText().toString());
        // The stored JSESSIONID value is sent as the whole Cookie header, so the server's own
        // profile shows the new name.
        try (Response profile = http.newCall(new Request.Builder().url(AppRun.apiUrl("api/profile"))
                .header("Cookie", SharePreferenceHelper.getInstance().getString("JSESSIONID")).build()).execute()) {
            assertTrue(profile.body().string().contains("\"name\":\"Sam Lim Jr\""));
        }
    }

    @Test
    public void profileFieldsAreChecked() throws Exception {
        MainActivity main = signIn("mary@family.example", "Parent123");
        openSetting(main);
        // The parent form uses the Pr ids, and tvAccountPr holds the phone number rather than the
        // email.
        assertEquals("Mary Tan", text(main, R.id.edtNamePr));
        assertEquals("mary@family.example", text(main, R.id.edtEmailPr));
        assertEquals("91234567", text(main, R.id.tvAccountPr));

        // A name of only a space counts as empty, as does a blank email.
        type(main, R.id.edtNamePr, " ");
        type(main, R.id.edtEmailPr, "");
        main.findViewById(R.id.icTick).performClick();
        assertTrue(shown(main, R.id.tvErrorNamePr) && shown(main, R.id.tvEmptyEmailPr));

        // One character over MAX_NAME_LENGTH triggers the length error; "mary@" has no domain, so
        // the format error shows.
        type(main, R.id.edtNamePr, "M".repeat(SettingBaseFragment.MAX_NAME_LENGTH + 1));
        type(main, R.id.edtEmailPr, "mary@");
        main.findViewById(R.id.icTick).performClick();
        assertTrue(shown(main, R.id.tvErrorLengthNamePr) && shown(main, R.id.tvErrorEmailPr));
        // The empty-field labels from the previous tick are hidden again, so each tick
        // re-evaluates every label.
        assertTrue(!shown(main, R.id.tvErrorNamePr) && !shown(main, R.id.tvEmptyEmailPr));

        // passes the screen's checks; the server refuses an email another account signs in with
        type(main, R.id.edtNamePr, "Mary Tan");
        type(main, R.id.edtEmailPr, "alex@student.example");
        main.findViewById(R.id.icTick).performClick();
        AppRun.waitUntil(() -> dialogText().contains("already in use"));
        // The refused change leaves the stored email as it was.
        assertEquals("mary@family.example", Realm.getDefaultInstance().where(User.class).findAll().first().getEmail());
    }

    @Test
    public void childChangesAvatar() throws Exception {
        MainActivity main = signIn("sam@student.example", "Secret456");
        openSetting(main);
        ShadowActivity shadowMain = shadowOf(main);

        main.findViewById(R.id.imvAvatarSub).performClick();
        // When permission is denied, no activity is started for a result.
        answerPermissions(main, false);
        assertNull(nextStarted(main));

        main.findViewById(R.id.imvAvatarSub).performClick();
        answerPermissions(main, true);
        Intent galleryIntent = nextStarted(main).intent;
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, galleryIntent).setup().get();
        // Position 0 of the gallery list is the camera tile.
        View cameraTile = ((androidx.recyclerview.widget.RecyclerView) gallery.findViewById(R.id.rvGallery))
                .findViewHolderForAdapterPosition(0).itemView;

        cameraTile.performClick();
        answerPermissions(gallery, true);
        ShadowActivity.IntentForResult camera = nextStarted(gallery);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent carries the target URI in EXTRA_OUTPUT; its last path segment names
        // the file.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo to the file behind the FileProvider URI
        File file = new File(gallery.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes an 80 by 60 JPEG to that file.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null, as with ACTION_IMAGE_CAPTURE given EXTRA_OUTPUT, where the
        // photo is found in the file.
        shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> gallery.findViewById(R.id.btnDone) != null);
        gallery.findViewById(R.id.btnDone).performClick();
        AppRun.waitUntil(gallery::isFinishing);

        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(gallery).getResultIntent().getStringExtra(GalleryActivity.EXTRA_PATH));
        // An 80 by 60 photo coming back 60 by 60 means a square crop of side min(80, 60) = 60.
        assertEquals(60, cropped.getWidth());
        assertEquals(60, cropped.getHeight());
        // Passing the original gallery intent lets Robolectric match the request code MainActivity
        // used.
        shadowMain.receiveResult(galleryIntent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        ImageView avatar = main.findViewById(R.id.imvAvatar);
        // the uploaded photo replaces the placeholder, fitted by Glide to the avatar's size
        AppRun.waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == avatar.getWidth());
    }

    /** Answers the pending permission request the way the user does in the system dialog. */
    private static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.IntentForResult request;
        do {
            // Earlier queued entries are consumed until the permission request is reached.
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (!PERMISSION_DIALOG.equals(request.intent.getAction()));
        String[] permissions = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[permissions.length];
        for (int i = 0; i < results.length; i++) {
            // One result per requested permission, all granted or all denied.
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Granting on the application makes later permission checks pass; a denial leaves them
        // ungranted.
        if (grant) shadowOf(activity.getApplication()).grantPermissions(permissions);
        // Android's Activity turns a result for this action, with the names and results extras,
        // into onRequestPermissionsResult.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        AppRun.waitUntil(() -> true);
    }

    @Test
    public void childChangesPassword() throws Exception {
        MainActivity main = signIn("kim@student.example", "Secret789");
        openSetting(main);
        main.findViewById(R.id.btnChangePassword).performClick();
        // The password screen replaces the setting fragment in frameContainer.
        AppRun.waitUntil(() -> current(main) instanceof ChangePasswordFragment);
        type(main, R.id.edtOldPassword, "Secret789");
        type(main, R.id.edtNewPassword, "Secret000");
        type(main, R.id.edtConfirmPassword, "Secret000");
        main.findViewById(R.id.ivTick_change).performClick();
        AppRun.waitUntil(() -> dialogText().startsWith(main.getString(R.string.password_updated)));
        clickYes();
        AppRun.waitUntil(() -> current(main) instanceof SettingFragment);
        // The new password reaches both Realm and the shared preference "pass".
        assertEquals("Secret000", Realm.getDefaultInstance().where(User.class).findAll().first().getPassword());
        assertEquals("Secret000", SharePreferenceHelper.getInstance().getString("pass"));
    }

    @Test
    public void passwordChangeRefusals() throws Exception {
        MainActivity main = signIn("alex@student.example", "Secret123");
        openSetting(main);
        main.findViewById(R.id.btnChangePassword).performClick();
        AppRun.waitUntil(() -> current(main) instanceof ChangePasswordFragment);
        View tick = main.findViewById(R.id.ivTick_change);

        // With only the new password filled in, tick shows the oldPassword label.
        type(main, R.id.edtNewPassword, "Secret000");
        tick.performClick();
        assertTrue(shown(main, R.id.oldPassword));

        type(main, R.id.edtOldPassword, "Secret123");
        type(main, R.id.edtConfirmPassword, "Secret001");
        tick.performClick();
        // A confirmation that differs puts the mismatched string in the confirmPassword label.
        assertEquals(main.getString(R.string.mismatched), text(main, R.id.confirmPassword));

        type(main, R.id.edtOldPassword, "Wrong123");
        type(main, R.id.edtConfirmPassword, "Secret000");
        tick.performClick();
        // A wrong current password passes the screen's checks; the refusal comes back from the
        // server in a message dialog.
        AppRun.waitUntil(() -> dialogText().contains("current password entered does not match"));
        // Dismissing it lets the next dialogText read the confirmation dialog instead.
        messageDialog().dismiss();

        // Leaving the password screen asks for confirmation first; yes returns to SettingFragment
        // with the stored password unchanged.
        main.findViewById(R.id.ivBack_changepass).performClick();
        assertTrue(dialogText().startsWith("Confirmation|"));
        clickYes();
        AppRun.waitUntil(() -> current(main) instanceof SettingFragment);
        assertEquals("Secret123", Realm.getDefaultInstance().where(User.class).findAll().first().getPassword());
    }

    @Test
    public void parentDeletesAccount() throws Exception {
        MainActivity main = signIn("lee@family.example", "Parent456");
        openSetting(main);
        // For this parent, tvAccountPr shows the phone number.
        assertEquals("92345678", text(main, R.id.tvAccountPr));
        main.findViewById(R.id.btnDeleteAccount).performClick();
        assertTrue(dialogText().startsWith("Confirmation|"));
        clickYes();
        // Deleting finishes MainActivity and starts LoginActivity.
        AppRun.waitUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Deleting also clears the session preference to "" and removes every stored User.
        assertEquals("", SharePreferenceHelper.getInstance().getString("JSESSIONID"));
        assertTrue(Realm.getDefaultInstance().where(User.class).findAll().isEmpty());
        String body = "{\"email\":\"lee@family.example\",\"password\":\"Parent456\"}";
        try (Response login = http.newCall(new Request.Builder().url(AppRun.apiUrl("api/login"))
                .post(RequestBody.create(JSON, body)).build()).execute()) {
            // Signing in again with the deleted account's credentials gets a response carrying
            // code 16001.
            assertTrue(login.body().string().contains("\"code\":\"16001\""));
        }
    }
}
