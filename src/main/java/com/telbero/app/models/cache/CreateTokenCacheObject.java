/*
 * Keeps a per-id cached response in the default Realm, with an optional lifetime, and parses it
 * into a Responsetokens200DataTypeModel on request. get supplies the row to update, either the
 * existing live one or a newly created empty one once an old row has expired or is absent. Every
 * method opens Realm.getDefaultInstance() and manages its own transactions, so none may be called
 * while a write transaction is already open.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responsetokens200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CreateTokenCacheObject extends RealmObject {

    /**
     * Expiry is checked only when this is true; rows written with false never expire by time.
     */
    public boolean canExpire;
    public Date createdAt;
    public double expirationSeconds;
    @PrimaryKey
    public String id;
    public String mode;
    public String response;

    /**
     * Parses the stored JSON text on each call; nothing is cached on the object.
     */
    public Responsetokens200DataTypeModel convertedResponse() {
        return Responsetokens200DataTypeModel.fromJson(response);
    }

    /**
     * Needs a managed row of this Realm; executeTransaction commits the delete or cancels it on an
     * exception.
     */
    public static void delete(final CreateTokenCacheObject object) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                object.deleteFromRealm();
            }
        });
    }

    /**
     * A missing id leaves nothing to delete and returns without a transaction.
     */
    public static void delete(String id) {
        final CreateTokenCacheObject object = Realm.getDefaultInstance().where(CreateTokenCacheObject.class).equalTo("id", id).findFirst();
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
     * Removes every cached token row in a single transaction; with no rows it commits without
     * changes.
     */
    public static void deleteAll() {
        final RealmResults<CreateTokenCacheObject> results = Realm.getDefaultInstance().where(CreateTokenCacheObject.class).findAll();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Expired rows are deleted before a blank row is created under the same id, so the caller
     * always gets a row, but a blank one has createdAt and response null and canExpire false.
     */
    public static CreateTokenCacheObject get(String id) {
        CreateTokenCacheObject result = Realm.getDefaultInstance().where(CreateTokenCacheObject.class).equalTo("id", id).findFirst();

        if (result != null && result.isExpired()) {
            CreateTokenCacheObject.delete(result);
        } else if (result != null) {
            return result;
        }

        Realm.getDefaultInstance().beginTransaction();
        result = Realm.getDefaultInstance().createObject(CreateTokenCacheObject.class, id);
        Realm.getDefaultInstance().commitTransaction();

        return result;
    }

    public boolean isExpired() {
        if (canExpire) {
            Date now = new Date();
            // Only whole seconds count because of the cast: 59.5 seconds gives 59000 ms past
            // createdAt; createdAt must be non-null while canExpire is true.
            long msExpires = createdAt.getTime() + ((long)expirationSeconds * 1000L);
            return now.after(new Date(msExpires));
        } else {
            return false;
        }
    }

    /**
     * get is called before beginTransaction because it may begin and commit its own; the new
     * values then land on the managed row in a single commit, restarting the expiry window from
     * now.
     */
    public static CreateTokenCacheObject update(String id, String response, String mode, boolean canExpire, double expirationSeconds) {
        CreateTokenCacheObject newObject = CreateTokenCacheObject.get(id);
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
