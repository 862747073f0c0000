package sg.com.quarario.superstar.teacher.dagger.component;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule_ProvideOkHttpFactory;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule_ProvideRealmConfigurationFactory;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule_ProvideRealmFactory;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule_ProvideRealmMigrationFactory;
import sg.com.quarario.superstar.teacher.dagger.module.AppModule_ProvideSApiFactory;
import sg.com.quarario.superstar.teacher.db.migration.RealmMigration;
import sg.com.quarario.superstar.teacher.feature.engage.presenter.AskQuestionPresenter;
import sg.com.quarario.superstar.teacher.feature.engage.presenter.AskQuestionSocketPresenter;
import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatHistoryDetailPresenter;
import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatHistoryPresenter;
import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatSocketPresenter;
import sg.com.quarario.superstar.teacher.feature.engage.presenter.RateReviewSocketPresenter;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.AskQuestionFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryDetailFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryDetailFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.ChatHistoryFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.RateReviewFragment;
import sg.com.quarario.superstar.teacher.feature.engage.view.fragment.RateReviewFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.module.demo.MainDemoLessonPresenter;
import sg.com.quarario.superstar.teacher.module.demo.MainDemoLessonPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.home.HomePresenter;
import sg.com.quarario.superstar.teacher.module.lesson.LessonPresenter;
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentFormPresenter;
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentFormPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizPresenter;
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizSuperPresenter;
import sg.com.quarario.superstar.teacher.module.assessment.AssessmentQuizSuperPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.forgotPasswordNewCr.ForgotPasswordNewCrPresenter;
import sg.com.quarario.superstar.teacher.module.forgotPasswordNewCr.ForgotPasswordNewCrPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.login.ForgotPasswordPresenter;
import sg.com.quarario.superstar.teacher.module.login.LoginPresenter;
import sg.com.quarario.superstar.teacher.module.notifications.NotificationsPresenter;
import sg.com.quarario.superstar.teacher.module.notifications.NotificationsPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.service.ServicePresenter;
import sg.com.quarario.superstar.teacher.module.service.ServicePresenter_Factory;
import sg.com.quarario.superstar.teacher.module.studyTracker.AchievementPresenter;
import sg.com.quarario.superstar.teacher.module.studyTracker.AchievementPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.studyTracker.StudyTrackerPresenter;
import sg.com.quarario.superstar.teacher.module.studyTracker.StudyTrackerPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.login.LogoutPresenter;
import sg.com.quarario.superstar.teacher.module.pdf.GetPdfPresenter;
import sg.com.quarario.superstar.teacher.module.pdf.GetPdfPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.profile.ChangePasswordPresenter;
import sg.com.quarario.superstar.teacher.module.profile.ChangePasswordPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.profile.ProfilePresenter;
import sg.com.quarario.superstar.teacher.module.quiz.CbxQuizPresenter;
import sg.com.quarario.superstar.teacher.module.quiz.CbxQuizPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.quiz.InputTextPresenter;
import sg.com.quarario.superstar.teacher.module.quiz.InputTextPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.quiz.MCQPresenter;
import sg.com.quarario.superstar.teacher.module.quiz.MCQPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.profile.ProfilePresenter_Factory;
import sg.com.quarario.superstar.teacher.module.signUp.SignUpPresenter;
import sg.com.quarario.superstar.teacher.module.signUp.SignUpPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.subject.SubjectPresenter;
import sg.com.quarario.superstar.teacher.module.subject.SubjectLessonPresenter;
import sg.com.quarario.superstar.teacher.module.subject.SubjectLessonPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.subject.SubjectPresenter_Factory;
import sg.com.quarario.superstar.teacher.ui.fragment.DemoLessonMainFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.DetailLessonFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentFormFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.AssessmentQuizSuperFragment;
import sg.com.quarario.superstar.teacher.ui.activity.VideoPlayerActivity;
import sg.com.quarario.superstar.teacher.ui.fragment.CheckboxQuizFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.InputTextFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.InputTextFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.ForgotPasswordNewCrFragment;
import sg.com.quarario.superstar.teacher.service.SyncService;
import sg.com.quarario.superstar.teacher.module.profile.SettingPresenter;
import sg.com.quarario.superstar.teacher.ui.fragment.ChangePasswordFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.ui.fragment.HomeFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.MyLessonsFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.MyLessonsFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.ui.fragment.SubjectLessonFragment;
import sg.com.quarario.superstar.teacher.usecase.active.ActivePackageUseCase;
import sg.com.quarario.superstar.teacher.usecase.active.PercentageUseCase;
import sg.com.quarario.superstar.teacher.usecase.lesson.LessonDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.login.LoginUseCase;
import sg.com.quarario.superstar.teacher.usecase.pdf.HomeWorkPdfUseCase;
import sg.com.quarario.superstar.teacher.usecase.pdf.WorkSheetPdfUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.PackagePublishedIdsUseCase;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentFormUseCase;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentQuizUseCase;
import sg.com.quarario.superstar.teacher.usecase.assessment.AssessmentTitleUseCase;
import sg.com.quarario.superstar.teacher.usecase.engage.AskQuestionUseCase;
import sg.com.quarario.superstar.teacher.ui.fragment.MCQFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.MCQFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.usecase.home.UpdateViewLogUseCase;
import sg.com.quarario.superstar.teacher.usecase.engage.ChatAchievementStarUseCase;
import sg.com.quarario.superstar.teacher.usecase.engage.ChatDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.engage.ChatHistoryUseCase;
import sg.com.quarario.superstar.teacher.usecase.engage.EngageViewUseCase;
import sg.com.quarario.superstar.teacher.usecase.engage.RateReviewUseCase;
import sg.com.quarario.superstar.teacher.usecase.engage.TokenUseCase;
import sg.com.quarario.superstar.teacher.ui.fragment.SignUpFragment;
import sg.com.quarario.superstar.teacher.usecase.login.ForgotPasswordUseCase;
import sg.com.quarario.superstar.teacher.ui.fragment.AchievementFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.NotificationsFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.ParentStudyTrackerFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.NotificationsFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.ui.fragment.StudyTrackerFragment;
import sg.com.quarario.superstar.teacher.usecase.home.AppVersionUseCase;
import sg.com.quarario.superstar.teacher.usecase.home.CueTotalUseCase;
import sg.com.quarario.superstar.teacher.usecase.home.TotalMinuteUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.DetailNotificationUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.NotificationsUseCase;
import sg.com.quarario.superstar.teacher.usecase.notifications.UpdateStatusNotificationUseCase;
import sg.com.quarario.superstar.teacher.ui.fragment.SettingBaseFragment;
import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ChangePasswordUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.DeleteAccountParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.UpdateProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.UpdateProfileUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.UploadAvatarUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetDemoSubjectIdsUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetSubjectIdsUseCase;
import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;
import sg.com.quarario.superstar.teacher.usecase.video.VideoUseCase;
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentAssessmentUseCase;
import sg.com.quarario.superstar.teacher.usecase.studyTracker.RecentInteractionUseCase;

