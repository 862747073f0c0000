/*
 * Supplies the RealmConfiguration binding, which depends on a RealmMigration: the migration
 * provider is stored as a field and asked for a value only when a configuration is requested, and
 * the resolved migration is then passed to provideRealmConfiguration.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import sg.com.quarario.superstar.teacher.db.migration.RealmMigration;

public final class AppModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a value, so the migration is not resolved until get() runs.
   */
  private final Provider<RealmMigration> migrationProvider;

  public AppModule_ProvideRealmConfigurationFactory(AppModule module,
      Provider<RealmMigration> migrationProvider) {
    this.module = module;
    this.migrationProvider = migrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideInstance(module, migrationProvider);
  }

  public static RealmConfiguration provideInstance(AppModule module,
      Provider<RealmMigration> migrationProvider) {
    // The migration is fetched before the module method runs, so a failure while resolving it
    // surfaces before any configuration is built.
    return proxyProvideRealmConfiguration(module, migrationProvider.get());
  }

  public static AppModule_ProvideRealmConfigurationFactory create(AppModule module,
      Provider<RealmMigration> migrationProvider) {
    return new AppModule_ProvideRealmConfigurationFactory(module, migrationProvider);
  }

  public static RealmConfiguration proxyProvideRealmConfiguration(AppModule instance,
      RealmMigration migration) {
    return Preconditions.checkNotNull(instance.provideRealmConfiguration(migration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
