/*
 * Caches a response string for each id in the default Realm, optionally time-limited, and parses
 * it into a Responseobjfacility200DataTypeModel when needed. update passes through get, which
 * returns the existing unexpired row or replaces a missing or expired one with an empty row under
 * the same id, then writes the new values onto it. All methods open Realm.getDefaultInstance() and
 * start their own transactions, so they must not run inside another write transaction.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjfacility200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjfacilityCacheObject extends RealmObject {

    public boolean canExpire;
    public Date createdAt;
    /**
     * Seconds the row stays valid after createdAt, ignored unless canExpire is true.
     */
    public double expirationSeconds;
    @PrimaryKey
    public String id;
    public String mode;
    public String response;

    /**
     * Returns the parse of the stored text; with response still null, as on a freshly created row,
     * fromJson yields null.
     */
    public Responseobjfacility200DataTypeModel convertedResponse() {
        return Responseobjfacility200DataTypeModel.fromJson(response);
    }

    /**
     * Does nothing when no row matches the id.
     */
    public static void delete(String id) {
        final GETobjfacilityCacheObject object = Realm.getDefaultInstance().where(GETobjfacilityCacheObject.class).equalTo("id", id).findFirst();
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

    /**
     * The row passed in must be managed; executeTransaction commits the removal or rolls it back
     * if it throws.
     */
    public static void delete(final GETobjfacilityCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    /**
     * The full result set is fetched before the transaction and deleted as one unit; no rows means
     * nothing is deleted.
     */
    public static void deleteAll() {
        final RealmResults<GETobjfacilityCacheObject> results = Realm.getDefaultInstance().where(GETobjfacilityCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * The result is never null: absent or expired rows give way to a new row holding only the id,
     * with canExpire false so it never expires by time until update sets it.
     */
    public static GETobjfacilityCacheObject get(String id) {
        GETobjfacilityCacheObject result = Realm.getDefaultInstance().where(GETobjfacilityCacheObject.class).equalTo("id", id).findFirst();

        if (result != null && result.isExpired()) {
            GETobjfacilityCacheObject.delete(result);
        } else if (result != null) {
            return result;
        }

        Realm.getDefaultInstance().beginTransaction();
        result = Realm.getDefaultInstance().createObject(GETobjfacilityCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return result;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date now = new Date();
            // Seconds are truncated before scaling, so 120.4 becomes 120000 ms; createdAt must be
            // set when canExpire is true.
            long msExpires = createdAt.getTime() + ((long)expirationSeconds * 1000L);
            return now.after(new Date(msExpires));
        } else {
            return false;
        }
    }

    /**
     * Ordering matters: get may run its own transaction, so it precedes beginTransaction; the
     * fields are then updated on the managed row and committed at once, and createdAt marks the
     * new start of the expiry window.
     */
    public static GETobjfacilityCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        GETobjfacilityCacheObject newObject = GETobjfacilityCacheObject.get(id);
        Realm.getDefaultInstance().beginTransaction();
        newObject.createdAt = new Date();
        newObject.mode = mode;
        newObject.response = response;
        newObject.canExpire = canExpire;
        newObject.expirationSeconds = expirationSeconds;
        Realm.getDefaultInstance().insertOrUpdate(newObject);
        Realm.getDefaultInstance().commitTransaction();
        return newObject;
    }

}
