/*
 * Holds an error payload of two text fields, message and status, read from a JSON string, a Gson
 * object or a map and written back as a map. Both readers keep a field only when its value is a
 * string and otherwise leave it null. Partial or mistyped input therefore yields a partly empty
 * object rather than an error. equals and hashCode use the same two fields in the same order.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

public class Responseobjpayment400DataTypeModel extends DataModel {

	public String message;
	public String status;

	public Responseobjpayment400DataTypeModel() {
	}

	public Responseobjpayment400DataTypeModel(Map<String, Object> map) {
		// A null map throws NullPointerException here; a present key with a non-String value, such
		// as the Integer 400, is skipped like a missing one.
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
		if (!(obj instanceof Responseobjpayment400DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		Responseobjpayment400DataTypeModel rhs = (Responseobjpayment400DataTypeModel) obj;
		return new org.apache.commons.lang3.builder.EqualsBuilder().append(this.message, rhs.message).append(this.status, rhs.status)
				.isEquals();
	}

	public static Responseobjpayment400DataTypeModel fromJson(String json) {
		if (json == null) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonElement root = parser.parse(json);
		if (root.isJsonObject()) {
			return fromJson(root.getAsJsonObject());
		}
		return null;
	}

	public static Responseobjpayment400DataTypeModel fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();

		Responseobjpayment400DataTypeModel data = new Responseobjpayment400DataTypeModel();
		if (jsonObject.has("message")) {
			JsonElement sub = jsonObject.get("message");
			// A JSON number fails isString, so {"status": 400} leaves status null; a JSON null
			// fails isJsonPrimitive and is skipped too.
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

	@Override
	public int hashCode() {
		return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79).append(this.message).append(this.status).toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> data = new HashMap<String, Object>(2);
		// Both keys are always written with null values kept, so even an empty instance gives a
		// two-entry map.
		data.put("message", this.message);
		data.put("status", this.status);
		return data;
	}
}
