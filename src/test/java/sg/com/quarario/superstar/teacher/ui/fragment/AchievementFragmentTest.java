/*
 * Robolectric tests that sign a child in, tap the achievements tile on MainActivity and check the
 * EngageActivity that the tap starts. setUp builds that activity from the started intent and keeps
 * it and its WebView in fields, which each test then reads. The tests check the last URL the
 * shadow WebView loaded, call the swipe-to-refresh listener through reflection, press back, and
 * hand the WebView's client a finished login page.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.keyczar.Crypter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity;
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/** The achievements tile of the child home: the portal page signed in, refresh, back through its pages, its login page. */
@RunWith(RobolectricTestRunner.class)
public class AchievementFragmentTest {

    /**
     * Set again by setUp before each test: engage is the activity the tile starts, and page is its
     * WebView, whose loads the assertions read.
     */
    private EngageActivity engage;
    private WebView page;

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        // Empties the default Realm so that records stored by an earlier test cannot satisfy this
        // one.
        Realm.getDefaultInstance().deleteAll();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("alex@student.example", "Secret123")).setup().get();
        // The tile is not there right after setup, so the click waits until it exists.
        AppRun.waitUntil(() -> main.findViewById(R.id.achievement) != null);
        main.findViewById(R.id.achievement).performClick();
        // Robolectric only records the started intent, so the test builds EngageActivity itself
        // from that same intent to keep its extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EngageActivity.class.getName(), next.getComponent().getClassName());
        engage = Robolectric.buildActivity(EngageActivity.class, next).setup().get();
        page = engage.findViewById(R.id.webViewAchievemnt);
    }

    @Test
    public void achievementsOpenSignedInWithEncryptedPassword() throws Exception {
        assertTrue(engage.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AchievementFragment);
        // getLastLoadedUrl gives the URL of the most recent loadUrl call made on this WebView.
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertTrue(url.toString().startsWith("https://www.learning-site.example/Achievements?mobileUI=true"));
        assertEquals("alex@student.example", url.getQueryParameter("username"));
        // Decrypts the password query parameter with the key set read from that path; getting the
        // typed password back shows the app sent it encrypted, not in plain text.
        assertEquals("Secret123", new Crypter("src/main/assets/keys/public").decrypt(url.getQueryParameter("password")));
        assertNull(StudyTrackerHelper.getInstance().getExtra("isStudyTracker"));
    }

    @Test
    public void refreshReloadsAndBackWalksThePortalPages() throws Exception {
        // Loads a second portal page directly so the WebView has pages to step back through.
        page.loadUrl("https://www.learning-site.example/AchievementRewards");
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(engage.findViewById(R.id.swipeLayout))).onRefresh();
        // The refresh reloads the current page with "?mobileUI=true" appended.
        assertEquals("https://www.learning-site.example/AchievementRewards?mobileUI=true", shadowOf(page).getLastLoadedUrl());

        // Each back press goes one page back in the WebView instead of closing the screen: first
        // BarrysMart, then Achievements.
        engage.onBackPressed();
        assertEquals("https://www.learning-site.example/BarrysMart?mobileUI=true", shadowOf(page).getLastLoadedUrl());
        engage.onBackPressed();
        assertEquals("https://www.learning-site.example/Achievements?mobileUI=true", shadowOf(page).getLastLoadedUrl());
        engage.onBackPressed();
        // Once no page is left to go back to, back finishes the activity.
        assertTrue(engage.isFinishing());
    }

    @Test
    public void portalLoginPageEndsTheSession() {
        // A WebView whose getTitle returns the portal login page's title, so the client sees that
        // page without anything being loaded.
        WebView loginPage = new WebView(engage) {
            @Override
            public String getTitle() {
                return "Login | Superstar Teacher";
            }
        };
        shadowOf(page).getWebViewClient().onPageFinished(loginPage, "https://www.learning-site.example/Login");
        AppRun.waitUntil(() -> engage.isMultiLoginDialogShowing());
        // The stored session cookie is set to the empty string when the login page appears.
        assertEquals("", SharePreferenceHelper.getInstance().getString("JSESSIONID"));
    }
}
