/*
 * Drives EngageActivity while a socket client acts as the mentor. Each test signs the student in,
 * logs the mentor client in, waits for its confirmation, and then acts through the activity's
 * views. The helpers build on one another: open waits for the ask form and a filled subject list,
 * ask fills in and submits that form, and chat adds the mentor's acceptance and waits for the chat
 * screen. Progress is judged only by waitUntil conditions on fragments, dialog texts, list counts
 * and the events the mentor client recorded. close ends any chat still running before the client
 * and activity are released.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.com.quarario.superstar.teacher.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.adapters.SpinnerSubjectAdapter;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryDetailFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.RateReviewFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ViewAttachmentDialogFragment;
import sg.com.quarario.superstar.teacher.helper.DataHelper;
import sg.com.quarario.superstar.teacher.helper.StudyTrackerHelper;
import sg.com.quarario.superstar.teacher.ui.fragment.AchievementFragment;
import sg.com.quarario.superstar.teacher.ui.activity.GalleryActivity;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;
import stubs.socket.MentorClient;

/**
 * The Engage jobs, signed in as the seeded child, in EngageActivity (what Home's Engage tile
 * opens), with a seeded mentor on the mentor client of the chat stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngageActivityTest {

    /**
     * controller and activity stay null until a test opens the screen, and close relies on that to
     * skip the activity teardown.
     */
    private ActivityController<EngageActivity> controller;
    private EngageActivity activity;
    private MentorClient mentor;

    @Before
    public void signIn() throws Exception {
        AppRun.signIn("alex@student.example", "Secret123");
        // The mentor client connects to the same socket address the app reads from its string
        // resources.
        mentor = new MentorClient(url(R.string.socket_url));
        mentor.login(51, "Mentor123");
        waitUntil(() -> mentor.last("mentorLoggedIn") != null);
    }

    /** Leaves no running session behind for the next test: the mentor drops it while the student sees it. */
    @After
    public void close() {
        // A chat still in progress is one whose chat screen has no Done button. The mentor drops
        // it before its client closes, and the wait for Done makes the drop reach the app before
        // the activity finishes.
        if (controller != null && current() instanceof ChatFragment && !activity.findViewById(R.id.tvDone).isShown()) {
            mentor.drop();
            waitUntil(() -> activity.findViewById(R.id.tvDone).isShown());
        }
        if (mentor != null) mentor.close();
        if (controller != null) {
            activity.finish();
            controller.close();
        }
    }

    private static String url(int setting) {
        return RuntimeEnvironment.getApplication().getString(setting);
    }

    private static void signOut() {
        SharePreferenceHelper.getInstance().putString("JSESSIONID", "");
    }

    private void open() {
        controller = Robolectric.buildActivity(EngageActivity.class).setup();
        activity = controller.get();
        // Waiting for a non-empty subject adapter means ask always has a first subject to click.
        waitUntil(() -> current() instanceof AskQuestionFragment && spinner().getAdapter().getCount() > 0);
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private Spinner spinner() {
        return activity.findViewById(R.id.spnSubject);
    }

    /**
     * Selects the first subject by clicking its drop-down row, types the question and presses the
     * bottom button. With no subject or text, the form's error labels show instead, as the first
     * test checks.
     */
    private void ask(String question) {
        ((SpinnerSubjectAdapter) spinner().getAdapter()).getDropDownView(0, null, spinner()).performClick();
        ((EditText) activity.findViewById(R.id.edtQuestion)).setText(question);
        activity.findViewById(R.id.btnBottom).performClick();
    }

    /** Asks a question, the mentor accepts it, and the chat opens. */
    private void chat(String question) {
        open();
        // Forgets any earlier newQuestion so the wait below succeeds only for this question.
        mentor.forget("newQuestion");
        ask(question);
        waitUntil(() -> mentor.last("newQuestion") != null);
        // The chat counts as open only when three things hold: the chat fragment shows, the mentor
        // has seen chatStarted, and the list holds at least the question row.
        mentor.accept(mentor.offered());
        waitUntil(() -> current() instanceof ChatFragment && mentor.last("chatStarted") != null && messages().getAdapter().getItemCount() > 0);
    }

    private RecyclerView messages() {
        return activity.findViewById(R.id.rcvChat);
    }

    private View row(RecyclerView list, int position) {
        // A row's view holder exists only once the RecyclerView has laid that row out, so the wait
        // comes before the lookup.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The session as the backend stand-in filed it (started by another sandbox's class loader, hence by name). */
    private static JSONObject filed(int engageId) {
        Object backend = System.getProperties().get("stubs.backend");
        try {
            // engageRecord's result is turned into text and parsed as JSON. Any reflection or
            // parsing failure becomes an AssertionError that fails the test.
            return new JSONObject(String.valueOf(backend.getClass().getMethod("engageRecord", int.class).invoke(backend, engageId)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A text of the dialog shown last, null while it has no such view. */
    private static String dialogText(int id) {
        Dialog dialog = dialog();
        // A hidden dialog counts as none, so a condition on its text stays false until the dialog
        // is actually showing.
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void askValidatesSearchesAndCancels() {
        open();
        // Submitting the empty form must show both the subject error and the question error.
        activity.findViewById(R.id.btnBottom).performClick();
        // The condition is already true, so this call returns after a single round of waitUntil's
        // own work, ahead of the visibility checks.
        waitUntil(() -> true);
        assertTrue(activity.findViewById(R.id.tvErrorSubject).isShown());
        assertTrue(activity.findViewById(R.id.tvErrorQuestion).isShown());

        ask("How do I find 3/4 of 12?");
        // The search dialog must report one available mentor, matching the single mentor client
        // that is logged in.
        waitUntil(() -> mentor.last("newQuestion") != null && "1".equals(dialogText(R.id.tvNumberMentor)));
        assertEquals("How do I find 3/4 of 12?", ((JSONObject) mentor.last("newQuestion")).optString("question"));

        // Cancelling the search must reach the mentor as questionClosed and show the cancellation
        // message.
        dialog().findViewById(R.id.btnCancel).performClick();
        waitUntil(() -> mentor.last("questionClosed") != null && "Your search has been cancelled.".equals(dialogText(R.id.tvDescription)));
    }

    @Test
    public void tooFewTokensShowsTheMessage() throws Exception {
        // Only the stored cookie is emptied before the second account signs in.
        signOut();
        AppRun.signIn("sam@student.example", "Secret456");
        open();
        ask("What is a noun?");
        waitUntil(() -> "You don't have enough tokens to ask a question.".equals(dialogText(R.id.tvDescription)));
        // With too few tokens the question never reaches the mentor, so no newQuestion was
        // recorded.
        assertEquals(null, mentor.last("newQuestion"));
    }

    @Test
    public void chatsBothWaysAndSeesTheMentorState() throws Exception {
        chat("Why is 1/2 bigger than 1/3?");
        assertEquals("Why is 1/2 bigger than 1/3?", text(row(messages(), 0), R.id.tvMessage));

        ((EditText) activity.findViewById(R.id.edtMessage)).setText("Hello");
        // Typing into the message box, before anything is sent, already makes the mentor receive a
        // typing status.
        waitUntil(() -> mentor.last("receiveTypingStatus") != null);
        activity.findViewById(R.id.btnSend).performClick();
        waitUntil(() -> mentor.last("receiveMessage") != null);
        assertEquals("Hello", ((JSONObject) mentor.last("receiveMessage")).optString("content"));

        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 JPEG is written to the cache so that the gallery result can point to a
            // real file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.btnAttachment).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Answers the gallery request as if the user had picked that file, passing its path under
        // GalleryActivity.EXTRA_PATH.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra(GalleryActivity.EXTRA_PATH, photo.getPath()));
        // The photo goes out as a message of type 2, whose content the next line checks is a JPEG
        // data URI.
        waitUntil(() -> ((JSONObject) mentor.last("receiveMessage")).optInt("type") == 2);
        assertTrue(((JSONObject) mentor.last("receiveMessage")).optString("content").startsWith("data:image/jpeg;base64,"));

        mentor.typing(true);
        // Four rows are expected here: the question, the text, the photo, and the mentor's typing
        // row.
        waitUntil(() -> messages().getAdapter().getItemCount() == 4);
        mentor.forget("viewed");
        mentor.say("Cut a cake into 2 and into 3.");
        // The count stays at four, so the mentor's message takes the typing row's place at
        // position 3. The viewed event shows the app reported that message as seen.
        waitUntil(() -> messages().getAdapter().getItemCount() == 4 && mentor.last("viewed") != null);
        assertEquals("Cut a cake into 2 and into 3.", text(row(messages(), 3), R.id.tvMessage));
        mentor.seen();
        // Row 1 is the student's "Hello", which shows the seen mark once the mentor reports having
        // seen it.
        waitUntil(() -> row(messages(), 1).findViewById(R.id.icSeen).isShown());

        // An inline PNG data URI sent as the mentor's image becomes the fifth row, and clicking it
        // opens the attachment dialog fragment.
        mentor.image("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        waitUntil(() -> messages().getAdapter().getItemCount() == 5);
        row(messages(), 4).findViewById(R.id.imvMessage).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ViewAttachmentDialogFragment") instanceof ViewAttachmentDialogFragment);

        mentor.close();
        // Closing the mentor client marks the mentor offline in the header and brings up a dialog
        // about waiting for the mentor to reconnect.
        waitUntil(() -> text(activity.findViewById(R.id.cslHeader), R.id.tvTeacher).equals("Mr Tan Wei (offline)")
                && dialogText(R.id.tvGottenAnswer) != null);
        assertTrue(dialogText(R.id.tvDescription).contains("minutes for your mentor to reconnect"));
        // A new client logging in with the same mentor id counts as the reconnect: the offline
        // mark goes away and the dialog closes.
        mentor = new MentorClient(url(R.string.socket_url));
        mentor.login(51, "Mentor123");
        waitUntil(() -> text(activity.findViewById(R.id.cslHeader), R.id.tvTeacher).equals("Mr Tan Wei") && !dialog().isShowing());

        mentor.end();
        waitUntil(() -> activity.findViewById(R.id.tvDone).isShown());
        // The end-of-session text names who ended the session, here the mentor.
        assertTrue(text(activity.findViewById(R.id.cslContainer), R.id.tvSessionEnd).startsWith("Session ended by the mentor on"));
    }

    @Test
    public void studentEndsAfterConfirmingThenRates() {
        chat("How many sides has a hexagon?");
        // The engage id is read before ending, so the filed record can still be looked up after
        // the activity has finished.
        int engageId = mentor.engageId();
        // In the chat, the right header icon asks whether to end the session, and tvYes confirms.
        activity.findViewById(R.id.ivRight).performClick();
        waitUntil(() -> dialogText(R.id.tvYes) != null);
        dialog().findViewById(R.id.tvYes).performClick();
        waitUntil(() -> activity.findViewById(R.id.tvDone).isShown());
        assertTrue(text(activity.findViewById(R.id.cslContainer), R.id.tvSessionEnd).startsWith("Session ended by you on"));
        // The mentor must receive sessionEnded with status 3 for this session ended by the
        // student.
        assertEquals(3, ((JSONObject) mentor.last("sessionEnded")).optInt("status"));

        activity.findViewById(R.id.tvDone).performClick();
        waitUntil(() -> current() instanceof RateReviewFragment && ShadowToast.getTextOfLatestToast() != null);
        // The earned star count is read from the toast shown with the rating screen.
        assertEquals("You have earned 1 stars in this session", ShadowToast.getTextOfLatestToast());
        ((MaterialRatingBar) activity.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) activity.findViewById(R.id.edtReview)).setText("Very clear \uD83D\uDC4D");
        // icTick submits the rating. The test waits until the filed record gains a rating field,
        // then checks the rating, that the review was filed without the typed emoji, and that the
        // activity is finishing.
        activity.findViewById(R.id.icTick).performClick();
        waitUntil(() -> filed(engageId).has("rating"));
        assertEquals(4, filed(engageId).optInt("rating"));
        assertEquals("Very clear ", filed(engageId).optString("review"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mentorDropsAndTheStudentSearchesAgain() {
        chat("What is an adjective?");
        int engageId = mentor.engageId();
        mentor.forget("newQuestion");
        // Forgetting newQuestion first means the wait below can only see the search the app starts
        // again after the drop.
        mentor.drop();
        waitUntil(() -> activity.findViewById(R.id.tvDone).isShown() && dialogText(R.id.tvYes) != null);
        assertTrue(text(activity.findViewById(R.id.cslContainer), R.id.tvSessionEnd).startsWith("Session dropped by the mentor on"));
        // Confirming the offer after a drop searches again with the same question under a new
        // engage id. The asserts check both before the search is cancelled.
        dialog().findViewById(R.id.tvYes).performClick();
        waitUntil(() -> current() instanceof AskQuestionFragment && mentor.last("newQuestion") != null);
        JSONObject again = (JSONObject) mentor.last("newQuestion");
        assertEquals("What is an adjective?", again.optString("question"));
        assertTrue(again.optInt("engageId") != engageId);
        waitUntil(() -> dialogText(R.id.tvNumberMentor) != null);
        dialog().findViewById(R.id.btnCancel).performClick();
        waitUntil(() -> mentor.last("questionClosed") != null);
    }

    @Test
    public void runningSessionResumesAndAnEndedOneGoesToRating() {
        chat("Is zero even?");
        // Leaving with the left icon finishes the activity while the session keeps running.
        activity.findViewById(R.id.ivLeft).performClick();
        assertTrue(activity.isFinishing());
        controller.close();

        open();
        // Reopening offers the running session on a card, and the bottom button resumes it with
        // only the question in the transcript.
        waitUntil(() -> activity.findViewById(R.id.cvSessionDetected).isShown());
        activity.findViewById(R.id.btnBottom).performClick();
        waitUntil(() -> current() instanceof ChatFragment && messages().getAdapter().getItemCount() == 1);
        assertEquals("Is zero even?", text(row(messages(), 0), R.id.tvMessage));
        // Finishing the resumed screen must reach the mentor as studentDisconnected before the
        // mentor ends the session.
        mentor.forget("studentDisconnected");
        activity.finish();
        controller.close();

        waitUntil(() -> mentor.last("studentDisconnected") != null);
        mentor.end();
        // open is not used here because it waits for the ask form, while an ended session opens
        // straight to the rating screen.
        controller = Robolectric.buildActivity(EngageActivity.class).setup();
        activity = controller.get();
        waitUntil(() -> current() instanceof RateReviewFragment);
    }

    @Test
    public void theSameAccountSignedInElsewhereEndsThisSession() throws Exception {
        open();
        HttpURLConnection http = (HttpURLConnection) new URL(url(R.string.api_base_url) + "api/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write("{\"email\":\"alex@student.example\",\"password\":\"Secret123\"}".getBytes(StandardCharsets.UTF_8));
        // getHeaderField sends the request and reads the reply. The cookie's name=value pair is
        // the part before the first semicolon.
        String session = http.getHeaderField("Set-Cookie").split(";")[0];
        IO.Options options = new IO.Options();
        options.transports = new String[]{WebSocket.NAME};
        Socket elsewhere = IO.socket(url(R.string.socket_url), options);
        elsewhere.connect();
        // Authenticates a second socket with that fresh session, which the open screen must answer
        // with its multiple-login dialog. The finally block disconnects the socket even when the
        // wait fails.
        elsewhere.emit("authentication", new JSONObject().put("studentId", 1001).put("sessionId", session));
        try {
            waitUntil(() -> activity.isMultiLoginDialogShowing());
        } finally {
            elsewhere.disconnect();
        }
    }

    @Test
    public void historyListsSessionsAndShowsATranscript() throws Exception {
        open();
        // On the ask form, the right header icon opens the chat history.
        activity.findViewById(R.id.ivRight).performClick();
        waitUntil(() -> current() instanceof ChatHistoryFragment);
        RecyclerView list = activity.findViewById(R.id.rcvChatHistory);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        assertEquals("Mr Tan Wei", text(first, R.id.tvMentorName));
        assertEquals("Mathematics P3", text(first, R.id.tvPackageName));
        // Start times show as day/month/year followed by a 12-hour clock.
        assertEquals("12/03/2024, 10:05 AM", text(first, R.id.tvStartDate));
        assertTrue(first.findViewById(R.id.tvTokenYellow).isShown());

        first.performClick();
        waitUntil(() -> current() instanceof ChatHistoryDetailFragment && messages().getAdapter().getItemCount() == 3);
        assertEquals("Session ended by you on 12 Mar 2024, 10:25 AM.", text(activity.findViewById(R.id.cslContainer), R.id.tvSessionEnd));
        assertEquals("How do I add 1/3 and 1/4?", text(row(messages(), 0), R.id.tvMessage));
        // Recreating the activity must keep the detail screen and its three messages.
        controller.recreate();
        activity = controller.get();
        waitUntil(() -> current() instanceof ChatHistoryDetailFragment && messages().getAdapter().getItemCount() == 3);
        assertEquals("Session ended by you on 12 Mar 2024, 10:25 AM.", text(activity.findViewById(R.id.cslContainer), R.id.tvSessionEnd));

        // The second account has no sessions, so its history shows the empty card instead of a
        // list.
        signOut();
        AppRun.signIn("sam@student.example", "Secret456");
        activity.finish();
        controller.close();
        open();
        activity.findViewById(R.id.ivRight).performClick();
        waitUntil(() -> current() instanceof ChatHistoryFragment && activity.findViewById(R.id.cvNoChatHistory).isShown());
    }

    @Test
    public void homeAsksForTheAchievementsPage() {
        // The study-tracker flag makes the activity open on the achievements page. Setup is done
        // here instead of through open, which would wait for the ask form.
        StudyTrackerHelper.getInstance().putExtra("isStudyTracker", true);
        controller = Robolectric.buildActivity(EngageActivity.class).setup();
        activity = controller.get();
        waitUntil(() -> current() instanceof AchievementFragment);
    }

    @Test
    public void anAssessmentQuestionFillsTheForm() {
        // The base64 and subject_id values left in DataHelper prefill the ask form. Subject 102
        // shows as Science P4, and the image shows as an attachment whose removal brings back the
        // add button.
        DataHelper.getInstance().putExtra("base64", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        DataHelper.getInstance().putExtra("subject_id", 102);
        open();
        waitUntil(() -> text(activity.findViewById(R.id.cvEngageQuestion), R.id.edtSubject).equals("Science P4"));
        assertTrue(activity.findViewById(R.id.ivAttachment).isShown());
        assertTrue(activity.findViewById(R.id.btnRemoveAttachment).isShown());
        activity.findViewById(R.id.btnRemoveAttachment).performClick();
        waitUntil(() -> activity.findViewById(R.id.btnAddAttachment).isShown());
    }
}
