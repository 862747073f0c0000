/*
 * Robolectric tests of the lesson detail screen, reached from the home by opening the first
 * package and tapping one of its lessons. openLesson returns the activity controller so that a
 * test can recreate the activity. The tests check the part rows, the worksheet PDF intent and the
 * bytes behind its URI, the video player intent a part starts, state after recreation, and the
 * dialog shown for a missing answer PDF.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailLessonFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    /**
     * Passes 0 and 7 to SubjectLessonFragmentTest.openPackage; 7 matches the lesson count the
     * first test checks after going back.
     */
    static ActivityController<MainActivity> openLesson(int position) throws Exception {
        ActivityController<MainActivity> screen = HomeFragmentTest.homeScreen();
        MainActivity main = screen.get();
        SubjectLessonFragmentTest.openPackage(main, 0, 7);
        SubjectLessonFragmentTest.tapLesson(main, position);
        AppRun.waitUntil(() -> HomeFragmentTest.shown(main) instanceof DetailLessonFragment);
        return screen;
    }

    @Test
    public void showsPartsAndOpensTheWorksheetPdf() throws Exception {
        ActivityController<MainActivity> screen = openLesson(0);
        MainActivity main = screen.get();
        assertEquals("Adding Fractions", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView parts = main.findViewById(R.id.rvPart);
        // Waits for both part rows to be laid out before reading row 1.
        AppRun.waitUntil(() -> parts.getChildCount() == 2);
        assertEquals("Part 2: Different bottom numbers", MyLessonsFragmentTest.row(parts, 1, R.id.tvPartName));
        assertEquals("6 mins", MyLessonsFragmentTest.row(parts, 1, R.id.tvTime));

        main.findViewById(R.id.btnWorksheetPDF).performClick();
        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity below then
        // takes it.
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // Reads the first four bytes behind the data URI; ISO-8859-1 maps each byte to one
        // character, so a real PDF gives "%PDF".
        try (InputStream pdf = main.getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("%PDF", new String(pdf.readNBytes(4), StandardCharsets.ISO_8859_1));
        }

        parts.getChildAt(0).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The default 0 is returned when the extra is missing, so the check fails unless the first
        // part's video id 5001 was passed.
        assertEquals(5001, player.getIntExtra("video_id", 0));

        // Recreating the activity must keep the detail screen and its title; back then returns to
        // the lesson list with all 7 lessons.
        MainActivity recreated = screen.recreate().get();
        assertEquals("Adding Fractions", ((TextView) recreated.findViewById(R.id.tvTitle)).getText().toString());
        recreated.onBackPressed();
        AppRun.waitUntil(() -> HomeFragmentTest.shown(recreated) instanceof SubjectLessonFragment);
        RecyclerView lessons = recreated.findViewById(R.id.recyclerView);
        AppRun.waitUntil(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 7);
    }

    @Test
    public void lessonWithoutAnswerPdfShowsTheServersError() throws Exception {
        // Lesson 1 has no answer PDF, so the tap shows the server's message in a dialog.
        MainActivity main = openLesson(1).get();
        main.findViewById(R.id.btnAnswerPDF).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription) != null
                && "This lesson has no homework".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText()));
        // No viewer or other activity is started for a missing PDF.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
