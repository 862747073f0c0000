package sg.com.quarario.superstar.teacher;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The application Robolectric runs the tests with (its Test-prefixed naming): Retrofit picks its
 * platform by the VM's name, so on the JVM it would answer enqueue() callbacks on OkHttp's thread.
 * As on a device, they are delivered on the main thread. Each test ends only after the backend
 * calls it started have answered into it (AppRun.finishCalls).
 */
public class TestSApplication extends SApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        AppRun.finishCalls();
    }
}
