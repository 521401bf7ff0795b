/*
 * Holds one page of QuestionModel results and three numbers stored as Float: cursor, remaining and
 * count. fromJson(String) parses text and passes a top-level object to fromJson(JsonObject), which
 * reads cursor, the results array, then the other two numbers. The Map constructor follows the
 * same order through new QuestionModel(Map). toMap turns each element into a map with
 * QuestionModel.toMap, producing the shape the Map constructor reads. Unusable values leave a
 * number null or an element out, never an exception beyond null input.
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

public class ResponseModel8 extends DataModel {
    /**
     * Order follows the source, and equals compares lists in order through ArrayList.equals, so
     * equality also depends on QuestionModel.equals.
     */
    public ArrayList<QuestionModel> results;
    public Float cursor;
    public Float remaining;
    public Float count;

	public ResponseModel8() {
		results = new ArrayList<QuestionModel>();
    }

	public ResponseModel8(Map<String,Object> valueMap) {
		// Calling this() sets results to an empty list first, so a map without a usable "results"
		// entry still leaves a non-null list.
		this();
		if (valueMap.containsKey("cursor")) {
            Object value = valueMap.get("cursor");
            // Only a boxed Float is taken: a Double or Long cursor value leaves cursor null.
            if (value instanceof Float) {
                cursor = (Float) value;
            }
        }

		if (valueMap.containsKey("results")) {
	        Object overrideValue = valueMap.get("results");
	        // A non-Iterable value keeps the empty list. Items that are not Maps are skipped, and
	        // the unchecked cast assumes String keys.
	        if (overrideValue instanceof Iterable) {
	            ArrayList<QuestionModel> list = new ArrayList<>();
	            for (Object item : (Iterable<?>) overrideValue) {
	                QuestionModel target = null;
	                if (item instanceof Map) {
	                    target = new QuestionModel((Map<String,Object>) item);
	                }
	                if (target != null) {
	                    list.add(target);
	                }
	            }
	            results = list;
	        }
	    }

        if (valueMap.containsKey("remaining")) {
            Object value = valueMap.get("remaining");
            if (value instanceof Float) {
                remaining = (Float) value;
            }
        }

        if (valueMap.containsKey("count")) {
            Object value = valueMap.get("count");
            if (value instanceof Float) {
                count = (Float) value;
            }
        }
	}

	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel8)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel8 other = (ResponseModel8) obj;
        return new EqualsBuilder()
                .append(cursor, other.cursor)
                .append(results, other.results)
                .append(remaining, other.remaining)
                .append(count, other.count)
                .isEquals();
    }

    public static ResponseModel8 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel8 result = new ResponseModel8();

        if (json.has("cursor")) {
            JsonElement elementValue = json.get("cursor");
            // Any JSON number is narrowed to float, so a cursor of 16777217 reads as 16777216.0f.
            // A numeric string such as "40" fails isNumber and leaves cursor null.
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isNumber()) {
                result.cursor = elementValue.getAsJsonPrimitive().getAsFloat();
            }
        }

        if (json.has("results")) {
            JsonElement elementValue = json.get("results");
            // A results value that is not an array, such as an object or JSON null, keeps the
            // empty list. Non-object elements and null returns from QuestionModel.fromJson are not
            // added.
            if (elementValue.isJsonArray()) {
                ArrayList<QuestionModel> list = new ArrayList<>();
                for (JsonElement item : elementValue.getAsJsonArray()) {
                    QuestionModel target = null;
                    if (item.isJsonObject()) {
                        target = QuestionModel.fromJson(item.getAsJsonObject());
                    }
                    if (null != target) {
                        list.add(target);
                    }
                }
                result.results = list;
            }
        }

        if (json.has("remaining")) {
            JsonElement elementValue = json.get("remaining");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isNumber()) {
                result.remaining = elementValue.getAsJsonPrimitive().getAsFloat();
            }
        }

        if (json.has("count")) {
            JsonElement elementValue = json.get("count");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isNumber()) {
                result.count = elementValue.getAsJsonPrimitive().getAsFloat();
            }
        }

        return result;
    }

    public static ResponseModel8 fromJson(String jsonData) {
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
        // For a default instance, cursor adds 0 and the empty list adds 1, giving
        // ((47*79+0)*79+1)*79*79 = 293328*6241 = 1830660048.
        return new HashCodeBuilder(47, 79)
                .append(cursor)
                .append(results)
                .append(remaining)
                .append(count)
                .toHashCode();
    }

	public Map<String, Object> toMap() {
		// Null numbers are still written as keys mapped to null. If a caller sets results to null,
		// the loop throws NullPointerException.
		Map<String, Object> valueMap = new HashMap<>(4);
        valueMap.put("cursor", cursor);
        ArrayList<Map<String,Object>> resultsTarget = new ArrayList<>();
        for (QuestionModel item : results) {
            resultsTarget.add(item.toMap());
        }
        valueMap.put("results", resultsTarget);
        valueMap.put("remaining", remaining);
        valueMap.put("count", count);
    	return valueMap;
	}
}
