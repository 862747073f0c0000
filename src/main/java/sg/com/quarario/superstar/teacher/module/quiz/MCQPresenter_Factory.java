/*
 * Creates MCQPresenter instances. get() passes the values from the context and data-manager
 * providers to the constructor, then assigns a PostCueUseCase through
 * MCQPresenter_MembersInjector. A new presenter is built on every get(), each provider is called
 * again each time, and create() only stores the providers.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public final class MCQPresenter_Factory implements Factory<MCQPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PostCueUseCase> postCueUseCaseProvider;

  public MCQPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.postCueUseCaseProvider = postCueUseCaseProvider;
  }

  @Override
  public MCQPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider, postCueUseCaseProvider);
  }

  public static MCQPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    // Member injection must follow construction, so postCueUseCase is unset between these two
    // lines.
    MCQPresenter instance = new MCQPresenter(contextProvider.get(), dataManagerProvider.get());
    MCQPresenter_MembersInjector.injectPostCueUseCase(instance, postCueUseCaseProvider.get());
    return instance;
  }

  public static MCQPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    return new MCQPresenter_Factory(contextProvider, dataManagerProvider, postCueUseCaseProvider);
  }

  /**
   * Returns a presenter without postCueUseCase, which must be injected before postCue is called.
   */
  public static MCQPresenter newMCQPresenter(Context context, DataManager dataManager) {
    return new MCQPresenter(context, dataManager);
  }
}
