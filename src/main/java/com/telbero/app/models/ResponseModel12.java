/*
 * Holds a status string and an id string, and converts them between JSON text, a Gson JsonObject
 * and a plain Map keyed by status and id. fromJson(String) parses the text and delegates to
 * fromJson(JsonObject). That method and the Map constructor set a field only from a string value.
 */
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

public class ResponseModel12 extends DataModel {

	public String status;

	public String id;

	public ResponseModel12() {

	}
	public  ResponseModel12(final Map<String, Object> map) {
		if(map.containsKey("status") ) {
			final Object object = map.get("status");
			if(object instanceof String) {
				this.status = (String) object;
			}
		}
		// A numeric id such as 42 is not a String and leaves id null, in the map and JSON paths
		// alike.
		if(map.containsKey("id") ) {
			final Object object = map.get("id");
			if(object instanceof String) {
				this.id = (String) object;
			}
		}
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof ResponseModel12) {
			ResponseModel12 other = (ResponseModel12) obj;
			// Both fields are compared null-safely, matching the fields hashed in hashCode.
			result = (this == obj) || new EqualsBuilder()
					.append(this.status, other.status)
					.append(this.id, other.id)
					.isEquals();
		}
		return result;
	}

	public static ResponseModel12 fromJson(String data){
		if(data == null) {
			return null;
		}
		else {
			// Malformed text throws from the parser; a top-level array or primitive returns null.
			final JsonElement jsonElement = new JsonParser().parse(data);
			if(jsonElement.isJsonObject()) {
				return fromJson(jsonElement.getAsJsonObject());
			}
		}
		return null;
	}
	public static ResponseModel12 fromJson(final JsonObject asJsonObject) {
		GsonUtility.createDefaultGson();
		final ResponseModel12 responseModel = new ResponseModel12();
		if(asJsonObject.has("status")) {
			final JsonElement jsonElement = asJsonObject.get("status");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.status = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if(asJsonObject.has("id")) {
			final JsonElement jsonElement = asJsonObject.get("id");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.id = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		return responseModel;
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(this.status)
				.append(this.id)
				.toHashCode();
	}
	public Map<String, Object> toMap() {
		// Null fields are stored as null values, so both keys are always present.
		Map<String, Object> result = new HashMap<>(2);
		result.put("status", this.status);
		result.put("id", this.id);
		return result;
	}
}
