/*
 * Caches a response string per request id in the default Realm, with an optional expiry time.
 * get() returns the stored row while it is live. Otherwise it deletes the expired row and creates
 * an empty one with the same id. update() fills that row with new values and a fresh timestamp
 * inside one transaction. convertedResponse() parses the string into a model, and the delete
 * methods clear one row or all rows.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponsewfaddEmailList200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class POSTwfaddEmailListCacheObject extends RealmObject {
	@PrimaryKey
	public String id;
	/**
	 * update() sets this to the current time, and the expiry window starts here.
	 */
	public Date createdAt;
	public String mode;
	public String response; //stored as a serialized dictionary
	public boolean canExpire;
	/**
	 * Has an effect only when canExpire is true; isExpired() drops any fraction of a second.
	 */
	public double expirationSeconds;

	public POSTwfaddEmailListCacheObject() {
	}

	/**
	 * Generates the type of object
	 * that should be in the "response" key of the response model
	 * from the stored string
	 */
	public ResponsewfaddEmailList200DataTypeModel convertedResponse() {
		/* start: convertedResponseMethodBody */
		return ResponsewfaddEmailList200DataTypeModel.fromJson(this.response);
		/* end: convertedResponseMethodBody */
	}
	public static void delete(final POSTwfaddEmailListCacheObject object) {
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				object.deleteFromRealm();
			}
		});
	}

	/**
	 * Missing ids are ignored, so deleting an id that is not cached does nothing.
	 */
	public static void delete(final String Id) {
		final POSTwfaddEmailListCacheObject object = Realm.getDefaultInstance().where(POSTwfaddEmailListCacheObject.class).equalTo("id", Id).findFirst();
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
		// Every row of this type is fetched first and then deleted within one transaction.
		final RealmResults<POSTwfaddEmailListCacheObject> results = Realm.getDefaultInstance().where(POSTwfaddEmailListCacheObject.class).findAll();
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * When the found row has expired, it is deleted and a blank row with the same id takes its
	 * place, so the method never returns an expired entry.
	 */
	public static POSTwfaddEmailListCacheObject get(String Id) {
		POSTwfaddEmailListCacheObject object = Realm.getDefaultInstance().where(POSTwfaddEmailListCacheObject.class).equalTo("id", Id).findFirst();
		if (object != null && object.isExpired()) {
			delete(object);
		} else if (object != null) {
			return object;
		}
		Realm.getDefaultInstance().beginTransaction();
		object = Realm.getDefaultInstance().createObject(POSTwfaddEmailListCacheObject.class, Id);
		Realm.getDefaultInstance().commitTransaction();
		return object;
	}


	public boolean isExpired() {
		if (canExpire) {
			Date now = new Date();
			// Because the cast comes before the multiplication, 59.9 seconds counts as 59 * 1000 =
			// 59000 ms.
			long expiresAt = createdAt.getTime() + (long) this.expirationSeconds * 1000L;
			// Uses a strict comparison, so the entry is still valid at exactly expiresAt.
			if (now.after(new Date(expiresAt))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static POSTwfaddEmailListCacheObject update(String requestId, String responseString, String mode, boolean canExpire, double expirationSeconds) {
		POSTwfaddEmailListCacheObject object = get(requestId);
		// Modifying the row inside this transaction overwrites its earlier values and resets
		// createdAt, which extends the lifetime from this call.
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
