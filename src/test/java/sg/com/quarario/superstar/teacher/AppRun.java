package sg.com.quarario.superstar.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sg.com.quarario.superstar.teacher.ui.activity.LoginActivity;

import stubs.server.BackendServer;
import stubs.socket.ChatServer;

/**
 * Drives the app as a person would under Robolectric: starts the stand-in servers the app's
 * settings point at, waits for the real screens, and saves what they show.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Starts the backend stand-in once per test JVM, on the port of the app's api_base_url, and
     * the chat socket stand-in beside it on the port of socket_url.
     */
    public static synchronized void startStandIns() throws java.io.IOException {
        if (System.getProperties().get("stubs.backend") != null) return;
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        BackendServer backend = BackendServer.start(port);
        System.getProperties().put("stubs.backend", backend);
        int socketPort = URI.create(RuntimeEnvironment.getApplication().getString(R.string.socket_url)).getPort();
        System.getProperties().put("stubs.socket", ChatServer.start(socketPort, backend));
    }

    /** The address of a backend path, as the app's setting gives it. */
    public static String apiUrl(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + path;
    }

    /**
     * Runs the main looper until the condition holds (network calls answer on other threads).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until no backend call of the app has been in flight for a while: each
     * answer, delivered on the main thread, may start the next call (some after a short delay). A
     * call left running would answer into the next test, whose sign-in has ended the session it
     * was made in.
     */
    public static void finishCalls() {
        int quiet = 0;
        long end = System.currentTimeMillis() + 20_000;
        while (quiet < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = callRunning() ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether some thread is inside an OkHttp call, an open chat socket's reading aside. */
    private static boolean callRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            boolean call = false;
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("okhttp3.internal.ws.")) {
                    call = false;
                    break;
                }
                call |= frame.getClassName().equals("okhttp3.RealCall");
            }
            if (call) return true;
        }
        return false;
    }

    /**
     * Signs in through the launcher's login form and returns the intent LoginActivity ends with
     * (MainActivity, after the data loading step).
     */
    public static Intent signIn(String email, String password) throws Exception {
        startStandIns();
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            ((android.widget.EditText) activity.findViewById(R.id.edtEmail)).setText(email);
            ((android.widget.EditText) activity.findViewById(R.id.edtPassword)).setText(password);
            activity.findViewById(R.id.btnLogin).performClick();
            waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            return shadowOf(activity).getNextStartedActivity();
        }
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
