// Stand-in for Realm Java's io.realm.RealmQuery (in-memory, for the JVM/Robolectric).
package io.realm;

import java.util.Collection;
import java.util.Objects;

public class RealmQuery<E> {
    private final RealmResults<E> results = new RealmResults<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Collection<?> rows) {
        for (Object row : rows) results.add((E) row);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, value);
    }

    /**
     * Unlike Realm's live results, this list was filtered as each equalTo ran and does not follow
     * later writes.
     */
    public RealmResults<E> findAll() {
        return results;
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        results.removeIf(row -> {
            Object stored = Realm.read(row, fieldName);
            return stored instanceof Number && value instanceof Number
                    ? ((Number) stored).longValue() != ((Number) value).longValue()
                    : !Objects.equals(stored, value);
        });
        return this;
    }
}
