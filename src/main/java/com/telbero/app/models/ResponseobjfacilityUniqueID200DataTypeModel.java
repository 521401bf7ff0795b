/*
 * Wraps one nested FacilityModel under the key "response" and converts it from a Map, JSON text or
 * a Gson JsonObject, and back to a Map through toMap. fromJson(String) parses the text and hands
 * objects to fromJson(JsonObject), which passes the nested object to FacilityModel.fromJson. The
 * Map constructor likewise passes the nested map to FacilityModel's Map constructor. equals and
 * hashCode both use only response, so the two stay consistent.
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

public class ResponseobjfacilityUniqueID200DataTypeModel extends DataModel {
	
	/**
	 * May be null after the Map constructor, and toMap allows for that case.
	 */
	public FacilityModel  response;
	
	/**
	 * Starts with an empty FacilityModel rather than null. fromJson(JsonObject) builds on this
	 * constructor, so it keeps that empty model when "response" is absent or is not a JSON object.
	 */
	public ResponseobjfacilityUniqueID200DataTypeModel() {
		this.response = new FacilityModel ();
	}
	
	/**
	 * Unlike the no-argument constructor, this leaves response null when the key is missing or its
	 * value is not a Map. data must be non-null.
	 */
	public ResponseobjfacilityUniqueID200DataTypeModel(Map<String, Object> data) {
		if(data.containsKey("response")) {
			Object obj = data.get("response");
			if(obj instanceof Map) {
				this.response = new FacilityModel ((Map<String, Object>) obj);
			}
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null before the cast below.
		if (!(obj instanceof ResponseobjfacilityUniqueID200DataTypeModel) ) {
			return false;
		}
		if(obj == this) {
			return true;
		} else {
			ResponseobjfacilityUniqueID200DataTypeModel other = (ResponseobjfacilityUniqueID200DataTypeModel)obj;
			return new EqualsBuilder().append(response, other.response).isEquals();
		}
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
			.append(response)
			.toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>(1);
		// A null response is stored as a null value, so the "response" key is present in every
		// returned map.
		map.put("response", this.response != null ? this.response.toMap() : null);
		return map;
	}
	
	/**
	 * Returns null for null input and for JSON that parses to an array, a primitive or JSON null.
	 * Malformed text makes Gson's parser throw.
	 */
	public static ResponseobjfacilityUniqueID200DataTypeModel  fromJson(String jsonData) {
		if(jsonData == null) {
			return null;
		}
		JsonElement element = new JsonParser().parse(jsonData);
		if(element.isJsonObject()) {
			return  fromJson(element.getAsJsonObject());
		}
		return null;
	}
	
	public static ResponseobjfacilityUniqueID200DataTypeModel  fromJson(JsonObject jsonObject) {
		GsonUtility.createDefaultGson();
		ResponseobjfacilityUniqueID200DataTypeModel  responseobjfacilityUniqueID200DataTypeModel = new ResponseobjfacilityUniqueID200DataTypeModel ();
		
		if(jsonObject.has("response")) {
			JsonElement element = jsonObject.get("response");
			if(element.isJsonObject()) {
				responseobjfacilityUniqueID200DataTypeModel.response =
					FacilityModel.fromJson(element.getAsJsonObject());
			}
		}
		
		return responseobjfacilityUniqueID200DataTypeModel;
	}
}
