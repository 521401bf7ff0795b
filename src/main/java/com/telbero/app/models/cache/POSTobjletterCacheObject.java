/*
 * Keeps one cached response string per request id in the default Realm, with optional expiry.
 * update() first calls get(), which returns a row that is still live, or deletes an expired one
 * and creates an empty row with the same id. update() then writes the new values into that row in
 * one transaction. convertedResponse() parses the stored string back into a model.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjletter201DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class POSTobjletterCacheObject extends RealmObject {
	@PrimaryKey
	public String id;
	/**
	 * Set to the current time by update(); isExpired() measures the lifetime from this moment.
	 */
	public Date createdAt;
	public String mode;
	public String response; //stored as a serialized dictionary
	public boolean canExpire;
	/**
	 * Only read when canExpire is true; any fraction of a second is dropped in isExpired().
	 */
	public double expirationSeconds;

	public POSTobjletterCacheObject() {
	}

	/**
	 * Generates the type of object
	 * that should be in the "response" key of the response model
	 * from the stored string
	 */
	public Responseobjletter201DataTypeModel convertedResponse() {
		/* start: convertedResponseMethodBody */
		return Responseobjletter201DataTypeModel.fromJson(this.response);
		/* end: convertedResponseMethodBody */
	}
	public static void delete(final POSTobjletterCacheObject object) {
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				object.deleteFromRealm();
			}
		});
	}

	/**
	 * Returns quietly when no row has this id, so a repeated call does nothing.
	 */
	public static void delete(final String Id) {
		final POSTobjletterCacheObject object = Realm.getDefaultInstance().where(POSTobjletterCacheObject.class).equalTo("id", Id).findFirst();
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
		// The rows are queried before the transaction opens and removed inside it.
		final RealmResults<POSTobjletterCacheObject> results = Realm.getDefaultInstance().where(POSTobjletterCacheObject.class).findAll();
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * Never returns an expired row. A stale match is deleted and a new empty row is created with
	 * the same id, with its fields unset until update() fills them.
	 */
	public static POSTobjletterCacheObject get(String Id) {
		POSTobjletterCacheObject object = Realm.getDefaultInstance().where(POSTobjletterCacheObject.class).equalTo("id", Id).findFirst();
		if (object != null && object.isExpired()) {
			delete(object);
		} else if (object != null) {
			return object;
		}
		Realm.getDefaultInstance().beginTransaction();
		object = Realm.getDefaultInstance().createObject(POSTobjletterCacheObject.class, Id);
		Realm.getDefaultInstance().commitTransaction();
		return object;
	}


	public boolean isExpired() {
		if (canExpire) {
			Date now = new Date();
			// The cast applies before the multiplication, so 90.7 seconds becomes 90 * 1000 =
			// 90000 ms after createdAt.
			long expiresAt = createdAt.getTime() + (long) this.expirationSeconds * 1000L;
			// At exactly expiresAt the time is not after it, so the entry still counts as live.
			if (now.after(new Date(expiresAt))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static POSTobjletterCacheObject update(String requestId, String responseString, String mode, boolean canExpire, double expirationSeconds) {
		POSTobjletterCacheObject object = get(requestId);
		// The fields must change inside a transaction. Writing them here overwrites the row in
		// place and restarts the expiry clock from now.
		Realm.getDefaultInstance().beginTransaction();
		object.createdAt = new Date();
		object.mode = mode;
		object.response = responseString;
		object.canExpire = canExpire;
		object.expirationSeconds = expirationSeconds;
		Realm.getDefaultInstance().insertOrUpdate(object);
		Realm.getDefaultInstance().commitTransaction();
		return object;
	}
}
