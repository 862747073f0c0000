package sg.com.quarario.superstar.teacher.db.migration;

import io.realm.DynamicRealm;

/**
 * Base migration of the app's Realm: schema changes of each version are added by subclasses.
 */
public class RealmMigration implements io.realm.RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
