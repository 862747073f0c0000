/*
 * Sets MCQFragment's presenter field from a Dagger provider: injectMembers fetches an instance and
 * hands it to injectPresenter, which writes the package-private field directly.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.module.quiz.MCQPresenter;

public final class MCQFragment_MembersInjector implements MembersInjector<MCQFragment> {
  private final Provider<MCQPresenter> presenterProvider;

  public MCQFragment_MembersInjector(Provider<MCQPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MCQFragment> create(Provider<MCQPresenter> presenterProvider) {
    return new MCQFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MCQFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on how
    // it is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MCQFragment instance, MCQPresenter presenter) {
    instance.presenter = presenter;
  }
}
