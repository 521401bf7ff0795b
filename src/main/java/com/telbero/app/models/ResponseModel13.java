/*
 * Holds one page of inmate results together with its cursor, count and remaining numbers, and
 * converts it between a JSON object, a JSON string and a plain key/value map. fromJson(String)
 * parses the text and passes the object to fromJson(JsonObject). That method fills a no-arg
 * instance field by field and turns each array entry into an InmateAdditionalInfoModel. toMap
 * writes the same four keys that the Map constructor reads, so a map built by toMap can be passed
 * back to that constructor. equals and hashCode compare the same four fields, so equal models have
 * equal hashes.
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

public class ResponseModel13 extends DataModel {
    /**
     * This is the results of inmates
     */
    public ArrayList<InmateAdditionalInfoModel> results;
    /**
     * This is the cursor of rows, please save this for future calls.
     */
    public Float cursor;
    /**
     * total number of records.
     */
    public Float count;
    /**
     * total remaining of records.
     */
    public Float remaining;


    /**
     * Starts results as an empty list, so fromJson, which builds on this constructor, gives an
     * empty list when "results" is absent or is not an array.
     */
    public ResponseModel13() {
        super();
        results = new ArrayList<>();
    }



    /**
     * Only values that are already Float are taken, so a Double or Integer under "cursor", "count"
     * or "remaining" leaves that field null. Unlike the no-arg constructor, this one does not
     * create a list for results first.
     */
    public  ResponseModel13(Map<String, Object> data) {
        super();
        if (data.containsKey("results")) {
            Object dataObject = data.get("results");
            if (dataObject instanceof Iterable<?>) {
                ArrayList<InmateAdditionalInfoModel> dataModelArrayList = new ArrayList<>();
                for (Object object : (Iterable<?>) dataObject) {
                    InmateAdditionalInfoModel model = null;
                    // Entries that are not maps are dropped without error: for [map, "x", map] the
                    // list ends up with two models, in their original order.
                    if (object instanceof Map) {
                        model = new InmateAdditionalInfoModel((Map<String, Object>) object);
                    }
                    if (model != null) {
                        dataModelArrayList.add(model);
                    }
                }
                results = dataModelArrayList;
            }
        }
        if (data.containsKey("cursor")) {
            Object dataObject = data.get("cursor");
            if (dataObject instanceof Float) {
                cursor = (Float) dataObject;
            }
        }
        if (data.containsKey("count")) {
            Object dataObject = data.get("count");
            if (dataObject instanceof Float) {
                count = (Float) dataObject;
            }
        }
        if (data.containsKey("remaining")) {
            Object dataObject = data.get("remaining");
            if (dataObject instanceof Float) {
                remaining = (Float) dataObject;
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also returns false for null, before the cast below could be reached.
        if (!(object instanceof ResponseModel13)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        ResponseModel13 model = (ResponseModel13) object;
        return new EqualsBuilder().append(results, model.results).append(cursor, model.cursor).append(count, model.count).append(remaining, model.remaining).isEquals();
    }

    /**
     * @param jsonObject this is the json object of the model
     * @return returns the ResponseModel13 object deserialized from json object
     */
    public static ResponseModel13 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponseModel13 model = new ResponseModel13();
        if (jsonObject.has("results")) {
            JsonElement jsonElement = jsonObject.get("results");
            if (jsonElement.isJsonArray()) {
                ArrayList<InmateAdditionalInfoModel> dataModelArrayList = new ArrayList<>();
                // Only JSON objects become models. Nulls, numbers and nested arrays in the array
                // are skipped.
                for (JsonElement arrayElement : jsonElement.getAsJsonArray()) {
                    InmateAdditionalInfoModel velocityModel = null;
                    if (arrayElement.isJsonObject()) {
                        velocityModel = InmateAdditionalInfoModel.fromJson(arrayElement.getAsJsonObject());
                    }
                    if (velocityModel != null) {
                        dataModelArrayList.add(velocityModel);
                    }
                }
                model.results = dataModelArrayList;
            }
        }
        if (jsonObject.has("cursor")) {
            JsonElement jsonElement = jsonObject.get("cursor");
            // A number written as a JSON string, such as "10", or a JSON null fails these checks,
            // and the field stays null.
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isNumber()) {
                    // A float keeps 24 bits of precision, so a value such as 16777217 is read back
                    // as 16777216.
                    model.cursor = jsonElement.getAsJsonPrimitive().getAsFloat();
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
        if (jsonObject.has("remaining")) {
            JsonElement jsonElement = jsonObject.get("remaining");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isNumber()) {
                    model.remaining = jsonElement.getAsJsonPrimitive().getAsFloat();
                }
            }
        }
        return model;
    }

    /**
     * @param string this is the json string of the model
     * @return returns the ResponseModel13 object deserialized from json string
     */
    public static ResponseModel13 fromJson(String string) {
        if (string == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text makes the parser throw instead of returning null. Valid JSON that is an
        // array or a primitive falls through to the null return.
        JsonElement jsonElement = parser.parse(string);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs odd seeds. The fields are added in the same order that equals
        // compares them.
        return new HashCodeBuilder(47, 79).append(results).append(cursor).append(count).append(remaining).toHashCode();
    }

    /**
     * Generates a map which contains the field values of the model.
     *
     * @return returns the map representation of the model.
     */
    public Map<String, Object> toMap() {
        // The keys are the ones the Map constructor reads. Each result becomes its own nested map,
        // so the returned structure holds only maps, lists and boxed numbers.
        Map<String, Object> map = new HashMap<>(4);
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        // results may be left null by the map constructor; it then maps to an empty list.
        if (results != null) {
            for (InmateAdditionalInfoModel model : results) {
                mapArrayList.add(model.toMap());
            }
        }
        map.put("results", mapArrayList);
        map.put("cursor", cursor);
        map.put("count", count);
        map.put("remaining", remaining);
        return map;
    }
}
