/*
 * Supplies a ChatFragment's socketPresenter field from a Provider kept since construction;
 * injectMembers fetches a value from it and passes it to the static setter, which assigns the
 * field directly.
 */
package sg.com.quarario.superstar.teacher.feature.engage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.feature.engage.presenter.ChatSocketPresenter;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatSocketPresenter> socketPresenterProvider;

  public ChatFragment_MembersInjector(Provider<ChatSocketPresenter> socketPresenterProvider) {
    this.socketPresenterProvider = socketPresenterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatSocketPresenter> socketPresenterProvider) {
    return new ChatFragment_MembersInjector(socketPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Each call invokes get again, so reuse of one presenter across fragments rests on the
    // Provider's scope.
    injectSocketPresenter(instance, socketPresenterProvider.get());
  }

  public static void injectSocketPresenter(ChatFragment instance,
      ChatSocketPresenter socketPresenter) {
    instance.socketPresenter = socketPresenter;
  }
}
