/*
 * Stores a raw JSON response under a string primary key in the default Realm, along with its
 * creation time and an optional lifetime in seconds. Callers write through update, which asks get
 * for a row, reusing a live one or replacing an expired or absent one with an empty row, and then
 * fills every field inside its own transaction. isExpired decides staleness from createdAt and the
 * lifetime, while convertedResponse turns the stored text back into the response model.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponseobjletterUniqueID200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjletterUniqueIDCacheObject extends RealmObject {

    @PrimaryKey
    public String id;
    public String response;
    public String mode;
    public Date createdAt;
    public boolean canExpire;
    /**
     * Lifetime counted from createdAt; ignored unless canExpire is true.
     */
    public double expirationSeconds;

    public GETobjletterUniqueIDCacheObject() { }

    public ResponseobjletterUniqueID200DataTypeModel convertedResponse() {
        return ResponseobjletterUniqueID200DataTypeModel.fromJson(this.response);
    }

    public static void delete(final GETobjletterUniqueIDCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void delete(String id) {
        final GETobjletterUniqueIDCacheObject object = Realm.getDefaultInstance().where(GETobjletterUniqueIDCacheObject.class).equalTo("id", id).findFirst();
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

    public static void deleteAll() {
        // Matches every row of this class, expired or not, and removes them all in one
        // transaction.
        final RealmResults<GETobjletterUniqueIDCacheObject> results = Realm.getDefaultInstance().where(GETobjletterUniqueIDCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    // Returns the cached entry, or a fresh empty one if it is missing or expired
    public static GETobjletterUniqueIDCacheObject get(String id) {
        GETobjletterUniqueIDCacheObject obj = Realm.getDefaultInstance().where(GETobjletterUniqueIDCacheObject.class).equalTo("id", id).findFirst();
        if (obj != null && obj.isExpired()) {
            delete(obj);
        }
        else if (obj != null) {
            return obj;
        }
        // createObject needs an open write transaction; the new row has null response and
        // createdAt with canExpire false, so isExpired reports it as live.
        Realm.getDefaultInstance().beginTransaction();
        GETobjletterUniqueIDCacheObject create = Realm.getDefaultInstance().createObject(GETobjletterUniqueIDCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();
        return create;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date currentDate = new Date();
            long expirationInMillis = createdAt.getTime() + (long) expirationSeconds * 1000;
            Date expirationDate = new Date(expirationInMillis);
            // Strictly after: with createdAt at 10:00:00 and 60 seconds, the entry still counts as
            // valid at exactly 10:01:00.000 and expires one millisecond later.
            return currentDate.after(expirationDate);
        }
        return false;
    }

    public static GETobjletterUniqueIDCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        GETobjletterUniqueIDCacheObject create = get(id);
        Realm.getDefaultInstance().beginTransaction();
        // Restamped on every write, so each update grants a full new lifetime whether or not the
        // row was reused.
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
