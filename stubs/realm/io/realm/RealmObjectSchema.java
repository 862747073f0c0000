// Stand-in for Realm Java's io.realm.RealmObjectSchema (in-memory, for the JVM/Robolectric).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Class<?>> addedFields = new LinkedHashMap<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        addedFields.put(fieldName, fieldType);
        return this;
    }
}
