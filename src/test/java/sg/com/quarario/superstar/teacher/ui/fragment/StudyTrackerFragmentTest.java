/*
 * Each test signs in a child through AppRun, opens the study tracker tile from the home screen and
 * reads its totals, list rows and empty-state labels. setUp clears the default Realm first, so no
 * earlier test's data shows. openTracker returns only after tvTotalMinutes has text, so every
 * check starts on a filled tile.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;

/** The study tracker tile of the child home: totals, recent cue interactions and assessments, or their empty states. */
@RunWith(RobolectricTestRunner.class)
public class StudyTrackerFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    private static MainActivity openTracker(String email, String password) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn(email, password)).setup().get();
        // The tile may not exist right after setup, so its presence is waited for before the
        // click.
        AppRun.waitUntil(() -> main.findViewById(R.id.studytracker) != null);
        main.findViewById(R.id.studytracker).performClick();
        // Non-empty minutes text marks the totals as filled in.
        AppRun.waitUntil(() -> main.findViewById(R.id.tvTotalMinutes) != null
                && ((TextView) main.findViewById(R.id.tvTotalMinutes)).getText().length() > 0);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static int rows(MainActivity main, int id) {
        // Counts the adapter's items, which include rows not laid out on screen.
        return ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void trackerShowsTotalsInteractionsAndAssessments() throws Exception {
        MainActivity main = openTracker("jo@student.example", "Secret654");
        // Waits for both lists: two days of cue interactions and one assessment for this account.
        AppRun.waitUntil(() -> rows(main, R.id.rvCueInteractions) == 2 && rows(main, R.id.rvRecentAssessments) == 1);
        assertEquals("7 cues answered", text(main, R.id.tvTotalCues));
        // Only the form of the minutes text is fixed, not the number.
        assertTrue(text(main, R.id.tvTotalMinutes).matches("\\d+ minutes of lessons"));
        RecyclerView days = main.findViewById(R.id.rvCueInteractions);
        // getChildAt(0) is the first laid-out row, the top day of the list.
        assertEquals("Thursday, 14 Mar 2024", ((TextView) days.getChildAt(0).findViewById(R.id.tvDateTime)).getText().toString());
        assertEquals("3", ((TextView) days.getChildAt(0).findViewById(R.id.tvTotal)).getText().toString());
        assertEquals("Passed", ((TextView) ((RecyclerView) main.findViewById(R.id.rvRecentAssessments)).getChildAt(0)
                .findViewById(R.id.tvTitlePass)).getText().toString());
    }

    @Test
    public void newChildSeesEmptyStates() throws Exception {
        MainActivity main = openTracker("pat@student.example", "Secret321");
        // For a child with no history, the no-assessments label shows, as does the
        // no-cue-interactions label, while the cue list layout is GONE and the total reads zero.
        AppRun.waitUntil(() -> main.findViewById(R.id.tvNoAssessments).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNoCueInteractions).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layoutCueInteractions).getVisibility());
        assertEquals("0 cues answered", text(main, R.id.tvTotalCues));
    }
}
