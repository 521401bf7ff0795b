/*
 * Carries message and status strings parsed from JSON text, a Gson object or a map, and exports
 * them as a map. fromJson(String) returns null for null text or a non-object root, and otherwise
 * delegates to fromJson(JsonObject). That method copies each field only when it is a JSON string.
 * Because equals checks instanceof against this class, an object of any other class with the same
 * fields never compares equal.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

public class Responseobjpayment400DataTypeModel1 extends DataModel {

	public String message;
	public String status;

	public Responseobjpayment400DataTypeModel1() {
	}

	public Responseobjpayment400DataTypeModel1(Map<String, Object> map) {
		// Only String values are copied; a Boolean or Number under either key leaves the field
		// null, and a null map throws NullPointerException.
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
		if (!(obj instanceof Responseobjpayment400DataTypeModel1)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		Responseobjpayment400DataTypeModel1 rhs = (Responseobjpayment400DataTypeModel1) obj;
		return new org.apache.commons.lang3.builder.EqualsBuilder().append(this.message, rhs.message).append(this.status, rhs.status)
				.isEquals();
	}

	public static Responseobjpayment400DataTypeModel1 fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();

		Responseobjpayment400DataTypeModel1 data = new Responseobjpayment400DataTypeModel1();
		if (jsonObject.has("message")) {
			JsonElement sub = jsonObject.get("message");
			// {"message": {"text": "x"}} is an object, not a primitive, so message stays null
			// while status is still read independently.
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

	public static Responseobjpayment400DataTypeModel1 fromJson(String json) {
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

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal instances share a hash; with both fields null
		// the result depends only on the builder seeds.
		return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79).append(this.message).append(this.status).toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> data = new HashMap<String, Object>(2);
		data.put("message", this.message);
		data.put("status", this.status);
		return data;
	}
}
