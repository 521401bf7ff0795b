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
 * Page of facility results with cursor, remaining and count; fields are declared in a different
 * order from the inmate page but behave the same.
 */
public class ResponseModel16 extends DataModel {
    /**
     * This is the cursor of rows, please save this for future calls.
     */
    public Float cursor;
    /**
     * This is the collection of the facilities
     */
    public ArrayList<FacilityModel> results;
    /**
     * This is the number of records remaining to be queried against the current filters.
     */
    public Float remaining;
    /**
     * This is the number of records returned in this query.
     */
    public Float count;


    public ResponseModel16() {
        super();
        // Non-null list so toMap can iterate after fromJson even without a results key.
        results = new ArrayList<>();
    }



    /**
     * Leaves results empty when the key is missing or not an Iterable.
     */
    public  ResponseModel16(Map<String, Object> data) {
        super();
        results = new ArrayList<>();
        if (data.containsKey("cursor")) {
            Object dataObject = data.get("cursor");
            // A Double or Integer value is ignored; only a Float is copied.
            if (dataObject instanceof Float) {
                cursor = (Float) dataObject;
            }
        }
        if (data.containsKey("results")) {
            Object dataObject = data.get("results");
            if (dataObject instanceof Iterable<?>) {
                ArrayList<FacilityModel> dataModelArrayList = new ArrayList<>();
                for (Object object : (Iterable<?>) dataObject) {
                    FacilityModel model = null;
                    if (object instanceof Map) {
                        model = new FacilityModel((Map<String, Object>) object);
                    }
                    // Elements that are not maps are skipped, shrinking the list.
                    if (model != null) {
                        dataModelArrayList.add(model);
                    }
                }
                results = dataModelArrayList;
            }
        }
        if (data.containsKey("remaining")) {
            Object dataObject = data.get("remaining");
            if (dataObject instanceof Float) {
                remaining = (Float) dataObject;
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
        if (!(object instanceof ResponseModel16)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        ResponseModel16 model = (ResponseModel16) object;
        // Field order matches hashCode, keeping equal pages on the same hash.
        return new EqualsBuilder().append(cursor, model.cursor).append(results, model.results).append(remaining, model.remaining).append(count, model.count).isEquals();
    }

    /**
     * @param jsonObject this is the json object of the model
     * @return returns the ResponseModel16 object deserialized from json object
     */
    public static ResponseModel16 fromJson(JsonObject jsonObject) {
        // The Gson object is not used in this method.
        GsonUtility.createDefaultGson();
        ResponseModel16 model = new ResponseModel16();
        if (jsonObject.has("cursor")) {
            JsonElement jsonElement = jsonObject.get("cursor");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isNumber()) {
                    // Values beyond 16777216 may lose precision as float; for example 16777217
                    // reads back as 16777216.
                    model.cursor = jsonElement.getAsJsonPrimitive().getAsFloat();
                }
            }
        }
        if (jsonObject.has("results")) {
            JsonElement jsonElement = jsonObject.get("results");
            if (jsonElement.isJsonArray()) {
                ArrayList<FacilityModel> dataModelArrayList = new ArrayList<>();
                for (JsonElement arrayElement : jsonElement.getAsJsonArray()) {
                    FacilityModel velocityModel = null;
                    if (arrayElement.isJsonObject()) {
                        velocityModel = FacilityModel.fromJson(arrayElement.getAsJsonObject());
                    }
                    if (velocityModel != null) {
                        dataModelArrayList.add(velocityModel);
                    }
                }
                // An empty JSON array gives an empty list; a non-array value keeps the default
                // empty list.
                model.results = dataModelArrayList;
            }
        }
        if (jsonObject.has("remaining")) {
            JsonElement jsonElement = jsonObject.get("remaining");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isNumber()) {
                    model.remaining = jsonElement.getAsJsonPrimitive().getAsFloat();
                }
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

    /**
     * @param string this is the json string of the model
     * @return returns the ResponseModel16 object deserialized from json string
     */
    public static ResponseModel16 fromJson(String string) {
        if (string == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed JSON throws; other non-object roots return null.
        JsonElement jsonElement = parser.parse(string);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79).append(cursor).append(results).append(remaining).append(count).toHashCode();
    }

    /**
     * Generates a map which contains the field values of the model.
     *
     * @return returns the map representation of the model.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(4);
        map.put("cursor", cursor);
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        // NullPointerException if results is set to null after construction.
        for (FacilityModel model : results) {
            mapArrayList.add(model.toMap());
        }
        map.put("results", mapArrayList);
        map.put("remaining", remaining);
        map.put("count", count);
        return map;
    }
}
