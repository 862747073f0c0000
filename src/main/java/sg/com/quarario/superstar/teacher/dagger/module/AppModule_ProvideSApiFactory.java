/*
 * Supplies the SApi binding: the OkHttpClient provider is stored and resolved on each get(), and
 * the client is handed to AppModule.provideSApi, which builds the Retrofit service on it.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import sg.com.quarario.superstar.teacher.listener.SApi;

public final class AppModule_ProvideSApiFactory implements Factory<SApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideSApiFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SApi get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static SApi provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client is fetched first, so the interceptors and timeouts it carries apply to every SApi
    // call.
    return proxyProvideSApi(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideSApiFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideSApiFactory(module, okHttpClientProvider);
  }

  public static SApi proxyProvideSApi(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideSApi(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
