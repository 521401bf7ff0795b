/*
 * Carries a status string and an id string between JSON text, Gson objects and Maps. Parsing or
 * map reading builds a new instance field by field, and toMap writes the same two keys back out. A
 * missing or wrongly typed value does not raise an error; it leaves its field null, so callers
 * must expect null for either field. equals and hashCode both use exactly these two fields.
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

public class ResponseModel36 extends DataModel {
    public String status;
    public String id;

	public ResponseModel36() {
    }

	public ResponseModel36(Map<String,Object> valueMap) {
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
        if (!(obj instanceof ResponseModel36)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel36 other = (ResponseModel36) obj;
        return new EqualsBuilder()
                .append(status, other.status)
                .append(id, other.id)
                .isEquals();
    }

    /**
     * A value is copied only when it is a JSON string. {"id": 42} leaves id null because the
     * number fails isString, and {"id": null} leaves it null because JSON null is not a primitive.
     * A null json argument throws NullPointerException at json.has.
     */
    public static ResponseModel36 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel36 result = new ResponseModel36();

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

    public static ResponseModel36 fromJson(String jsonData) {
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
        // HashCodeBuilder starts at 47 and, for each appended field, multiplies by 79 and adds
        // that field's hash, with null adding 0. Reordering the appends changes every hash value.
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
