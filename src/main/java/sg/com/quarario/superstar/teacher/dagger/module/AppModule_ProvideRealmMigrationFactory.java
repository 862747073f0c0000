/*
 * Lets the container obtain the RealmMigration from AppModule; get() goes through provideInstance
 * to the proxy, which calls provideRealmMigration on every request and rejects null.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sg.com.quarario.superstar.teacher.db.migration.RealmMigration;

public final class AppModule_ProvideRealmMigrationFactory implements Factory<RealmMigration> {
  private final AppModule module;

  public AppModule_ProvideRealmMigrationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmMigration get() {
    return provideInstance(module);
  }

  public static RealmMigration provideInstance(AppModule module) {
    return proxyProvideRealmMigration(module);
  }

  public static AppModule_ProvideRealmMigrationFactory create(AppModule module) {
    return new AppModule_ProvideRealmMigrationFactory(module);
  }

  /**
   * A null migration fails here with a NullPointerException rather than reaching the configuration
   * builder.
   */
  public static RealmMigration proxyProvideRealmMigration(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRealmMigration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
