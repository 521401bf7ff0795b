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
 * Model for a JSON body with a nested "response" object and a string "status".
 */
public class ResponsewfappResetPassword200DataTypeModel extends DataModel {

	// Properties
	
	public ResponseModel23 response;

	public String status;
	
	// Constructors
	
	/**
	 * Creates an instance with an empty response.
	 */
	public ResponsewfappResetPassword200DataTypeModel() {
		// A default-built instance has a non-null, empty response, and fromJson keeps it when the
		// input has no object under "response"; the map constructor does not do this and leaves
		// response null.
		this.response = new ResponseModel23();
	}
	
	/**
	 * Instantiates a new ResponsewfappResetPassword200DataType.
	 * 
	 * @param map a {@link Map} used to init this instance of {@link ResponsewfappResetPassword200DataTypeModel}, mustn't be <code>null</code>
	 */
	@SuppressWarnings("unchecked")
	public ResponsewfappResetPassword200DataTypeModel(final Map<String, Object> map) {
		if (map.containsKey("response")) {
			final Object obj = map.get("response");
			// Only a nested Map is converted; any other value leaves response as it was.
			if (obj instanceof Map) {
				response = new ResponseModel23((Map<String, Object>)obj);
			}
		}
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
		if (!(obj instanceof ResponsewfappResetPassword200DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		final ResponsewfappResetPassword200DataTypeModel other = (ResponsewfappResetPassword200DataTypeModel)obj;
		return new EqualsBuilder()
			.append(response, other.response)
			.append(status, other.status)
			.isEquals();
	}
	
	/**
	 * Instantiates a new ResponsewfappResetPassword200DataType from a JSON string.
	 * 
	 * @param json a JSON {@link String} used to init this instance of {@link ResponsewfappResetPassword200DataTypeModel}
	 * @return a new ResponsewfappResetPassword200DataType based on the parsed JSON string, or <code>null</code> if json is null or not a JSON object
	 */
	public static ResponsewfappResetPassword200DataTypeModel fromJson(final String json) {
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
	 * Instantiates a new ResponsewfappResetPassword200DataType from a JSON object.
	 * 
	 * @param json a JSON object {@link JsonObject} used to init this instance of {@link ResponsewfappResetPassword200DataTypeModel}, mustn't be null
	 * @return a new ResponsewfappResetPassword200DataType based on the JSON object.
	 */
	public static ResponsewfappResetPassword200DataTypeModel fromJson(final JsonObject json) {
		GsonUtility.createDefaultGson();
		final ResponsewfappResetPassword200DataTypeModel instance = new ResponsewfappResetPassword200DataTypeModel();
		if (json.has("response")) {
			final JsonElement responseElt = json.get("response");
			// A JSON null or a primitive under "response" is skipped, keeping the empty response
			// from the constructor.
			if (responseElt.isJsonObject()) {
				instance.response =  ResponseModel23.fromJson(responseElt.getAsJsonObject());
			}
		}
		if (json.has("status")) {
			final JsonElement statusElt = json.get("status");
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
			.append(response)
			.append(status)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		final Map<String, Object> map = new HashMap<String, Object>(2);
		// The nested model is stored as its own map, so the result holds only maps and plain
		// values, and the map constructor can rebuild it.
		map.put("response", this.response == null ? null : this.response.toMap());
		map.put("status", this.status);
		
		return map;
	}
}
