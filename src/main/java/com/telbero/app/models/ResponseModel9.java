/*
 * Holds a two-field response record, a status and an id, and builds it from a map, a JSON string
 * or a Gson JsonObject, and turns it back into a map. The string path parses the text and hands
 * any object to the JsonObject parser. Each input path copies a field only when its value is a
 * string and leaves it null otherwise. Equality and the hash code both use the same two fields, so
 * they stay consistent.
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

public class ResponseModel9 extends DataModel{
    public String status;

    public String id;

    // CONSTRUCTOR ------------------------------------------------------------
    public ResponseModel9() {
    }

    public ResponseModel9(Map<String,Object> map) {
        if(map.containsKey("status")){
            Object entry = map.get("status");
            // A value of any other type, such as an Integer, is skipped and leaves the field null.
            if(entry instanceof String)
                this.status = (String) entry;
        }

        if(map.containsKey("id")){
            Object entry = map.get("id");
            if(entry instanceof String)
                this.id = (String) entry;
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseModel9))
            return false;
        if (obj == this)
            return true;

        ResponseModel9 rhs = (ResponseModel9) obj;
        return new EqualsBuilder()
            .append(this.status, rhs.status)
            .append(this.id, rhs.id)
            .isEquals();
    }

    public static ResponseModel9 fromJson(String jsonString) {
        if(jsonString == null)
            return null;

        JsonParser jsonParser = new JsonParser();
        // Text that is not valid JSON can make the parser throw. A JSON array or primitive is
        // parsed but gives null below.
        JsonElement jsonElement = jsonParser.parse(jsonString);

        if(jsonElement.isJsonObject()){
            return fromJson(jsonElement.getAsJsonObject());
        }else {
            return null;
        }
    }

    // METHODS ----------------------------------------------------------------
    public static ResponseModel9 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseModel9 dataModel = new ResponseModel9();

        if (jsonObject.has("status")) {
            JsonElement statusjsonElement = jsonObject.get("status");
            // A non-string value leaves the field null; for example {"status": 5} yields a null
            // status.
            if (statusjsonElement.isJsonPrimitive() && statusjsonElement.getAsJsonPrimitive().isString()){
                dataModel.status = statusjsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("id")) {
            JsonElement statusjsonElement = jsonObject.get("id");
            if (statusjsonElement.isJsonPrimitive() && statusjsonElement.getAsJsonPrimitive().isString()){
                dataModel.id = statusjsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        return dataModel;
    }

    // OVERRIDDEN METHODS -----------------------------------------------------

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
            .append(status)
            .append(id)
            .toHashCode();
    }

    public Map<String,Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);

        // Null fields are still stored as null values, so the map has both keys.
        map.put("status", status);
        map.put("id", id);
        return map;
    }
}
