/*
 * Creates InputTextPresenter instances. get() builds the presenter from the context and
 * data-manager providers, then assigns a PostCueUseCase through
 * InputTextPresenter_MembersInjector. Every get() returns a new presenter and calls each provider
 * again, while create() only stores the three providers for later calls.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public final class InputTextPresenter_Factory implements Factory<InputTextPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PostCueUseCase> postCueUseCaseProvider;

  public InputTextPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.postCueUseCaseProvider = postCueUseCaseProvider;
  }

  @Override
  public InputTextPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider, postCueUseCaseProvider);
  }

  public static InputTextPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    // The field can only be set after construction, so postCueUseCase is unset until the next line
    // runs.
    InputTextPresenter instance = new InputTextPresenter(contextProvider.get(), dataManagerProvider.get());
    InputTextPresenter_MembersInjector.injectPostCueUseCase(instance, postCueUseCaseProvider.get());
    return instance;
  }

  public static InputTextPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PostCueUseCase> postCueUseCaseProvider) {
    return new InputTextPresenter_Factory(contextProvider, dataManagerProvider, postCueUseCaseProvider);
  }

  /**
   * Skips member injection, so the returned presenter has no postCueUseCase until one is injected,
   * and postCue needs it.
   */
  public static InputTextPresenter newInputTextPresenter(Context context, DataManager dataManager) {
    return new InputTextPresenter(context, dataManager);
  }
}
