/*
 * Creates CbxQuizPresenter instances for the dependency graph. get() calls the context and
 * data-manager providers for the constructor, then fetches a PostCueUseCase and assigns it through
 * CbxQuizPresenter_MembersInjector. Each get() builds a new presenter and calls every provider
 * again, while create() only stores the three providers.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public final class CbxQuizPresenter_Factory implements Factory<CbxQuizPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PostCueUseCase> postCueUseCaseProvider;

  public CbxQuizPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.postCueUseCaseProvider = postCueUseCaseProvider;
  }

  @Override
  public CbxQuizPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider, postCueUseCaseProvider);
  }

  public static CbxQuizPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    // The field can only be set once the instance exists, so postCueUseCase stays null until the
    // next line runs.
    CbxQuizPresenter instance = new CbxQuizPresenter(contextProvider.get(), dataManagerProvider.get());
    CbxQuizPresenter_MembersInjector.injectPostCueUseCase(instance, postCueUseCaseProvider.get());
    return instance;
  }

  public static CbxQuizPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    return new CbxQuizPresenter_Factory(contextProvider, dataManagerProvider, postCueUseCaseProvider);
  }

  /**
   * Builds a presenter without setting postCueUseCase, so the caller must inject it before postCue
   * is used.
   */
  public static CbxQuizPresenter newCbxQuizPresenter(Context context, DataManager dataManager) {
    return new CbxQuizPresenter(context, dataManager);
  }
}
