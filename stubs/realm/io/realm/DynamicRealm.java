// Stand-in for Realm Java's io.realm.DynamicRealm (in-memory, for the JVM/Robolectric).
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
