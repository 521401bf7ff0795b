/*
 * Maps a message and status pair of strings between a Map, a Gson JsonObject or JSON text, and a
 * Map again. The map constructor and fromJson(JsonObject) follow the same rule and copy a value
 * only when it is a string. fromJson(String) adds a parsing step: null text and non-object JSON
 * give null, and an object is passed on to the JsonObject reader.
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

public class ResponseobjinmateAdditionalInfo400DataTypeModel extends DataModel {

    public String message;
    public String status;

    public ResponseobjinmateAdditionalInfo400DataTypeModel() {}

    @SuppressWarnings("unchecked")
    public ResponseobjinmateAdditionalInfo400DataTypeModel(Map<String, Object> map) {
        // A StringBuilder or Character value is not a String, so it is skipped and message stays
        // null.
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }
        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Null, and any object of another class, returns false here before any field is read.
        if (!(obj instanceof ResponseobjinmateAdditionalInfo400DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjinmateAdditionalInfo400DataTypeModel rhs = ((ResponseobjinmateAdditionalInfo400DataTypeModel) obj);
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                .append(this.status, rhs.status)
                .isEquals();
    }

    public static ResponseobjinmateAdditionalInfo400DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Gson throws JsonSyntaxException on malformed text, and this method does not catch it.
        JsonElement json = new JsonParser().parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static ResponseobjinmateAdditionalInfo400DataTypeModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseobjinmateAdditionalInfo400DataTypeModel responseobjinmateAdditionalInfo400DataTypeModel = new ResponseobjinmateAdditionalInfo400DataTypeModel();
        if (json.has("message")) {
            JsonElement element = json.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmateAdditionalInfo400DataTypeModel.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("status")) {
            JsonElement element = json.get("status");
            // {"status":"FAILED","message":7} sets status to "FAILED" and leaves message null,
            // because 7 is a number.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmateAdditionalInfo400DataTypeModel.status = element.getAsJsonPrimitive().getAsString();
            }
        }
        return responseobjinmateAdditionalInfo400DataTypeModel;
    }
    @Override
    public int hashCode() {
        // Uses the same fields and order as equals. Two null fields give 47*79*79 = 293327, the
        // same value as an empty instance of any other two-string model here.
        return new HashCodeBuilder(47, 79)
                .append(message)
                .append(status)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        // Unset fields appear as null entries, so callers should test the values rather than
        // whether a key is present.
        map.put("message", this.message);
        map.put("status", this.status);
        return map;
    }
}
