/*
 * Holds a status and a message string, filled from a plain map, a Gson JsonObject or raw JSON
 * text, and turned back into a map. The String form of fromJson parses the text and hands it to
 * the JsonObject form only when the root is an object. Each path copies a value only when its key
 * exists and holds a string, so missing or mistyped entries leave the field null rather than
 * failing.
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

public class ResponseobjcancellationUniqueID400DataTypeModel2 extends DataModel {
	
	public String status;
	public String message;
	

	public ResponseobjcancellationUniqueID400DataTypeModel2(){
		
	}
	
	/**
	 * A key whose value is not a String is passed over, so a map with status 400 and message "x"
	 * yields status null and message "x".
	 */
	public ResponseobjcancellationUniqueID400DataTypeModel2(final Map<String, Object> map) {
		if (map.containsKey("status")) {
			Object field = map.get("status");
			if(field instanceof String) {
				this.status = (String) field;
			}		
		}
		if (map.containsKey("message")) {
			Object field = map.get("message");
			if(field instanceof String) {
				this.message = (String) field;
			}		
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResponseobjcancellationUniqueID400DataTypeModel2)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		ResponseobjcancellationUniqueID400DataTypeModel2 rhs = (ResponseobjcancellationUniqueID400DataTypeModel2) obj;
		return new EqualsBuilder()
		.append(this.status, rhs.status)
		.append(this.message, rhs.message)
		.isEquals();
	}

	/**
	 * Create an instance of 'ResponseobjcancellationUniqueID400DataTypeModel2' from JSON.
	 * @param jsonObject
	 *      JSON element corresponding to an instance of 'ResponseobjcancellationUniqueID400DataTypeModel2'
	 */
	public static ResponseobjcancellationUniqueID400DataTypeModel2 fromJson(final JsonObject jsonObject){
		GsonUtility.createDefaultGson();
		final ResponseobjcancellationUniqueID400DataTypeModel2 responseobjcancellationUniqueID400DataTypeModel2 = new ResponseobjcancellationUniqueID400DataTypeModel2();
		
		if(jsonObject.has("status") ){
			final JsonElement element = jsonObject.get("status");
			
			// A JSON number, boolean or null fails the string test, so {"status":400} leaves
			// status null.
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ){
				responseobjcancellationUniqueID400DataTypeModel2.status = element.getAsJsonPrimitive().getAsString();
			}
		}
		if(jsonObject.has("message") ){
			final JsonElement element = jsonObject.get("message");
			
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ){
				responseobjcancellationUniqueID400DataTypeModel2.message = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		
		return responseobjcancellationUniqueID400DataTypeModel2 ;
	}
	
	/**
	 * @param jsonString
	 *     JSON representation of an instance of 'ResponseobjcancellationUniqueID400DataTypeModel2'
	 */
	public static ResponseobjcancellationUniqueID400DataTypeModel2 fromJson(final String jsonString){
		// Null text returns null, and a root array or primitive also returns null below; malformed
		// text makes the Gson parser throw.
		if(jsonString == null) {
			return null;
		}
		final JsonElement jsonElement = new JsonParser().parse(jsonString);
		if (jsonElement.isJsonObject()) {
			return ResponseobjcancellationUniqueID400DataTypeModel2.fromJson(jsonElement.getAsJsonObject());
	    }
	    else{
	    	return null;
	    }
	}

	
	
	@Override
	public int hashCode() {
		// Same fields in the same order as equals, with fixed seeds, so equal instances always
		// hash alike; null fields are accepted.
		return new HashCodeBuilder(47, 79).append(status)
		.append(message)
		.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Both keys are always written, with null when unset, so passing this map back to the map
		// constructor rebuilds an equal instance.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("status", status);
		map.put("message", message);
		return map;
	}
	
}
