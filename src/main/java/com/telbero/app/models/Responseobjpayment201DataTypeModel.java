/*
 * Wraps one nested ResponseModel26 so it can be built from a JSON string, a Gson object or a plain
 * map, and turned back into a map. The string reader parses the text and passes an object root to
 * the JsonObject reader. That reader starts from the no-arg constructor and replaces response with
 * the nested model's own parse. equals and hashCode read only response.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

public class Responseobjpayment201DataTypeModel extends DataModel {

	public ResponseModel26 response;

	public Responseobjpayment201DataTypeModel() {
		// Gives the JsonObject reader a non-null default to keep when the key is missing or holds
		// a non-object, such as "response": [].
		this.response = new ResponseModel26();
	}

	/**
	 * Leaves response null when the key is absent or not a map, unlike the no-arg constructor, so
	 * toMap on such an instance writes null for it.
	 */
	public Responseobjpayment201DataTypeModel(Map<String, Object> map) {
		if (map.containsKey("response")) {
			Object value = map.get("response");
			if (value instanceof Map<?, ?>) {
				this.response = new ResponseModel26((Map<String, Object>) value);
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null, so equals(null) is false before any cast.
		if (!(obj instanceof Responseobjpayment201DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		Responseobjpayment201DataTypeModel rhs = (Responseobjpayment201DataTypeModel) obj;
		return new org.apache.commons.lang3.builder.EqualsBuilder().append(this.response, rhs.response).isEquals();
	}

	public static Responseobjpayment201DataTypeModel fromJson(String json) {
		if (json == null) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Malformed text makes the Gson parser throw rather than return null; a valid array or
		// primitive root falls through to return null.
		JsonElement root = parser.parse(json);
		if (root.isJsonObject()) {
			return fromJson(root.getAsJsonObject());
		}
		return null;
	}

	public static Responseobjpayment201DataTypeModel fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();

		Responseobjpayment201DataTypeModel data = new Responseobjpayment201DataTypeModel();
		if (jsonObject.has("response")) {
			JsonElement sub = jsonObject.get("response");
			if (sub.isJsonObject()) {
				data.response = ResponseModel26.fromJson(sub.getAsJsonObject());
			}
		}
		return data;

	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79).append(this.response).toHashCode();
	}

	/**
	 * Writes null for a null response, which the map constructor can leave.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> data = new HashMap<String, Object>(1);
		data.put("response", this.response == null ? null : this.response.toMap());
		return data;
	}
}
