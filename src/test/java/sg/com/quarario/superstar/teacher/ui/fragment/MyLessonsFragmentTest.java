/*
 * Robolectric tests of the My Lessons list that the child home opens, plus helpers that other
 * tests reuse. row reads a text from a laid-out list row, and search types into the toolbar search
 * and idles long enough for the delayed filter result to show. The tests check the listed
 * packages, filtering and the no-result view, opening a package, and that an expired session
 * cookie ends the session with a message.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MyLessonsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    /**
     * position indexes laid-out child views, not adapter positions, so it fits only rows on
     * screen.
     */
    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Types text in the toolbar's search (null: types nothing) and idles through its 500 ms delay. */
    static void search(MainActivity main, String text) {
        // A null text skips typing; it is used after ivClose to wait for the unfiltered list to
        // come back.
        if (text != null) {
            main.findViewById(R.id.ivSearch).performClick();
            ((EditText) main.findViewById(R.id.searchTextView)).setText(text);
        }
        // The filter runs on a background thread, then shows its result 500 ms later.
        for (int i = 0; i < 20; i++) {
            AppRun.waitUntil(() -> true);
            // Twenty rounds of 100 ms looper time plus a 25 ms real sleep give 2 s of looper time,
            // past the 500 ms delay, and give the background filter time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void listsActivePackagesSearchesThemAndOpensOne() throws Exception {
        MainActivity main = HomeFragmentTest.home();
        main.findViewById(R.id.myLessons).performClick();
        AppRun.waitUntil(() -> main.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() == 2);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals("Mathematics P3", row(list, 0, R.id.titleLessons));
        assertEquals("by Ms Lim", row(list, 0, R.id.teacherLessons));
        assertEquals("Science P4", row(list, 1, R.id.titleLessons));

        // The lowercase query "goh" leaves only Science P4.
        search(main, "goh");
        assertEquals(1, list.getChildCount());
        assertEquals("Science P4", row(list, 0, R.id.titleLessons));
        search(main, "history");
        assertEquals(0, list.getChildCount());
        // A query matching nothing empties the list and shows layoutNoResult.
        assertTrue(main.findViewById(R.id.layoutNoResult).isShown());
        // Closing the search brings back both packages.
        main.findViewById(R.id.ivClose).performClick();
        search(main, null);
        assertEquals(2, list.getChildCount());

        // Tapping row 1 opens its lessons, with the package name in the toolbar.
        list.getChildAt(1).performClick();
        AppRun.waitUntil(() -> HomeFragmentTest.shown(main) instanceof SubjectLessonFragment);
        assertEquals("Science P4", ((TextView) main.findViewById(R.id.tvTitleToolbar)).getText().toString());
    }

    @Test
    public void unauthorizedWhileListingEndsTheSession() throws Exception {
        MainActivity main = HomeFragmentTest.home();
        // An expired cookie makes the listing request fail; the app then empties the stored cookie
        // and shows the expiry message.
        SharePreferenceHelper.getInstance().putString("JSESSIONID", "JSESSIONID=expired");
        main.findViewById(R.id.myLessons).performClick();
        AppRun.waitUntil(() -> SharePreferenceHelper.getInstance().getString("JSESSIONID").isEmpty());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription);
        assertEquals("Your previous session has expired. Please login again.", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
    }
}
