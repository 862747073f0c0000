package sg.com.quarario.superstar.teacher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.AppRun;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startStandIns();
        Realm.getDefaultInstance().deleteAll();
    }

    private static MainActivity signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        AppRun.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void childSeesStoredProfile() {
        MainActivity main = signIn("sam@student.example", "Secret456");
        main.changeFragment(new SettingFragment(), true);
        AppRun.waitUntil(() -> main.findViewById(R.id.edtName) != null
                && "Sam Lim".equals(((TextView) main.findViewById(R.id.edtName)).getText().toString()));
        assertEquals("83456789", ((TextView) main.findViewById(R.id.edtContactNumber)).getText().toString());
        assertEquals("sam@student.example", ((TextView) main.findViewById(R.id.tvAccount)).getText().toString());
    }
}
