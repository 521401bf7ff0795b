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
 * Model for a JSON body holding one optional string field, "message"; the field stays null
 * whenever the input lacks a string value for it.
 */
public class ResponsewfappResetPassword404DataTypeModel extends DataModel {

	// Properties
	
	public String message;
	
	// Constructors
	
	/**
	 * Empty constructor
	 */
	public ResponsewfappResetPassword404DataTypeModel() {
	}
	
	/**
	 * Instantiates a new ResponsewfappResetPassword404DataType.
	 * 
	 * @param map a {@link Map} used to init this instance of {@link ResponsewfappResetPassword404DataTypeModel}, mustn't be <code>null</code>
	 */
	@SuppressWarnings("unchecked")
	public ResponsewfappResetPassword404DataTypeModel(final Map<String, Object> map) {
		// Only a value that is really a String is taken; a missing key, a null or any other type
		// leaves message null.
		if (map.containsKey("message")) {
			final Object obj = map.get("message");
			if (obj instanceof String) {
				message = (String)obj;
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
		if (!(obj instanceof ResponsewfappResetPassword404DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		final ResponsewfappResetPassword404DataTypeModel other = (ResponsewfappResetPassword404DataTypeModel)obj;
		return new EqualsBuilder()
			.append(message, other.message)
			.isEquals();
	}
	
	/**
	 * Instantiates a new ResponsewfappResetPassword404DataType from a JSON object.
	 * 
	 * @param json a JSON object {@link JsonObject} used to init this instance of {@link ResponsewfappResetPassword404DataTypeModel}, mustn't be null
	 * @return a new ResponsewfappResetPassword404DataType based on the JSON object.
	 */
	public static ResponsewfappResetPassword404DataTypeModel fromJson(final JsonObject json) {
		GsonUtility.createDefaultGson();
		final ResponsewfappResetPassword404DataTypeModel instance = new ResponsewfappResetPassword404DataTypeModel();
		if (json.has("message")) {
			final JsonElement messageElt = json.get("message");
			// An explicit JSON null or a number is skipped rather than coerced, so {"message":5}
			// gives a null message.
			if (messageElt.isJsonPrimitive() && messageElt.getAsJsonPrimitive().isString()) {
				instance.message = messageElt.getAsJsonPrimitive().getAsString();
			}
		}
		return instance;
	}

	/**
	 * Instantiates a new ResponsewfappResetPassword404DataType from a JSON string.
	 * 
	 * @param json a JSON {@link String} used to init this instance of {@link ResponsewfappResetPassword404DataTypeModel}
	 * @return a new ResponsewfappResetPassword404DataType based on the parsed JSON string, or <code>null</code> if json is null or not a JSON object
	 */
	public static ResponsewfappResetPassword404DataTypeModel fromJson(final String json) {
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
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same field as equals, so equal instances always hash alike.
		return new HashCodeBuilder(47, 79)
			.append(message)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		final Map<String, Object> map = new HashMap<String, Object>(1);
		// The key is written even when message is null, and the map constructor reads such a null
		// back as null, so the pair round-trips.
		map.put("message", this.message);
		
		return map;
	}
}
