package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.keyczar.Crypter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity;
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/** The parent home's portal tiles: each web page opens signed in, walks back and signs out on the portal's login page. */
@RunWith(RobolectricTestRunner.class)
public class ParentWebScreensTest {

    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        Realm.getDefaultInstance().deleteAll();
        home = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("mary@family.example", "Parent123")).setup().get();
    }

    /** Clicks a home tile and starts the screen it opens, returning the page it shows. */
    private EngageActivity open(int tile) {
        home.findViewById(tile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EngageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EngageActivity.class, next).setup().get();
    }

    private static WebView page(Activity activity) {
        return activity.findViewById(R.id.webViewAchievemnt);
    }

    @Test
    public void tilesOpenPortalSignedInWithEncryptedPassword() throws Exception {
        int[] tiles = {R.id.childAccounts, R.id.studyTracker, R.id.subscriptions};
        Class<?>[] screens = {ChildAccountsFragment.class, ParentStudyTrackerFragment.class, SubscriptionsFragment.class};
        String[] pages = {"https://www.parentportal.example/ParentHome", "https://www.study-portal.example/ParentStudyTracker",
                "https://www.teacher-portal.example/Subscriptions"};
        for (int i = 0; i < tiles.length; i++) {
            EngageActivity engage = open(tiles[i]);
            Fragment screen = engage.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            assertSame(screens[i], screen.getClass());
            Uri url = Uri.parse(shadowOf(page(engage)).getLastLoadedUrl());
            assertTrue(url.toString(), url.toString().startsWith(pages[i] + "?mobileUI=true"));
            assertEquals("mary@family.example", url.getQueryParameter("username"));
            assertEquals("Parent123", new Crypter("src/main/assets/keys/public").decrypt(url.getQueryParameter("password")));
        }
    }

    @Test
    public void chatWithUsTabOpensTheSupportChatSignedIn() throws Exception {
        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigation);
        assertNull(navigation.getMenu().findItem(R.id.navNotifications));
        navigation.findViewById(R.id.navChatParent).performClick();
        AppRun.waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof ChatParentFragment);
        assertEquals("Chat with Us", ((TextView) home.findViewById(R.id.tvTitleToolbar)).getText().toString());
        Uri url = Uri.parse(shadowOf((WebView) home.findViewById(R.id.webViewChatParent)).getLastLoadedUrl());
        assertEquals("91234567", url.getQueryParameter("username"));
        assertEquals("Parent123", new Crypter("src/main/assets/keys/public").decrypt(url.getQueryParameter("password")));
    }

    @Test
    public void backWalksThePortalPagesThenLeaves() {
        EngageActivity engage = open(R.id.childAccounts);
        WebView web = page(engage);
        String home = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.parentportal.example/AddChild?mobileUI=true");
        engage.onBackPressed();
        assertEquals(home, shadowOf(web).getLastLoadedUrl());
        assertTrue(!engage.isFinishing());

        shadowOf(web).getWebViewClient().onPageFinished(web, home);
        engage.onBackPressed();
        assertTrue(engage.isFinishing());
    }

    @Test
    public void uploadOpensTheFileChooser() {
        EngageActivity engage = open(R.id.childAccounts);
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        boolean shown = shadowOf(page(engage)).getWebChromeClient().onShowFileChooser(page(engage), files -> { },
                new WebChromeClient.FileChooserParams() {
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return chooser; }
                });
        assertTrue(shown);
        assertSame(chooser, shadowOf(engage).getNextStartedActivityForResult().intent);
    }

    @Test
    public void portalLoginPageSignsOut() {
        EngageActivity engage = open(R.id.subscriptions);
        WebView loginPage = new WebView(engage) {
            @Override
            public String getTitle() {
                return "Login | Superstar Teacher";
            }
        };
        shadowOf(page(engage)).getWebViewClient().onPageFinished(loginPage, "https://www.teacher-portal.example/Login");
        assertEquals("", SharePreferenceHelper.getInstance().getString("JSESSIONID"));
        assertEquals(LoginActivity.class.getName(), shadowOf(engage).getNextStartedActivity().getComponent().getClassName());
        assertTrue(engage.isFinishing());
    }
}
