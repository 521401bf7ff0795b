/*
 * Represents a response with no fields. Every parse, map conversion and comparison yields the same
 * empty state.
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

public class ResponseModel5 extends DataModel {

	public ResponseModel5() {
    }

	/**
	 * The map's contents are ignored, and even a null map is accepted because it is never
	 * dereferenced.
	 */
	public ResponseModel5(Map<String,Object> valueMap) {
	}

	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel5)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel5 other = (ResponseModel5) obj;
        // With nothing appended, EqualsBuilder reports true, so any two ResponseModel5 instances
        // are equal. This matches hashCode, which returns the initial 47.
        return new EqualsBuilder()
                .isEquals();
    }

    public static ResponseModel5 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel5 result = new ResponseModel5();

        return result;
    }

    /**
     * Text that parses to an object, including {} or one with extra keys, gives a new instance;
     * other top-level values give null.
     */
    public static ResponseModel5 fromJson(String jsonData) {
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
                .toHashCode();
    }

	public Map<String, Object> toMap() {
		Map<String, Object> valueMap = new HashMap<>(0);
    	return valueMap;
	}
}
