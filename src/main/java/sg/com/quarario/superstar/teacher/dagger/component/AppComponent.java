package sg.com.quarario.superstar.teacher.dagger.component;

import javax.inject.Singleton;

import dagger.Component;
import io.realm.Realm;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule;
import sg.com.quarario.superstar.teacher.dagger.module.PresenterModule;
import sg.com.quarario.superstar.teacher.ui.fragment.DemoLessonMainFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.DetailLessonFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.HomeFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.MyLessonsFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.SubjectLessonFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentFormFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizSuperFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatFragment;
import sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivity;
import sg.com.quarario.superstar.teacher.ui.fragment.CheckboxQuizFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.InputTextFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.MCQFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryDetailFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.RateReviewFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordNewCrFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.SignUpFragment;
import sg.com.quarario.superstar.teacher.service.SyncService;
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AchievementFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.NotificationsFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.ParentStudyTrackerFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.StudyTrackerFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.ChangePasswordFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.SettingBaseFragment;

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

    void inject(HomeFragment fragment);

    void inject(MyLessonsFragment fragment);

    void inject(SubjectLessonFragment fragment);

    void inject(DetailLessonFragment fragment);

    void inject(DemoLessonMainFragment fragment);

    void inject(AssessmentFormFragment fragment);

    void inject(AssessmentQuizFragment fragment);

    void inject(AssessmentQuizSuperFragment fragment);

    void inject(VideoPlayerActivity activity);

    void inject(MCQFragment fragment);

    void inject(InputTextFragment fragment);

    void inject(CheckboxQuizFragment fragment);

    void inject(ChatHistoryFragment fragment);

    void inject(ChatHistoryDetailFragment fragment);

    void inject(RateReviewFragment fragment);

    void inject(AskQuestionFragment fragment);

    void inject(ChatFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(SignUpFragment fragment);

    void inject(ForgotPasswordNewCrFragment fragment);

    void inject(NotificationsFragment fragment);

    void inject(StudyTrackerFragment fragment);

    void inject(SyncService service);

    void inject(AchievementFragment fragment);

    void inject(ParentStudyTrackerFragment fragment);

    void inject(SettingBaseFragment fragment);

    void inject(ChangePasswordFragment fragment);
}
