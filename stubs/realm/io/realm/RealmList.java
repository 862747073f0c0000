// Stand-in for Realm Java's io.realm.RealmList (in-memory, for the JVM/Robolectric).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
