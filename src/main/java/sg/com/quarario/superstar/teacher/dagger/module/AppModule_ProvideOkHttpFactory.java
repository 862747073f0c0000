/*
 * Lets the container obtain the OkHttpClient from AppModule; each get() goes through
 * provideInstance to the proxy and calls provideOkHttp again.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOkHttpFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(AppModule module) {
    return proxyProvideOkHttp(module);
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module) {
    return new AppModule_ProvideOkHttpFactory(module);
  }

  /**
   * Each call builds a fresh client, so any single-instance scoping depends on what wraps this
   * factory.
   */
  public static OkHttpClient proxyProvideOkHttp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
