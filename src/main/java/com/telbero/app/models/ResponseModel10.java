/*
 * Holds a token string, an expires number and a user id, and converts them between JSON text, a
 * Gson JsonObject and a plain Map keyed by token, expires and user_id. fromJson(String) parses the
 * text and delegates to fromJson(JsonObject). Both that method and the Map constructor copy a
 * value only when its type matches, leaving the field null otherwise.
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

public class ResponseModel10 extends DataModel {

	public String token;

	/**
	 * Kept as Float, so large JSON numbers lose precision: 16777217 is read back as 16777216.0.
	 */
	public Float expires;

	@SerializedName("user_id")
	public String userId;

	public ResponseModel10() {

	}
	public  ResponseModel10(final Map<String, Object> map) {
		if(map.containsKey("token") ) {
			final Object object = map.get("token");
			if(object instanceof String) {
				this.token = (String) object;
			}
		}
		if(map.containsKey("expires") ) {
			final Object object = map.get("expires");
			// Only a Float instance is accepted here; an Integer or Double leaves expires null.
			if(object instanceof Float) {
				this.expires = (Float) object;
			}
		}
		if(map.containsKey("user_id") ) {
			final Object object = map.get("user_id");
			if(object instanceof String) {
				this.userId = (String) object;
			}
		}
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof ResponseModel10) {
			ResponseModel10 other = (ResponseModel10) obj;
			// All three fields take part, and hashCode uses the same ones, so equal models hash
			// alike.
			result = (this == obj) || new EqualsBuilder()
					.append(this.token, other.token)
					.append(this.expires, other.expires)
					.append(this.userId, other.userId)
					.isEquals();
		}
		return result;
	}

	public static ResponseModel10 fromJson(String data){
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
	public static ResponseModel10 fromJson(final JsonObject asJsonObject) {
		GsonUtility.createDefaultGson();
		final ResponseModel10 responseModel = new ResponseModel10();
		if(asJsonObject.has("token")) {
			final JsonElement jsonElement = asJsonObject.get("token");
		if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.token = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if(asJsonObject.has("expires")) {
			final JsonElement jsonElement = asJsonObject.get("expires");
		if(jsonElement.isJsonPrimitive()) {
				// A numeric string is not a JSON number, so "60" is skipped while 60 becomes
				// 60.0f.
				if(jsonElement.getAsJsonPrimitive().isNumber())
					responseModel.expires = jsonElement.getAsJsonPrimitive().getAsFloat();
			}
		}

		if(asJsonObject.has("user_id")) {
			final JsonElement jsonElement = asJsonObject.get("user_id");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.userId = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		return responseModel;
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(this.token)
				.append(this.expires)
				.append(this.userId)
				.toHashCode();
	}
	public Map<String, Object> toMap() {
		// Null fields are kept as null entries, so all three keys are always present.
		Map<String, Object> result = new HashMap<>(3);
		result.put("token", this.token);
		result.put("expires", this.expires);
		result.put("user_id", this.userId);
		return result;
	}
}
