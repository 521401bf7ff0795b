/*
 * Holds one page of ResponseModel17 results and three numbers stored as Float: count, remaining
 * and cursor. fromJson(String) parses text and passes a top-level object to fromJson(JsonObject),
 * which reads the numbers and then builds each list element with ResponseModel17.fromJson. The Map
 * constructor mirrors this through new ResponseModel17(Map), and toMap writes each element back
 * with ResponseModel17.toMap, so the map form round-trips. Numbers missing or of the wrong type
 * stay null, and results is non-null after construction.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseModel7 extends DataModel {
    /**
     * Both constructors start with an empty list, and the readers replace it only with a newly
     * built list. toMap relies on this when it iterates.
     */
    public ArrayList<ResponseModel17> results;
    public Float count;
    public Float remaining;
    public Float cursor;

	public ResponseModel7() {
		results = new ArrayList<ResponseModel17>();
    }

	/**
	 * The keys are read in a different order from the fields, but each key is handled on its own,
	 * so the order does not affect the result.
	 */
	public ResponseModel7(Map<String,Object> valueMap) {
		results = new ArrayList<ResponseModel17>();
		if (valueMap.containsKey("count")) {
            Object value = valueMap.get("count");
            // Only a boxed Float is taken: a Double 12.0 or an Integer 12 leaves count null.
            if (value instanceof Float) {
                count = (Float) value;
            }
        }

        if (valueMap.containsKey("remaining")) {
            Object value = valueMap.get("remaining");
            if (value instanceof Float) {
                remaining = (Float) value;
            }
        }

        if (valueMap.containsKey("cursor")) {
            Object value = valueMap.get("cursor");
            if (value instanceof Float) {
                cursor = (Float) value;
            }
        }

		if (valueMap.containsKey("results")) {
	        Object overrideValue = valueMap.get("results");
	        // A non-Iterable value keeps the empty list. Within an Iterable, only Map items become
	        // elements, so a list of three maps and one string yields three results in their
	        // original order.
	        if (overrideValue instanceof Iterable) {
	            ArrayList<ResponseModel17> list = new ArrayList<>();
	            for (Object item : (Iterable<?>) overrideValue) {
	                ResponseModel17 target = null;
	                if (item instanceof Map) {
	                    target = new ResponseModel17((Map<String,Object>) item);
	                }
	                if (target != null) {
	                    list.add(target);
	                }
	            }
	            results = list;
	        }
	    }
	}

	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel7)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel7 other = (ResponseModel7) obj;
        return new EqualsBuilder()
                .append(count, other.count)
                .append(remaining, other.remaining)
                .append(cursor, other.cursor)
                .append(results, other.results)
                .isEquals();
    }

    public static ResponseModel7 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel7 result = new ResponseModel7();

        if (json.has("count")) {
            JsonElement elementValue = json.get("count");
            // Any JSON number is narrowed to float, so 0.1 becomes the nearest float and integers
            // above 16777216 may round. Strings such as "3", booleans and JSON null fail the check
            // and leave the field null.
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isNumber()) {
                result.count = elementValue.getAsJsonPrimitive().getAsFloat();
            }
        }

        if (json.has("remaining")) {
            JsonElement elementValue = json.get("remaining");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isNumber()) {
                result.remaining = elementValue.getAsJsonPrimitive().getAsFloat();
            }
        }

        if (json.has("cursor")) {
            JsonElement elementValue = json.get("cursor");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isNumber()) {
                result.cursor = elementValue.getAsJsonPrimitive().getAsFloat();
            }
        }

        if (json.has("results")) {
            JsonElement elementValue = json.get("results");
            // A results value that is not an array leaves the empty list. Non-object elements and
            // any null returned by ResponseModel17.fromJson are dropped, so the list may be
            // shorter than the JSON array.
            if (elementValue.isJsonArray()) {
                ArrayList<ResponseModel17> list = new ArrayList<>();
                for (JsonElement item : elementValue.getAsJsonArray()) {
                    ResponseModel17 target = null;
                    if (item.isJsonObject()) {
                        target = ResponseModel17.fromJson(item.getAsJsonObject());
                    }
                    if (null != target) {
                        list.add(target);
                    }
                }
                result.results = list;
            }
        }

        return result;
    }

    public static ResponseModel7 fromJson(String jsonData) {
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
        // Appends run in the same order as in equals. For a default instance, the three nulls add
        // 0 and the empty list adds 1, giving 47*79^3*79+1 = 47*38950081+1 = 1830653808.
        return new HashCodeBuilder(47, 79)
                .append(count)
                .append(remaining)
                .append(cursor)
                .append(results)
                .toHashCode();
    }

	public Map<String, Object> toMap() {
		// The numeric entries may hold null, while "results" always holds a list, possibly empty,
		// of the maps from ResponseModel17.toMap. If a caller sets results to null, the loop
		// throws NullPointerException.
		Map<String, Object> valueMap = new HashMap<>(4);
        valueMap.put("count", count);
        valueMap.put("remaining", remaining);
        valueMap.put("cursor", cursor);
        ArrayList<Map<String,Object>> resultsTarget = new ArrayList<>();
        for (ResponseModel17 item : results) {
            resultsTarget.add(item.toMap());
        }
        valueMap.put("results", resultsTarget);
    	return valueMap;
	}
}
