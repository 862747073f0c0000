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
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.module.demo.MainDemoLessonPresenter;
import sg.com.quarario.superstar.teacher.module.demo.MainDemoLessonPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.lesson.LessonPresenter;
import sg.com.quarario.superstar.teacher.module.login.LoginPresenter;
import sg.com.quarario.superstar.teacher.module.login.LogoutPresenter;
import sg.com.quarario.superstar.teacher.module.pdf.GetPdfPresenter;
import sg.com.quarario.superstar.teacher.module.pdf.GetPdfPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.profile.ProfilePresenter;
import sg.com.quarario.superstar.teacher.module.profile.ProfilePresenter_Factory;
import sg.com.quarario.superstar.teacher.module.subject.SubjectPresenter;
import sg.com.quarario.superstar.teacher.module.subject.SubjectLessonPresenter;
import sg.com.quarario.superstar.teacher.module.subject.SubjectLessonPresenter_Factory;
import sg.com.quarario.superstar.teacher.module.subject.SubjectPresenter_Factory;
import sg.com.quarario.superstar.teacher.ui.fragment.DemoLessonMainFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.DetailLessonFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment_MembersInjector;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment;
import sg.com.quarario.superstar.teacher.ui.fragment.LoginFragment_MembersInjector;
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
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileParentUseCase;
import sg.com.quarario.superstar.teacher.usecase.profile.ProfileUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetDemoSubjectIdsUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase;
import sg.com.quarario.superstar.teacher.usecase.subject.GetSubjectIdsUseCase;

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

  private Provider<LessonPresenter> lessonPresenterProvider;

  private Provider<SubjectLessonPresenter> subjectLessonPresenterProvider;

  private Provider<GetPdfPresenter> getPdfPresenterProvider;

  private Provider<MainDemoLessonPresenter> mainDemoLessonPresenterProvider;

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
    this.lessonPresenterProvider = () -> {
      LessonPresenter presenter = new LessonPresenter(contextProvider.get(), dataManagerProvider.get());
      presenter.activePackageUseCase = activePackageUseCaseProvider.get();
      presenter.getPackageDetailUseCase = getPackageDetailUseCaseProvider.get();
      return presenter;
    };
    this.subjectLessonPresenterProvider = SubjectLessonPresenter_Factory.create(contextProvider, dataManagerProvider, packagePublishedIdsUseCaseProvider, lessonDetailUseCaseProvider, percentageUseCaseProvider);
    this.getPdfPresenterProvider = GetPdfPresenter_Factory.create(contextProvider, dataManagerProvider, homeWorkPdfUseCaseProvider, workSheetPdfUseCaseProvider);
    this.mainDemoLessonPresenterProvider = MainDemoLessonPresenter_Factory.create(contextProvider, dataManagerProvider, getAllSubjectUseCaseProvider, getDemoSubjectIdsUseCaseProvider, getPackageDetailUseCaseProvider);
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
