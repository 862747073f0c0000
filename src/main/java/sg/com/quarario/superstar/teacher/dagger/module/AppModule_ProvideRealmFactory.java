/*
 * Supplies the Realm binding: on each get() the configuration provider is resolved first and the
 * result is passed to AppModule.provideRealm, which installs it as the default and opens the
 * Realm.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  private final Provider<RealmConfiguration> configurationProvider;

  public AppModule_ProvideRealmFactory(AppModule module,
      Provider<RealmConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Realm get() {
    return provideInstance(module, configurationProvider);
  }

  public static Realm provideInstance(AppModule module,
      Provider<RealmConfiguration> configurationProvider) {
    // Resolving the configuration first ensures provideRealm has it to set as the default before
    // the Realm is opened.
    return proxyProvideRealm(module, configurationProvider.get());
  }

  public static AppModule_ProvideRealmFactory create(AppModule module,
      Provider<RealmConfiguration> configurationProvider) {
    return new AppModule_ProvideRealmFactory(module, configurationProvider);
  }

  public static Realm proxyProvideRealm(AppModule instance, RealmConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideRealm(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
