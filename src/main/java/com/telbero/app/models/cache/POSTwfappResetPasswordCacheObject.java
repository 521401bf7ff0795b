/*
 * Keeps one response string per request id in the default Realm, optionally expiring it after some
 * seconds. Writes go through update(), which calls get() to obtain the row. get() returns a live
 * row, or deletes an expired one and creates an empty row with the same id. update() then sets the
 * values and timestamp and commits. convertedResponse() parses the stored text back into a model.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.ResponsewfappResetPassword200DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class POSTwfappResetPasswordCacheObject extends RealmObject {
	@PrimaryKey
	public String id;
	/**
	 * Stamped with the current time in update(); isExpired() measures the lifetime from it.
	 */
	public Date createdAt;
	public String mode;
	public String response; //stored as a serialized dictionary
	public boolean canExpire;
	/**
	 * Consulted only if canExpire is true, and truncated to whole seconds during the check.
	 */
	public double expirationSeconds;

	public POSTwfappResetPasswordCacheObject() {
	}

	/**
	 * Generates the type of object
	 * that should be in the "response" key of the response model
	 * from the stored string
	 */
	public ResponsewfappResetPassword200DataTypeModel convertedResponse() {
		/* start: convertedResponseMethodBody */
		return ResponsewfappResetPassword200DataTypeModel.fromJson(this.response);
		/* end: convertedResponseMethodBody */
	}
	public static void delete(final POSTwfappResetPasswordCacheObject object) {
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				object.deleteFromRealm();
			}
		});
	}

	/**
	 * If no row matches the id the method returns early, so an unknown id is harmless.
	 */
	public static void delete(final String Id) {
		final POSTwfappResetPasswordCacheObject object = Realm.getDefaultInstance().where(POSTwfappResetPasswordCacheObject.class).equalTo("id", Id).findFirst();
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
		// The results are gathered before the transaction and deleted inside it, all in one step.
		final RealmResults<POSTwfappResetPasswordCacheObject> results = Realm.getDefaultInstance().where(POSTwfappResetPasswordCacheObject.class).findAll();
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * A row past its lifetime is deleted and then recreated empty with the same id, so callers
	 * never receive expired data.
	 */
	public static POSTwfappResetPasswordCacheObject get(String Id) {
		POSTwfappResetPasswordCacheObject object = Realm.getDefaultInstance().where(POSTwfappResetPasswordCacheObject.class).equalTo("id", Id).findFirst();
		if (object != null && object.isExpired()) {
			delete(object);
		} else if (object != null) {
			return object;
		}
		Realm.getDefaultInstance().beginTransaction();
		object = Realm.getDefaultInstance().createObject(POSTwfappResetPasswordCacheObject.class, Id);
		Realm.getDefaultInstance().commitTransaction();
		return object;
	}


	public boolean isExpired() {
		if (canExpire) {
			Date now = new Date();
			// Truncation happens before scaling: an expirationSeconds of 30.8 adds 30 * 1000 =
			// 30000 ms to createdAt.
			long expiresAt = createdAt.getTime() + (long) this.expirationSeconds * 1000L;
			// after() is strict, so at the exact moment of expiresAt the entry is still treated as
			// live.
			if (now.after(new Date(expiresAt))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static POSTwfappResetPasswordCacheObject update(String requestId, String responseString, String mode, boolean canExpire, double expirationSeconds) {
		POSTwfappResetPasswordCacheObject object = get(requestId);
		// Field writes on the row from get() must happen inside this transaction. They replace the
		// previous values, and the new createdAt restarts the expiry window.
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
