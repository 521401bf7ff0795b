/*
 * Holds a message and a code string that can be built from a plain map, a Gson JsonObject or raw
 * JSON text, and written back out as a map. The String form of fromJson parses the text and
 * forwards it to the JsonObject form only when the root is a JSON object. Each path sets a field
 * only when its key is present and holds a string, so absent or mistyped values leave it null
 * instead of raising an error.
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

public class Responseobjcancellation500DataTypeModel1 extends DataModel {
	
	public String message;
	public String code;
	
	
	public Responseobjcancellation500DataTypeModel1(){
		
	}
	
	/**
	 * Values that are not Strings are skipped, so a map with code 5 and message "x" gives message
	 * "x" and code null.
	 */
	public Responseobjcancellation500DataTypeModel1(final Map<String, Object> map) {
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
		if (!(obj instanceof Responseobjcancellation500DataTypeModel1)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		Responseobjcancellation500DataTypeModel1 rhs = (Responseobjcancellation500DataTypeModel1) obj;
		return new EqualsBuilder()
		.append(this.message, rhs.message)
		.append(this.code, rhs.code)
		.isEquals();
	}

	/**
	 * Create an instance of 'Responseobjcancellation500DataTypeModel1' from JSON.
	 * @param jsonObject
	 *      JSON element corresponding to an instance of 'Responseobjcancellation500DataTypeModel1'
	 */
	public static Responseobjcancellation500DataTypeModel1 fromJson(final JsonObject jsonObject){
		GsonUtility.createDefaultGson();
		final Responseobjcancellation500DataTypeModel1 responseobjcancellation500DataTypeModel1 = new Responseobjcancellation500DataTypeModel1();
		
		if(jsonObject.has("message") ){
			final JsonElement element = jsonObject.get("message");
			
			// Numbers, booleans and JSON null fail the string check, so {"code":500} leaves code
			// null.
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ){
				responseobjcancellation500DataTypeModel1.message = element.getAsJsonPrimitive().getAsString();
			}
		}
		if(jsonObject.has("code") ){
			final JsonElement element = jsonObject.get("code");
			
			if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ){
				responseobjcancellation500DataTypeModel1.code = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		
		return responseobjcancellation500DataTypeModel1 ;
	}
	
	/**
	 * @param jsonString
	 *     JSON representation of an instance of 'Responseobjcancellation500DataTypeModel1'
	 */
	public static Responseobjcancellation500DataTypeModel1 fromJson(final String jsonString){
		// Null text gives null, as does a root that is an array or primitive; text that is not
		// valid JSON makes the Gson parser throw.
		if(jsonString == null) {
			return null;
		}
		final JsonElement jsonElement = new JsonParser().parse(jsonString);
		if (jsonElement.isJsonObject()) {
			return Responseobjcancellation500DataTypeModel1.fromJson(jsonElement.getAsJsonObject());
	    }
	    else{
	    	return null;
	    }
	}

	
	
	@Override
	public int hashCode() {
		// Built from the same fields as equals with fixed seeds, so instances that compare equal
		// always hash alike; null fields are allowed.
		return new HashCodeBuilder(47, 79).append(message)
		.append(code)
		.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Both keys are always present, null when unset, so this map fed to the map constructor
		// yields an equal instance.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", message);
		map.put("code", code);
		return map;
	}
	
}
