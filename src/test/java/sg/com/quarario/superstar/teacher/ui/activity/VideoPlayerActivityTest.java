/*
 * Drives VideoPlayerActivity under Robolectric with an intent for a video of lesson 1001. setUp
 * clears the default Realm, blanks the stored session and signs in, then routes every RxJava
 * computation scheduler to clock, so the cue screens' timed steps run only when a test triggers or
 * advances it. prepared() waits for the activity to pick a stream, fixes its length and fires the
 * prepared listener by hand. The helpers row and settingsRow then find list rows by their shown
 * text. The tests cover opening a part from the lesson list, speed and quality settings, index
 * jumps, quiz cues that pause playback, skipping cues and the view log written on pause.
 */
package sg.com.quarario.superstar.teacher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.model.db.Lesson;
import sg.com.quarario.superstar.teacher.model.db.ResumeLesson;
import sg.com.quarario.superstar.teacher.ui.fragment.CheckboxQuizFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.HomeFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.InputTextFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.MCQFragment;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /** Stands in for the computation scheduler the cue screens time their steps on. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by play and torn down in tearDown, which skips it while it is still null.
     */
    private ActivityController<VideoPlayerActivity> controller;
    private VideoView videoView;
    /**
     * Intent returned by AppRun.signIn; only the lesson-navigation test starts MainActivity with
     * it.
     */
    private Intent home;

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        // Empties the database so ResumeLesson rows left by an earlier test cannot meet the last
        // test's resume checks.
        Realm.getDefaultInstance().deleteAll();
        SharePreferenceHelper.getInstance().putString("JSESSIONID", "");
        home = AppRun.signIn("alex@student.example", "Secret123");
        // From here on, every request for the computation scheduler gets clock, so delayed actions
        // stay pending until triggerActions or advanceTimeBy; tearDown's RxJavaPlugins.reset
        // undoes it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy in that order, so no player carries over into the next test.
        if (controller != null) controller.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    /** The intent of video videoId of lesson 1001 from seekTime (ms). */
    public static Intent video(int videoId, int seekTime) {
        // The Lesson gets only id and topic from JSON; for example video(5001, 0) asks for video
        // 5001 of lesson 1001 from its start.
        Lesson lesson = new Gson().fromJson("{\"id\":1001,\"topic\":\"Adding Fractions\"}", Lesson.class);
        return VideoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), lesson, videoId, seekTime);
    }

    /** Starts the player, which then plays its stream as 6 minutes long. */
    public static ActivityController<VideoPlayerActivity> prepared(Intent intent) {
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoView videoView = player.get().findViewById(R.id.videoView);
        // The shadow VideoView only records the URI it is given, so a non-null URI shows the
        // activity has chosen its stream before the length is set.
        AppRun.waitUntil(() -> shadowOf(videoView).getVideoURIString() != null);
        // 360_000 ms is 6 minutes; the last test expects this value back as ViewTime.
        shadowOf(videoView).setDuration(360_000);
        // The shadow does not prepare media by itself, so the prepared listener is called
        // directly, as a real player would call it once the stream is ready.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        return player;
    }

    private VideoPlayerActivity play(int seekTime) {
        return play(video(5001, seekTime));
    }

    private VideoPlayerActivity play(Intent intent) {
        // Kept in the field so tearDown can close it.
        controller = prepared(intent);
        videoView = controller.get().findViewById(R.id.videoView);
        return controller.get();
    }

    /** The row of the list listId under parent whose text view textId shows text, once it is there. */
    static View row(View parent, int listId, int textId, String text) {
        // A one-element array lets the lambda hand the row out, since a lambda can capture only
        // effectively final locals.
        View[] found = new View[1];
        AppRun.waitUntil(() -> {
            RecyclerView list = parent.findViewById(listId);
            // The list is looked up again on each poll because it may not exist yet; only the
            // children currently laid out are searched, so a row that is not laid out is never
            // found.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(textId);
                // Labels are trimmed before comparing, and if several rows match, the last one
                // wins.
                if (label != null && label.getText().toString().trim().equals(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private View settingsRow(VideoPlayerActivity activity, String label) {
        activity.findViewById(R.id.btnSettings).performClick();
        // The dialog is taken right after the click, and the looper is idled so its list binds its
        // rows before row searches them.
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The list itself is passed as parent; View.findViewById also matches the view it is
        // called on, so row finds rvSetting there.
        return row(dialog.findViewById(R.id.rvSetting), R.id.rvSetting, R.id.tvLabel, label);
    }

    @Test
    public void aPartOfTheLessonPlaysAndTheLessonsOtherVideosOpenTheirs() {
        Intent player;
        // MainActivity is opened from the signed-in home intent and closed at the end of the
        // block; only the intent it starts is carried out.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup()) {
            AppRun.waitUntil(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof HomeFragment);
            main.get().findViewById(R.id.myLessons).performClick();
            View root = main.get().getWindow().getDecorView();
            row(root, R.id.recyclerView, R.id.titleLessons, "Mathematics P3").performClick();
            row(root, R.id.recyclerView, R.id.tvTitle, "Adding Fractions").performClick();
            // Lets 500 ms of main-looper time pass between opening the lesson and looking for its
            // part rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            row(root, R.id.rvPart, R.id.tvPartName, "Part 1: Same bottom numbers").performClick();
            // Takes the intent that clicking the part started; it becomes the player's intent.
            player = shadowOf(main.get()).getNextStartedActivity();
        }
        VideoPlayerActivity activity = play(player);
        assertTrue(shadowOf(videoView).getVideoURIString().endsWith("/media/5001/auto.m3u8"));
        // Part 1 plays stream 5001 at auto quality, and the player starts it without a further
        // tap.
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());

        // The click goes to the row's container view rather than to the row itself.
        row(activity.getWindow().getDecorView(), R.id.rvVideos, R.id.tvTitle, "Part 2: Different bottom numbers")
                .findViewById(R.id.container).performClick();
        // Choosing another video swaps the stream to 5002 and updates the title.
        AppRun.waitUntil(() -> shadowOf(videoView).getVideoURIString().endsWith("/media/5002/auto.m3u8"));
        assertEquals("Part 2: Different bottom numbers", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void settingsChangeSpeedAndQualityAndCancelKeepsBoth() throws Exception {
        VideoPlayerActivity activity = play(0);
        assertTrue(shadowOf(videoView).getVideoURIString().endsWith("/media/5001/auto.m3u8"));

        // Tapping the Speed row's container opens a second dialog listing the speeds; idling lets
        // it bind before a speed is picked.
        settingsRow(activity, "Speed").findViewById(R.id.qualityContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvSetting), R.id.rvSetting, R.id.tvName, "1.5x").performClick();
        // Settings are reopened to read back the chosen speed as the row's value.
        View speedRow = settingsRow(activity, "Speed");
        assertEquals("1.5x", ((TextView) speedRow.findViewById(R.id.tvQuality)).getText().toString());
        speedRow.findViewById(R.id.qualityContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View speeds = ShadowDialog.getLatestDialog().findViewById(R.id.rvSetting);
        // Only the chosen speed shows its check; the others are INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, row(speeds, R.id.rvSetting, R.id.tvName, "1.5x").findViewById(R.id.ivCheck).getVisibility());
        assertEquals(View.INVISIBLE, row(speeds, R.id.rvSetting, R.id.tvName, "1.0x").findViewById(R.id.ivCheck).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // Seeking to 42 s first lets the test check that changing quality keeps the position.
        videoView.seekTo(42_000);
        settingsRow(activity, "Quality").findViewById(R.id.qualityContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvSetting), R.id.rvSetting, R.id.tvName, "720p").performClick();
        // Picking 720p swaps the URI to a fixed-quality file of the same video.
        assertTrue(shadowOf(videoView).getVideoURIString().endsWith("/media/5001/720p.mp4"));
        // Resetting to 0 and firing onPrepared mimics the new stream loading from its start, so
        // the 42_000 read next must come from the player seeking back.
        videoView.seekTo(0);
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(42_000, videoView.getCurrentPosition());

        settingsRow(activity, "Quality");
        // Cancel on the settings dialog changes neither the stream nor, as the next lines check,
        // the speed and quality shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(shadowOf(videoView).getVideoURIString().endsWith("/media/5001/720p.mp4"));
        assertEquals("1.5x", ((TextView) settingsRow(activity, "Speed").findViewById(R.id.tvQuality)).getText().toString());
        assertEquals("720p", ((TextView) settingsRow(activity, "Quality").findViewById(R.id.tvQuality)).getText().toString());
    }

    @Test
    public void indexEntryMovesPlayback() {
        VideoPlayerActivity activity = play(0);
        // Tapping an index entry jumps playback straight to that entry's time, here 90 s.
        row(activity.getWindow().getDecorView(), R.id.rvIndex, R.id.tvName, "Adding with the same bottom number").performClick();
        assertEquals(90_000, videoView.getCurrentPosition());
    }

    /** Plays on to position (ms): the player's cue check runs twice a second. */
    private void playTo(int position) {
        videoView.seekTo(position);
        // Idling one 500 ms period gives the check at least one run after the seek.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private Fragment cueOnScreen(VideoPlayerActivity activity) {
        // Idles first so any pending fragment transaction is done; null means no cue is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.cueContainer);
    }

    /** Submits and waits until view shows, running the screen's timed steps as they come due. */
    private void submit(Fragment cue, int shownId) {
        cue.requireView().findViewById(R.id.btnSubmit).performClick();
        AppRun.waitUntil(() -> {
            // triggerActions runs only the actions already due on clock without moving its time,
            // so delayed steps such as the closing timer stay pending for
            // assertClosesAfterVerdict.
            clock.triggerActions();
            return cue.requireView().findViewById(shownId).getVisibility() == View.VISIBLE;
        });
    }

    /** After its verdict a cue stays 5 s, then closes and playback goes on. */
    private void assertClosesAfterVerdict(VideoPlayerActivity activity) {
        // 4 of the 5 seconds pass, so the cue must still be up; idling after each advance lets
        // work posted to the main thread run.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cueContainer).getVisibility());
        // The fifth second makes 4 + 1 = 5 s, so the cue closes, its container is hidden and the
        // video is playing again.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cueOnScreen(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.cueContainer).getVisibility());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
    }

    @Test
    public void cuesPauseTheVideoAndTheServerChecksTheAnswers() {
        VideoPlayerActivity activity = play(0);
        // Nothing shows at 19 s; the first cue, a multiple-choice question, must be up by 21 s
        // with the video paused.
        playTo(19_000);
        assertNull(cueOnScreen(activity));

        playTo(21_000);
        Fragment mcq = cueOnScreen(activity);
        assertTrue(mcq instanceof MCQFragment);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videoView).getCurrentVideoState());
        // The tap goes to the choice's text view; the verdict shows in rightAnswerContainer.
        row(mcq.requireView(), R.id.rvData, R.id.tvChoice, "1/2").findViewById(R.id.tvChoice).performClick();
        submit(mcq, R.id.rightAnswerContainer);
        assertClosesAfterVerdict(activity);

        playTo(61_000);
        Fragment checkbox = cueOnScreen(activity);
        assertTrue(checkbox instanceof CheckboxQuizFragment);
        // Two choices are ticked; the verdict is wrong and the submit button is then GONE.
        row(checkbox.requireView(), R.id.rvData, R.id.tvChoice, "2/4").findViewById(R.id.tvChoice).performClick();
        row(checkbox.requireView(), R.id.rvData, R.id.tvChoice, "1/3").findViewById(R.id.tvChoice).performClick();
        submit(checkbox, R.id.wrongAnswerContainer);
        assertEquals(View.GONE, checkbox.requireView().findViewById(R.id.btnSubmit).getVisibility());
        // Tapping a choice after the verdict leaves it with the wrong-answer background, checked
        // through the drawable's resource id.
        row(checkbox.requireView(), R.id.rvData, R.id.tvChoice, "1/3").findViewById(R.id.tvChoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View wrongPick = row(checkbox.requireView(), R.id.rvData, R.id.tvChoice, "1/3").findViewById(R.id.tvChoice);
        assertEquals(R.drawable.bg_wrong_answer, shadowOf(wrongPick.getBackground()).getCreatedFromResId());
        assertClosesAfterVerdict(activity);

        playTo(101_000);
        Fragment input = cueOnScreen(activity);
        assertTrue(input instanceof InputTextFragment);
        ((EditText) input.requireView().findViewById(R.id.edtAnswer)).setText(" Three Quarters ");
        submit(input, R.id.correctContainer);
        assertClosesAfterVerdict(activity);
    }

    @Test
    public void submittingNothingSkipsEachCue() {
        VideoPlayerActivity activity = play(0);
        // Each cue time from the other test is visited in turn.
        for (int position : new int[]{21_000, 61_000, 101_000}) {
            playTo(position);
            Fragment cue = cueOnScreen(activity);
            // Clock time is read before the submit so the delay until the cue closes can be
            // measured.
            long shownAt = clock.now(TimeUnit.MILLISECONDS);
            cue.requireView().findViewById(R.id.btnSubmit).performClick();
            AppRun.waitUntil(() -> {
                // Each poll moves clock 100 ms, so the closing timer can come due even with no
                // answer given.
                clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
                return cueOnScreen(activity) == null;
            });
            // With nothing submitted the cue must close in under 5 s of clock time, less than the
            // 5 s a verdict stays, and playback must resume.
            assertTrue(clock.now(TimeUnit.MILLISECONDS) - shownAt < 5_000);
            assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        }
    }

    @Test
    public void leavingStoresAndSendsTheViewLogAndKeepsThePosition() {
        VideoPlayerActivity activity = play(0);
        // Waits until the activity's private viewLogId field, read by reflection, is set, so
        // pausing has a log to write.
        AppRun.waitUntil(() -> ReflectionHelpers.getField(activity, "viewLogId") != null);
        videoView.seekTo(42_000);
        // Pausing writes the view log as JSON under a key holding the lesson id 1001, with the 42
        // s position and the event stop.
        controller.pause();
        String key = "tracking1001";
        JsonObject sent = new Gson().fromJson(SharePreferenceHelper.getInstance().getString(key), JsonObject.class);
        assertEquals(42_000, sent.get("currPlaybackTime").getAsInt());
        assertEquals("stop", sent.get("playerEvent").getAsString());
        // Then the stored entry must become empty.
        AppRun.waitUntil(() -> SharePreferenceHelper.getInstance().getString(key).isEmpty());

        Realm realm = Realm.getDefaultInstance();
        // The ResumeLesson row with id 5001 is turned into JSON through Gson so its fields can be
        // read by name.
        JsonObject resume = new Gson().toJsonTree(realm.where(ResumeLesson.class).equalTo("id", 5001).findAll().first()).getAsJsonObject();
        assertEquals(1001, resume.get("videoId").getAsInt());
        assertEquals(42_000, resume.get("seekTime").getAsInt());
        // ViewTime matches the 6-minute length set in prepared.
        assertEquals(360_000, resume.get("ViewTime").getAsInt());
    }
}
