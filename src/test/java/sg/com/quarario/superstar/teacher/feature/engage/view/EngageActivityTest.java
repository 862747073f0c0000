package sg.com.quarario.superstar.teacher.feature.engage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sg.com.quarario.superstar.teacher.AppRun.waitUntil;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.adapters.SpinnerSubjectAdapter;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatFragment;
import stubs.socket.MentorClient;

@RunWith(RobolectricTestRunner.class)
public class EngageActivityTest {

    private ActivityController<EngageActivity> controller;
    private MentorClient mentor;

    @Before
    public void signIn() throws Exception {
        AppRun.signIn("alex@student.example", "Secret123");
        mentor = new MentorClient("http://localhost:18081");
        mentor.login(51, "Mentor123");
        waitUntil(() -> mentor.last("mentorLoggedIn") != null);
    }

    @After
    public void close() {
        mentor.close();
        if (controller != null) {
            controller.get().finish();
            controller.close();
        }
    }

    private Fragment current() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    @Test
    public void askAndChat() throws Exception {
        controller = Robolectric.buildActivity(EngageActivity.class).setup();
        EngageActivity activity = controller.get();
        waitUntil(() -> current() instanceof AskQuestionFragment);
        Spinner spinner = activity.findViewById(R.id.spnSubject);
        waitUntil(() -> spinner.getAdapter().getCount() > 0);
        ((SpinnerSubjectAdapter) spinner.getAdapter()).getDropDownView(0, null, spinner).performClick();
        ((EditText) activity.findViewById(R.id.edtQuestion)).setText("What is 3/4 of 12?");
        activity.findViewById(R.id.btnBottom).performClick();
        waitUntil(() -> mentor.last("newQuestion") != null);
        mentor.accept(mentor.offered());
        waitUntil(() -> current() instanceof ChatFragment);
        ((EditText) activity.findViewById(R.id.edtMessage)).setText("Hi");
        waitUntil(() -> mentor.last("chatStarted") != null);
        activity.findViewById(R.id.btnSend).performClick();
        waitUntil(() -> mentor.last("receiveMessage") != null);
        assertEquals("Hi", ((JSONObject) mentor.last("receiveMessage")).getString("content"));
    }
}
