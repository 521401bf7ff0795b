/*
 * Carries no fields of its own: parsing yields an empty instance, all instances compare equal and
 * share one hash code, and toMap returns an empty map.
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

public class KeysModel extends DataModel {

	public KeysModel() {
		super();
	}
	
	public KeysModel(Map<String, Object> map) {
		super();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof KeysModel)) {
			return false;
		}
		if(other == this) {
			return true;
		}

		KeysModel rhs = (KeysModel) other;
		// With nothing appended, EqualsBuilder reports true, so any two KeysModel instances are
		// equal.
		return new EqualsBuilder().isEquals();
	}
		
	public static KeysModel fromJson(String json) {
		// Null input gives null, as does JSON whose top level is not an object; malformed text
		// makes the parser throw.
		if (json == null) { return null; }
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		if (element.isJsonObject()) {
			return KeysModel.fromJson(element.getAsJsonObject());
		}
		return null;
	}
	
	public static KeysModel fromJson(JsonObject json) {		
		GsonUtility.createDefaultGson();
		KeysModel model = new KeysModel();
		
		return model;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so every instance gets the same hash, matching equals.
		return new HashCodeBuilder(47, 79)
				.toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>(0);
		return map;		
	}	
}
