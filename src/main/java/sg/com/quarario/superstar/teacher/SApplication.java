package sg.com.quarario.superstar.teacher;

import android.app.Application;

import io.realm.Realm;
import sg.com.quarario.superstar.teacher.dagger.component.AppComponent;
import sg.com.quarario.superstar.teacher.dagger.component.DaggerAppComponent;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule;

public class SApplication extends Application {

    private static SApplication instance;
    private AppComponent appComponent;

    public static SApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule()).build();
        // Resolving the app's Realm makes its configuration the default for every
        // Realm.getDefaultInstance() in the app.
        appComponent.realm();
    }
}
