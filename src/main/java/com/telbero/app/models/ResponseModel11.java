/*
 * Models a response with no fields: every path produces an empty instance, and all instances are
 * equal and share one hash code.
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

public class ResponseModel11 extends DataModel {

	public  ResponseModel11() {
	}

	/**
	 * The map argument is ignored, so any map, even one with keys, yields the same empty model.
	 */
	public  ResponseModel11(final Map<String, Object> map) {
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof ResponseModel11) {
			ResponseModel11 other = (ResponseModel11) obj;
			result = (this == obj) || new EqualsBuilder()
					.isEquals();
		}
		return result;
	}

	public static ResponseModel11 fromJson(String data){
		if(data == null) {
			return null;
		}
		else {
			// The text is still parsed, so malformed input throws and a non-object gives null
			// instead of a model.
			final JsonElement jsonElement = new JsonParser().parse(data);
			if(jsonElement.isJsonObject()) {
				return fromJson(jsonElement.getAsJsonObject());
			}
		}
		return null;
	}

	public static ResponseModel11 fromJson(final JsonObject asJsonObject) {
		GsonUtility.createDefaultGson();
		final ResponseModel11 responseModel = new ResponseModel11();
		return responseModel;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Always empty, so it carries no keys back to the Map constructor.
		Map<String, Object> result = new HashMap<>(0);
		return result;
	}
}
