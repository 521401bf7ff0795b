/*
 * Caches one server response per string id in the default Realm, storing the response text, a mode
 * string, the save time and an optional expiry in seconds. Callers write through update, which
 * obtains a live record from get and then fills its fields in a separate transaction. get hands
 * back an existing record while it is fresh. When the record has expired, get deletes it and
 * creates an empty record under the same id. convertedResponse parses the stored text into a
 * Responseobjfaq200DataTypeModel.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjfaq200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_telbero_app_models_cache_GETobjfaqCacheObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GETobjfaqCacheObject extends RealmObject
        implements com_telbero_app_models_cache_GETobjfaqCacheObjectRealmProxyInterface {

    /**
     * Primary key, matched by the "id" queries in get and delete(String), so each id has at most
     * one record.
     */
    @PrimaryKey
    public String id;
    public Date createdAt;
    public String mode;
    public String response;
    /**
     * Turns expiry on; while false, isExpired never looks at createdAt or expirationSeconds.
     */
    public boolean canExpire;
    /**
     * Seconds after createdAt at which the record goes stale. Fractions are dropped in isExpired.
     */
    public double expirationSeconds;

    public GETobjfaqCacheObject() {
        // The context is injected only when this object is a Realm proxy, not when it is
        // constructed directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Converts the stored JSON text into the response model through its fromJson.
     */
    public Responseobjfaq200DataTypeModel convertedResponse() {
        return Responseobjfaq200DataTypeModel.fromJson(realmGet$response());
    }

    public static void delete(String id) {
        // Returns quietly when no record matches, so deleting an unknown id is a no-op.
        final GETobjfaqCacheObject object = Realm.getDefaultInstance().where(GETobjfaqCacheObject.class).equalTo("id", id).findFirst();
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
     * executeTransaction wraps the deletion in a write transaction on the default Realm.
     */
    public static void delete(final GETobjfaqCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void deleteAll() {
        // The result set is built outside the transaction, and every record in it is removed
        // inside.
        RealmResults<GETobjfaqCacheObject> results = Realm.getDefaultInstance().where(GETobjfaqCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjfaqCacheObject get(String id) {
        GETobjfaqCacheObject existing = Realm.getDefaultInstance().where(GETobjfaqCacheObject.class).equalTo("id", id).findFirst();
        if (existing != null) {
            // A stale record is removed first; only then can a new record reuse its primary key.
            if (existing.isExpired()) {
                delete(existing);
            } else {
                return existing;
            }
        }

        // New records start with Realm's defaults. With canExpire false, an immediate isExpired
        // call returns false.
        Realm.getDefaultInstance().beginTransaction();
        GETobjfaqCacheObject object = Realm.getDefaultInstance().createObject(GETobjfaqCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return object;
    }

    public boolean isExpired() {
        if (realmGet$canExpire()) {
            Date date = new Date();
            // Seconds are truncated to whole seconds before converting to milliseconds
            long time = realmGet$createdAt().getTime() + (long) realmGet$expirationSeconds() * 1000L;
            // Example: createdAt at 50000 ms with expirationSeconds 60.7 gives 50000 + 60 * 1000 =
            // 110000 ms as the expiry instant.
            Date expiryDate = new Date(time);
            // The record is stale only strictly after the expiry instant, not at it.
            return date.after(expiryDate);
        }

        return false;
    }

    public static GETobjfaqCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        // This call comes before beginTransaction because get may begin and commit transactions of
        // its own, and Realm rejects a write transaction that begins while another is open.
        GETobjfaqCacheObject object = GETobjfaqCacheObject.get(id);
        Realm.getDefaultInstance().beginTransaction();
        // Each update saves a new timestamp, so the lifetime always runs from the latest write.
        object.realmSet$createdAt(new Date());
        object.realmSet$mode(mode);
        object.realmSet$response(response);
        object.realmSet$canExpire(canExpire);
        object.realmSet$expirationSeconds(expirationSeconds);
        // insertOrUpdate matches on the primary key, so the record keeps the id that get gave it.
        Realm.getDefaultInstance().insertOrUpdate(object);
        Realm.getDefaultInstance().commitTransaction();
        return object;
    }

    /**
     * The realmGet$ and realmSet$ pairs satisfy the proxy interface, and the methods above access
     * the data only through them.
     */
    @Override
    public boolean realmGet$canExpire() {
        return canExpire;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public double realmGet$expirationSeconds() {
        return expirationSeconds;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$mode() {
        return mode;
    }

    @Override
    public String realmGet$response() {
        return response;
    }

    @Override
    public void realmSet$canExpire(boolean canExpire) {
        this.canExpire = canExpire;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$expirationSeconds(double expirationSeconds) {
        this.expirationSeconds = expirationSeconds;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mode(String mode) {
        this.mode = mode;
    }

    @Override
    public void realmSet$response(String response) {
        this.response = response;
    }
}
