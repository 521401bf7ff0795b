/*
 * Persists a response as raw JSON under a string primary key in the default Realm, with creation
 * time and an optional lifetime so stale rows can be replaced. Reads and writes share get: it
 * returns an unexpired row, or deletes the expired one and commits a new empty row for the id.
 * update then fills that row in a separate transaction with fresh data and the current time, and
 * convertedResponse parses the text into the response model.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponseobjnotificationsUniqueID200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjnotificationsUniqueIDCacheObject extends RealmObject {

    @PrimaryKey
    public String id;
    public String response;
    public String mode;
    /**
     * Set only by update; stays null on a row freshly created by get.
     */
    public Date createdAt;
    public boolean canExpire;
    public double expirationSeconds;

    public GETobjnotificationsUniqueIDCacheObject() { }

    public ResponseobjnotificationsUniqueID200DataTypeModel convertedResponse() {
        return ResponseobjnotificationsUniqueID200DataTypeModel.fromJson(this.response);
    }

    public static void delete(String id) {
        final GETobjnotificationsUniqueIDCacheObject object = Realm.getDefaultInstance().where(GETobjnotificationsUniqueIDCacheObject.class).equalTo("id", id).findFirst();
        // Nothing to remove when the id is unknown, so the method returns without opening a
        // transaction.
        if (object == null) {
            return;
        }
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void delete(final GETobjnotificationsUniqueIDCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void deleteAll() {
        final RealmResults<GETobjnotificationsUniqueIDCacheObject> results = Realm.getDefaultInstance().where(GETobjnotificationsUniqueIDCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    // Returns the cached entry, or a fresh empty one if it is missing or expired
    public static GETobjnotificationsUniqueIDCacheObject get(String id) {
        GETobjnotificationsUniqueIDCacheObject obj = Realm.getDefaultInstance().where(GETobjnotificationsUniqueIDCacheObject.class).equalTo("id", id).findFirst();
        if (obj != null && obj.isExpired()) {
            delete(obj);
        }
        else if (obj != null) {
            return obj;
        }
        // Reached for a missing id and after an expired row was deleted; both paths need a new row
        // under the same key.
        Realm.getDefaultInstance().beginTransaction();
        GETobjnotificationsUniqueIDCacheObject create = Realm.getDefaultInstance().createObject(GETobjnotificationsUniqueIDCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();
        return create;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date currentDate = new Date();
            long expirationInMillis = createdAt.getTime() + (long) expirationSeconds * 1000;
            Date expirationDate = new Date(expirationInMillis);
            // Example: created at 12:00:00 with 300 seconds gives an expiry of 12:05:00, and the
            // row reads as expired from 12:05:00.001 on.
            return currentDate.after(expirationDate);
        }
        return false;
    }

    public static GETobjnotificationsUniqueIDCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        GETobjnotificationsUniqueIDCacheObject create = get(id);
        // get must run before this begin, since its own commit has to finish first and Realm does
        // not allow a second open transaction on one thread.
        Realm.getDefaultInstance().beginTransaction();
        create.createdAt = new Date();
        create.mode = mode;
        create.response = response;
        create.canExpire = canExpire;
        create.expirationSeconds = expirationSeconds;
        Realm.getDefaultInstance().insertOrUpdate(create);
        Realm.getDefaultInstance().commitTransaction();
        return create;
    }

}
