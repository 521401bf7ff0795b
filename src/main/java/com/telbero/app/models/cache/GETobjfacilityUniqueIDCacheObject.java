/*
 * Keeps one cached server response per string id in the default Realm, together with the time it
 * was saved and an optional lifetime in seconds. update is the write path: it calls get to obtain
 * a live record for the id, then sets the current time, mode, response text and expiry settings in
 * a second write transaction. get returns the stored record unless isExpired reports it stale; in
 * that case it deletes the record and creates an empty one under the same id. convertedResponse
 * turns the stored text back into a ResponseobjfacilityUniqueID200DataTypeModel through its
 * fromJson.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponseobjfacilityUniqueID200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_telbero_app_models_cache_GETobjfacilityUniqueIDCacheObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GETobjfacilityUniqueIDCacheObject extends RealmObject
        implements com_telbero_app_models_cache_GETobjfacilityUniqueIDCacheObjectRealmProxyInterface {

    /**
     * Primary key. get and delete(String) find the record by querying the "id" field for this
     * value.
     */
    @PrimaryKey
    public String id;
    public Date createdAt;
    public String mode;
    public String response;
    /**
     * When false, isExpired returns false at once, so the record stays until it is deleted or
     * replaced.
     */
    public boolean canExpire;
    /**
     * Lifetime counted from createdAt. isExpired uses only its whole-second part.
     */
    public double expirationSeconds;

    public GETobjfacilityUniqueIDCacheObject() {
        // Only a Realm proxy instance gets its object context injected; a plain new instance skips
        // this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parses the stored response text. On a record that get has just created, response still holds
     * Realm's default until update sets it.
     */
    public ResponseobjfacilityUniqueID200DataTypeModel convertedResponse() {
        return ResponseobjfacilityUniqueID200DataTypeModel.fromJson(realmGet$response());
    }

    /**
     * Removes the given record inside a write transaction that executeTransaction opens on the
     * default Realm.
     */
    public static void delete(final GETobjfacilityUniqueIDCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void delete(String id) {
        // If no record has this id, there is nothing to delete, so the method returns without
        // opening a transaction.
        final GETobjfacilityUniqueIDCacheObject object = Realm.getDefaultInstance().where(GETobjfacilityUniqueIDCacheObject.class).equalTo("id", id).findFirst();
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
        // Matching records are queried first; deleteAllFromRealm then removes them inside the
        // transaction.
        RealmResults<GETobjfacilityUniqueIDCacheObject> results = Realm.getDefaultInstance().where(GETobjfacilityUniqueIDCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjfacilityUniqueIDCacheObject get(String id) {
        GETobjfacilityUniqueIDCacheObject existing = Realm.getDefaultInstance().where(GETobjfacilityUniqueIDCacheObject.class).equalTo("id", id).findFirst();
        if (existing != null) {
            // An expired record is deleted before a fresh one is created, because the primary key
            // allows only one record per id.
            if (existing.isExpired()) {
                delete(existing);
            } else {
                return existing;
            }
        }

        // Reached when no record exists or the old one was just deleted. The new record starts
        // with Realm's defaults, so canExpire is false and it never counts as expired.
        Realm.getDefaultInstance().beginTransaction();
        GETobjfacilityUniqueIDCacheObject object = Realm.getDefaultInstance().createObject(GETobjfacilityUniqueIDCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return object;
    }

    public boolean isExpired() {
        if (realmGet$canExpire()) {
            Date date = new Date();
            // Seconds are truncated to whole seconds before converting to milliseconds
            long time = realmGet$createdAt().getTime() + (long) realmGet$expirationSeconds() * 1000L;
            // Example: createdAt at 10000 ms and expirationSeconds 2.9 give 10000 + 2 * 1000 =
            // 12000 ms. A negative value such as -1.5 becomes -1, which moves the expiry before
            // createdAt.
            Date expiryDate = new Date(time);
            // after is strict, so at exactly the expiry millisecond the record still counts as
            // fresh.
            return date.after(expiryDate);
        }

        return false;
    }

    public static GETobjfacilityUniqueIDCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        // get runs its own transactions, so it is called before beginTransaction here; Realm does
        // not allow a write transaction to begin while another is open.
        GETobjfacilityUniqueIDCacheObject object = GETobjfacilityUniqueIDCacheObject.get(id);
        Realm.getDefaultInstance().beginTransaction();
        // Setting createdAt to now restarts the expiry clock on each update, even when get reused
        // an existing record.
        object.realmSet$createdAt(new Date());
        object.realmSet$mode(mode);
        object.realmSet$response(response);
        object.realmSet$canExpire(canExpire);
        object.realmSet$expirationSeconds(expirationSeconds);
        Realm.getDefaultInstance().insertOrUpdate(object);
        Realm.getDefaultInstance().commitTransaction();
        return object;
    }

    /**
     * These accessors implement the Realm proxy interface. The methods above read and write
     * through them rather than through the fields, so a proxy subclass that overrides them sees
     * every access.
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
