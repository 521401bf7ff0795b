/*
 * Holds the JSON response for a key in the default Realm as a cache row with a creation time and
 * an optional lifetime. update relies on get for a live row, which is the stored one unless it has
 * expired. An expired row is deleted and an empty row with the same key is created, as happens for
 * an unknown key, and the fields are then written in one transaction. convertedResponse parses the
 * text into Responseobjinmate201DataTypeModel.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjinmate201DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class POSTobjinmateCacheObject extends RealmObject {

    /**
     * Primary key, looked up by the literal "id" in the queries below; at most one row exists per
     * key.
     */
    @PrimaryKey
    public String id;

    public Date createdAt;
    public String response;
    public String mode;
    public boolean canExpire;
    public double expirationSeconds;

    public Responseobjinmate201DataTypeModel convertedResponse() {
        return Responseobjinmate201DataTypeModel.fromJson(response);
    }

    /**
     * Expects a managed row such as one returned by get; the deletion runs in its own transaction.
     */
    public static void delete(POSTobjinmateCacheObject cacheObject) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cacheObject.deleteFromRealm();
            }
        });
    }

    public static void delete(String _id) {

        POSTobjinmateCacheObject cacheObject = Realm.getDefaultInstance().where(POSTobjinmateCacheObject.class).equalTo("id", _id).findFirst();
        // Unknown keys return without touching the Realm further.
        if (cacheObject == null) {
            return;
        }

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cacheObject.deleteFromRealm();
            }
        });

    }

    public static void deleteAll() {

        final RealmResults<POSTobjinmateCacheObject> results = Realm.getDefaultInstance().where(POSTobjinmateCacheObject.class).findAll();

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static POSTobjinmateCacheObject get(String _id) {

        POSTobjinmateCacheObject _postobjinmate = Realm.getDefaultInstance().where(POSTobjinmateCacheObject.class).equalTo("id", _id).findFirst();

        // Only an expired row is replaced; a fresh one is returned as it is.
        if (_postobjinmate != null && _postobjinmate.isExpired()) {
            delete(_postobjinmate);
        }
        else if (_postobjinmate != null) {

            return _postobjinmate;
        }

        Realm.getDefaultInstance().beginTransaction();
        _postobjinmate = Realm.getDefaultInstance().createObject(POSTobjinmateCacheObject.class, _id);
        Realm.getDefaultInstance().commitTransaction();

        return _postobjinmate;
    }

    public boolean isExpired() {

        if (canExpire) {
            Date now = new Date();
            // Truncating cast: 0.5 seconds becomes 0 ms, so such a row counts as expired once any
            // time has passed.
            long milliseconds = (long) expirationSeconds * 1000L;

            return now.after(new Date(createdAt.getTime() + milliseconds));
        }

        return false;
    }

    public static POSTobjinmateCacheObject update(String _id, String responseJSON, String _mode, boolean _canExpire, double _expireInSeconds) {

        POSTobjinmateCacheObject _postobjinmate = get(_id);

        Realm.getDefaultInstance().beginTransaction();

        _postobjinmate.createdAt = new Date();
        _postobjinmate.mode = _mode;
        _postobjinmate.response = responseJSON;
        _postobjinmate.canExpire = _canExpire;

        _postobjinmate.expirationSeconds = _expireInSeconds;

        // Writes the already managed row back within the open transaction before it is committed.
        Realm.getDefaultInstance().insertOrUpdate(_postobjinmate);
        Realm.getDefaultInstance().commitTransaction();

        return _postobjinmate;
    }

}
