/*
 * Carries two optional strings, status and message, and converts them from a Map, JSON text or a
 * Gson JsonObject, and back to a Map. fromJson(String) parses the text and passes objects to
 * fromJson(JsonObject). Both the Map constructor and the JSON reader accept a value only when it
 * is a string and otherwise leave the field null. equals and hashCode read the same two fields in
 * the same order.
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

public class ResponseobjfacilityUniqueID400DataTypeModel extends DataModel {
	
	public String  status;
	public String  message;
	
	public ResponseobjfacilityUniqueID400DataTypeModel() {
	}
	
	/**
	 * Only String values are copied. For example, a map of {"status": 400} holding an Integer
	 * leaves status null. data must be non-null.
	 */
	public ResponseobjfacilityUniqueID400DataTypeModel(Map<String, Object> data) {
		if(data.containsKey("status")) {
			Object obj = data.get("status");
			if(obj instanceof String) {
				this.status = (String)obj;
			}
		}
		if(data.containsKey("message")) {
			Object obj = data.get("message");
			if(obj instanceof String) {
				this.message = (String)obj;
			}
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null before any cast happens.
		if (!(obj instanceof ResponseobjfacilityUniqueID400DataTypeModel) ) {
			return false;
		}
		if(obj == this) {
			return true;
		} else {
			ResponseobjfacilityUniqueID400DataTypeModel other = (ResponseobjfacilityUniqueID400DataTypeModel)obj;
			// EqualsBuilder compares null-safely, so two instances whose fields are both null are
			// equal.
			return new EqualsBuilder().append(status, other.status).append(message, other.message).isEquals();
		}
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal instances always get equal hashes.
		return new HashCodeBuilder(47, 79)
			.append(status)
			.append(message)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>(2);
		// Both keys are always written, with null values for fields that are unset.
		map.put("status", this.status);
		map.put("message", this.message);
		return map;
	}
	
	/**
	 * Returns null for null input and for valid JSON that is not an object. Malformed text makes
	 * Gson's parser throw instead.
	 */
	public static ResponseobjfacilityUniqueID400DataTypeModel  fromJson(String jsonData) {
		if(jsonData == null) {
			return null;
		}
		JsonElement element = new JsonParser().parse(jsonData);
		if(element.isJsonObject()) {
			return  fromJson(element.getAsJsonObject());
		}
		return null;
	}
	
	public static ResponseobjfacilityUniqueID400DataTypeModel  fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();
		ResponseobjfacilityUniqueID400DataTypeModel  responseobjfacilityUniqueID400DataTypeModel = new ResponseobjfacilityUniqueID400DataTypeModel ();
		
		if(jsonObject.has("status")) {
			JsonElement element = jsonObject.get("status");
			// A JSON number such as 400 is a primitive but not a string, so it is skipped and
			// status stays null. A JSON null fails isJsonPrimitive and is skipped the same way.
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				responseobjfacilityUniqueID400DataTypeModel.status = element.getAsJsonPrimitive().getAsString();
			}
		}
		if(jsonObject.has("message")) {
			JsonElement element = jsonObject.get("message");
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				responseobjfacilityUniqueID400DataTypeModel.message = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		return responseobjfacilityUniqueID400DataTypeModel;
	}
}
