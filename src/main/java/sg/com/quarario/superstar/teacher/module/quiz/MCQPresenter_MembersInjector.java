/*
 * Dagger members injector that fills MCQPresenter's postCueUseCase field: injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which generated factories
 * can also call directly with a value they already hold.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public final class MCQPresenter_MembersInjector
    implements MembersInjector<MCQPresenter> {
  private final Provider<PostCueUseCase> postCueUseCaseProvider;

  public MCQPresenter_MembersInjector(
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    this.postCueUseCaseProvider = postCueUseCaseProvider;
  }

  public static MembersInjector<MCQPresenter> create(
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    return new MCQPresenter_MembersInjector(postCueUseCaseProvider);
  }

  @Override
  public void injectMembers(MCQPresenter instance) {
    injectPostCueUseCase(instance, postCueUseCaseProvider.get());
  }

  public static void injectPostCueUseCase(
      MCQPresenter instance, PostCueUseCase postCueUseCase) {
    // This is a plain field write from another class in the same package, so the field has to stay
    // package-visible for this to compile.
    instance.postCueUseCase = postCueUseCase;
  }
}
