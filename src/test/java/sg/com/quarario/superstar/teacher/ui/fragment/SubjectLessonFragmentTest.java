/*
 * Drives the lesson list of one package in MainActivity under Robolectric. setUp calls
 * AppRun.startStandIns and empties the Realm store before each test. openPackage goes from home
 * through My Lessons to a package and returns its adapter once it holds the expected number of
 * lessons, and tapLesson clicks one row of that list. The single test checks the teacher line, the
 * progress figure, topic order and row text, then searches, clears the search and opens one
 * lesson's detail screen.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.adapters.LessonDetailAdapter;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SubjectLessonFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        // The Realm store is shared by the whole process, so without this the rows written by an
        // earlier test would still be there.
        Realm.getDefaultInstance().deleteAll();
    }

    /** Home, My Lessons, then the package at position, its lessons all loaded. */
    static LessonDetailAdapter openPackage(MainActivity main, int position, int lessons) {
        main.findViewById(R.id.myLessons).performClick();
        // The My Lessons list must show exactly two packages before a row is clicked, so position
        // can only be 0 or 1.
        AppRun.waitUntil(() -> main.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() == 2);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        // Both screens look up the same recyclerView id, so the fragment type and progressLessons
        // checks keep this from matching the My Lessons list that is still on screen.
        AppRun.waitUntil(() -> HomeFragmentTest.shown(main) instanceof SubjectLessonFragment && main.findViewById(R.id.progressLessons) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == lessons);
        return (LessonDetailAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Lays out the rows and clicks the one at position (the screen opens it 500 ms later). */
    static void tapLesson(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Rows are laid out later, and getChildAt gives null for a row that does not exist yet.
        AppRun.waitUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
        MyLessonsFragmentTest.search(main, null);
    }

    @Test
    public void showsProgressAndAllPublishedLessonsPageByPageSearchesAndOpensOne() throws Exception {
        MainActivity main = HomeFragmentTest.home();
        LessonDetailAdapter lessons = openPackage(main, 0, 7);
        assertEquals("by Ms Lim", ((TextView) main.findViewById(R.id.teacherLessons)).getText().toString());
        // The percentage is the second child of the progressLessons group; it is polled rather
        // than asserted once, so a value that arrives after the list still passes.
        AppRun.waitUntil(() -> ((TextView) ((android.view.ViewGroup) main.findViewById(R.id.progressLessons)).getChildAt(1)).getText().toString().equals("40%"));
        String[] topics = {"Adding Fractions", "Mixed Numbers", "Comparing Fractions", "Equivalent Fractions",
                "Fractions of a Set", "Word Problems", "Revision: Fractions"};
        // getItem follows adapter order, so this checks the order of the lessons as well as their
        // topics.
        for (int i = 0; i < topics.length; i++) assertEquals(topics[i], lessons.getItem(i).getTopic());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        AppRun.waitUntil(() -> list.getChildCount() > 1);
        // Row index 1 is the second lesson, and its number counts from 1, so it shows "2".
        assertEquals("2", MyLessonsFragmentTest.row(list, 1, R.id.tvNumber));
        assertEquals("15 min", MyLessonsFragmentTest.row(list, 1, R.id.tvDuration));

        MyLessonsFragmentTest.search(main, "fractions");
        // Five of the seven topics contain "Fractions" with a capital F, which the lowercase query
        // still matches. "Mixed Numbers" and "Word Problems" drop out.
        assertEquals(5, lessons.getItemCount());
        MyLessonsFragmentTest.search(main, "volcano");
        assertEquals(0, lessons.getItemCount());
        assertTrue(main.findViewById(R.id.tvNoResult).isShown());
        main.findViewById(R.id.ivClose).performClick();
        // After ivClose, a null search brings the full list of seven back.
        MyLessonsFragmentTest.search(main, null);
        assertEquals(7, lessons.getItemCount());

        tapLesson(main, 1);
        AppRun.waitUntil(() -> HomeFragmentTest.shown(main) instanceof DetailLessonFragment);
        // Row 1 is the second topic in the list above.
        assertEquals("Mixed Numbers", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());
    }
}
