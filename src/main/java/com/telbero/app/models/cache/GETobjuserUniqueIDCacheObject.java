/*
 * Caches a JSON response per string key in the default Realm, recording when it was stored and, if
 * it can expire, for how many seconds it stays valid. Callers store through update, which first
 * calls get to obtain a live row for the key, deleting an expired one and creating a blank
 * replacement when needed. update then writes the new values in a transaction. convertedResponse
 * parses the stored text into ResponseobjuserUniqueID200DataTypeModel.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponseobjuserUniqueID200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjuserUniqueIDCacheObject extends RealmObject {

    @PrimaryKey
    public String id;

    /**
     * Null on a row that get has just created and update has not yet filled.
     */
    public Date createdAt;
    public String response;
    public String mode;
    public boolean canExpire;
    public double expirationSeconds;

    public ResponseobjuserUniqueID200DataTypeModel convertedResponse() {
        return ResponseobjuserUniqueID200DataTypeModel.fromJson(response);
    }

    public static void delete(GETobjuserUniqueIDCacheObject cacheObject) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cacheObject.deleteFromRealm();
            }
        });
    }

    public static void delete(String _id) {

        GETobjuserUniqueIDCacheObject cacheObject = Realm.getDefaultInstance().where(GETobjuserUniqueIDCacheObject.class).equalTo("id", _id).findFirst();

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

        // Covers every row of this class, whatever its key or expiry.
        final RealmResults<GETobjuserUniqueIDCacheObject> results = Realm.getDefaultInstance().where(GETobjuserUniqueIDCacheObject.class).findAll();

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjuserUniqueIDCacheObject get(String _id) {

        GETobjuserUniqueIDCacheObject _getobjuser = Realm.getDefaultInstance().where(GETobjuserUniqueIDCacheObject.class).equalTo("id", _id).findFirst();

        if (_getobjuser != null && _getobjuser.isExpired()) {
            delete(_getobjuser);
        }
        else if (_getobjuser != null) {

            return _getobjuser;
        }

        // Reached for a missing key or after an expired row was deleted; createObject needs an
        // open write transaction.
        Realm.getDefaultInstance().beginTransaction();
        _getobjuser = Realm.getDefaultInstance().createObject(GETobjuserUniqueIDCacheObject.class, _id);
        Realm.getDefaultInstance().commitTransaction();

        return _getobjuser;
    }

    public boolean isExpired() {

        if (canExpire) {
            Date now = new Date();
            // Example: 2.5 seconds is cast to 2 before multiplying, giving 2000 ms.
            long milliseconds = (long) expirationSeconds * 1000L;

            return now.after(new Date(createdAt.getTime() + milliseconds));
        }

        return false;
    }

    public static GETobjuserUniqueIDCacheObject update(String _id, String responseJSON, String _mode, boolean _canExpire, double _expireInSeconds) {

        // Called before beginTransaction because get opens and commits transactions itself, which
        // cannot happen inside another one.
        GETobjuserUniqueIDCacheObject _getobjuser = get(_id);

        Realm.getDefaultInstance().beginTransaction();

        _getobjuser.createdAt = new Date();
        _getobjuser.mode = _mode;
        _getobjuser.response = responseJSON;
        _getobjuser.canExpire = _canExpire;

        // Stored as given; zero makes the row count as expired as soon as any time has passed
        // since createdAt.
        _getobjuser.expirationSeconds = _expireInSeconds;

        Realm.getDefaultInstance().insertOrUpdate(_getobjuser);
        Realm.getDefaultInstance().commitTransaction();

        return _getobjuser;
    }

}
