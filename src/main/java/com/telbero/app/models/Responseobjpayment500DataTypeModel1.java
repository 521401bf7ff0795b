/*
 * Mirrors a message-and-code error body as two string fields, readable from a Gson object, JSON
 * text or a map and writable as a map. The JsonObject reader is the core path; the string reader
 * only handles null and non-object roots before calling it. A value of the wrong type is dropped
 * silently, never converted. equals is bound to this exact class and its two fields.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

public class Responseobjpayment500DataTypeModel1 extends DataModel {

	public String message;
	public String code;

	public Responseobjpayment500DataTypeModel1() {
	}

	public Responseobjpayment500DataTypeModel1(Map<String, Object> map) {
		// A present key mapped to null fails instanceof, so the field stays null exactly as if the
		// key were absent.
		if (map.containsKey("message")) {
			Object value = map.get("message");
			if (value instanceof String) {
				this.message = (String) value;
			}
		}
		if (map.containsKey("code")) {
			Object value = map.get("code");
			if (value instanceof String) {
				this.code = (String) value;
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Responseobjpayment500DataTypeModel1)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		Responseobjpayment500DataTypeModel1 rhs = (Responseobjpayment500DataTypeModel1) obj;
		return new org.apache.commons.lang3.builder.EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
	}

	public static Responseobjpayment500DataTypeModel1 fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();

		Responseobjpayment500DataTypeModel1 data = new Responseobjpayment500DataTypeModel1();
		if (jsonObject.has("message")) {
			JsonElement sub = jsonObject.get("message");
			if (sub.isJsonPrimitive() && sub.getAsJsonPrimitive().isString()) {
				data.message = sub.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("code")) {
			JsonElement sub = jsonObject.get("code");
			// A numeric or boolean code is ignored, not converted, so {"code": 42} produces code
			// null.
			if (sub.isJsonPrimitive() && sub.getAsJsonPrimitive().isString()) {
				data.code = sub.getAsJsonPrimitive().getAsString();
			}
		}
		return data;

	}

	public static Responseobjpayment500DataTypeModel1 fromJson(String json) {
		if (json == null) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonElement root = parser.parse(json);
		// Returns null for a non-object root such as "text" or 7, which callers must tell apart
		// from an object whose fields are simply absent.
		if (root.isJsonObject()) {
			return fromJson(root.getAsJsonObject());
		}
		return null;
	}

	@Override
	public int hashCode() {
		// Combines message and code in that order, matching the comparison order in equals.
		return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79).append(this.message).append(this.code).toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> data = new HashMap<String, Object>(2);
		data.put("message", this.message);
		data.put("code", this.code);
		return data;
	}
}
