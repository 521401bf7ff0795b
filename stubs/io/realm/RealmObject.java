// Stand-in for io.realm.RealmObject (see Realm.java). Realm's bytecode enhancement gives every
// model a realmGet$ accessor per field; realmGet$response() does that for the cache objects that
// do not write their own.
package io.realm;

import java.lang.reflect.Field;

public abstract class RealmObject {

    Realm realm;

    public void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not managed by a Realm");
        }
        realm.remove(this);
    }

    public String realmGet$response() {
        try {
            Field field = getClass().getDeclaredField("response");
            field.setAccessible(true);
            return (String) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
