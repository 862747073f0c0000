// Stand-in for Realm Java's io.realm.RealmResults (in-memory, for the JVM/Robolectric).
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }
}
