/*
 * Starts the backend and chat servers through AppRun and launches LoginActivity at a fixed 411 by
 * 891 dp screen. It then runs the main looper and writes a PNG of the screen. NATIVE graphics mode
 * makes Robolectric draw real pixels, so the screenshot shows the rendered views.
 */
package sg.com.quarario.superstar.teacher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;

/**
 * The README's start command: starts the stand-in servers, launches the launcher activity and
 * saves what it shows to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.startStandIns();
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            // The condition is true at once, so this only idles the main looper one last time to
            // run pending work before the screenshot.
            AppRun.waitUntil(() -> true);
            // The file goes under target/screens relative to the working directory, and its
            // absolute path is printed.
            System.out.println("Screen saved to " + AppRun.screenshot(controller.get(), "start").getAbsolutePath());
        }
    }
}
