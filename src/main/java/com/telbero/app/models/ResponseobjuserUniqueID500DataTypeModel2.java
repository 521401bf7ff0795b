/*
 * Holds a two-string payload, code and message, and converts it between JSON text, a Gson
 * JsonObject and a plain map. fromJson(String) parses the text and hands any object to
 * fromJson(JsonObject). The Map constructor and toMap mirror each other, and equals and hashCode
 * use the same two fields.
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

public class ResponseobjuserUniqueID500DataTypeModel2 extends DataModel {
	public String code;
	public String message;
	
	public ResponseobjuserUniqueID500DataTypeModel2() {
		
	}
	
	/**
	 * A key holding a non-String value, such as the Integer 500 under code, is ignored and that
	 * field stays null; a null map throws NullPointerException.
	 */
	public ResponseobjuserUniqueID500DataTypeModel2(Map<String, Object> dataMap2) {
		if (dataMap2.containsKey("code")) {
			Object valueObj = dataMap2.get("code");
			if(valueObj instanceof String) {
			   this.code = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("message")) {
			Object valueObj = dataMap2.get("message");
			if(valueObj instanceof String) {
			   this.message = (String)valueObj;
			}
		}
		
	}
	
	@Override
	public boolean equals(Object other) {
		// Because instanceof is tested first, null and unrelated objects return false before the
		// cast.
		if (!(other instanceof ResponseobjuserUniqueID500DataTypeModel2)) {
			return false;
		}	
		if (other == this) {
		    return true;
		}		
		ResponseobjuserUniqueID500DataTypeModel2 dataTypeModel = (ResponseobjuserUniqueID500DataTypeModel2) other;	
		return new EqualsBuilder()
		          .append(this.code, dataTypeModel.code)
				  .append(this.message, dataTypeModel.message)
		          .isEquals();
	}
	
	public static ResponseobjuserUniqueID500DataTypeModel2 fromJson(String jsonString) {
		if (jsonString == null) {
			return null;
		} 
		// Malformed text makes Gson throw a parse exception; a valid array or primitive falls
		// through to the null return.
		JsonElement jsonElement = new JsonParser().parse(jsonString);
		if (jsonElement.isJsonObject()) {
		    return ResponseobjuserUniqueID500DataTypeModel2.fromJson(jsonElement.getAsJsonObject());
		}
		return null;
	}
	
	public static ResponseobjuserUniqueID500DataTypeModel2 fromJson(JsonObject jsonObject) {	
        GsonUtility.createDefaultGson();		
		ResponseobjuserUniqueID500DataTypeModel2 dataTypeModel = new ResponseobjuserUniqueID500DataTypeModel2();
		if (jsonObject.has("code")) {
			JsonElement jsonElement = jsonObject.get("code");
			// A numeric JSON value such as 500 is not a string primitive, so it is skipped and
			// code stays null.
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.code = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("message")) {
			JsonElement jsonElement = jsonObject.get("message");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.message = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		
		return dataTypeModel;
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal objects hash alike; with both fields null the
		// result is 47 * 79 * 79 = 293327.
		return new HashCodeBuilder(47, 79)
				  .append(code)
				  .append(message)
		          .toHashCode();
	}
	
	public Map<String, Object> toMap() {
		// Both keys are always put, with null for unset fields, so passing the map back to the Map
		// constructor rebuilds an equal object.
		Map<String, Object> dataMap2 = new HashMap<String, Object>(2);
		dataMap2.put("code", this.code);
		dataMap2.put("message", this.message);
		return dataMap2;
	}
}
