/*
 * A Dagger injector that sets LoadingDataFragment's subjectPresenter field. It takes an instance
 * from the provider once per injectMembers call. create and the constructor build the same
 * injector.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.module.subject.SubjectPresenter;

public final class LoadingDataFragment_MembersInjector
    implements MembersInjector<LoadingDataFragment> {
  private final Provider<SubjectPresenter> subjectPresenterProvider;

  public LoadingDataFragment_MembersInjector(Provider<SubjectPresenter> subjectPresenterProvider) {
    this.subjectPresenterProvider = subjectPresenterProvider;
  }

  public static MembersInjector<LoadingDataFragment> create(
      Provider<SubjectPresenter> subjectPresenterProvider) {
    return new LoadingDataFragment_MembersInjector(subjectPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingDataFragment instance) {
    injectSubjectPresenter(instance, subjectPresenterProvider.get());
  }

  /**
   * Direct assignment, so subjectPresenter must be non-private and visible from this package.
   */
  public static void injectSubjectPresenter(LoadingDataFragment instance,
      SubjectPresenter subjectPresenter) {
    instance.subjectPresenter = subjectPresenter;
  }
}
