/*
 * Caches one JSON response per string key in the default Realm, with an optional time limit. get
 * looks the key up and returns the entry if it is still valid; otherwise it creates an empty
 * record under that key. update reuses that record to save the text and the expiry settings, and
 * convertedResponse decodes the text into the typed model. Each mutation runs inside a Realm
 * transaction.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responsewflogin200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class POSTwfloginCacheObject extends RealmObject {
    @PrimaryKey
    public String id;
    public Date createdAt;
    public String mode;
    public double expirationSeconds;
    public boolean canExpire;
    public String response;
    public Responsewflogin200DataTypeModel convertedResponse() {
        return Responsewflogin200DataTypeModel.fromJson(response);
    }
    public static void delete(final POSTwfloginCacheObject cacheObject) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cacheObject.deleteFromRealm();
            }
        });
    }
    public static void deleteAll() {
        // All entries of this type are collected, then removed together inside one transaction;
        // with none stored, nothing happens.
        final RealmResults<POSTwfloginCacheObject> results = Realm.getDefaultInstance().where(POSTwfloginCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }
    public static void delete(String id) {
        final POSTwfloginCacheObject cache = Realm.getDefaultInstance().where(POSTwfloginCacheObject.class).equalTo("id", id).findFirst();
        // Nothing is stored under this id, so there is nothing to delete.
        if (cache == null) {
            return;
        }
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cache.deleteFromRealm();
            }
        });
    }
    // Returns the stored entry, or a new empty one when it is missing or expired.
    public static POSTwfloginCacheObject get(String id) {
        POSTwfloginCacheObject cache = Realm.getDefaultInstance().where(POSTwfloginCacheObject.class).equalTo("id", id).findFirst();
        // An expired entry is removed so that createObject can insert a new row with the same id
        // without hitting the existing primary key; an unexpired one is returned directly.
        if (cache != null && cache.isExpired()) {
            delete(cache);
        } else if (cache != null){
            return cache;
        }
        Realm.getDefaultInstance().beginTransaction();
        // The created record carries only its id; with canExpire false it is treated as never
        // expiring until update sets its fields.
        POSTwfloginCacheObject newCache = Realm.getDefaultInstance().createObject(POSTwfloginCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();
        return newCache;
    }
    public boolean isExpired() {
        if (canExpire) {
            Date currentDate = new Date();
            // expirationSeconds is cut to whole seconds before multiplying by 1000: 60.5 yields
            // 60000 ms, so a record created at t is stale once now is after t + 60000.
            long expereryTime = createdAt.getTime() + ((long)expirationSeconds * 1000);
            return currentDate.after(new Date( expereryTime ));
        } else {
            return false;
        }
    }
    public static POSTwfloginCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        POSTwfloginCacheObject cache = get(id);
        Realm.getDefaultInstance().beginTransaction();
        // A managed Realm object can only be written inside a transaction, so the fields are set
        // between begin and commit; the new createdAt restarts the countdown.
        cache.createdAt = new Date();
        cache.mode = mode;
        cache.response = response;
        cache.canExpire = canExpire;
        cache.expirationSeconds = expirationSeconds;
        Realm.getDefaultInstance().insertOrUpdate(cache);
        Realm.getDefaultInstance().commitTransaction();
        return cache;
    }
}
