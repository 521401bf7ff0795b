/*
 * Caches one response string per id in the default Realm, with an optional time-to-live, and
 * parses it into a Responsecustomers200DataTypeModel on demand. update stores a new response
 * through get, which returns the live row or, when none exists or the old one has expired, deletes
 * it and creates an empty row under the same id. Every method works on Realm.getDefaultInstance()
 * and opens its own transactions, so callers must not already be inside a write transaction.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responsecustomers200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CreateCustomersCacheObject extends RealmObject {

    /**
     * When false, isExpired reports false and the row stays until it is deleted.
     */
    public boolean canExpire;
    public Date createdAt;
    public double expirationSeconds;
    @PrimaryKey
    public String id;
    public String mode;
    /**
     * Raw JSON text; convertedResponse parses it again on every call.
     */
    public String response;

    public Responsecustomers200DataTypeModel convertedResponse() {
        return Responsecustomers200DataTypeModel.fromJson(response);
    }

    /**
     * object must be a managed row; executeTransaction commits the delete, or cancels it if
     * deleteFromRealm throws.
     */
    public static void delete(final CreateCustomersCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    /**
     * If no row has this id, nothing is deleted.
     */
    public static void delete(String id) {
        final CreateCustomersCacheObject object = Realm.getDefaultInstance().where(CreateCustomersCacheObject.class).equalTo("id", id).findFirst();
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
        final RealmResults<CreateCustomersCacheObject> results = Realm.getDefaultInstance().where(CreateCustomersCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Never returns null: a missing or expired row is replaced by a new row holding only the id,
     * with canExpire false and createdAt and response null.
     */
    public static CreateCustomersCacheObject get(String id) {
        CreateCustomersCacheObject result = Realm.getDefaultInstance().where(CreateCustomersCacheObject.class).equalTo("id", id).findFirst();

        if (result != null && result.isExpired()) {
            CreateCustomersCacheObject.delete(result);
        } else if (result != null) {
            return result;
        }

        Realm.getDefaultInstance().beginTransaction();
        result = Realm.getDefaultInstance().createObject(CreateCustomersCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return result;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date now = new Date();
            // The cast drops the fraction before scaling, so 90.7 seconds becomes 90000 ms;
            // createdAt must be set whenever canExpire is true.
            long msExpires = createdAt.getTime() + ((long)expirationSeconds * 1000L);
            return now.after(new Date(msExpires));
        } else {
            return false;
        }
    }

    /**
     * get runs before beginTransaction because it may open and commit its own transaction; the
     * fields are then written to the managed row in one commit, and createdAt is reset to now so
     * the expiry window restarts.
     */
    public static CreateCustomersCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        CreateCustomersCacheObject newObject = CreateCustomersCacheObject.get(id);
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
