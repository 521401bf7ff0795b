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
 * Model for a JSON body with two optional string fields, "message" and "code"; each is read on its
 * own, so one may be set while the other stays null.
 */
public class ResponsewfappAddInmate500DataTypeModel extends DataModel {

	// Properties
	
	public String message;

	/**
	 * Kept as a string; a numeric code in the JSON is not converted and leaves this null.
	 */
	public String code;
	
	// Constructors
	
	/**
	 * Empty constructor
	 */
	public ResponsewfappAddInmate500DataTypeModel() {
	}
	
	/**
	 * Instantiates a new ResponsewfappAddInmate500DataType.
	 * 
	 * @param map a {@link Map} used to init this instance of {@link ResponsewfappAddInmate500DataTypeModel}, mustn't be <code>null</code>
	 */
	@SuppressWarnings("unchecked")
	public ResponsewfappAddInmate500DataTypeModel(final Map<String, Object> map) {
		if (map.containsKey("message")) {
			final Object obj = map.get("message");
			if (obj instanceof String) {
				message = (String)obj;
			}
		}
		// Same rule as message: only a String value is taken, anything else leaves code null.
		if (map.containsKey("code")) {
			final Object obj = map.get("code");
			if (obj instanceof String) {
				code = (String)obj;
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
		if (!(obj instanceof ResponsewfappAddInmate500DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		final ResponsewfappAddInmate500DataTypeModel other = (ResponsewfappAddInmate500DataTypeModel)obj;
		return new EqualsBuilder()
			.append(message, other.message)
			.append(code, other.code)
			.isEquals();
	}
	
	/**
	 * Instantiates a new ResponsewfappAddInmate500DataType from a JSON string.
	 * 
	 * @param json a JSON {@link String} used to init this instance of {@link ResponsewfappAddInmate500DataTypeModel}
	 * @return a new ResponsewfappAddInmate500DataType based on the parsed JSON string, or <code>null</code> if json is null or not a JSON object
	 */
	public static ResponsewfappAddInmate500DataTypeModel fromJson(final String json) {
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
	 * Instantiates a new ResponsewfappAddInmate500DataType from a JSON object.
	 * 
	 * @param json a JSON object {@link JsonObject} used to init this instance of {@link ResponsewfappAddInmate500DataTypeModel}, mustn't be null
	 * @return a new ResponsewfappAddInmate500DataType based on the JSON object.
	 */
	public static ResponsewfappAddInmate500DataTypeModel fromJson(final JsonObject json) {
		GsonUtility.createDefaultGson();
		final ResponsewfappAddInmate500DataTypeModel instance = new ResponsewfappAddInmate500DataTypeModel();
		if (json.has("message")) {
			final JsonElement messageElt = json.get("message");
			if (messageElt.isJsonPrimitive() && messageElt.getAsJsonPrimitive().isString()) {
				instance.message = messageElt.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("code")) {
			final JsonElement codeElt = json.get("code");
			// {"code":500} is a number, not a string, so code stays null for it.
			if (codeElt.isJsonPrimitive() && codeElt.getAsJsonPrimitive().isString()) {
				instance.code = codeElt.getAsJsonPrimitive().getAsString();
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
			.append(code)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		final Map<String, Object> map = new HashMap<String, Object>(2);
		// Both keys are always written, null or not, so the map always has exactly two entries and
		// round-trips through the map constructor.
		map.put("message", this.message);
		map.put("code", this.code);
		
		return map;
	}
}
