/*
 * Holds two optional strings, code and message, and moves them between a Map, JSON text or a Gson
 * JsonObject, and back to a Map. JSON text goes through fromJson(String) into
 * fromJson(JsonObject). Both readers and the Map constructor accept only string values and leave
 * the field null for anything else. equals and hashCode share the fields code and message.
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

public class ResponseobjfacilityUniqueID500DataTypeModel2 extends DataModel {
	
	public String  code;
	public String  message;
	
	public ResponseobjfacilityUniqueID500DataTypeModel2() {
	}
	
	/**
	 * Only Strings are copied. For example, an Integer 500 under "code" leaves code null. data
	 * must be non-null.
	 */
	public ResponseobjfacilityUniqueID500DataTypeModel2(Map<String, Object> data) {
		if(data.containsKey("code")) {
			Object obj = data.get("code");
			if(obj instanceof String) {
				this.code = (String)obj;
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
		// Rejects null and foreign types before casting.
		if (!(obj instanceof ResponseobjfacilityUniqueID500DataTypeModel2) ) {
			return false;
		}
		if(obj == this) {
			return true;
		} else {
			ResponseobjfacilityUniqueID500DataTypeModel2 other = (ResponseobjfacilityUniqueID500DataTypeModel2)obj;
			// EqualsBuilder is null-safe, so instances with both fields null are equal.
			return new EqualsBuilder().append(code, other.code).append(message, other.message).isEquals();
		}
	}
	
	
	
	/**
	 * Returns null for null text and for JSON that is not an object. Gson's parser throws on
	 * malformed text.
	 */
	public static ResponseobjfacilityUniqueID500DataTypeModel2  fromJson(String jsonData) {
		if(jsonData == null) {
			return null;
		}
		JsonElement element = new JsonParser().parse(jsonData);
		if(element.isJsonObject()) {
			return  fromJson(element.getAsJsonObject());
		}
		return null;
	}
	
	public static ResponseobjfacilityUniqueID500DataTypeModel2  fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();
		ResponseobjfacilityUniqueID500DataTypeModel2  responseobjfacilityUniqueID500DataTypeModel2 = new ResponseobjfacilityUniqueID500DataTypeModel2 ();
		
		if(jsonObject.has("code")) {
			JsonElement element = jsonObject.get("code");
			// A JSON number like 500 fails isString, and JSON null fails isJsonPrimitive, so
			// either leaves code null.
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				responseobjfacilityUniqueID500DataTypeModel2.code = element.getAsJsonPrimitive().getAsString();
			}
		}
		if(jsonObject.has("message")) {
			JsonElement element = jsonObject.get("message");
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				responseobjfacilityUniqueID500DataTypeModel2.message = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		return responseobjfacilityUniqueID500DataTypeModel2;
	}
	/**
	 * Uses the same fields as equals, keeping equal objects' hashes equal.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
			.append(code)
			.append(message)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>(2);
		// Keys are written for both fields even when their values are null.
		map.put("code", this.code);
		map.put("message", this.message);
		return map;
	}
}
