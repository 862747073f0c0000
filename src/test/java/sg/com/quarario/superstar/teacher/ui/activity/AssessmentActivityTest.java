/*
 * Runs assessments through AssessmentActivity. choose fills the form's four spinners and starts a
 * quiz whose screen depends on the difficulty, answer and type act on the current question, and
 * finishedWith reads the ComputeResult the host returns. Several tests then hand that result to
 * MainActivity under request 3333 to reach the home's result screen and its Review button.
 * DataHolder and DataHelper are singletons that carry quiz, answer and Engage data between
 * screens, so each test clears both before signing in. The sign-in Intent is kept to start
 * MainActivity later.
 */
package sg.com.quarario.superstar.teacher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.com.quarario.superstar.teacher.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.adapters.SpinnerListenerAdapter;
import sg.com.quarario.superstar.teacher.feature.engage.view.EngageActivity;
import sg.com.quarario.superstar.teacher.helper.DataHelper;
import sg.com.quarario.superstar.teacher.helper.DataHolder;
import sg.com.quarario.superstar.teacher.model.assessment.AllAnswer;
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult;
import sg.com.quarario.superstar.teacher.model.assessment.Quiz;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentFormFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizSuperFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentResultFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentReviewFragment;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

/**
 * The assessment jobs, signed in as the seeded child, in the host the home tile opens (request 3333).
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentActivityTest {

    private Intent main;
    private AssessmentActivity activity;

    @Before
    public void signIn() throws Exception {
        DataHolder.getInstance().clearAll();
        DataHelper.getInstance().clearAll();
        main = AppRun.signIn("alex@student.example", "Secret123");
    }

    private void open() {
        activity = Robolectric.buildActivity(AssessmentActivity.class).setup().get();
    }

    private Fragment screen() {
        // Runs committed fragment transactions so that the lookup sees the current screen at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private void pick(int spinnerId, String name) {
        Spinner spinner = activity.findViewById(spinnerId);
        // The spinner's items arrive after setup, so the method waits for a non-empty adapter.
        waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        SpinnerListenerAdapter adapter = (SpinnerListenerAdapter) spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getItem(i).getName())) {
                // Clicking an item's drop-down view selects it. A name that is not offered leaves
                // the loop and fails with an AssertionError.
                adapter.getDropDownView(i, null, spinner).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** Opens the host and starts Mathematics P3, Primary 3, Fractions at the given difficulty. */
    private void choose(String difficulty) {
        open();
        assertTrue(screen() instanceof AssessmentFormFragment);
        pick(R.id.spnTitle, "Mathematics P3");
        pick(R.id.spnLevel, "Primary 3");
        pick(R.id.spnTopic, "Fractions");
        pick(R.id.spnDifficulty, difficulty);
        // The bottom button starts the quiz only once every spinner has a pick, as the first test
        // shows.
        click(R.id.btnBottom);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private boolean at(String question) {
        TextView label = activity.findViewById(R.id.tvQuestion);
        return label != null && label.getText().toString().equals(question);
    }

    private void type(String... answers) {
        RecyclerView rows = activity.findViewById(R.id.rcvOpenAnswer);
        // getChildAt sees only rows that are laid out, so the method waits until there is one row
        // per answer.
        waitUntil(() -> rows.getChildCount() == answers.length);
        for (int i = 0; i < answers.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.edtAnswer)).setText(answers[i]);
        }
    }

    /** Next on a choice, then the marking, then Submit. */
    private void answer(int... rows) {
        for (int row : rows) click(row);
        click(R.id.btnBottom);
        // Submit appears once the answer is marked, and the caller then presses it to go on.
        waitUntil(() -> shown(R.id.btnSubmit));
    }

    private ComputeResult finishedWith() {
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The host must finish with RESULT_OK and carry the ComputeResult under the "result"
        // extra.
        return shadowOf(activity).getResultIntent().getParcelableExtra("result");
    }

    @Test
    public void formNeedsEveryPickAndOpensTheQuizOfTheDifficulty() {
        open();
        waitUntil(() -> ((Spinner) activity.findViewById(R.id.spnTitle)).getAdapter() != null);
        click(R.id.btnBottom);
        // With nothing picked, the title field gets an error and the form stays on screen.
        assertNotNull(((EditText) activity.findViewById(R.id.edtTitle)).getError());
        assertTrue(screen() instanceof AssessmentFormFragment);

        choose("Explorer");
        // Explorer opens the practise quiz, titled "Question 1", while Superstar opens the revise
        // quiz, titled "Question 1 of 4".
        waitUntil(() -> screen() instanceof AssessmentQuizFragment && at("Question 1"));
        choose("Superstar");
        waitUntil(() -> screen() instanceof AssessmentQuizSuperFragment && at("Question 1 of 4"));
    }

    @Test
    public void formOffersTheUnfinishedAssessmentAndResumesAtItsQuestion() {
        choose("Superstar");
        waitUntil(() -> at("Question 1 of 4"));
        // Answers question 1 with the second choice, moves to question 2 and finishes there,
        // leaving the assessment unfinished.
        click(R.id.cslParent2);
        click(R.id.btnBottom);
        waitUntil(() -> at("Question 2 of 4"));
        activity.finish();

        open();
        // Reopening shows a dialog offering the unfinished assessment. Yes resumes at question 2,
        // where two typed answers let the quiz go on to question 3.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        waitUntil(() -> screen() instanceof AssessmentQuizSuperFragment && at("Question 2 of 4"));
        type("2", "6");
        click(R.id.btnBottom);
        waitUntil(() -> at("Question 3 of 4"));
    }

    @Test
    public void practiseQuizMarksEachAnswerAndReturnsTheResult() {
        choose("Explorer");
        waitUntil(() -> at("Question 1"));
        answer(R.id.cslParent2);
        // After the second choice at question 1, the Ask button stays hidden and the answer card
        // shows.
        assertTrue(!shown(R.id.btnAsk) && shown(R.id.cvAnswer));
        click(R.id.btnSubmit);

        waitUntil(() -> at("Question 2"));
        answer(R.id.cslParent1, R.id.cslParent2);
        // Picking the first row and then the second at question 2 leaves the Ask button showing.
        assertTrue(shown(R.id.btnAsk));
        click(R.id.btnSubmit);

        waitUntil(() -> at("Question 3"));
        type("2", "6");
        // Once both typed answers are filled in, the bottom button is enabled.
        assertTrue(activity.findViewById(R.id.btnBottom).isEnabled());
        // There is no choice to click, so only the bottom button is pressed before waiting for
        // Submit.
        answer();
        click(R.id.btnSubmit);

        ComputeResult result = finishedWith();
        assertTrue(result.getPass());
        assertEquals("Well Done!", result.getMainText());
        // The Explorer run passes and reports difficulty id "1".
        assertEquals("1", result.getDifficultId());
    }

    /** Takes the revise quiz (Superstar): the second choice at questions 1, 3 and 4, the given answers typed at question 2. */
    private void takeReviseQuiz(String... typed) {
        choose("Superstar");
        waitUntil(() -> at("Question 1 of 4"));
        click(R.id.cslParent2);
        click(R.id.btnBottom);
        waitUntil(() -> at("Question 2 of 4"));
        // Unlike the practise quiz, the revise quiz shows no answer card after a question.
        assertTrue(!shown(R.id.cvAnswer));
        type(typed);
        click(R.id.btnBottom);
        waitUntil(() -> at("Question 3 of 4"));
        click(R.id.cslParent2);
        click(R.id.btnBottom);
        waitUntil(() -> at("Question 4 of 4"));
        // On the last question the bottom button reads Submit instead of moving on.
        assertEquals("Submit", ((TextView) activity.findViewById(R.id.btnBottom)).getText().toString());
        click(R.id.cslParent2);
        click(R.id.btnBottom);
    }

    @Test
    public void reviseQuizSavesEveryAnswerAndComputesTheResultOnTheLast() {
        takeReviseQuiz("2", "6");

        ComputeResult result = finishedWith();
        assertTrue(result.isSuperstar());
        assertEquals("Well Done!", result.getMainText());
        assertEquals(true, DataHolder.getInstance().getExtra("isReview"));
        // Answers are kept per question: 2 for the second choice at questions 1, 3 and 4, and -1
        // at the typed question 2, giving [2, -1, 2, 2].
        assertEquals(Arrays.asList(2, -1, 2, 2), DataHolder.getInstance().getExtra("answers"));
        @SuppressWarnings("unchecked")
        List<AllAnswer> typed = (List<AllAnswer>) DataHolder.getInstance().getExtra("listAllAnswer");
        // listAllAnswer holds the two typed answers at index 1, which is question 2, and null at
        // index 2 for a choice question.
        assertEquals(2, typed.get(1).getAnswers().size());
        assertNull("question 3 is a choice question", typed.get(2).getAnswers());
    }

    @Test
    public void resultFromTheHostShowsOnTheHomeAndReviewOpensTheNextDifficulty() {
        choose("Conqueror");
        waitUntil(() -> at("Question 1"));
        answer(R.id.cslParent2);
        click(R.id.btnSubmit);
        waitUntil(activity::isFinishing);

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity shown = screen.get();
        // Starting the host under request 3333 lets receiveResult route the finished host's result
        // intent to the home's onActivityResult.
        shown.startActivityForResult(new Intent(shown, AssessmentActivity.class), 3333);
        Intent request = shadowOf(shown).getNextStartedActivity();
        shadowOf(shown).receiveResult(request, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        waitUntil(() -> shown.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AssessmentResultFragment);
        // The result screen must survive recreating the home.
        MainActivity home = screen.recreate().get();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AssessmentResultFragment);
        assertEquals("Perfect!", ((TextView) home.findViewById(R.id.tvTitleResult)).getText().toString());
        // The single Conqueror question, answered with the second choice, scores 1/1.
        assertEquals("You scored 1/1", ((TextView) home.findViewById(R.id.tvTitleCons)).getText().toString());

        // Review starts a new host, which opens the practise quiz at the next difficulty, shown as
        // Achiever.
        home.findViewById(R.id.btnReview).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AssessmentActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(AssessmentActivity.class, next).setup().get();
        waitUntil(() -> screen() instanceof AssessmentQuizFragment && at("Question 1"));
        assertEquals("Achiever", ((TextView) activity.findViewById(R.id.tvProgressStart)).getText().toString());

        home.findViewById(R.id.btnNewAssessment).performClick();
        // Starting a new assessment clears the next-difficulty entry.
        assertEquals(null, DataHolder.getInstance().getExtra("next"));
        assertEquals(AssessmentActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Takes the revise quiz (Superstar), typing the given answers at question 2, and opens its review from the home's result. */
    private void reviewAfterTyping(String... answers) {
        takeReviseQuiz(answers);
        waitUntil(activity::isFinishing);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        home.startActivityForResult(new Intent(home, AssessmentActivity.class), 3333);
        // Hands the finished host's result to the home. Review then opens the review screen, where
        // Next moves on to the typed question 2.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AssessmentResultFragment);
        home.findViewById(R.id.btnReview).performClick();
        activity = Robolectric.buildActivity(AssessmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(screen() instanceof AssessmentReviewFragment);
        click(R.id.btnNext);
        waitUntil(() -> at("Question 2"));
    }

    @Test
    public void reviewShowsTheTypedAnswersBesideTheRightOnes() {
        reviewAfterTyping("2", "7");
        RecyclerView rows = activity.findViewById(R.id.rcvOpenAnswer);
        waitUntil(() -> rows.getChildCount() == 2);
        String[] typed = {"2", "7"};
        String[] right = {"2", "6"};
        for (int i = 0; i < 2; i++) {
            // Each row shows the typed answer beside the right one. With "2" and "7" typed, the
            // right answers read "2" and "6".
            assertEquals(typed[i], ((EditText) rows.getChildAt(i).findViewById(R.id.edtAnswer)).getText().toString());
            assertEquals(right[i], ((TextView) rows.getChildAt(i).findViewById(R.id.tvCorrect)).getText().toString());
        }
    }

    @Test
    public void reviewOffersToAskAMentorAboutAWrongAnswer() {
        reviewAfterTyping("1", "6");
        // In review, a wrong typed answer turns the previous button into Ask a Mentor, which asks
        // for confirmation in a dialog.
        TextView ask = activity.findViewById(R.id.btnPrevious);
        assertTrue(ask.isShown());
        assertEquals("Ask a Mentor", ask.getText().toString());
        ask.performClick();
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription);
        assertTrue(question.getText().toString().contains("want to ask a mentor?"));
    }

    @Test
    public void reviewStepsThroughTheReviseAnswers() throws Exception {
        // Fetches the quiz directly with the app's stored cookie, so the review can be fed without
        // taking the quiz.
        HttpURLConnection http = (HttpURLConnection) new URL(AppRun.apiUrl("api/assessment/quiz?packageId=101&level=P3&topicId=11&difficultyId=4")).openConnection();
        http.setRequestProperty("Cookie", SharePreferenceHelper.getInstance().getString("JSESSIONID"));
        JsonObject reply = new Gson().fromJson(new InputStreamReader(http.getInputStream()), JsonObject.class);
        DataHolder.getInstance().putExtra("isReview", true);
        DataHolder.getInstance().putExtra("quiz", new Gson().fromJson(reply.get("data"), Quiz.class));
        // With the answers 2, -1, 1, 1, questions 3 and 4 hold the first choice.
        DataHolder.getInstance().putExtra("answers", Arrays.asList(2, -1, 1, 1));
        DataHolder.getInstance().putExtra("package_id", "101");

        ActivityController<AssessmentActivity> host = Robolectric.buildActivity(AssessmentActivity.class).setup();
        activity = host.recreate().get();
        assertTrue(screen() instanceof AssessmentReviewFragment);
        assertTrue(at("Question 1") && !shown(R.id.btnPrevious) && shown(R.id.cvAnswer));
        // Question 1 holds the second choice, which is marked with the true background.
        assertEquals(R.drawable.bg_corner_true, shadowOf(activity.findViewById(R.id.cslParent2).getBackground()).getCreatedFromResId());
        click(R.id.btnNext);
        click(R.id.btnNext);
        assertTrue(at("Question 3") && shown(R.id.btnPrevious));
        assertEquals(R.drawable.bg_corner_false, shadowOf(activity.findViewById(R.id.cslParent1).getBackground()).getCreatedFromResId());
        // At question 3 the chosen first row gets the false background and the second row gets the
        // true one, and from here the previous button shows.
        assertEquals(R.drawable.bg_corner_true, shadowOf(activity.findViewById(R.id.cslParent2).getBackground()).getCreatedFromResId());
        click(R.id.btnNext);
        // At question 4, Next reads Done, and pressing it finishes the host.
        assertEquals("Done", ((TextView) activity.findViewById(R.id.btnNext)).getText().toString());
        click(R.id.btnNext);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void askMentorCapturesTheQuestionForEngage() {
        choose("Explorer");
        waitUntil(() -> at("Question 1"));
        answer(R.id.cslParent1);
        click(R.id.btnAsk);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // Polls up to 20 times, idling the main looper 500 ms each time, so the Engage start may
        // take up to ten simulated seconds.
        for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(EngageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The question is captured in DataHelper as a JPEG data URI together with subject id 101.
        // These are the keys the Engage form reads to prefill itself.
        assertTrue(((String) DataHelper.getInstance().getExtra("base64")).startsWith("data:image/jpeg;base64,"));
        assertEquals(101, DataHelper.getInstance().getExtra("subject_id"));
    }
}
