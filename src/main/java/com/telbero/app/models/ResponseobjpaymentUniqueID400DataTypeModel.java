/*
 * Represents an error payload with status and message strings, built from a JSON string, a Gson
 * object or a map and exported as a map. status is read before message throughout, and equals and
 * hashCode follow that same order. Each reader accepts a field only when its value is a string and
 * otherwise leaves it null. A missing or mistyped field therefore never raises an error.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

public class ResponseobjpaymentUniqueID400DataTypeModel extends DataModel {

	public String status;
	public String message;

	public ResponseobjpaymentUniqueID400DataTypeModel() {
	}

	public ResponseobjpaymentUniqueID400DataTypeModel(Map<String, Object> map) {
		// Non-String entries are ignored, so a map with "status" set to an Integer yields status
		// null; a null map throws NullPointerException.
		if (map.containsKey("status")) {
			Object value = map.get("status");
			if (value instanceof String) {
				this.status = (String) value;
			}
		}
		if (map.containsKey("message")) {
			Object value = map.get("message");
			if (value instanceof String) {
				this.message = (String) value;
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResponseobjpaymentUniqueID400DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		ResponseobjpaymentUniqueID400DataTypeModel rhs = (ResponseobjpaymentUniqueID400DataTypeModel) obj;
		return new org.apache.commons.lang3.builder.EqualsBuilder().append(this.status, rhs.status).append(this.message, rhs.message)
				.isEquals();
	}

	public static ResponseobjpaymentUniqueID400DataTypeModel fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();

		ResponseobjpaymentUniqueID400DataTypeModel data = new ResponseobjpaymentUniqueID400DataTypeModel();
		if (jsonObject.has("status")) {
			JsonElement sub = jsonObject.get("status");
			// {"status": 404} is a number, so status stays null; JSON null and nested objects are
			// skipped the same way.
			if (sub.isJsonPrimitive() && sub.getAsJsonPrimitive().isString()) {
				data.status = sub.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("message")) {
			JsonElement sub = jsonObject.get("message");
			if (sub.isJsonPrimitive() && sub.getAsJsonPrimitive().isString()) {
				data.message = sub.getAsJsonPrimitive().getAsString();
			}
		}
		return data;

	}

	public static ResponseobjpaymentUniqueID400DataTypeModel fromJson(String json) {
		if (json == null) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonElement root = parser.parse(json);
		// Only an object root is parsed; an array or primitive root returns null, and malformed
		// text throws from Gson.
		if (root.isJsonObject()) {
			return fromJson(root.getAsJsonObject());
		}
		return null;
	}

	@Override
	public int hashCode() {
		// Appends status then message; reordering these changes every computed hash without
		// changing equality.
		return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79).append(this.status).append(this.message).toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> data = new HashMap<String, Object>(2);
		data.put("status", this.status);
		data.put("message", this.message);
		return data;
	}
}
