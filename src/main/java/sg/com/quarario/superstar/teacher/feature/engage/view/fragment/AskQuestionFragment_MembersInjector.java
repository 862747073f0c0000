/*
 * Fills the presenter and socketPresenter fields of an AskQuestionFragment from two Providers kept
 * since construction. injectMembers takes one value from each Provider and hands it to the
 * matching static setter, which writes straight into the fragment's field, so both fields must be
 * reachable from this package.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.feature.engage.presenter.AskQuestionPresenter;
import sg.com.quarario.superstar.teacher.feature.engage.presenter.AskQuestionSocketPresenter;

public final class AskQuestionFragment_MembersInjector implements MembersInjector<AskQuestionFragment> {
  private final Provider<AskQuestionPresenter> presenterProvider;

  private final Provider<AskQuestionSocketPresenter> socketPresenterProvider;

  public AskQuestionFragment_MembersInjector(Provider<AskQuestionPresenter> presenterProvider,
      Provider<AskQuestionSocketPresenter> socketPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.socketPresenterProvider = socketPresenterProvider;
  }

  public static MembersInjector<AskQuestionFragment> create(
      Provider<AskQuestionPresenter> presenterProvider,
      Provider<AskQuestionSocketPresenter> socketPresenterProvider) {
    return new AskQuestionFragment_MembersInjector(presenterProvider, socketPresenterProvider);
  }

  /**
   * Calls get on each Provider every time it runs, so whether fragments share a presenter rests on
   * each Provider's scope; presenter is set before socketPresenter.
   */
  @Override
  public void injectMembers(AskQuestionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSocketPresenter(instance, socketPresenterProvider.get());
  }

  /**
   * Writes the field with no checks: a null presenter is stored as is, and a null fragment throws
   * NullPointerException.
   */
  public static void injectPresenter(AskQuestionFragment instance,
      AskQuestionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSocketPresenter(AskQuestionFragment instance,
      AskQuestionSocketPresenter socketPresenter) {
    instance.socketPresenter = socketPresenter;
  }
}
