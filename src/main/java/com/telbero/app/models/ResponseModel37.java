/*
 * Maps a response carrying a status string and an id string to and from JSON and Maps.
 * fromJson(String) parses and delegates to fromJson(JsonObject), which starts from an empty
 * instance and sets each field only from a JSON string. The Map constructor applies the same rule
 * to String values. toMap emits both keys, so the map and object forms round-trip.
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

public class ResponseModel37 extends DataModel {
    public String status;
    public String id;

	public ResponseModel37() {
    }

	public ResponseModel37(Map<String,Object> valueMap) {
		if (valueMap.containsKey("status")) {
            Object value = valueMap.get("status");
            if (value instanceof String) {
                status = (String) value;
            }
        }

        if (valueMap.containsKey("id")) {
            Object value = valueMap.get("id");
            if (value instanceof String) {
                id = (String) value;
            }
        }
	}

	/**
	 * The instanceof test returns false for null before the cast. EqualsBuilder then compares each
	 * field with equals, treating two nulls as equal.
	 */
	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel37)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel37 other = (ResponseModel37) obj;
        return new EqualsBuilder()
                .append(status, other.status)
                .append(id, other.id)
                .isEquals();
    }

    public static ResponseModel37 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel37 result = new ResponseModel37();

        if (json.has("status")) {
            JsonElement elementValue = json.get("status");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isString()) {
                result.status = elementValue.getAsJsonPrimitive().getAsString();
            }
        }

        if (json.has("id")) {
            JsonElement elementValue = json.get("id");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isString()) {
                result.id = elementValue.getAsJsonPrimitive().getAsString();
            }
        }

        return result;
    }

    /**
     * Any top-level value other than an object, such as "x" or 5, yields null rather than an empty
     * instance.
     */
    public static ResponseModel37 fromJson(String jsonData) {
        if (null == jsonData) { return null; }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(jsonData);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(id)
                .toHashCode();
    }

	/**
	 * Both keys are always written, with null values for unset fields, since HashMap accepts
	 * nulls. The 2 is only an initial capacity.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> valueMap = new HashMap<>(2);
        valueMap.put("status", status);
        valueMap.put("id", id);
    	return valueMap;
	}
}
