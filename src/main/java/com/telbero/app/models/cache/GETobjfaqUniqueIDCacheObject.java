/*
 * Holds cached responses keyed by a string id in the default Realm, each with its response text, a
 * mode, the time it was saved and an optional lifetime in seconds. update first calls get to
 * obtain a usable record, then writes the new values and a fresh timestamp in its own transaction.
 * get returns the stored record while it is fresh. When isExpired reports the record stale, get
 * deletes it and creates a blank record with the same id. convertedResponse rebuilds a
 * ResponseobjfaqUniqueID200DataTypeModel from the stored text.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponseobjfaqUniqueID200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_telbero_app_models_cache_GETobjfaqUniqueIDCacheObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GETobjfaqUniqueIDCacheObject extends RealmObject
        implements com_telbero_app_models_cache_GETobjfaqUniqueIDCacheObjectRealmProxyInterface {

    /**
     * Primary key that the "id" queries in get and delete(String) look up, so only one record
     * exists per id.
     */
    @PrimaryKey
    public String id;
    public Date createdAt;
    public String mode;
    public String response;
    /**
     * Controls expiry. A false value makes isExpired return false whatever the timestamp says.
     */
    public boolean canExpire;
    /**
     * Lifetime in seconds measured from createdAt. isExpired keeps only the whole seconds.
     */
    public double expirationSeconds;

    public GETobjfaqUniqueIDCacheObject() {
        // Injection runs only for a Realm proxy instance; an object built with new skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parses the response text that update stored. On a freshly created record, that text is still
     * Realm's default.
     */
    public ResponseobjfaqUniqueID200DataTypeModel convertedResponse() {
        return ResponseobjfaqUniqueID200DataTypeModel.fromJson(realmGet$response());
    }

    /**
     * Deletes the given record within a transaction run by executeTransaction on the default
     * Realm.
     */
    public static void delete(final GETobjfaqUniqueIDCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void delete(String id) {
        // A missing record ends the call early, with no transaction opened.
        final GETobjfaqUniqueIDCacheObject object = Realm.getDefaultInstance().where(GETobjfaqUniqueIDCacheObject.class).equalTo("id", id).findFirst();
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
        // All records of this class are fetched first, then deleted together inside the
        // transaction.
        RealmResults<GETobjfaqUniqueIDCacheObject> results = Realm.getDefaultInstance().where(GETobjfaqUniqueIDCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public static GETobjfaqUniqueIDCacheObject get(String id) {
        GETobjfaqUniqueIDCacheObject existing = Realm.getDefaultInstance().where(GETobjfaqUniqueIDCacheObject.class).equalTo("id", id).findFirst();
        if (existing != null) {
            // The expired record must go before a new one can take the same primary key.
            if (existing.isExpired()) {
                delete(existing);
            } else {
                return existing;
            }
        }

        // Creates the record under the requested id. Its fields start at Realm's defaults, so
        // canExpire is false until update sets it.
        Realm.getDefaultInstance().beginTransaction();
        GETobjfaqUniqueIDCacheObject object = Realm.getDefaultInstance().createObject(GETobjfaqUniqueIDCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return object;
    }

    public boolean isExpired() {
        if (realmGet$canExpire()) {
            Date date = new Date();
            // Seconds are truncated to whole seconds before converting to milliseconds
            long time = realmGet$createdAt().getTime() + (long) realmGet$expirationSeconds() * 1000L;
            // Example: createdAt at 200000 ms and expirationSeconds 0.5 give 200000 + 0 * 1000, so
            // the record expires right after it is saved.
            Date expiryDate = new Date(time);
            // Strict comparison: the record is stale only once the current time passes the expiry
            // instant.
            return date.after(expiryDate);
        }

        return false;
    }

    public static GETobjfaqUniqueIDCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        // get is called outside this method's transaction because it runs its own, and Realm will
        // not begin a write transaction while one is open.
        GETobjfaqUniqueIDCacheObject object = GETobjfaqUniqueIDCacheObject.get(id);
        Realm.getDefaultInstance().beginTransaction();
        // A fresh timestamp on every update restarts the lifetime, even for a reused record.
        object.realmSet$createdAt(new Date());
        object.realmSet$mode(mode);
        object.realmSet$response(response);
        object.realmSet$canExpire(canExpire);
        object.realmSet$expirationSeconds(expirationSeconds);
        // The write goes by primary key, so the record keeps its id.
        Realm.getDefaultInstance().insertOrUpdate(object);
        Realm.getDefaultInstance().commitTransaction();
        return object;
    }

    /**
     * The accessors fulfil the proxy interface. The rest of the class reads and writes data only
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
