// Stand-in for Realm Java's io.realm.RealmModel (in-memory, for the JVM/Robolectric).
package io.realm;

public interface RealmModel {
}
