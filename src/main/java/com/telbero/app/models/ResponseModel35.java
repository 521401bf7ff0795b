/*
 * Holds two optional string fields, status and id, and converts them between JSON, a Map and back.
 * fromJson(String) parses text and hands any top-level object to fromJson(JsonObject), which fills
 * a fresh instance. The Map constructor reads the same keys that toMap writes, so new
 * ResponseModel35(m.toMap()) equals m. Both readers copy a field only from a string value and
 * otherwise leave it null.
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

public class ResponseModel35 extends DataModel {
    public String status;
    public String id;

	public ResponseModel35() {
    }

	/**
	 * A null map throws NullPointerException. A key that is absent, maps to null, or maps to a
	 * non-String such as the Integer 7 leaves its field null.
	 */
	public ResponseModel35(Map<String,Object> valueMap) {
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

	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel35)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel35 other = (ResponseModel35) obj;
        return new EqualsBuilder()
                .append(status, other.status)
                .append(id, other.id)
                .isEquals();
    }

    /**
     * Returns null for null input, or for JSON whose top level is not an object, such as an array.
     * Malformed text makes Gson's parser throw JsonSyntaxException.
     */
    public static ResponseModel35 fromJson(String jsonData) {
        if (null == jsonData) { return null; }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(jsonData);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static ResponseModel35 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel35 result = new ResponseModel35();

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

    @Override
    public int hashCode() {
        // Both fields null gives 47*79*79 = 293327.
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(id)
                .toHashCode();
    }

	public Map<String, Object> toMap() {
		Map<String, Object> valueMap = new HashMap<>(2);
        valueMap.put("status", status);
        valueMap.put("id", id);
    	return valueMap;
	}
}
