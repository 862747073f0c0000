package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.db.Lesson;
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

    /** Plays video of lesson 1001 (6 minutes long) from seekTime and hands the player back prepared. */
    private static ActivityController<VideoPlayerActivity> play(Intent intent) {
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoView videoView = player.get().findViewById(R.id.videoView);
        AppRun.waitUntil(() -> shadowOf(videoView).getVideoURIString() != null);
        shadowOf(videoView).setDuration(360_000);
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        return player;
    }

    private static Intent video(int videoId) {
        Lesson lesson = new Gson().fromJson("{\"id\":1001,\"topic\":\"Adding Fractions\"}", Lesson.class);
        return VideoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), lesson, videoId, 0, null);
    }

    private RecyclerView resumeList(ActivityController<MainActivity> main) {
        main.get().changeFragment(ResumeLessonFragment.newInstance(), true);
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().findViewById(R.id.rcvResumeLesson);
    }

    @Test
    public void listsPartlyWatchedVideosAndResumesWhereTheyStopped() {
        ActivityController<VideoPlayerActivity> first = play(video(5001));
        ((VideoView) first.get().findViewById(R.id.videoView)).seekTo(42_000);
        first.pause().stop().destroy();
        ActivityController<VideoPlayerActivity> second = play(video(5002));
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
            ActivityController<VideoPlayerActivity> resumed = play(shadowOf(main.get()).getNextStartedActivity());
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
