/*
 * Caches the JSON response for a string key in the default Realm, with a storage time and a
 * lifetime that applies only when canExpire is set. Reads go through get, which returns the live
 * row for the key, or deletes an expired one and creates a blank row in its place. update then
 * fills that row inside a write transaction and returns it. convertedResponse turns the stored
 * text into ResponseobjquestionUniqueID200DataTypeModel.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponseobjquestionUniqueID200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjquestionUniqueIDCacheObject extends RealmObject {

    @PrimaryKey
    public String id;

    public Date createdAt;
    public String response;
    public String mode;
    /**
     * When false, isExpired always answers false and expirationSeconds is ignored.
     */
    public boolean canExpire;
    public double expirationSeconds;

    public ResponseobjquestionUniqueID200DataTypeModel convertedResponse() {
        return ResponseobjquestionUniqueID200DataTypeModel.fromJson(response);
    }

    public static void delete(GETobjquestionUniqueIDCacheObject cacheObject) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cacheObject.deleteFromRealm();
            }
        });
    }

    public static void delete(String _id) {

        GETobjquestionUniqueIDCacheObject cacheObject = Realm.getDefaultInstance().where(GETobjquestionUniqueIDCacheObject.class).equalTo("id", _id).findFirst();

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

        // The query runs outside the transaction and its live results are deleted inside it; an
        // empty table deletes nothing.
        final RealmResults<GETobjquestionUniqueIDCacheObject> results = Realm.getDefaultInstance().where(GETobjquestionUniqueIDCacheObject.class).findAll();

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjquestionUniqueIDCacheObject get(String _id) {

        GETobjquestionUniqueIDCacheObject _getobjquestion = Realm.getDefaultInstance().where(GETobjquestionUniqueIDCacheObject.class).equalTo("id", _id).findFirst();

        if (_getobjquestion != null && _getobjquestion.isExpired()) {
            delete(_getobjquestion);
        }
        else if (_getobjquestion != null) {

            return _getobjquestion;
        }

        Realm.getDefaultInstance().beginTransaction();
        // The new row carries only its id: createdAt and response are null and canExpire is false,
        // so it never reads as expired until update fills it.
        _getobjquestion = Realm.getDefaultInstance().createObject(GETobjquestionUniqueIDCacheObject.class, _id);
        Realm.getDefaultInstance().commitTransaction();

        return _getobjquestion;
    }

    public boolean isExpired() {

        if (canExpire) {
            Date now = new Date();
            long milliseconds = (long) expirationSeconds * 1000L;

            // Date.after is strict: a row stored at 10:00:00 with 60 seconds is still fresh at
            // exactly 10:01:00 and expires just after.
            return now.after(new Date(createdAt.getTime() + milliseconds));
        }

        return false;
    }

    public static GETobjquestionUniqueIDCacheObject update(String _id, String responseJSON, String _mode, boolean _canExpire, double _expireInSeconds) {

        GETobjquestionUniqueIDCacheObject _getobjquestion = get(_id);

        // Fields of a managed object may only be written inside a write transaction, hence the
        // begin and commit around them.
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
