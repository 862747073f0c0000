/*
 * Assigns the PostCueUseCase field of an existing InputTextPresenter. injectMembers reads the
 * provider on each call. The static injectPostCueUseCase is also used by
 * InputTextPresenter_Factory, and it writes the package-private field directly, which relies on
 * both classes being in the same package.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public final class InputTextPresenter_MembersInjector implements MembersInjector<InputTextPresenter> {
  private final Provider<PostCueUseCase> postCueUseCaseProvider;

  public InputTextPresenter_MembersInjector(Provider<PostCueUseCase> postCueUseCaseProvider) {
    this.postCueUseCaseProvider = postCueUseCaseProvider;
  }

  public static MembersInjector<InputTextPresenter> create(
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    return new InputTextPresenter_MembersInjector(postCueUseCaseProvider);
  }

  @Override
  public void injectMembers(InputTextPresenter instance) {
    injectPostCueUseCase(instance, postCueUseCaseProvider.get());
  }

  public static void injectPostCueUseCase(InputTextPresenter instance,
      PostCueUseCase postCueUseCase) {
    instance.postCueUseCase = postCueUseCase;
  }
}
