/*
 * Caches a response string per request id in the default Realm, with an optional lifetime. get()
 * returns a live row, or replaces a missing or expired row with an empty one under that id.
 * update() fills that row and resets its timestamp in one transaction. convertedResponse() parses
 * the stored string into a model, and the delete methods remove one row or all rows.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjpayment201DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class POSTobjpaymentCacheObject extends RealmObject {
	@PrimaryKey
	public String id;
	/**
	 * Written by update() with the current time; it is the start point of the expiry check.
	 */
	public Date createdAt;
	public String mode;
	public String response; //stored as a serialized dictionary
	public boolean canExpire;
	/**
	 * Seconds of validity, ignored unless canExpire is set. The fractional part is truncated when
	 * it is checked.
	 */
	public double expirationSeconds;

	public POSTobjpaymentCacheObject() {
	}

	/**
	 * Generates the type of object
	 * that should be in the "response" key of the response model
	 * from the stored string
	 */
	public Responseobjpayment201DataTypeModel convertedResponse() {
		/* start: convertedResponseMethodBody */
		return Responseobjpayment201DataTypeModel.fromJson(this.response);
		/* end: convertedResponseMethodBody */
	}
	public static void delete(final POSTobjpaymentCacheObject object) {
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				object.deleteFromRealm();
			}
		});
	}

	/**
	 * A missing id is a no-op, so no transaction is opened.
	 */
	public static void delete(final String Id) {
		final POSTobjpaymentCacheObject object = Realm.getDefaultInstance().where(POSTobjpaymentCacheObject.class).equalTo("id", Id).findFirst();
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
		// All rows of this type are collected first and then deleted in a single transaction.
		final RealmResults<POSTobjpaymentCacheObject> results = Realm.getDefaultInstance().where(POSTobjpaymentCacheObject.class).findAll();
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * A stale row is deleted and recreated empty under the same id, so callers always get a row
	 * that is not expired.
	 */
	public static POSTobjpaymentCacheObject get(String Id) {
		POSTobjpaymentCacheObject object = Realm.getDefaultInstance().where(POSTobjpaymentCacheObject.class).equalTo("id", Id).findFirst();
		if (object != null && object.isExpired()) {
			delete(object);
		} else if (object != null) {
			return object;
		}
		Realm.getDefaultInstance().beginTransaction();
		object = Realm.getDefaultInstance().createObject(POSTobjpaymentCacheObject.class, Id);
		Realm.getDefaultInstance().commitTransaction();
		return object;
	}


	public boolean isExpired() {
		if (canExpire) {
			Date now = new Date();
			// The (long) cast truncates the seconds before scaling. For example, 2.9 seconds gives
			// 2000 ms.
			long expiresAt = createdAt.getTime() + (long) this.expirationSeconds * 1000L;
			// Strictly after: the entry expires only once the current time passes expiresAt.
			if (now.after(new Date(expiresAt))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static POSTobjpaymentCacheObject update(String requestId, String responseString, String mode, boolean canExpire, double expirationSeconds) {
		POSTobjpaymentCacheObject object = get(requestId);
		// Setting the fields inside this transaction rewrites the existing row and starts its
		// lifetime again from the new createdAt.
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
