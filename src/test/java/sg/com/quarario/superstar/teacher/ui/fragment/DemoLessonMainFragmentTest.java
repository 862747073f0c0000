/*
 * Robolectric tests of the Demo Lessons screen that the child home opens: one tab per subject,
 * each page listing that subject's demo packages. demoLessons reaches the screen through
 * HomeFragmentTest, and the page lookups walk the child fragments of the fragment currently in the
 * frame container. One test changes the stub backend's package list and restores it in a finally
 * block so that later tests see the original data.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DemoLessonMainFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    /** Opens Demo Lessons from the child's home, once its three subject tabs show. */
    private static MainActivity demoLessons() throws Exception {
        MainActivity main = HomeFragmentTest.home();
        main.findViewById(R.id.demoLessons).performClick();
        // Waits for both the tab layout and exactly three tabs, so callers can index tabs 0 to 2
        // at once.
        AppRun.waitUntil(() -> main.findViewById(R.id.tabDemoLesson) != null
                && ((TabLayout) main.findViewById(R.id.tabDemoLesson)).getTabCount() == 3);
        return main;
    }

    @Test
    public void tabPerSubjectListsItsDemoPackagesAndOpensTheirLessons() throws Exception {
        MainActivity main = demoLessons();
        TabLayout tabs = main.findViewById(R.id.tabDemoLesson);
        String[] subjects = {"Mathematics", "Science", "English"};
        // Tab titles must follow this order; the later tests rely on Science at index 1 and
        // English at index 2.
        for (int i = 0; i < subjects.length; i++) assertEquals(subjects[i], tabs.getTabAt(i).getText().toString());

        tabs.getTabAt(1).select();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Waits until the pager has moved to index 1 and the Science page's list has laid out its
        // single row.
        AppRun.waitUntil(() -> pager.getCurrentItem() == 1
                && page(main, "Science") != null && page(main, "Science").getChildCount() == 1);
        RecyclerView science = page(main, "Science");
        // row reads a laid-out child view, so position 0 is the first visible row.
        assertEquals("Science Demo", MyLessonsFragmentTest.row(science, 0, R.id.tvTitleLesson));
        assertEquals("by Mr Goh", MyLessonsFragmentTest.row(science, 0, R.id.tvTeacher));
        assertEquals("P3", MyLessonsFragmentTest.row(science, 0, R.id.tvTitle));

        // Tapping a package row's container opens SubjectLessonFragment for that package.
        science.getChildAt(0).findViewById(R.id.cslContainer).performClick();
        AppRun.waitUntil(() -> HomeFragmentTest.shown(main) instanceof SubjectLessonFragment
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() == 1);
        // The lesson screen's toolbar shows the package name, and its list holds one lesson.
        assertEquals("Science Demo", ((TextView) main.findViewById(R.id.tvTitleToolbar)).getText().toString());
        assertEquals("Magnets", MyLessonsFragmentTest.row(main.findViewById(R.id.recyclerView), 0, R.id.tvTitle));
    }

    @Test
    public void everyTabShowsItsPackagesAgainAfterBack() throws Exception {
        MainActivity main = demoLessons();
        ((TabLayout) main.findViewById(R.id.tabDemoLesson)).getTabAt(2).select();
        AppRun.waitUntil(() -> shownPage(main, "English") != null && shownPage(main, "English").getChildCount() == 1);
        // Opens an English package and returns with ivBack, so that the loop below checks pages
        // rebuilt after a back.
        shownPage(main, "English").getChildAt(0).findViewById(R.id.cslContainer).performClick();
        AppRun.waitUntil(() -> HomeFragmentTest.shown(main) instanceof SubjectLessonFragment);
        main.findViewById(R.id.ivBack).performClick();
        AppRun.waitUntil(() -> HomeFragmentTest.shown(main) instanceof DemoLessonMainFragment);

        TabLayout tabs = main.findViewById(R.id.tabDemoLesson);
        String[] subjects = {"Mathematics", "Science", "English"};
        // Uses shownPage, which needs a resumed page attached to the pager, so a page left over
        // from before the back cannot satisfy the wait.
        for (int i = 0; i < subjects.length; i++) {
            tabs.getTabAt(i).select();
            // Copied to a local because the lambda needs an effectively final value.
            String subject = subjects[i];
            AppRun.waitUntil(() -> shownPage(main, subject) != null && shownPage(main, subject).getChildCount() == 1);
        }
    }

    @Test
    public void subjectsWithDemosKeepTheirTabsWhenTheLastSubjectHasNone() throws Exception {
        // The stub backend is shared through system properties under "stubs.backend".
        BackendServer server = (BackendServer) System.getProperties().get("stubs.backend");
        // Appends a History package as the last entry of the stub's "packages" array before the
        // screen loads.
        server.update(db -> db.getAsJsonArray("packages").add(JsonParser.parseString(
                "{\"productId\": 901, \"name\": \"History P5\", \"subject\": \"History\", \"level\": \"P5\"}")));
        try {
            MainActivity main = demoLessons();
            AppRun.waitUntil(() -> shownPage(main, "Mathematics") != null && shownPage(main, "Mathematics").getChildCount() == 1);
        } finally {
            // Removes the last element, which is the package added above, provided nothing else
            // appended in between.
            server.update(db -> db.getAsJsonArray("packages").remove(db.getAsJsonArray("packages").size() - 1));
        }
    }

    /** The list of the page the pager shows: the resumed one of the subject's pages. */
    private static RecyclerView shownPage(MainActivity main, String subject) {
        for (androidx.fragment.app.Fragment f : HomeFragmentTest.shown(main).getChildFragmentManager().getFragments()) {
            // All three checks matter: the subject argument picks the page, isResumed skips pages
            // that are no longer current, and the parent check skips views not held by the pager.
            if (subject.equals(f.requireArguments().getString("subjectName")) && f.isResumed() && f.getView() != null
                    && f.getView().getParent() == main.findViewById(R.id.viewpager)) {
                return f.getView().findViewById(R.id.rcvDemoLesson);
            }
        }
        return null;
    }

    /**
     * Returns the list of the first page with a view whose subjectName matches, resumed or not, or
     * null if none has a view yet.
     */
    private static RecyclerView page(MainActivity main, String subject) {
        for (androidx.fragment.app.Fragment f : HomeFragmentTest.shown(main).getChildFragmentManager().getFragments()) {
            if (subject.equals(f.requireArguments().getString("subjectName")) && f.getView() != null) {
                return f.getView().findViewById(R.id.rcvDemoLesson);
            }
        }
        return null;
    }
}
