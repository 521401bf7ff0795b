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

/**
 * Page of FAQ entries with paging numbers; same contract as the other paged responses.
 */
public class ResponseModel18 extends DataModel {
    /**
     * This is the collection of the frequently asked questions.
     */
    public ArrayList<FaqModel> results;
    /**
     * This is the number of records remaining to be queried against the current filters.
     */
    public Float remaining;
    /**
     * This is the cursor of rows, please save this for future calls.
     */
    public Float cursor;
    /**
     * This is the number of records returned in this query.
     */
    public Float count;


    public ResponseModel18() {
        super();
        // Empty list so toMap never sees null after default construction or fromJson.
        results = new ArrayList<>();
    }



    /**
     * results stays an empty list when the key is missing or not an Iterable.
     */
    public  ResponseModel18(Map<String, Object> data) {
        super();
        results = new ArrayList<>();
        if (data.containsKey("remaining")) {
            Object dataObject = data.get("remaining");
            // Only a boxed Float is accepted; other numeric types are dropped.
            if (dataObject instanceof Float) {
                remaining = (Float) dataObject;
            }
        }
        if (data.containsKey("cursor")) {
            Object dataObject = data.get("cursor");
            if (dataObject instanceof Float) {
                cursor = (Float) dataObject;
            }
        }
        if (data.containsKey("results")) {
            Object dataObject = data.get("results");
            if (dataObject instanceof Iterable<?>) {
                ArrayList<FaqModel> dataModelArrayList = new ArrayList<>();
                for (Object object : (Iterable<?>) dataObject) {
                    FaqModel model = null;
                    if (object instanceof Map) {
                        // Unchecked cast; non-map elements are skipped instead of failing.
                        model = new FaqModel((Map<String, Object>) object);
                    }
                    if (model != null) {
                        dataModelArrayList.add(model);
                    }
                }
                results = dataModelArrayList;
            }
        }
        if (data.containsKey("count")) {
            Object dataObject = data.get("count");
            if (dataObject instanceof Float) {
                count = (Float) dataObject;
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ResponseModel18)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        ResponseModel18 model = (ResponseModel18) object;
        return new EqualsBuilder().append(remaining, model.remaining).append(cursor, model.cursor).append(results, model.results).append(count, model.count).isEquals();
    }

    /**
     * @param string this is the json string of the model
     * @return returns the ResponseModel18 object deserialized from json string
     */
    public static ResponseModel18 fromJson(String string) {
        // The string overload is declared before the JsonObject one here; that order has no
        // effect.
        if (string == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed input throws; a non-object root returns null.
        JsonElement jsonElement = parser.parse(string);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    /**
     * @param jsonObject this is the json object of the model
     * @return returns the ResponseModel18 object deserialized from json object
     */
    public static ResponseModel18 fromJson(JsonObject jsonObject) {
        // The Gson returned here is not used.
        GsonUtility.createDefaultGson();
        ResponseModel18 model = new ResponseModel18();
        if (jsonObject.has("remaining")) {
            JsonElement jsonElement = jsonObject.get("remaining");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isNumber()) {
                    model.remaining = jsonElement.getAsJsonPrimitive().getAsFloat();
                }
            }
        }
        if (jsonObject.has("cursor")) {
            JsonElement jsonElement = jsonObject.get("cursor");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isNumber()) {
                    // Float precision limits exact values to 16777216.
                    model.cursor = jsonElement.getAsJsonPrimitive().getAsFloat();
                }
            }
        }
        if (jsonObject.has("results")) {
            JsonElement jsonElement = jsonObject.get("results");
            if (jsonElement.isJsonArray()) {
                ArrayList<FaqModel> dataModelArrayList = new ArrayList<>();
                for (JsonElement arrayElement : jsonElement.getAsJsonArray()) {
                    FaqModel velocityModel = null;
                    if (arrayElement.isJsonObject()) {
                        velocityModel = FaqModel.fromJson(arrayElement.getAsJsonObject());
                    }
                    if (velocityModel != null) {
                        dataModelArrayList.add(velocityModel);
                    }
                }
                // Non-object array entries are dropped, so the list may be shorter than the array.
                model.results = dataModelArrayList;
            }
        }
        if (jsonObject.has("count")) {
            JsonElement jsonElement = jsonObject.get("count");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isNumber()) {
                    model.count = jsonElement.getAsJsonPrimitive().getAsFloat();
                }
            }
        }
        return model;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79).append(remaining).append(cursor).append(results).append(count).toHashCode();
    }

    /**
     * Generates a map which contains the field values of the model.
     *
     * @return returns the map representation of the model.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(4);
        map.put("remaining", remaining);
        map.put("cursor", cursor);
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        // NullPointerException if results was later set to null.
        for (FaqModel model : results) {
            mapArrayList.add(model.toMap());
        }
        map.put("results", mapArrayList);
        map.put("count", count);
        return map;
    }
}
