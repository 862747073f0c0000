// Stand-in for Realm Java's io.realm.Realm (in-memory, for the JVM/Robolectric).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One store for the process, as every configuration the app builds names Realm's default file.
 * Each model class has a table of rows in insertion order, keyed by the @PrimaryKey value (a fresh
 * key for classes without one). A row holds the fields Realm would keep (not static, transient or
 * @Ignore); linked objects and RealmList elements are rows of their own tables.
 */
public class Realm {
    private static final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm() {
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    /**
     * Runs the transaction on this thread and rolls the store back if it throws. The outcome is
     * posted to this thread's looper, so it arrives later, as Realm's does.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
            Transaction.OnError onError) {
        // Unlike Realm, which runs the transaction on a background thread and accepts null
        // callbacks, this stub runs it inline under the store lock and calls onSuccess or onError
        // without a null check. On a thread without a looper the callback runs at once, where
        // Realm throws.
        Throwable failure = null;
        synchronized (tables) {
            Map<Class<?>, LinkedHashMap<Object, Object>> before = copyTables();
            try {
                transaction.execute(this);
            } catch (Throwable e) {
                tables.clear();
                tables.putAll(before);
                failure = e;
            }
        }
        Throwable error = failure;
        Runnable callback = () -> {
            if (error == null) onSuccess.onSuccess(); else onError.onError(error);
        };
        Looper looper = Looper.myLooper();
        if (looper == null) callback.run(); else new Handler(looper).post(callback);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (tables) {
            // The rows are fixed when where runs, so writes made afterwards are not seen. Realm's
            // results stay live instead.
            return new RealmQuery<>(tables.getOrDefault(clazz, new LinkedHashMap<>()).values());
        }
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (tables) {
            // Realm throws here outside a write transaction; this stub writes at any time.
            copy(object, new IdentityHashMap<>(), tables);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        synchronized (tables) {
            return copy(realmObject, new IdentityHashMap<>(), null);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        synchronized (tables) {
            for (E object : realmObjects) copies.add(copy(object, done, null));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (tables) {
            tables.remove(clazz);
        }
    }

    public void deleteAll() {
        synchronized (tables) {
            // Realm requires a write transaction for deleteAll; this stub clears the store at any
            // time, as the test's setUp relies on.
            tables.clear();
        }
    }

    /**
     * Does nothing in this stub, unlike Realm, where closing releases the instance and any later
     * use of it throws.
     */
    public void close() {
    }

    static Object read(Object row, String fieldName) {
        for (Field field : fields(row.getClass())) {
            if (field.getName().equals(fieldName)) {
                try {
                    return field.get(row);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    private static Map<Class<?>, LinkedHashMap<Object, Object>> copyTables() {
        Map<Object, Object> done = new IdentityHashMap<>();
        Map<Class<?>, LinkedHashMap<Object, Object>> copies = new HashMap<>();
        tables.forEach((type, rows) -> {
            LinkedHashMap<Object, Object> rowCopies = new LinkedHashMap<>();
            rows.forEach((id, row) -> rowCopies.put(id, copy(row, done, null)));
            copies.put(type, rowCopies);
        });
        return copies;
    }

    /**
     * Deep copy through done, so shared and cyclic links stay shared. With into null the copy is
     * detached; otherwise each object is written over the row of its table with the same key.
     */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E source, Map<Object, Object> done,
            Map<Class<?>, LinkedHashMap<Object, Object>> into) {
        Object known = done.get(source);
        if (known != null) return (E) known;
        try {
            Class<?> type = source.getClass();
            Object target = null;
            if (into != null) {
                Field key = primaryKey(type);
                Object id = key == null ? new Object() : key.get(source);
                LinkedHashMap<Object, Object> rows = into.computeIfAbsent(type, t -> new LinkedHashMap<>());
                target = rows.get(id);
                if (target == null) rows.put(id, target = newInstance(type));
            } else {
                target = newInstance(type);
            }
            done.put(source, target);
            for (Field field : fields(type)) {
                field.set(target, copyValue(field, field.get(source), done, into));
            }
            return (E) target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object copyValue(Field field, Object value, Map<Object, Object> done,
            Map<Class<?>, LinkedHashMap<Object, Object>> into) {
        if (value instanceof RealmModel) return copy(value, done, into);
        if (!RealmList.class.isAssignableFrom(field.getType())) return value;
        RealmList<Object> list = new RealmList<>();
        if (value != null) {
            for (Object element : (List<?>) value) {
                list.add(element instanceof RealmModel ? copy(element, done, into) : element);
            }
        }
        return list;
    }

    private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(Ignore.class)) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
