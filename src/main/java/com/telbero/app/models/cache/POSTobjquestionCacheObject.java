/*
 * Stores a response string under each request id in the default Realm and can let it expire after
 * a set number of seconds. Callers write through update(), which obtains a row via get(). get()
 * hands back a live row, or drops an expired one and creates an empty row with the same id. The
 * row is then filled and committed. convertedResponse() turns the stored string into a model.
 */
package com.telbero.app.models.cache;

import com.telbero.app.models.Responseobjquestion201DataTypeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class POSTobjquestionCacheObject extends RealmObject {
	@PrimaryKey
	public String id;
	/**
	 * Taken as the current time in update(); isExpired() adds the lifetime to this value.
	 */
	public Date createdAt;
	public String mode;
	public String response; //stored as a serialized dictionary
	public boolean canExpire;
	/**
	 * Used only when canExpire is true, and truncated to whole seconds in isExpired().
	 */
	public double expirationSeconds;

	public POSTobjquestionCacheObject() {
	}

	/**
	 * Generates the type of object
	 * that should be in the "response" key of the response model
	 * from the stored string
	 */
	public Responseobjquestion201DataTypeModel convertedResponse() {
		/* start: convertedResponseMethodBody */
		return Responseobjquestion201DataTypeModel.fromJson(this.response);
		/* end: convertedResponseMethodBody */
	}
	public static void delete(final POSTobjquestionCacheObject object) {
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				object.deleteFromRealm();
			}
		});
	}

	/**
	 * Looks the row up first and stops if there is none, so no empty transaction runs.
	 */
	public static void delete(final String Id) {
		final POSTobjquestionCacheObject object = Realm.getDefaultInstance().where(POSTobjquestionCacheObject.class).equalTo("id", Id).findFirst();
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
		// The query runs outside the transaction and the delete runs inside it.
		final RealmResults<POSTobjquestionCacheObject> results = Realm.getDefaultInstance().where(POSTobjquestionCacheObject.class).findAll();
		Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * An expired match is removed and replaced by an empty row keyed by the same id, so the result
	 * is never a stale entry.
	 */
	public static POSTobjquestionCacheObject get(String Id) {
		POSTobjquestionCacheObject object = Realm.getDefaultInstance().where(POSTobjquestionCacheObject.class).equalTo("id", Id).findFirst();
		if (object != null && object.isExpired()) {
			delete(object);
		} else if (object != null) {
			return object;
		}
		Realm.getDefaultInstance().beginTransaction();
		object = Realm.getDefaultInstance().createObject(POSTobjquestionCacheObject.class, Id);
		Realm.getDefaultInstance().commitTransaction();
		return object;
	}


	public boolean isExpired() {
		if (canExpire) {
			Date now = new Date();
			// The cast to long applies to the seconds, not the product: 10.5 seconds yields 10000
			// ms added to createdAt.
			long expiresAt = createdAt.getTime() + (long) this.expirationSeconds * 1000L;
			// A check made exactly at the expiry instant still counts as live, because after() is
			// strict.
			if (now.after(new Date(expiresAt))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static POSTobjquestionCacheObject update(String requestId, String responseString, String mode, boolean canExpire, double expirationSeconds) {
		POSTobjquestionCacheObject object = get(requestId);
		// Changes to the row returned by get() happen inside this transaction. This replaces the
		// old values and restarts expiry from now.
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
