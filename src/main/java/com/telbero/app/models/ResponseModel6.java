/*
 * Stores an id string and a status string, filled from JSON by fromJson or from a Map by the
 * constructor, and written back out by toMap under the same two keys. Each reader sets a field
 * only from a string value, so numbers, booleans, nested objects and nulls leave it null. equals
 * and hashCode cover exactly these two fields, keeping equal instances' hashes equal.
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

public class ResponseModel6 extends DataModel {
    public String id;
    public String status;

	public ResponseModel6() {
    }

	/**
	 * Each key is read on its own, so a map holding only "status" still sets status and leaves id
	 * null.
	 */
	public ResponseModel6(Map<String,Object> valueMap) {
		if (valueMap.containsKey("id")) {
            Object value = valueMap.get("id");
            if (value instanceof String) {
                id = (String) value;
            }
        }

        if (valueMap.containsKey("status")) {
            Object value = valueMap.get("status");
            if (value instanceof String) {
                status = (String) value;
            }
        }
	}

	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel6)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel6 other = (ResponseModel6) obj;
        return new EqualsBuilder()
                .append(id, other.id)
                .append(status, other.status)
                .isEquals();
    }

    /**
     * Parses the text and delegates to the JsonObject overload. Top-level strings, numbers or
     * arrays return null instead of an instance, and unparsable text makes Gson throw
     * JsonSyntaxException.
     */
    public static ResponseModel6 fromJson(String jsonData) {
        if (null == jsonData) { return null; }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(jsonData);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static ResponseModel6 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel6 result = new ResponseModel6();

        if (json.has("id")) {
            JsonElement elementValue = json.get("id");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isString()) {
                result.id = elementValue.getAsJsonPrimitive().getAsString();
            }
        }

        if (json.has("status")) {
            JsonElement elementValue = json.get("status");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isString()) {
                result.status = elementValue.getAsJsonPrimitive().getAsString();
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // id is appended before status, and both fields null gives 47*79*79 = 293327.
        return new HashCodeBuilder(47, 79)
                .append(id)
                .append(status)
                .toHashCode();
    }

	/**
	 * Unset fields still appear as keys mapped to null, so the map always has exactly two entries.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> valueMap = new HashMap<>(2);
        valueMap.put("id", id);
        valueMap.put("status", status);
    	return valueMap;
	}
}
