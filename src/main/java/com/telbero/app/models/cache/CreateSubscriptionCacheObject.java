/*
 * Stores a response string per id in the default Realm with an optional expiry, and turns it back
 * into a Responsesubscriptions200DataTypeModel when asked. Reads go through get, which discards an
 * expired row and creates a blank replacement under the same id, and update writes the response
 * and expiry settings onto that row. All methods use Realm.getDefaultInstance() and begin their
 * own transactions, so they must be called outside any open write transaction.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responsesubscriptions200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CreateSubscriptionCacheObject extends RealmObject {

    public boolean canExpire;
    public Date createdAt;
    /**
     * Lifetime in seconds counted from createdAt; it is consulted only while canExpire is true.
     */
    public double expirationSeconds;
    @PrimaryKey
    public String id;
    public String mode;
    public String response;

    /**
     * Returns whatever fromJson yields for the stored text, which is null when no response has
     * been written yet.
     */
    public Responsesubscriptions200DataTypeModel convertedResponse() {
        return Responsesubscriptions200DataTypeModel.fromJson(response);
    }

    /**
     * Does nothing when no row has this id.
     */
    public static void delete(String id) {
        final CreateSubscriptionCacheObject object = Realm.getDefaultInstance().where(CreateSubscriptionCacheObject.class).equalTo("id", id).findFirst();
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
     * The row must still be managed; the delete runs inside executeTransaction, so a failure rolls
     * it back.
     */
    public static void delete(final CreateSubscriptionCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    /**
     * The rows are queried first, then removed in one transaction; an empty result still runs the
     * transaction and removes nothing.
     */
    public static void deleteAll() {
        final RealmResults<CreateSubscriptionCacheObject> results = Realm.getDefaultInstance().where(CreateSubscriptionCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * A live row is returned as is; otherwise a fresh row with only the id set is committed and
     * returned, so the result is never null.
     */
    public static CreateSubscriptionCacheObject get(String id) {
        CreateSubscriptionCacheObject result = Realm.getDefaultInstance().where(CreateSubscriptionCacheObject.class).equalTo("id", id).findFirst();

        if (result != null && result.isExpired()) {
            CreateSubscriptionCacheObject.delete(result);
        } else if (result != null) {
            return result;
        }

        Realm.getDefaultInstance().beginTransaction();
        result = Realm.getDefaultInstance().createObject(CreateSubscriptionCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return result;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date now = new Date();
            // Fractional seconds are truncated before the conversion to milliseconds: 30.9 gives
            // 30000 ms. A createdAt of null with canExpire true cannot be evaluated here.
            long msExpires = createdAt.getTime() + ((long)expirationSeconds * 1000L);
            return now.after(new Date(msExpires));
        } else {
            return false;
        }
    }

    /**
     * The call to get must come first, since it may run its own transaction; the five fields are
     * then set on the managed row and committed together, with createdAt taken at the time of the
     * update.
     */
    public static CreateSubscriptionCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        CreateSubscriptionCacheObject newObject = CreateSubscriptionCacheObject.get(id);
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
