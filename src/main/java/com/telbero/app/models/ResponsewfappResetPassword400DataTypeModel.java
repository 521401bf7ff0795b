package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Model for a JSON body with two optional string fields, "message" and "status", read
 * independently of each other.
 */
public class ResponsewfappResetPassword400DataTypeModel extends DataModel {

	// Properties
	
	public String message;

	public String status;
	
	// Constructors
	
	/**
	 * Empty constructor
	 */
	public ResponsewfappResetPassword400DataTypeModel() {
	}
	
	/**
	 * Instantiates a new ResponsewfappResetPassword400DataType.
	 * 
	 * @param map a {@link Map} used to init this instance of {@link ResponsewfappResetPassword400DataTypeModel}, mustn't be <code>null</code>
	 */
	@SuppressWarnings("unchecked")
	public ResponsewfappResetPassword400DataTypeModel(final Map<String, Object> map) {
		// Only a value that is really a String is taken; a missing key, a null or any other type
		// leaves message null.
		if (map.containsKey("message")) {
			final Object obj = map.get("message");
			if (obj instanceof String) {
				message = (String)obj;
			}
		}
		// Same rule for status: a non-string value leaves it null.
		if (map.containsKey("status")) {
			final Object obj = map.get("status");
			if (obj instanceof String) {
				status = (String)obj;
			}
		}
	}
	
	// Methods
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		// The instanceof test also rejects null, so the identity check below never sees a null
		// argument.
		if (!(obj instanceof ResponsewfappResetPassword400DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		final ResponsewfappResetPassword400DataTypeModel other = (ResponsewfappResetPassword400DataTypeModel)obj;
		return new EqualsBuilder()
			.append(message, other.message)
			.append(status, other.status)
			.isEquals();
	}
	
	/**
	 * Instantiates a new ResponsewfappResetPassword400DataType from a JSON string.
	 * 
	 * @param json a JSON {@link String} used to init this instance of {@link ResponsewfappResetPassword400DataTypeModel}
	 * @return a new ResponsewfappResetPassword400DataType based on the parsed JSON string, or <code>null</code> if json is null or not a JSON object
	 */
	public static ResponsewfappResetPassword400DataTypeModel fromJson(final String json) {
		// A top-level array, primitive or JSON null parses fine but yields null here; malformed
		// text makes the parser throw.
		if (json == null) {
			return null;
		}
		final JsonParser parser = new JsonParser();
		final JsonElement jsonElement = parser.parse(json);
		if (jsonElement.isJsonObject()) {
			return fromJson(jsonElement.getAsJsonObject());
		}
		return null;
	}
	
	/**
	 * Instantiates a new ResponsewfappResetPassword400DataType from a JSON object.
	 * 
	 * @param json a JSON object {@link JsonObject} used to init this instance of {@link ResponsewfappResetPassword400DataTypeModel}, mustn't be null
	 * @return a new ResponsewfappResetPassword400DataType based on the JSON object.
	 */
	public static ResponsewfappResetPassword400DataTypeModel fromJson(final JsonObject json) {
		GsonUtility.createDefaultGson();
		final ResponsewfappResetPassword400DataTypeModel instance = new ResponsewfappResetPassword400DataTypeModel();
		if (json.has("message")) {
			final JsonElement messageElt = json.get("message");
			if (messageElt.isJsonPrimitive() && messageElt.getAsJsonPrimitive().isString()) {
				instance.message = messageElt.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("status")) {
			final JsonElement statusElt = json.get("status");
			// An explicit JSON null or a non-string primitive is skipped, leaving status null.
			if (statusElt.isJsonPrimitive() && statusElt.getAsJsonPrimitive().isString()) {
				instance.status = statusElt.getAsJsonPrimitive().getAsString();
			}
		}
		return instance;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal instances always hash
		// alike.
		return new HashCodeBuilder(47, 79)
			.append(message)
			.append(status)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Both keys are always written, null or not, so the map always has two entries and
		// round-trips through the map constructor.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", this.message);
		map.put("status", this.status);
		
		return map;
	}
}
