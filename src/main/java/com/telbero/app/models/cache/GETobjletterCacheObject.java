/*
 * Keeps one raw JSON response per string key in the default Realm, with the time it was stored and
 * an optional lifetime. update goes through get, which discards an expired row and creates an
 * empty one for an unknown key, then overwrites all fields in a second transaction and stamps
 * createdAt with the current time. isExpired measures that stamp plus the lifetime against the
 * clock, and convertedResponse parses the stored text into the response model.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjletter200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjletterCacheObject extends RealmObject {

    @PrimaryKey
    public String id;
    public String response;
    public String mode;
    public Date createdAt;
    public boolean canExpire;
    public double expirationSeconds;

    public GETobjletterCacheObject() { }

    public Responseobjletter200DataTypeModel convertedResponse() {
        return Responseobjletter200DataTypeModel.fromJson(this.response);
    }

    public static void delete(String id) {
        // An id with no row makes this a no-op; the lookup runs outside the write transaction and
        // only the deletion inside it.
        final GETobjletterCacheObject object = Realm.getDefaultInstance().where(GETobjletterCacheObject.class).equalTo("id", id).findFirst();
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

    public static void delete(final GETobjletterCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void deleteAll() {
        final RealmResults<GETobjletterCacheObject> results = Realm.getDefaultInstance().where(GETobjletterCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    // Returns the cached entry, or a fresh empty one if it is missing or expired
    public static GETobjletterCacheObject get(String id) {
        GETobjletterCacheObject obj = Realm.getDefaultInstance().where(GETobjletterCacheObject.class).equalTo("id", id).findFirst();
        // An expired row is removed first so that createObject below can reuse the same primary
        // key without a duplicate.
        if (obj != null && obj.isExpired()) {
            delete(obj);
        }
        else if (obj != null) {
            return obj;
        }
        Realm.getDefaultInstance().beginTransaction();
        GETobjletterCacheObject create = Realm.getDefaultInstance().createObject(GETobjletterCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();
        return create;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date currentDate = new Date();
            // The cast applies before the multiplication, so fractional seconds are dropped: 90.7
            // becomes 90000 ms. createdAt must be set whenever canExpire is true, which update
            // ensures.
            long expirationInMillis = createdAt.getTime() + (long) expirationSeconds * 1000;
            Date expirationDate = new Date(expirationInMillis);
            return currentDate.after(expirationDate);
        }
        return false;
    }

    public static GETobjletterCacheObject update(String id,String response,String mode, boolean canExpire, double expirationSeconds) {
        // get commits its own transaction before this one opens; Realm rejects a nested
        // beginTransaction on the same thread, so this call must stay ahead of the block.
        GETobjletterCacheObject create = get(id);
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
