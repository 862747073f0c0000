/*
 * Lets the container obtain the main-thread Handler from AppModule; get() goes through
 * provideInstance to the proxy, which calls provideHandler on every request because the factory
 * keeps no instance.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideInstance(module);
  }

  public static Handler provideInstance(AppModule module) {
    return proxyProvideHandler(module);
  }

  public static AppModule_ProvideHandlerFactory create(AppModule module) {
    return new AppModule_ProvideHandlerFactory(module);
  }

  /**
   * A null from provideHandler fails here with a NullPointerException.
   */
  public static Handler proxyProvideHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
