package sg.com.quarario.superstar.teacher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.com.quarario.superstar.teacher.AppRun.waitUntil;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.adapters.SpinnerListenerAdapter;
import sg.com.quarario.superstar.teacher.helper.DataHolder;
import sg.com.quarario.superstar.teacher.model.assessment.ComputeResult;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentFormFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizFragment;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class AssessmentActivityTest {

    private AssessmentActivity activity;

    @Before
    public void signIn() throws Exception {
        AppRun.startStandIns();
        DataHolder.getInstance().clearAll();
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "api/login");
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"email\":\"alex@student.example\",\"password\":\"Secret123\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        SharePreferenceHelper.getInstance().putString("JSESSIONID", http.getHeaderField("Set-Cookie").split(";")[0]);
    }

    private Fragment screen() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private void pick(int spinnerId, String name) {
        Spinner spinner = activity.findViewById(spinnerId);
        waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        SpinnerListenerAdapter adapter = (SpinnerListenerAdapter) spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getItem(i).getName())) {
                adapter.getDropDownView(i, null, spinner).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private void choose(String difficulty) {
        activity = Robolectric.buildActivity(AssessmentActivity.class).setup().get();
        assertTrue(screen() instanceof AssessmentFormFragment);
        pick(R.id.spnTitle, "Mathematics P3");
        pick(R.id.spnLevel, "Primary 3");
        pick(R.id.spnTopic, "Fractions");
        pick(R.id.spnDifficulty, difficulty);
        activity.findViewById(R.id.btnBottom).performClick();
    }

    private String question() {
        return ((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString();
    }

    @Test
    public void formNeedsEveryPickAndOpensThePractiseQuiz() {
        activity = Robolectric.buildActivity(AssessmentActivity.class).setup().get();
        waitUntil(() -> ((Spinner) activity.findViewById(R.id.spnTitle)).getAdapter() != null);
        activity.findViewById(R.id.btnBottom).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.edtTitle)).getError());
        assertTrue(screen() instanceof AssessmentFormFragment);

        choose("Explorer");
        waitUntil(() -> screen() instanceof AssessmentQuizFragment && question().equals("Question 1"));
    }

    @Test
    public void practiseQuizMarksEachAnswerAndReturnsTheResult() {
        choose("Explorer");
        waitUntil(() -> screen() instanceof AssessmentQuizFragment && question().equals("Question 1"));
        View next = activity.findViewById(R.id.btnBottom);
        View submit = activity.findViewById(R.id.btnSubmit);
        View ask = activity.findViewById(R.id.btnAsk);

        activity.findViewById(R.id.cslParent2).performClick();
        next.performClick();
        waitUntil(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ask.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvAnswer).getVisibility());
        submit.performClick();

        waitUntil(() -> question().equals("Question 2"));
        activity.findViewById(R.id.cslParent1).performClick();
        activity.findViewById(R.id.cslParent2).performClick();
        next.performClick();
        waitUntil(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ask.getVisibility());
        submit.performClick();

        waitUntil(() -> question().equals("Question 3"));
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.rcvOpenAnswer);
        waitUntil(() -> rows.getChildCount() == 2);
        ((EditText) rows.getChildAt(0).findViewById(R.id.edtAnswer)).setText("2");
        ((EditText) rows.getChildAt(1).findViewById(R.id.edtAnswer)).setText("6");
        assertTrue(next.isEnabled());
        next.performClick();
        waitUntil(() -> submit.getVisibility() == View.VISIBLE);
        submit.performClick();

        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ComputeResult result = shadowOf(activity).getResultIntent().getParcelableExtra("result");
        assertTrue(result.getPass());
        assertEquals("Well Done!", result.getMainText());
        assertEquals("1", result.getDifficultId());
    }
}
