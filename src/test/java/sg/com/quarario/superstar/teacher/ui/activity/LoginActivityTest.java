/*
 * Launches the login activity under Robolectric and checks that its main container holds a
 * LoginFragment whose email, password, login, forgot-password and sign-up views all exist and are
 * shown.
 */
package sg.com.quarario.superstar.teacher.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherShowsLoginForm() {
        // setup() runs the activity through create, start and resume, so the fragment is attached
        // and laid out before the checks; try-with-resources closes the controller when the block
        // ends.
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.clMainContainer) instanceof LoginFragment);
            for (int id : new int[]{R.id.edtEmail, R.id.edtPassword, R.id.btnLogin, R.id.tvForgotPassword, R.id.tvSignUp}) {
                View view = activity.findViewById(id);
                assertNotNull(view);
                // isShown needs the view and each of its ancestors to be visible, so a view that
                // exists inside a hidden layout fails here.
                assertTrue(view.isShown());
            }
        }
    }
}
