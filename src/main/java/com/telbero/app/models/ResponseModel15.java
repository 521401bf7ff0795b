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

/**
 * Same shape as ResponseModel14: an id and a status string, each null when missing or of another
 * type.
 */
public class ResponseModel15 extends DataModel {
    /**
     * This is the id.
     */
    public String id;
    /**
     * This is the status.
     */
    public String status;


    public ResponseModel15() {
        super();
    }



    /**
     * Non-String values are ignored rather than converted.
     */
    public  ResponseModel15(Map<String, Object> data) {
        super();
        if (data.containsKey("id")) {
            Object dataObject = data.get("id");
            if (dataObject instanceof String) {
                id = (String) dataObject;
            }
        }
        if (data.containsKey("status")) {
            Object dataObject = data.get("status");
            if (dataObject instanceof String) {
                status = (String) dataObject;
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ResponseModel15)) {
            return false;
        }
        // Only checked after instanceof, so null never gets here.
        if (object == this) {
            return true;
        }
        ResponseModel15 model = (ResponseModel15) object;
        return new EqualsBuilder().append(id, model.id).append(status, model.status).isEquals();
    }

    /**
     * @param jsonObject this is the json object of the model
     * @return returns the ResponseModel15 object deserialized from json object
     */
    public static ResponseModel15 fromJson(JsonObject jsonObject) {
        // The result of createDefaultGson is not kept.
        GsonUtility.createDefaultGson();
        ResponseModel15 model = new ResponseModel15();
        if (jsonObject.has("id")) {
            JsonElement jsonElement = jsonObject.get("id");
            if (jsonElement.isJsonPrimitive()) {
                // A JSON number or boolean under this key leaves the field null.
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.id = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("status")) {
            JsonElement jsonElement = jsonObject.get("status");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.status = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        return model;
    }

    /**
     * @param string this is the json string of the model
     * @return returns the ResponseModel15 object deserialized from json string
     */
    public static ResponseModel15 fromJson(String string) {
        if (string == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text throws; a JSON array or primitive root yields null.
        JsonElement jsonElement = parser.parse(string);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79).append(id).append(status).toHashCode();
    }

    /**
     * Generates a map which contains the field values of the model.
     *
     * @return returns the map representation of the model.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);
        // Keys are written even when the values are null.
        map.put("id", id);
        map.put("status", status);
        return map;
    }
}
