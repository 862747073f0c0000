package sg.com.quarario.superstar.teacher.dagger.component;

import javax.inject.Singleton;

import dagger.Component;
import io.realm.Realm;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule;
import sg.com.quarario.superstar.teacher.dagger.module.PresenterModule;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentFormFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizSuperFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;

@Singleton
@Component(modules = {AppModule.class, PresenterModule.class})
public interface AppComponent {

    /**
     * The app's Realm; resolving it makes its configuration the default one.
     */
    Realm realm();

    void inject(BaseActivity activity);

    void inject(BaseFragment fragment);

    void inject(LoginFragment fragment);

    void inject(LoadingDataFragment fragment);

    void inject(AssessmentFormFragment fragment);

    void inject(AssessmentQuizFragment fragment);

    void inject(AssessmentQuizSuperFragment fragment);
}
