/*
 * Realm schema migration: an upgrade from version 1 adds a String lessonNumbering field to Lesson,
 * and then the base RealmMigration runs for every version pair.
 */
package sg.com.quarario.superstar.teacher.dagger.module

import io.realm.DynamicRealm
import sg.com.quarario.superstar.teacher.db.migration.RealmMigration

class AppRealmMigragration : RealmMigration() {

    override fun migrate(dynamicRealm: DynamicRealm?, oldVersion: Long, newVersion: Long) {
        val schema = dynamicRealm?.schema
        if (schema != null && oldVersion == 1L) {
            val lesson = schema.get("Lesson")
            lesson?.addField("lessonNumbering", String::class.java)
        }
        super.migrate(dynamicRealm, oldVersion, newVersion)
    }

    override fun equals(other: Any?): Boolean {
        return other is AppRealmMigragration
    }

    /**
     * The constant hash agrees with equals, which treats every instance as equal.
     */
    override fun hashCode(): Int {
        return 37
    }
}
