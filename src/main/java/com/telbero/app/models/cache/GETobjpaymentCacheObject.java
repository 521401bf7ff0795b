/*
 * Holds one cached JSON response per string key in the default Realm, together with the moment it
 * was saved and whether and when it lapses. update obtains a row from get, which keeps a fresh row
 * and swaps an expired or absent one for a blank row, then writes the new response, mode and
 * expiry settings with the current time. convertedResponse parses the text back into the response
 * model.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjpayment200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GETobjpaymentCacheObject extends RealmObject {

    @PrimaryKey
    public String id;
    public String response;
    public String mode;
    public Date createdAt;
    public boolean canExpire;
    /**
     * Only whole seconds count toward expiry: isExpired truncates this to a long before converting
     * to milliseconds.
     */
    public double expirationSeconds;

    public GETobjpaymentCacheObject() { }

    public Responseobjpayment200DataTypeModel convertedResponse() {
        return Responseobjpayment200DataTypeModel.fromJson(this.response);
    }

    /**
     * The object must be a managed row of this Realm, as returned by get or a query.
     */
    public static void delete(final GETobjpaymentCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    public static void delete(String id) {
        final GETobjpaymentCacheObject object = Realm.getDefaultInstance().where(GETobjpaymentCacheObject.class).equalTo("id", id).findFirst();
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
        final RealmResults<GETobjpaymentCacheObject> results = Realm.getDefaultInstance().where(GETobjpaymentCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    // Returns the cached entry, or a fresh empty one if it is missing or expired
    public static GETobjpaymentCacheObject get(String id) {
        GETobjpaymentCacheObject obj = Realm.getDefaultInstance().where(GETobjpaymentCacheObject.class).equalTo("id", id).findFirst();
        // Expiry is checked only here, on read; expired rows that are never read again stay stored
        // until delete or deleteAll removes them.
        if (obj != null && obj.isExpired()) {
            delete(obj);
        }
        else if (obj != null) {
            return obj;
        }
        Realm.getDefaultInstance().beginTransaction();
        GETobjpaymentCacheObject create = Realm.getDefaultInstance().createObject(GETobjpaymentCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();
        return create;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date currentDate = new Date();
            long expirationInMillis = createdAt.getTime() + (long) expirationSeconds * 1000;
            Date expirationDate = new Date(expirationInMillis);
            return currentDate.after(expirationDate);
        }
        // Rows with canExpire false never expire, whatever expirationSeconds holds.
        return false;
    }

    public static GETobjpaymentCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        GETobjpaymentCacheObject create = get(id);
        Realm.getDefaultInstance().beginTransaction();
        // Restarts the lifetime at the moment of writing, so a row updated every 30 seconds with a
        // 60-second lifetime never reads as expired.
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
