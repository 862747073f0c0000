package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivityTest.prepared;
import static sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivityTest.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class ResumeLessonFragmentTest {

    private Intent home;

    @Before
    public void setUp() throws Exception {
        Realm.getDefaultInstance().deleteAll();
        SharePreferenceHelper.getInstance().putString("JSESSIONID", "");
        home = AppRun.signIn("alex@student.example", "Secret123");
    }

    /** The home's Resume Lesson tile opens the list. */
    private RecyclerView resumeList(ActivityController<MainActivity> main) {
        AppRun.waitUntil(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof HomeFragment);
        main.get().findViewById(R.id.resumeLesson).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().findViewById(R.id.rcvResumeLesson);
    }

    @Test
    public void listsPartlyWatchedVideosAndResumesWhereTheyStopped() {
        ActivityController<VideoPlayerActivity> first = prepared(video(5001, 0));
        ((VideoView) first.get().findViewById(R.id.videoView)).seekTo(42_000);
        first.pause().stop().destroy();
        ActivityController<VideoPlayerActivity> second = prepared(video(5002, 0));
        VideoView videoView = second.get().findViewById(R.id.videoView);
        shadowOf(videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        second.pause().stop().destroy();

        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup()) {
            RecyclerView list = resumeList(main);
            assertEquals(1, list.getAdapter().getItemCount());
            View row = list.getChildAt(0);
            assertEquals("Adding Fractions", ((TextView) row.findViewById(R.id.tvLessonName)).getText().toString());
            assertEquals("Part 1: Same bottom numbers", ((TextView) row.findViewById(R.id.tvPartName)).getText().toString());
            assertEquals("Stopped at 00:42", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
            assertEquals("06:00", ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());

            row.performClick();
            ActivityController<VideoPlayerActivity> resumed = prepared(shadowOf(main.get()).getNextStartedActivity());
            assertEquals(42_000, ((VideoView) resumed.get().findViewById(R.id.videoView)).getCurrentPosition());
            resumed.pause().stop().destroy();
        }
    }

    @Test
    public void noPartlyWatchedVideoShowsTheEmptyCard() {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup()) {
            assertEquals(0, resumeList(main).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, main.get().findViewById(R.id.cvNoLesson).getVisibility());
        }
    }
}
