/*
 * Holds a message and a code string, filled from a plain map, a Gson JsonObject or raw JSON text,
 * and turned back into a map. The String form of fromJson parses the text and passes it to the
 * JsonObject form only when the root is an object. Each path copies a value only when its key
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

public class ResponseobjcancellationUniqueID500DataTypeModel extends DataModel {
	
	public String message;
	public String code;
	
	
	public ResponseobjcancellationUniqueID500DataTypeModel(){
		
	}
	
	/**
	 * A present key whose value is not a String is ignored, so a map with message "x" and code 500
	 * yields message "x" and code null.
	 */
	public ResponseobjcancellationUniqueID500DataTypeModel(final Map<String, Object> map) {
		if (map.containsKey("message")) {
			Object field = map.get("message");
			if(field instanceof String) {
				this.message = (String) field;
			}		
		}
		if (map.containsKey("code")) {
			Object field = map.get("code");
			if(field instanceof String) {
				this.code = (String) field;
			}		
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResponseobjcancellationUniqueID500DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		ResponseobjcancellationUniqueID500DataTypeModel rhs = (ResponseobjcancellationUniqueID500DataTypeModel) obj;
		return new EqualsBuilder()
		.append(this.message, rhs.message)
		.append(this.code, rhs.code)
		.isEquals();
	}

	/**
	 * Create an instance of 'ResponseobjcancellationUniqueID500DataTypeModel' from JSON.
	 * @param jsonObject
	 *      JSON element corresponding to an instance of 'ResponseobjcancellationUniqueID500DataTypeModel'
	 */
	public static ResponseobjcancellationUniqueID500DataTypeModel fromJson(final JsonObject jsonObject){
		GsonUtility.createDefaultGson();
		final ResponseobjcancellationUniqueID500DataTypeModel responseobjcancellationUniqueID500DataTypeModel = new ResponseobjcancellationUniqueID500DataTypeModel();
		
		if(jsonObject.has("message") ){
			final JsonElement element = jsonObject.get("message");
			
			// A JSON number, boolean or null fails the string test, so {"code":500} leaves code
			// null.
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ){
				responseobjcancellationUniqueID500DataTypeModel.message = element.getAsJsonPrimitive().getAsString();
			}
		}
		if(jsonObject.has("code") ){
			final JsonElement element = jsonObject.get("code");
			
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ){
				responseobjcancellationUniqueID500DataTypeModel.code = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		
		return responseobjcancellationUniqueID500DataTypeModel ;
	}
	
	/**
	 * @param jsonString
	 *     JSON representation of an instance of 'ResponseobjcancellationUniqueID500DataTypeModel'
	 */
	public static ResponseobjcancellationUniqueID500DataTypeModel fromJson(final String jsonString){
		// Null text returns null, and a root array or primitive also returns null below; malformed
		// text makes the Gson parser throw.
		if(jsonString == null) {
			return null;
		}
		final JsonElement jsonElement = new JsonParser().parse(jsonString);
		if (jsonElement.isJsonObject()) {
			return ResponseobjcancellationUniqueID500DataTypeModel.fromJson(jsonElement.getAsJsonObject());
	    }
	    else{
	    	return null;
	    }
	}

	
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals with fixed seeds, so equal instances always hash alike;
		// null fields are accepted.
		return new HashCodeBuilder(47, 79).append(message)
		.append(code)
		.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Both keys are always written, with null when unset, so passing this map back to the map
		// constructor rebuilds an equal instance.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", message);
		map.put("code", code);
		return map;
	}
	
}
