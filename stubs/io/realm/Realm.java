// Stand-in for Realm Java's Realm (io.realm, native library not usable on a JVM): an in-memory store shared by all instances, keyed by @PrimaryKey.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    /** Stored copies per class, by primary key (or by identity for classes without one). */
    private static final Map<Class<?>, LinkedHashMap<Object, RealmModel>> STORE = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> snapshot;
    private boolean closed;

    private Realm() {
    }

    /**
     * Each call makes a new instance, and all instances share one static in-memory store that
     * lasts only as long as the process, with no thread check; Realm instead gives a cached,
     * reference-counted instance per thread over a file on disk, and throws when an instance is
     * used from another thread.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        synchronized (STORE) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> table : STORE.entrySet()) {
                snapshot.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkWrite();
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    /** Puts back what the store held when the transaction began. */
    public void cancelTransaction() {
        checkWrite();
        synchronized (STORE) {
            STORE.clear();
            STORE.putAll(snapshot);
        }
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        RealmModel copy = copy(object, new IdentityHashMap<>());
        synchronized (STORE) {
            LinkedHashMap<Object, RealmModel> table = STORE.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                STORE.put(object.getClass(), table);
            }
            // The copy goes into the shared store at once, so other instances can read it before
            // the commit; in Realm, a transaction's writes stay unseen by other instances until it
            // commits.
            table.put(keyOf(copy), copy);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    public void deleteAll() {
        checkWrite();
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** An unmanaged deep copy, which the caller may change freely. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return copy(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> stored(Class<E> clazz) {
        checkOpen();
        synchronized (STORE) {
            LinkedHashMap<Object, RealmModel> table = STORE.get(clazz);
            // The list holds the store's own objects, not copies, so whoever gets one of them and
            // sets a field changes the store with no transaction; Realm throws on such a change
            // outside a write transaction.
            return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Object keyOf(RealmModel object) {
        Field key = field(object.getClass(), null);
        if (key == null) {
            return new Object();
        }
        try {
            return key.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field of that name, or with name null the @PrimaryKey field, searching superclasses too. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (name == null ? field.isAnnotationPresent(PrimaryKey.class) : field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, IdentityHashMap<Object, Object> copies) {
        if (object == null) {
            return null;
        }
        if (copies.containsKey(object)) {
            return (E) copies.get(object);
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copies.put(object, copy);
            for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, copyValue(field.get(object), copies));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    private static Object copyValue(Object value, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copy(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(copyValue(item, copies));
            }
            return list;
        }
        return value;
    }
}
