// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (in-memory, for the JVM/Robolectric).
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
