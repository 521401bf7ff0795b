/*
 * Holds one page of UserModel results plus three numbers stored as Float: remaining, count and
 * cursor. fromJson(String) parses text and passes a top-level object to fromJson(JsonObject),
 * which builds each element with UserModel.fromJson. The Map constructor does the same through new
 * UserModel(Map), and toMap converts each element back with UserModel.toMap. Elements that are not
 * objects or maps are dropped. results is non-null after construction, while each number stays
 * null when absent or of another type.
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

public class ResponseModel4 extends DataModel {
    /**
     * Element order follows the source array or Iterable. equals compares the lists in order
     * through ArrayList.equals, so equality also depends on UserModel.equals.
     */
    public ArrayList<UserModel> results;
    public Float remaining;
    public Float count;
    public Float cursor;

	public ResponseModel4() {
		// The no-argument constructor starts with an empty list so toMap can iterate it; the Map
		// constructor does the same and replaces the list only when "results" is an Iterable.
		results = new ArrayList<UserModel>();
    }

	public ResponseModel4(Map<String,Object> valueMap) {
		results = new ArrayList<UserModel>();
		if (valueMap.containsKey("results")) {
	        Object overrideValue = valueMap.get("results");
	        // Any Iterable is accepted, such as a List or Set, while a non-Iterable value like a
	        // single Map keeps the empty list. Items that are not Maps are skipped, so [map, "x",
	        // map] yields two users. The unchecked cast assumes each Map has String keys.
	        if (overrideValue instanceof Iterable) {
	            ArrayList<UserModel> list = new ArrayList<>();
	            for (Object item : (Iterable<?>) overrideValue) {
	                UserModel target = null;
	                if (item instanceof Map) {
	                    target = new UserModel((Map<String,Object>) item);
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
            // Only a boxed Float is taken: a Double 5.0 or an Integer 5 leaves remaining null.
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

        if (valueMap.containsKey("cursor")) {
            Object value = valueMap.get("cursor");
            if (value instanceof Float) {
                cursor = (Float) value;
            }
        }
	}

	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel4)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ResponseModel4 other = (ResponseModel4) obj;
        return new EqualsBuilder()
                .append(results, other.results)
                .append(remaining, other.remaining)
                .append(count, other.count)
                .append(cursor, other.cursor)
                .isEquals();
    }

    public static ResponseModel4 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseModel4 result = new ResponseModel4();

        if (json.has("results")) {
            JsonElement elementValue = json.get("results");
            // A results value that is not an array, such as an object or JSON null, keeps the
            // empty list from the constructor. Inside the array, numbers, strings and nulls are
            // skipped, and a null from UserModel.fromJson is not added.
            if (elementValue.isJsonArray()) {
                ArrayList<UserModel> list = new ArrayList<>();
                for (JsonElement item : elementValue.getAsJsonArray()) {
                    UserModel target = null;
                    if (item.isJsonObject()) {
                        target = UserModel.fromJson(item.getAsJsonObject());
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
            // Any JSON number is accepted and narrowed to float: 2.5 stays 2.5f, but 16777217
            // becomes 16777216.0f because a float holds 24 significant bits. A numeric string such
            // as "10" fails isNumber and leaves the field null.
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

        if (json.has("cursor")) {
            JsonElement elementValue = json.get("cursor");
            if (elementValue.isJsonPrimitive() && elementValue.getAsJsonPrimitive().isNumber()) {
                result.cursor = elementValue.getAsJsonPrimitive().getAsFloat();
            }
        }

        return result;
    }

    public static ResponseModel4 fromJson(String jsonData) {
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
        // For a default instance, the empty list hashes to 1 and the three nulls add 0, giving
        // (47*79+1)*79^3 = 3714*493039 = 1831146846.
        return new HashCodeBuilder(47, 79)
                .append(results)
                .append(remaining)
                .append(count)
                .append(cursor)
                .toHashCode();
    }

	public Map<String, Object> toMap() {
		// Each UserModel is written as its own Map, so "results" holds a list of maps in the shape
		// the Map constructor reads back. If a caller sets results to null, the loop throws
		// NullPointerException.
		Map<String, Object> valueMap = new HashMap<>(4);
        ArrayList<Map<String,Object>> resultsTarget = new ArrayList<>();
        for (UserModel item : results) {
            resultsTarget.add(item.toMap());
        }
        valueMap.put("results", resultsTarget);
        valueMap.put("remaining", remaining);
        valueMap.put("count", count);
        valueMap.put("cursor", cursor);
    	return valueMap;
	}
}
