// Stand-in for Realm Java's io.realm.RealmObject (in-memory, for the JVM/Robolectric).
package io.realm;

public abstract class RealmObject implements RealmModel {
}
