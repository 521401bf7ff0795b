// Stand-in for io.realm.RealmResults (see Realm.java): a snapshot of a query's matches.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    public boolean deleteAllFromRealm() {
        for (E object : this) {
            object.deleteFromRealm();
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
