/*
 * Sets the injected postCueUseCase field on an existing CbxQuizPresenter. injectMembers reads the
 * provider each time it runs. The static injectPostCueUseCase is also used by
 * CbxQuizPresenter_Factory, and it writes the package-private field directly, which works only
 * because both classes sit in the same package.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public final class CbxQuizPresenter_MembersInjector implements MembersInjector<CbxQuizPresenter> {
  private final Provider<PostCueUseCase> postCueUseCaseProvider;

  public CbxQuizPresenter_MembersInjector(Provider<PostCueUseCase> postCueUseCaseProvider) {
    this.postCueUseCaseProvider = postCueUseCaseProvider;
  }

  public static MembersInjector<CbxQuizPresenter> create(
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    return new CbxQuizPresenter_MembersInjector(postCueUseCaseProvider);
  }

  @Override
  public void injectMembers(CbxQuizPresenter instance) {
    injectPostCueUseCase(instance, postCueUseCaseProvider.get());
  }

  public static void injectPostCueUseCase(CbxQuizPresenter instance, PostCueUseCase postCueUseCase) {
    instance.postCueUseCase = postCueUseCase;
  }
}
