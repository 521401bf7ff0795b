/*
 * Wraps a single nested PaymentModel for exchange as JSON or as a map. fromJson(String) parses the
 * text and forwards an object root to fromJson(JsonObject), which begins from the no-arg
 * constructor. That constructor's empty PaymentModel survives unless the input has a "response"
 * object, which then replaces it via PaymentModel.fromJson. equals and hashCode depend only on
 * response, through the nested model's own methods.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

public class ResponseobjpaymentUniqueID200DataTypeModel extends DataModel {

	public PaymentModel response;

	public ResponseobjpaymentUniqueID200DataTypeModel() {
		// Starts with an empty PaymentModel so the JsonObject reader returns a non-null response
		// even for input like {}.
		this.response = new PaymentModel();
	}

	/**
	 * Leaves response null when the key is absent or not a map, so toMap on such an instance
	 * writes null for it.
	 */
	public ResponseobjpaymentUniqueID200DataTypeModel(Map<String, Object> map) {
		if (map.containsKey("response")) {
			Object value = map.get("response");
			if (value instanceof Map<?, ?>) {
				this.response = new PaymentModel((Map<String, Object>) value);
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResponseobjpaymentUniqueID200DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		ResponseobjpaymentUniqueID200DataTypeModel rhs = (ResponseobjpaymentUniqueID200DataTypeModel) obj;
		return new org.apache.commons.lang3.builder.EqualsBuilder().append(this.response, rhs.response).isEquals();
	}

	public static ResponseobjpaymentUniqueID200DataTypeModel fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();

		ResponseobjpaymentUniqueID200DataTypeModel data = new ResponseobjpaymentUniqueID200DataTypeModel();
		if (jsonObject.has("response")) {
			JsonElement sub = jsonObject.get("response");
			if (sub.isJsonObject()) {
				// Replaces the constructor's placeholder with the parsed nested model; "response":
				// null or a string skips this and keeps the placeholder.
				data.response = PaymentModel.fromJson(sub.getAsJsonObject());
			}
		}
		return data;

	}

	public static ResponseobjpaymentUniqueID200DataTypeModel fromJson(String json) {
		if (json == null) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Gson throws on malformed text instead of returning null.
		JsonElement root = parser.parse(json);
		if (root.isJsonObject()) {
			return fromJson(root.getAsJsonObject());
		}
		return null;
	}

	@Override
	public int hashCode() {
		// Agrees with equals because both use only response, so two wrappers of equal payments
		// hash alike.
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
