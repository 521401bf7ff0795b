/*
 * Caches a response body as JSON text keyed by a string id in the default Realm, with a timestamp
 * and an optional expiry window. get returns a live stored row or, after dropping an expired one,
 * creates an empty row under the same id; update builds on get and overwrites every field,
 * restarting the clock. isExpired compares createdAt plus the window with now, and
 * convertedResponse hands the stored text to the response model's fromJson.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjnotifications200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjnotificationsCacheObject extends RealmObject {

    @PrimaryKey
    public String id;
    public String response;
    public String mode;
    public Date createdAt;
    public boolean canExpire;
    /**
     * Seconds after createdAt during which the row stays valid; only read when canExpire is true.
     */
    public double expirationSeconds;

    public GETobjnotificationsCacheObject() { }

    public Responseobjnotifications200DataTypeModel convertedResponse() {
        return Responseobjnotifications200DataTypeModel.fromJson(this.response);
    }

    public static void delete(String id) {
        // Missing ids return early, so an unknown key opens no transaction and changes nothing.
        final GETobjnotificationsCacheObject object = Realm.getDefaultInstance().where(GETobjnotificationsCacheObject.class).equalTo("id", id).findFirst();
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

    public static void delete(final GETobjnotificationsCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void deleteAll() {
        final RealmResults<GETobjnotificationsCacheObject> results = Realm.getDefaultInstance().where(GETobjnotificationsCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    // Returns the cached entry, or a fresh empty one if it is missing or expired
    public static GETobjnotificationsCacheObject get(String id) {
        GETobjnotificationsCacheObject obj = Realm.getDefaultInstance().where(GETobjnotificationsCacheObject.class).equalTo("id", id).findFirst();
        // delete(obj) commits its own transaction before the one below begins, keeping the two
        // from nesting.
        if (obj != null && obj.isExpired()) {
            delete(obj);
        }
        else if (obj != null) {
            return obj;
        }
        Realm.getDefaultInstance().beginTransaction();
        GETobjnotificationsCacheObject create = Realm.getDefaultInstance().createObject(GETobjnotificationsCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();
        return create;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date currentDate = new Date();
            // The cast binds to expirationSeconds alone, so 0.5 seconds becomes 0 ms and such a
            // row expires as soon as the clock passes createdAt.
            long expirationInMillis = createdAt.getTime() + (long) expirationSeconds * 1000;
            Date expirationDate = new Date(expirationInMillis);
            return currentDate.after(expirationDate);
        }
        return false;
    }

    public static GETobjnotificationsCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        GETobjnotificationsCacheObject create = get(id);
        Realm.getDefaultInstance().beginTransaction();
        create.createdAt = new Date();
        create.mode = mode;
        create.response = response;
        create.canExpire = canExpire;
        create.expirationSeconds = expirationSeconds;
        // Keyed by id, so this updates the row get returned rather than adding a second one.
        Realm.getDefaultInstance().insertOrUpdate(create);
        Realm.getDefaultInstance().commitTransaction();
        return create;
    }

}
