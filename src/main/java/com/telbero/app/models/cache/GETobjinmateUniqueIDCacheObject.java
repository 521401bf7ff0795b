/*
 * Caches one server response per string id in the default Realm, with the time it was saved, a
 * mode string and an optional lifetime in seconds. The write path is update: it calls get to
 * obtain a record, then sets the new values and a current timestamp in its own transaction. get
 * returns the stored record while it is fresh. When the record has expired, get deletes it and
 * creates a blank record with the same id. convertedResponse turns the stored text into a
 * ResponseobjinmateUniqueID200DataTypeModel through fromJson.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponseobjinmateUniqueID200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_telbero_app_models_cache_GETobjinmateUniqueIDCacheObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GETobjinmateUniqueIDCacheObject extends RealmObject
        implements com_telbero_app_models_cache_GETobjinmateUniqueIDCacheObjectRealmProxyInterface {

    /**
     * Primary key that get and delete(String) look up through the "id" field, giving at most one
     * record per id.
     */
    @PrimaryKey
    public String id;
    public Date createdAt;
    public String mode;
    public String response;
    /**
     * Enables expiry. When false, isExpired returns false and the record stays until it is
     * deleted.
     */
    public boolean canExpire;
    /**
     * Seconds from createdAt until the record goes stale. Only the integer part counts in
     * isExpired.
     */
    public double expirationSeconds;

    public GETobjinmateUniqueIDCacheObject() {
        // A Realm proxy gets its object context injected here; a plain instance does not.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parses the stored response text. A record just made by get still holds Realm's default text.
     */
    public ResponseobjinmateUniqueID200DataTypeModel convertedResponse() {
        return ResponseobjinmateUniqueID200DataTypeModel.fromJson(realmGet$response());
    }

    public static void delete(String id) {
        // No match means nothing to delete, so the method returns before opening a transaction.
        final GETobjinmateUniqueIDCacheObject object = Realm.getDefaultInstance().where(GETobjinmateUniqueIDCacheObject.class).equalTo("id", id).findFirst();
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
     * Removes this record inside a write transaction on the default Realm, opened by
     * executeTransaction.
     */
    public static void delete(final GETobjinmateUniqueIDCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void deleteAll() {
        // Results are gathered first, and all of them are removed in one transaction.
        RealmResults<GETobjinmateUniqueIDCacheObject> results = Realm.getDefaultInstance().where(GETobjinmateUniqueIDCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjinmateUniqueIDCacheObject get(String id) {
        GETobjinmateUniqueIDCacheObject existing = Realm.getDefaultInstance().where(GETobjinmateUniqueIDCacheObject.class).equalTo("id", id).findFirst();
        if (existing != null) {
            // An expired record is deleted first, since the primary key allows only one record
            // with this id.
            if (existing.isExpired()) {
                delete(existing);
            } else {
                return existing;
            }
        }

        // Creates the record under the given id. Realm's defaults leave canExpire false, so the
        // blank record does not expire until update sets otherwise.
        Realm.getDefaultInstance().beginTransaction();
        GETobjinmateUniqueIDCacheObject object = Realm.getDefaultInstance().createObject(GETobjinmateUniqueIDCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return object;
    }

    public boolean isExpired() {
        if (realmGet$canExpire()) {
            Date date = new Date();
            // Seconds are truncated to whole seconds before converting to milliseconds
            long time = realmGet$createdAt().getTime() + (long) realmGet$expirationSeconds() * 1000L;
            // Example: createdAt at 7000 ms and expirationSeconds 1.2 give 7000 + 1 * 1000 = 8000
            // ms. With expirationSeconds 0, the record is stale as soon as the clock passes 7000
            // ms.
            Date expiryDate = new Date(time);
            // The record becomes stale only strictly after the expiry instant.
            return date.after(expiryDate);
        }

        return false;
    }

    public static GETobjinmateUniqueIDCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        // get may begin and commit its own transactions, so it runs before beginTransaction; Realm
        // does not allow a second write transaction to begin while one is open.
        GETobjinmateUniqueIDCacheObject object = GETobjinmateUniqueIDCacheObject.get(id);
        Realm.getDefaultInstance().beginTransaction();
        // The timestamp is reset on each update, restarting the lifetime even when get reused the
        // record.
        object.realmSet$createdAt(new Date());
        object.realmSet$mode(mode);
        object.realmSet$response(response);
        object.realmSet$canExpire(canExpire);
        object.realmSet$expirationSeconds(expirationSeconds);
        // insertOrUpdate matches the primary key, so the id from get is kept.
        Realm.getDefaultInstance().insertOrUpdate(object);
        Realm.getDefaultInstance().commitTransaction();
        return object;
    }

    /**
     * These accessors implement the proxy interface, and every method above reaches the data only
     * through them.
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
