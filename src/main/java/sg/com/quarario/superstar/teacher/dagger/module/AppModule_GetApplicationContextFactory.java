/*
 * Lets the container obtain the named SApplication binding from AppModule: get() and
 * provideInstance() both end in proxyGetApplicationContext, which calls the module method each
 * time and rejects a null result.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sg.com.quarario.superstar.teacher.SApplication;

public final class AppModule_GetApplicationContextFactory implements Factory<SApplication> {
  private final AppModule module;

  public AppModule_GetApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SApplication get() {
    return provideInstance(module);
  }

  public static SApplication provideInstance(AppModule module) {
    return proxyGetApplicationContext(module);
  }

  public static AppModule_GetApplicationContextFactory create(AppModule module) {
    return new AppModule_GetApplicationContextFactory(module);
  }

  public static SApplication proxyGetApplicationContext(AppModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
