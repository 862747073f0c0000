/*
 * Assigns a ChatHistoryFragment's presenter from its stored Provider: injectMembers asks the
 * Provider for a value on each call and hands it to injectPresenter, which writes the field
 * directly.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatHistoryPresenter;

public final class ChatHistoryFragment_MembersInjector implements MembersInjector<ChatHistoryFragment> {
  private final Provider<ChatHistoryPresenter> presenterProvider;

  public ChatHistoryFragment_MembersInjector(Provider<ChatHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatHistoryFragment> create(
      Provider<ChatHistoryPresenter> presenterProvider) {
    return new ChatHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Needs the fragment's presenter field to be reachable from this package, since it is assigned
   * without a setter.
   */
  public static void injectPresenter(ChatHistoryFragment instance,
      ChatHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
