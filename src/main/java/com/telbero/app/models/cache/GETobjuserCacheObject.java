/*
 * Stores one raw JSON response per key in the default Realm as a cache entry with a creation date
 * and optional expiry. get and update work together: get yields the existing live row, or replaces
 * an expired or missing one with an empty row under the same key. update then stamps the current
 * time and the new response onto that row. convertedResponse parses the text into
 * Responseobjuser200DataTypeModel.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjuser200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjuserCacheObject extends RealmObject {

    @PrimaryKey
    public String id;

    /**
     * Set to the current time by update and used as the start of the expiry window.
     */
    public Date createdAt;
    public String response;
    public String mode;
    public boolean canExpire;
    public double expirationSeconds;

    /**
     * Parses the stored text again on every call; no parsed copy is kept.
     */
    public Responseobjuser200DataTypeModel convertedResponse() {
        return Responseobjuser200DataTypeModel.fromJson(response);
    }

    public static void delete(GETobjuserCacheObject cacheObject) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cacheObject.deleteFromRealm();
            }
        });
    }

    public static void delete(String _id) {

        GETobjuserCacheObject cacheObject = Realm.getDefaultInstance().where(GETobjuserCacheObject.class).equalTo("id", _id).findFirst();
        // Nothing to delete when the key is unknown.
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

        final RealmResults<GETobjuserCacheObject> results = Realm.getDefaultInstance().where(GETobjuserCacheObject.class).findAll();

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjuserCacheObject get(String _id) {

        GETobjuserCacheObject _getobjuser = Realm.getDefaultInstance().where(GETobjuserCacheObject.class).equalTo("id", _id).findFirst();

        // Deleting first frees the primary key, so the createObject below can reuse it.
        if (_getobjuser != null && _getobjuser.isExpired()) {
            delete(_getobjuser);
        }
        else if (_getobjuser != null) {

            return _getobjuser;
        }

        Realm.getDefaultInstance().beginTransaction();
        _getobjuser = Realm.getDefaultInstance().createObject(GETobjuserCacheObject.class, _id);
        Realm.getDefaultInstance().commitTransaction();

        return _getobjuser;
    }

    public boolean isExpired() {

        if (canExpire) {
            Date now = new Date();
            long milliseconds = (long) expirationSeconds * 1000L;

            // With canExpire true, createdAt has to be set, as update does; otherwise getTime
            // throws a NullPointerException.
            return now.after(new Date(createdAt.getTime() + milliseconds));
        }

        return false;
    }

    public static GETobjuserCacheObject update(String _id, String responseJSON, String _mode, boolean _canExpire, double _expireInSeconds) {

        GETobjuserCacheObject _getobjuser = get(_id);

        Realm.getDefaultInstance().beginTransaction();

        _getobjuser.createdAt = new Date();
        _getobjuser.mode = _mode;
        _getobjuser.response = responseJSON;
        _getobjuser.canExpire = _canExpire;

        _getobjuser.expirationSeconds = _expireInSeconds;

        // Runs in the same transaction as the field writes above, so they commit together.
        Realm.getDefaultInstance().insertOrUpdate(_getobjuser);
        Realm.getDefaultInstance().commitTransaction();

        return _getobjuser;
    }

}
