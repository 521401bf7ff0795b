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
 * Holds an id and a status string; both stay null when missing or not strings.
 */
public class ResponseModel14 extends DataModel {
    /**
     * This is the id.
     */
    public String id;
    /**
     * This is the status.
     */
    public String status;


    public ResponseModel14() {
        super();
    }



    /**
     * Values of any type other than String are skipped silently.
     */
    public  ResponseModel14(Map<String, Object> data) {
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
        if (!(object instanceof ResponseModel14)) {
            return false;
        }
        // Reached only for a non-null ResponseModel14, because the instanceof test has already
        // rejected null.
        if (object == this) {
            return true;
        }
        ResponseModel14 model = (ResponseModel14) object;
        return new EqualsBuilder().append(id, model.id).append(status, model.status).isEquals();
    }

    /**
     * @param jsonObject this is the json object of the model
     * @return returns the ResponseModel14 object deserialized from json object
     */
    public static ResponseModel14 fromJson(JsonObject jsonObject) {
        // The Gson instance is discarded; string fields are read directly.
        GsonUtility.createDefaultGson();
        ResponseModel14 model = new ResponseModel14();
        if (jsonObject.has("id")) {
            JsonElement jsonElement = jsonObject.get("id");
            if (jsonElement.isJsonPrimitive()) {
                // A numeric or boolean id is not converted to text; the field stays null.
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
     * @return returns the ResponseModel14 object deserialized from json string
     */
    public static ResponseModel14 fromJson(String string) {
        if (string == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Throws on malformed input; null only for a null string or a non-object root.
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
        // Both keys are always written, with null values when unset.
        map.put("id", id);
        map.put("status", status);
        return map;
    }
}
