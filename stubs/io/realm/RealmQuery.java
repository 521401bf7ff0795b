// Stand-in for io.realm.RealmQuery (see Realm.java): equality on a field, then the first match
// or all of them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Takes only String values. An unknown field name fails only when findAll meets an object,
     * whereas the real query rejects the name in equalTo.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        synchronized (realm) {
            for (RealmObject object : realm.table(clazz).values()) {
                if (matches(object)) {
                    results.add(clazz.cast(object));
                }
            }
        }
        return results;
    }

    private boolean matches(RealmObject object) {
        try {
            for (Object[] condition : conditions) {
                Field field = clazz.getDeclaredField((String) condition[0]);
                field.setAccessible(true);
                if (!Objects.equals(field.get(object), condition[1])) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
