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

public class ResponsewfappAddInmate503DataTypeModel extends DataModel {

	// Properties
	
	public String message;
	
	// Constructors
	
	/**
	 * Empty constructor
	 */
	public ResponsewfappAddInmate503DataTypeModel() {
	}
	
	/**
	 * Instantiates a new ResponsewfappAddInmate503DataType.
	 * 
	 * @param map a {@link Map} used to init this instance of {@link ResponsewfappAddInmate503DataTypeModel}, mustn't be <code>null</code>
	 */
	@SuppressWarnings("unchecked")
	public ResponsewfappAddInmate503DataTypeModel(final Map<String, Object> map) {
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
		if (!(obj instanceof ResponsewfappAddInmate503DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		final ResponsewfappAddInmate503DataTypeModel other = (ResponsewfappAddInmate503DataTypeModel)obj;
		return new EqualsBuilder()
			.append(message, other.message)
			.isEquals();
	}
	
	/**
	 * Instantiates a new ResponsewfappAddInmate503DataType from a JSON string.
	 * 
	 * @param json a JSON {@link String} used to init this instance of {@link ResponsewfappAddInmate503DataTypeModel}
	 * @return a new ResponsewfappAddInmate503DataType based on the parsed JSON string, or <code>null</code> if json is null or not a JSON object
	 */
	public static ResponsewfappAddInmate503DataTypeModel fromJson(final String json) {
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
	 * Instantiates a new ResponsewfappAddInmate503DataType from a JSON object.
	 * 
	 * @param json a JSON object {@link JsonObject} used to init this instance of {@link ResponsewfappAddInmate503DataTypeModel}, mustn't be null
	 * @return a new ResponsewfappAddInmate503DataType based on the JSON object.
	 */
	public static ResponsewfappAddInmate503DataTypeModel fromJson(final JsonObject json) {
		GsonUtility.createDefaultGson();
		final ResponsewfappAddInmate503DataTypeModel instance = new ResponsewfappAddInmate503DataTypeModel();
		if (json.has("message")) {
			final JsonElement messageElt = json.get("message");
			if (messageElt.isJsonPrimitive() && messageElt.getAsJsonPrimitive().isString()) {
				instance.message = messageElt.getAsJsonPrimitive().getAsString();
			}
		}
		return instance;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
			.append(message)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		final Map<String, Object> map = new HashMap<String, Object>(1);
		map.put("message", this.message);
		
		return map;
	}
}
