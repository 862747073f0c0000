/*
 * Sets a ChatHistoryDetailFragment's presenter field from the Provider passed in; create and the
 * constructor build the same injector, and injectPresenter can be called on its own to assign a
 * chosen presenter.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatHistoryDetailPresenter;

public final class ChatHistoryDetailFragment_MembersInjector implements MembersInjector<ChatHistoryDetailFragment> {
  private final Provider<ChatHistoryDetailPresenter> presenterProvider;

  public ChatHistoryDetailFragment_MembersInjector(
      Provider<ChatHistoryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatHistoryDetailFragment> create(
      Provider<ChatHistoryDetailPresenter> presenterProvider) {
    return new ChatHistoryDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatHistoryDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field without checks, so a null presenter is stored and a null fragment throws
   * NullPointerException.
   */
  public static void injectPresenter(ChatHistoryDetailFragment instance,
      ChatHistoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
