// Stand-in for Realm's Java API (io.realm): Realm's native library does not load on the JVM, so
// this keeps the objects in memory, one table a class, keyed by the field marked @PrimaryKey.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm DEFAULT = new Realm();

    final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();
    private boolean inTransaction;

    /**
     * Always returns the same instance with no Realm.init needed; the real call throws until
     * Realm.init has run.
     */
    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /**
     * Commits in finally, so changes made before an exception are kept; the real
     * executeTransaction cancels the transaction and discards them.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public synchronized <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Map<Object, RealmObject> table = table(clazz);
        if (table.containsKey(primaryKeyValue)) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            primaryKeyField(clazz).set(object, primaryKeyValue);
            object.realm = this;
            table.put(primaryKeyValue, object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Stores the given object itself, where the real insertOrUpdate copies it, so later edits to
     * the passed object here change the stored data.
     */
    public synchronized void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        try {
            object.realm = this;
            table(object.getClass()).put(primaryKeyField(object.getClass()).get(object), object);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    synchronized Map<Object, RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        try {
            table(object.getClass()).remove(primaryKeyField(object.getClass()).get(object));
            object.realm = null;
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }
}
