/*
 * Keeps one cached JSON response per string key in the default Realm, together with when it was
 * stored and an optional lifetime in seconds. update goes through get, which hands back the live
 * row for the key. When that row has expired or is absent, get instead hands back an empty row
 * under the same key, and update then overwrites its fields in a write transaction.
 * convertedResponse parses the stored text into Responseobjquestion200DataTypeModel.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjquestion200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjquestionCacheObject extends RealmObject {

    /**
     * Primary key; every query here matches it through the literal "id", so a rename must change
     * those strings as well.
     */
    @PrimaryKey
    public String id;

    public Date createdAt;
    public String response;
    public String mode;
    public boolean canExpire;
    /**
     * Lifetime measured from createdAt, consulted by isExpired only when canExpire is true.
     */
    public double expirationSeconds;

    public Responseobjquestion200DataTypeModel convertedResponse() {
        return Responseobjquestion200DataTypeModel.fromJson(response);
    }

    public static void delete(GETobjquestionCacheObject cacheObject) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cacheObject.deleteFromRealm();
            }
        });
    }

    public static void delete(String _id) {

        GETobjquestionCacheObject cacheObject = Realm.getDefaultInstance().where(GETobjquestionCacheObject.class).equalTo("id", _id).findFirst();

        // An unknown key finds nothing, so the delete is skipped.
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

        final RealmResults<GETobjquestionCacheObject> results = Realm.getDefaultInstance().where(GETobjquestionCacheObject.class).findAll();

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjquestionCacheObject get(String _id) {

        GETobjquestionCacheObject _getobjquestion = Realm.getDefaultInstance().where(GETobjquestionCacheObject.class).equalTo("id", _id).findFirst();

        // The expired row is removed before createObject because a second object with the same
        // primary key cannot be created.
        if (_getobjquestion != null && _getobjquestion.isExpired()) {
            delete(_getobjquestion);
        }
        else if (_getobjquestion != null) {

            return _getobjquestion;
        }

        Realm.getDefaultInstance().beginTransaction();
        _getobjquestion = Realm.getDefaultInstance().createObject(GETobjquestionCacheObject.class, _id);
        Realm.getDefaultInstance().commitTransaction();

        return _getobjquestion;
    }

    public boolean isExpired() {

        if (canExpire) {
            Date now = new Date();
            // The cast binds before the multiply, so fractions are dropped: 90.7 becomes 90 and
            // then 90000 ms.
            long milliseconds = (long) expirationSeconds * 1000L;

            return now.after(new Date(createdAt.getTime() + milliseconds));
        }

        return false;
    }

    public static GETobjquestionCacheObject update(String _id, String responseJSON, String _mode, boolean _canExpire, double _expireInSeconds) {

        // get commits its own transactions, so it is called before beginTransaction; Realm does
        // not nest write transactions.
        GETobjquestionCacheObject _getobjquestion = get(_id);

        Realm.getDefaultInstance().beginTransaction();

        _getobjquestion.createdAt = new Date();
        _getobjquestion.mode = _mode;
        _getobjquestion.response = responseJSON;
        _getobjquestion.canExpire = _canExpire;

        _getobjquestion.expirationSeconds = _expireInSeconds;

        Realm.getDefaultInstance().insertOrUpdate(_getobjquestion);
        Realm.getDefaultInstance().commitTransaction();

        return _getobjquestion;
    }

}
