/*
 * Carries nine optional string fields of a request body (names, phone, email, address, password,
 * promo, card id and user id) and moves them between three forms: a plain Map, Gson JSON and this
 * object. The Map constructor, fromJson and toMap all use the same snake_case keys, so a renamed
 * key must change in all three places and in the SerializedName annotations. equals and hashCode
 * cover the same nine fields, so instances built from the same data compare equal.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class WfsignupPostBodyDataTypeModel extends DataModel {

	/**
	 * Gson maps this field to the JSON key card_id, and the hand-written readers and toMap use
	 * that same key.
	 */
	@SerializedName("card_id")
	public String cardId;

	public String promo;

	public String phone;

	public String password;

	public String lastname;

	public String address;

	public String email;

	public String firstname;

	@SerializedName("user_id")
	public String userId;

	/**
	 * Leaves every field null; fromJson starts from this and fills in only the keys it finds.
	 */
	public WfsignupPostBodyDataTypeModel() {

	}

	/**
	 * A field is copied only when its key is present and its value is a String; anything else
	 * leaves it null, so {"promo": 10} gives promo == null. data must be non-null.
	 */
	public WfsignupPostBodyDataTypeModel(Map<String, Object> data) {

		if (data.containsKey("card_id") && data.get("card_id") instanceof String) {
			this.cardId = (String) data.get("card_id");
		}

		if (data.containsKey("promo") && data.get("promo") instanceof String) {
			this.promo = (String) data.get("promo");
		}

		if (data.containsKey("phone") && data.get("phone") instanceof String) {
			this.phone = (String) data.get("phone");
		}

		if (data.containsKey("password") && data.get("password") instanceof String) {
			this.password = (String) data.get("password");
		}

		if (data.containsKey("lastname") && data.get("lastname") instanceof String) {
			this.lastname = (String) data.get("lastname");
		}

		if (data.containsKey("address") && data.get("address") instanceof String) {
			this.address = (String) data.get("address");
		}

		if (data.containsKey("email") && data.get("email") instanceof String) {
			this.email = (String) data.get("email");
		}

		if (data.containsKey("firstname") && data.get("firstname") instanceof String) {
			this.firstname = (String) data.get("firstname");
		}

		if (data.containsKey("user_id") && data.get("user_id") instanceof String) {
			this.userId = (String) data.get("user_id");
		}

	}

	/**
	 * Fields are compared pairwise, with null matching null as EqualsBuilder treats it.
	 */
	@Override
	public boolean equals(Object otherObject) {

		// Check if the object being compared is an instance of this class; if it isn't return false
		if (!(otherObject instanceof WfsignupPostBodyDataTypeModel)) {
			return false;
		}

		// If the exact same instance is used, it must be equal
		if (otherObject == this) {
			return true;
		}

		// Cast for comparison
		WfsignupPostBodyDataTypeModel rhs = (WfsignupPostBodyDataTypeModel) otherObject;

		// Compare the individual values
		return new EqualsBuilder().append(this.cardId, rhs.cardId).append(this.promo, rhs.promo).append(this.phone, rhs.phone).append(this.password, rhs.password).append(this.lastname, rhs.lastname).append(this.address, rhs.address).append(this.email, rhs.email).append(this.firstname, rhs.firstname).append(this.userId, rhs.userId).isEquals();
	}

	/**
	 * Returns null for null input, and also when the text parses to something other than a JSON
	 * object, such as an array or a bare string; otherwise it hands off to fromJson(JsonObject).
	 */
	public static WfsignupPostBodyDataTypeModel fromJson(String serialized) {
		if (serialized == null) {
			return null;
		}

		WfsignupPostBodyDataTypeModel reconstitutedInstance = null;
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(serialized);

		if (jsonElement.isJsonObject()) {
			reconstitutedInstance = WfsignupPostBodyDataTypeModel.fromJson(jsonElement.getAsJsonObject());
		}
		return reconstitutedInstance;
	}

	/**
	 * Each key is read on its own: a missing key, a JSON null, a number or a nested value leaves
	 * that field null, so {"email":"x","promo":10} sets only email.
	 */
	public static WfsignupPostBodyDataTypeModel fromJson(JsonObject object) {
		GsonUtility.createDefaultGson();
		WfsignupPostBodyDataTypeModel reconstitutedInstance = new WfsignupPostBodyDataTypeModel();

		JsonElement jsonElement;

		if (object.has("card_id")) {
			jsonElement = object.get("card_id");
			// isJsonPrimitive is checked first because getAsJsonPrimitive throws on a JsonNull,
			// array or object.
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.cardId = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("promo")) {
			jsonElement = object.get("promo");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.promo = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("phone")) {
			jsonElement = object.get("phone");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.phone = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("password")) {
			jsonElement = object.get("password");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.password = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("lastname")) {
			jsonElement = object.get("lastname");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.lastname = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("address")) {
			jsonElement = object.get("address");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.address = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("email")) {
			jsonElement = object.get("email");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.email = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("firstname")) {
			jsonElement = object.get("firstname");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.firstname = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if (object.has("user_id")) {
			jsonElement = object.get("user_id");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				reconstitutedInstance.userId = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		return reconstitutedInstance;
	}

	/**
	 * Built from the same nine fields in the same order as equals, so equal instances hash alike;
	 * HashCodeBuilder needs the two seeds to be odd.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79).append(this.cardId).append(this.promo).append(this.phone).append(this.password).append(this.lastname).append(this.address).append(this.email).append(this.firstname).append(this.userId).toHashCode();
	}

	/**
	 * All nine keys are always written, null values included, so passing the result back to the
	 * Map constructor rebuilds an equal instance.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> data = new HashMap<>(9);
		data.put("card_id", cardId);
		data.put("promo", promo);
		data.put("phone", phone);
		data.put("password", password);
		data.put("lastname", lastname);
		data.put("address", address);
		data.put("email", email);
		data.put("firstname", firstname);
		data.put("user_id", userId);
		return data;
	}

}
