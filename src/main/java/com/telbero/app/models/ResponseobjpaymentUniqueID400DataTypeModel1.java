/*
 * Holds message and status strings parsed from JSON text, a Gson object or a map and written back
 * as a map. fromJson(String) guards against null text and non-object roots, then delegates to
 * fromJson(JsonObject). Each field is copied only when it holds a JSON string and otherwise stays
 * null. equals uses an instanceof test on this class, so a same-shaped object of a sibling class
 * never equals it.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

public class ResponseobjpaymentUniqueID400DataTypeModel1 extends DataModel {

	public String message;
	public String status;

	public ResponseobjpaymentUniqueID400DataTypeModel1() {
	}

	public ResponseobjpaymentUniqueID400DataTypeModel1(Map<String, Object> map) {
		// Keys are read independently, so an empty map gives an instance with both fields null
		// rather than an error.
		if (map.containsKey("message")) {
			Object value = map.get("message");
			if (value instanceof String) {
				this.message = (String) value;
			}
		}
		if (map.containsKey("status")) {
			Object value = map.get("status");
			if (value instanceof String) {
				this.status = (String) value;
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResponseobjpaymentUniqueID400DataTypeModel1)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		ResponseobjpaymentUniqueID400DataTypeModel1 rhs = (ResponseobjpaymentUniqueID400DataTypeModel1) obj;
		return new org.apache.commons.lang3.builder.EqualsBuilder().append(this.message, rhs.message).append(this.status, rhs.status)
				.isEquals();
	}

	public static ResponseobjpaymentUniqueID400DataTypeModel1 fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();

		ResponseobjpaymentUniqueID400DataTypeModel1 data = new ResponseobjpaymentUniqueID400DataTypeModel1();
		if (jsonObject.has("message")) {
			JsonElement sub = jsonObject.get("message");
			// Only a JSON string passes; {"message": true} fails isString and leaves message null.
			if (sub.isJsonPrimitive() && sub.getAsJsonPrimitive().isString()) {
				data.message = sub.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("status")) {
			JsonElement sub = jsonObject.get("status");
			if (sub.isJsonPrimitive() && sub.getAsJsonPrimitive().isString()) {
				data.status = sub.getAsJsonPrimitive().getAsString();
			}
		}
		return data;

	}

	public static ResponseobjpaymentUniqueID400DataTypeModel1 fromJson(String json) {
		if (json == null) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonElement root = parser.parse(json);
		// Returns null when the parsed root is not an object, so a top-level array like [] does
		// not produce an empty instance.
		if (root.isJsonObject()) {
			return fromJson(root.getAsJsonObject());
		}
		return null;
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79).append(this.message).append(this.status).toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> data = new HashMap<String, Object>(2);
		// Writes both keys even when null, so the map always has exactly two entries.
		data.put("message", this.message);
		data.put("status", this.status);
		return data;
	}
}
