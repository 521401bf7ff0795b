/*
 * Caches server responses in the default Realm, one record per string id, holding the response
 * text, a mode, the save time and an optional expiry in seconds. update calls get for a live
 * record, then sets the fields and a new timestamp in a second write transaction. get returns an
 * existing record while isExpired says it is still fresh. Otherwise get deletes the record and
 * creates an empty one under the same id. convertedResponse parses the stored text into a
 * Responseobjinmate200DataTypeModel.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjinmate200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_telbero_app_models_cache_GETobjinmateCacheObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GETobjinmateCacheObject extends RealmObject
        implements com_telbero_app_models_cache_GETobjinmateCacheObjectRealmProxyInterface {

    /**
     * Primary key. The "id" equality queries in get and delete(String) rely on it naming a single
     * record.
     */
    @PrimaryKey
    public String id;
    public Date createdAt;
    public String mode;
    public String response;
    /**
     * While false, isExpired returns false without reading createdAt.
     */
    public boolean canExpire;
    /**
     * Number of seconds the record stays fresh after createdAt. Any fraction is discarded in
     * isExpired.
     */
    public double expirationSeconds;

    public GETobjinmateCacheObject() {
        // Only a Realm proxy receives its object context here; direct construction skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rebuilds the response model from the stored JSON text through fromJson.
     */
    public Responseobjinmate200DataTypeModel convertedResponse() {
        return Responseobjinmate200DataTypeModel.fromJson(realmGet$response());
    }

    /**
     * Runs the deletion inside a write transaction on the default Realm via executeTransaction.
     */
    public static void delete(final GETobjinmateCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void delete(String id) {
        // When no record matches, the method returns and opens no transaction.
        final GETobjinmateCacheObject object = Realm.getDefaultInstance().where(GETobjinmateCacheObject.class).equalTo("id", id).findFirst();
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
        // The query runs before the transaction; deleteAllFromRealm then removes each result
        // inside it.
        RealmResults<GETobjinmateCacheObject> results = Realm.getDefaultInstance().where(GETobjinmateCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjinmateCacheObject get(String id) {
        GETobjinmateCacheObject existing = Realm.getDefaultInstance().where(GETobjinmateCacheObject.class).equalTo("id", id).findFirst();
        if (existing != null) {
            // Deleting the stale record frees its primary key for the new record created below.
            if (existing.isExpired()) {
                delete(existing);
            } else {
                return existing;
            }
        }

        // The new record holds Realm's defaults, so canExpire is false and get will return it on
        // later calls until update changes that.
        Realm.getDefaultInstance().beginTransaction();
        GETobjinmateCacheObject object = Realm.getDefaultInstance().createObject(GETobjinmateCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return object;
    }

    public boolean isExpired() {
        if (realmGet$canExpire()) {
            Date date = new Date();
            // Seconds are truncated to whole seconds before converting to milliseconds
            long time = realmGet$createdAt().getTime() + (long) realmGet$expirationSeconds() * 1000L;
            // Example: createdAt at 1000 ms and expirationSeconds 3.99 give 1000 + 3 * 1000 = 4000
            // ms, not 4990 ms.
            Date expiryDate = new Date(time);
            // At exactly the expiry millisecond, after returns false, so the record is still
            // treated as fresh.
            return date.after(expiryDate);
        }

        return false;
    }

    public static GETobjinmateCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        // This must run before beginTransaction, because get opens and commits its own
        // transactions and Realm refuses to begin one while another is open.
        GETobjinmateCacheObject object = GETobjinmateCacheObject.get(id);
        Realm.getDefaultInstance().beginTransaction();
        // Every update stamps the current time, so expiry is measured from the latest write.
        object.realmSet$createdAt(new Date());
        object.realmSet$mode(mode);
        object.realmSet$response(response);
        object.realmSet$canExpire(canExpire);
        object.realmSet$expirationSeconds(expirationSeconds);
        // insertOrUpdate keys on the primary key, so the record keeps the id from get.
        Realm.getDefaultInstance().insertOrUpdate(object);
        Realm.getDefaultInstance().commitTransaction();
        return object;
    }

    /**
     * The proxy interface is met by these accessor pairs, and the methods above touch the data
     * only through them.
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