/**
 * Written by hand in the form Dagger generates, from the committed factories and members
 * injectors. Classes without a committed factory are built here through their @Inject
 * constructors.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<SApi> provideSApiProvider;

  private Provider<RealmMigration> provideRealmMigrationProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<Context> contextProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<ProfileUseCase> profileUseCaseProvider;

  private Provider<ProfileParentUseCase> profileParentUseCaseProvider;

  private Provider<GetAllSubjectUseCase> getAllSubjectUseCaseProvider;

  private Provider<GetSubjectIdsUseCase> getSubjectIdsUseCaseProvider;

  private Provider<GetPackageDetailUseCase> getPackageDetailUseCaseProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<SubjectPresenter> subjectPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private Provider<ActivePackageUseCase> activePackageUseCaseProvider;

  private Provider<PercentageUseCase> percentageUseCaseProvider;

  private Provider<PackagePublishedIdsUseCase> packagePublishedIdsUseCaseProvider;

  private Provider<LessonDetailUseCase> lessonDetailUseCaseProvider;

  private Provider<WorkSheetPdfUseCase> workSheetPdfUseCaseProvider;

  private Provider<HomeWorkPdfUseCase> homeWorkPdfUseCaseProvider;

  private Provider<GetDemoSubjectIdsUseCase> getDemoSubjectIdsUseCaseProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<LessonPresenter> lessonPresenterProvider;

  private Provider<SubjectLessonPresenter> subjectLessonPresenterProvider;

  private Provider<GetPdfPresenter> getPdfPresenterProvider;

  private Provider<MainDemoLessonPresenter> mainDemoLessonPresenterProvider;

  private Provider<AssessmentTitleUseCase> assessmentTitleUseCaseProvider;

  private Provider<AssessmentFormUseCase> assessmentFormUseCaseProvider;

  private Provider<AssessmentQuizUseCase> assessmentQuizUseCaseProvider;

  private Provider<AssessmentFormPresenter> assessmentFormPresenterProvider;

  private Provider<AssessmentQuizPresenter> assessmentQuizPresenterProvider;

  private Provider<AssessmentQuizSuperPresenter> assessmentQuizSuperPresenterProvider;
  private Provider<PostCueUseCase> postCueUseCaseProvider;

  private Provider<MCQPresenter> mCQPresenterProvider;

  private Provider<InputTextPresenter> inputTextPresenterProvider;

  private Provider<CbxQuizPresenter> cbxQuizPresenterProvider;
  private Provider<ChatHistoryPresenter> chatHistoryPresenterProvider;

  private Provider<ChatHistoryDetailPresenter> chatHistoryDetailPresenterProvider;

  private Provider<RateReviewSocketPresenter> rateReviewSocketPresenterProvider;

  private Provider<AskQuestionPresenter> askQuestionPresenterProvider;

  private Provider<AskQuestionSocketPresenter> askQuestionSocketPresenterProvider;

  private Provider<ChatSocketPresenter> chatSocketPresenterProvider;
  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private Provider<ForgotPasswordNewCrPresenter> forgotPasswordNewCrPresenterProvider;
  private Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private Provider<DetailNotificationUseCase> detailNotificationUseCaseProvider;

  private Provider<UpdateStatusNotificationUseCase> updateStatusNotificationUseCaseProvider;

  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  private Provider<RecentInteractionUseCase> recentInteractionUseCaseProvider;

  private Provider<RecentAssessmentUseCase> recentAssessmentUseCaseProvider;

  private Provider<CueTotalUseCase> cueTotalUseCaseProvider;

  private Provider<TotalMinuteUseCase> totalMinuteUseCaseProvider;

  private Provider<StudyTrackerPresenter> studyTrackerPresenterProvider;

  private Provider<AchievementPresenter> achievementPresenterProvider;


  private Provider<ServicePresenter> servicePresenterProvider;
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(builder.appModule));
    this.provideSApiProvider = DoubleCheck.provider(AppModule_ProvideSApiFactory.create(builder.appModule, provideOkHttpProvider));
    this.provideRealmMigrationProvider = DoubleCheck.provider(AppModule_ProvideRealmMigrationFactory.create(builder.appModule));
    this.provideRealmConfigurationProvider = DoubleCheck.provider(AppModule_ProvideRealmConfigurationFactory.create(builder.appModule, provideRealmMigrationProvider));
    this.provideRealmProvider = DoubleCheck.provider(AppModule_ProvideRealmFactory.create(builder.appModule, provideRealmConfigurationProvider));
    // AppModule.getContext has no committed factory.
    this.contextProvider = () -> appModule.getContext();
    this.dataManagerProvider = DoubleCheck.provider(DataManager::new);
    this.loginUseCaseProvider = () -> new LoginUseCase(provideSApiProvider.get());
    this.profileUseCaseProvider = () -> new ProfileUseCase(provideSApiProvider.get());
    this.profileParentUseCaseProvider = () -> new ProfileParentUseCase(provideSApiProvider.get());
    this.getAllSubjectUseCaseProvider = () -> new GetAllSubjectUseCase(provideSApiProvider.get());
    this.getSubjectIdsUseCaseProvider = () -> new GetSubjectIdsUseCase(provideSApiProvider.get());
    this.getPackageDetailUseCaseProvider = () -> new GetPackageDetailUseCase(provideSApiProvider.get());
    this.profilePresenterProvider = ProfilePresenter_Factory.create(contextProvider, dataManagerProvider, profileUseCaseProvider, profileParentUseCaseProvider);
    this.subjectPresenterProvider = SubjectPresenter_Factory.create(contextProvider, dataManagerProvider, getAllSubjectUseCaseProvider, getSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
    this.loginPresenterProvider = () -> new LoginPresenter(contextProvider.get(), dataManagerProvider.get(), loginUseCaseProvider.get());
    this.logoutPresenterProvider = LogoutPresenter::new;
    this.activePackageUseCaseProvider = () -> new ActivePackageUseCase(provideSApiProvider.get());
    this.percentageUseCaseProvider = () -> new PercentageUseCase(provideSApiProvider.get());
    this.packagePublishedIdsUseCaseProvider = () -> new PackagePublishedIdsUseCase(provideSApiProvider.get());
    this.lessonDetailUseCaseProvider = () -> new LessonDetailUseCase(provideSApiProvider.get());
    this.workSheetPdfUseCaseProvider = () -> new WorkSheetPdfUseCase(provideSApiProvider.get());
    this.homeWorkPdfUseCaseProvider = () -> new HomeWorkPdfUseCase(provideSApiProvider.get());
    this.getDemoSubjectIdsUseCaseProvider = () -> new GetDemoSubjectIdsUseCase(provideSApiProvider.get());
    this.homePresenterProvider = () -> {
      HomePresenter presenter = new HomePresenter(contextProvider.get(), dataManagerProvider.get());
      presenter.appVersionUseCase = new AppVersionUseCase(provideSApiProvider.get());
      presenter.notificationsUseCase = new NotificationsUseCase(provideSApiProvider.get());
      presenter.activePackageUseCase = activePackageUseCaseProvider.get();
      presenter.updateViewLogUseCase = new UpdateViewLogUseCase(provideSApiProvider.get());
      presenter.lessonDetailUseCase = lessonDetailUseCaseProvider.get();
      return presenter;
    };
    this.lessonPresenterProvider = () -> {
      LessonPresenter presenter = new LessonPresenter(contextProvider.get(), dataManagerProvider.get());
      presenter.activePackageUseCase = activePackageUseCaseProvider.get();
      presenter.getPackageDetailUseCase = getPackageDetailUseCaseProvider.get();
      return presenter;
    };
    this.subjectLessonPresenterProvider = SubjectLessonPresenter_Factory.create(contextProvider, dataManagerProvider, packagePublishedIdsUseCaseProvider, lessonDetailUseCaseProvider, percentageUseCaseProvider);
    this.getPdfPresenterProvider = GetPdfPresenter_Factory.create(contextProvider, dataManagerProvider, homeWorkPdfUseCaseProvider, workSheetPdfUseCaseProvider);
    this.mainDemoLessonPresenterProvider = MainDemoLessonPresenter_Factory.create(contextProvider, dataManagerProvider, getAllSubjectUseCaseProvider, getDemoSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
    this.assessmentTitleUseCaseProvider = () -> new AssessmentTitleUseCase(provideSApiProvider.get());
    this.assessmentFormUseCaseProvider = () -> new AssessmentFormUseCase(provideSApiProvider.get());
    this.assessmentQuizUseCaseProvider = () -> new AssessmentQuizUseCase(provideSApiProvider.get());
    this.assessmentFormPresenterProvider = AssessmentFormPresenter_Factory.create(contextProvider, dataManagerProvider, assessmentTitleUseCaseProvider, assessmentFormUseCaseProvider);
    this.assessmentQuizPresenterProvider = AssessmentQuizPresenter_Factory.create(contextProvider, dataManagerProvider, assessmentQuizUseCaseProvider);
    this.assessmentQuizSuperPresenterProvider = AssessmentQuizSuperPresenter_Factory.create(contextProvider, dataManagerProvider, assessmentQuizUseCaseProvider);
    this.postCueUseCaseProvider = () -> new PostCueUseCase(provideSApiProvider.get());
    this.mCQPresenterProvider = MCQPresenter_Factory.create(contextProvider, dataManagerProvider, postCueUseCaseProvider);
    this.inputTextPresenterProvider = InputTextPresenter_Factory.create(contextProvider, dataManagerProvider, postCueUseCaseProvider);
    this.cbxQuizPresenterProvider = CbxQuizPresenter_Factory.create(contextProvider, dataManagerProvider, postCueUseCaseProvider);
    this.chatHistoryPresenterProvider = () -> new ChatHistoryPresenter(contextProvider.get(), dataManagerProvider.get(), new ChatHistoryUseCase(provideSApiProvider.get()));
    this.chatHistoryDetailPresenterProvider = () -> new ChatHistoryDetailPresenter(contextProvider.get(), dataManagerProvider.get(), new ChatDetailUseCase(provideSApiProvider.get()));
    this.askQuestionPresenterProvider = () -> new AskQuestionPresenter(contextProvider.get(), dataManagerProvider.get(), new EngageViewUseCase(provideSApiProvider.get()), new AskQuestionUseCase(provideSApiProvider.get()));
    this.askQuestionSocketPresenterProvider = () -> new AskQuestionSocketPresenter(contextProvider.get(), dataManagerProvider.get());
    this.chatSocketPresenterProvider = () -> {
      ChatSocketPresenter presenter = new ChatSocketPresenter(contextProvider.get(), dataManagerProvider.get());
      presenter.tokenUseCase = new TokenUseCase(provideSApiProvider.get());
      return presenter;
    };
    this.rateReviewSocketPresenterProvider = () -> new RateReviewSocketPresenter(contextProvider.get(), dataManagerProvider.get(), new RateReviewUseCase(provideSApiProvider.get()), new ChatAchievementStarUseCase(provideSApiProvider.get()));
    this.forgotPasswordUseCaseProvider = () -> new ForgotPasswordUseCase(provideSApiProvider.get());
    this.forgotPasswordPresenterProvider = () -> new ForgotPasswordPresenter(contextProvider.get(), dataManagerProvider.get(), forgotPasswordUseCaseProvider.get());
    this.signUpPresenterProvider = SignUpPresenter_Factory.create(contextProvider, dataManagerProvider, loginUseCaseProvider, profileParentUseCaseProvider);
    this.forgotPasswordNewCrPresenterProvider = ForgotPasswordNewCrPresenter_Factory.create(contextProvider, dataManagerProvider, loginUseCaseProvider, profileParentUseCaseProvider, profileUseCaseProvider);
    this.notificationsUseCaseProvider = () -> new NotificationsUseCase(provideSApiProvider.get());
    this.detailNotificationUseCaseProvider = () -> new DetailNotificationUseCase(provideSApiProvider.get());
    this.updateStatusNotificationUseCaseProvider = () -> new UpdateStatusNotificationUseCase(provideSApiProvider.get());
    this.notificationsPresenterProvider = NotificationsPresenter_Factory.create(contextProvider, dataManagerProvider, notificationsUseCaseProvider, detailNotificationUseCaseProvider, updateStatusNotificationUseCaseProvider);
    this.recentInteractionUseCaseProvider = () -> new RecentInteractionUseCase(provideSApiProvider.get());
    this.recentAssessmentUseCaseProvider = () -> new RecentAssessmentUseCase(provideSApiProvider.get());
    this.cueTotalUseCaseProvider = () -> new CueTotalUseCase(provideSApiProvider.get());
    this.totalMinuteUseCaseProvider = () -> new TotalMinuteUseCase(provideSApiProvider.get());
    this.studyTrackerPresenterProvider = StudyTrackerPresenter_Factory.create(contextProvider, dataManagerProvider, recentInteractionUseCaseProvider, recentAssessmentUseCaseProvider, cueTotalUseCaseProvider, totalMinuteUseCaseProvider);
    this.achievementPresenterProvider = AchievementPresenter_Factory.create(contextProvider, dataManagerProvider, recentInteractionUseCaseProvider);
    this.servicePresenterProvider = ServicePresenter_Factory.create(contextProvider, dataManagerProvider, provideRealmConfigurationProvider, loginUseCaseProvider, lessonDetailUseCaseProvider, detailNotificationUseCaseProvider, getPackageDetailUseCaseProvider);
    this.changePasswordPresenterProvider = ChangePasswordPresenter_Factory.create(contextProvider, dataManagerProvider,
        () -> new ChangePasswordUseCase(provideSApiProvider.get()), () -> new ChangePasswordParentUseCase(provideSApiProvider.get()));
    this.settingPresenterProvider = () -> new SettingPresenter(contextProvider.get(), dataManagerProvider.get(),
        new UpdateProfileUseCase(provideSApiProvider.get()), new UpdateProfileParentUseCase(provideSApiProvider.get()),
        new UploadAvatarUseCase(provideSApiProvider.get()), new DeleteAccountParentUseCase(provideSApiProvider.get()));
  }

  @Override
  public Realm realm() {
    return provideRealmProvider.get();
  }

  @Override
  public void inject(BaseActivity activity) {
    activity.logoutPresenter = logoutPresenterProvider.get();
    activity.logInPresenter = loginPresenterProvider.get();
  }

  @Override
  public void inject(BaseFragment fragment) {
  }

  @Override
  public void inject(LoginFragment fragment) {
    LoginFragment_MembersInjector.injectRealmConfiguration(fragment, provideRealmConfigurationProvider.get());
    LoginFragment_MembersInjector.injectLoginPresenter(fragment, loginPresenterProvider.get());
    LoginFragment_MembersInjector.injectProfilePresenter(fragment, profilePresenterProvider.get());
  }

  @Override
  public void inject(LoadingDataFragment fragment) {
    LoadingDataFragment_MembersInjector.injectSubjectPresenter(fragment, subjectPresenterProvider.get());
  }

  @Override
  public void inject(HomeFragment fragment) {
    fragment.presenter = homePresenterProvider.get();
  }

  @Override
  public void inject(MyLessonsFragment fragment) {
    MyLessonsFragment_MembersInjector.injectLessonPresenter(fragment, lessonPresenterProvider.get());
  }

  @Override
  public void inject(SubjectLessonFragment fragment) {
    fragment.subjectLessonPresenter = subjectLessonPresenterProvider.get();
  }

  @Override
  public void inject(DetailLessonFragment fragment) {
    fragment.presenter = getPdfPresenterProvider.get();
  }

  @Override
  public void inject(DemoLessonMainFragment fragment) {
    fragment.presenter = mainDemoLessonPresenterProvider.get();
  }

  @Override
  public void inject(AssessmentFormFragment fragment) {
    fragment.presenter = assessmentFormPresenterProvider.get();
  }

  @Override
  public void inject(AssessmentQuizFragment fragment) {
    fragment.presenter = assessmentQuizPresenterProvider.get();
  }

  @Override
  public void inject(AssessmentQuizSuperFragment fragment) {
    fragment.presenter = assessmentQuizSuperPresenterProvider.get();
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    inject((BaseActivity) activity);
    activity.videoUseCase = new VideoUseCase(provideSApiProvider.get());
    activity.updateViewLogUseCase = new UpdateViewLogUseCase(provideSApiProvider.get());
  }

  @Override
  public void inject(MCQFragment fragment) {
    MCQFragment_MembersInjector.injectPresenter(fragment, mCQPresenterProvider.get());
  }

  @Override
  public void inject(InputTextFragment fragment) {
    InputTextFragment_MembersInjector.injectPresenter(fragment, inputTextPresenterProvider.get());
  }

  @Override
  public void inject(CheckboxQuizFragment fragment) {
    fragment.presenter = cbxQuizPresenterProvider.get();
  }

  @Override
  public void inject(ChatHistoryFragment fragment) {
    ChatHistoryFragment_MembersInjector.injectPresenter(fragment, chatHistoryPresenterProvider.get());
  }

  @Override
  public void inject(ChatHistoryDetailFragment fragment) {
    ChatHistoryDetailFragment_MembersInjector.injectPresenter(fragment, chatHistoryDetailPresenterProvider.get());
  }

  @Override
  public void inject(RateReviewFragment fragment) {
    RateReviewFragment_MembersInjector.injectSocketPresenter(fragment, rateReviewSocketPresenterProvider.get());
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    fragment.presenter = forgotPasswordPresenterProvider.get();
  }

  @Override
  public void inject(SignUpFragment fragment) {
    fragment.presenter = signUpPresenterProvider.get();
  }

  @Override
  public void inject(ForgotPasswordNewCrFragment fragment) {
    fragment.presenter = forgotPasswordNewCrPresenterProvider.get();
  }

  @Override
  public void inject(AskQuestionFragment fragment) {
    AskQuestionFragment_MembersInjector.injectPresenter(fragment, askQuestionPresenterProvider.get());
    AskQuestionFragment_MembersInjector.injectSocketPresenter(fragment, askQuestionSocketPresenterProvider.get());
  }

  @Override
  public void inject(ChatFragment fragment) {
    ChatFragment_MembersInjector.injectSocketPresenter(fragment, chatSocketPresenterProvider.get());
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    NotificationsFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenterProvider.get());
  }

  @Override
  public void inject(StudyTrackerFragment fragment) {
    fragment.presenter = studyTrackerPresenterProvider.get();
  }

  @Override
  public void inject(AchievementFragment fragment) {
    fragment.presenter = achievementPresenterProvider.get();
  }

  @Override
  public void inject(ParentStudyTrackerFragment fragment) {
  }

  @Override
  public void inject(SyncService service) {
    service.presenter = servicePresenterProvider.get();
  }

  @Override
  public void inject(SettingBaseFragment fragment) {
    fragment.presenter = settingPresenterProvider.get();
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    fragment.changePasswordPresenter = changePasswordPresenterProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder presenterModule(Object presenterModule) {
      Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
