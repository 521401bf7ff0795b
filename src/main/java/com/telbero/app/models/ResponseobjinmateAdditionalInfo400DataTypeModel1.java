/*
 * Keeps a status string and a message string, copying them in from a Map, a Gson JsonObject or
 * JSON text, and out through toMap. Each reader tests a value's type before assigning it, so a key
 * that is absent or holds a non-string value leaves that field null without error.
 * fromJson(String) returns null for null text or a non-object root, and otherwise builds through
 * fromJson(JsonObject). equals and hashCode read status, then message.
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

public class ResponseobjinmateAdditionalInfo400DataTypeModel1 extends DataModel {

    public String status;
    public String message;

    public ResponseobjinmateAdditionalInfo400DataTypeModel1() {}

    @SuppressWarnings("unchecked")
    public ResponseobjinmateAdditionalInfo400DataTypeModel1(Map<String, Object> map) {
        // Only "status" and "message" are read, each with its own type test; all other entries in
        // the map are ignored.
        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseobjinmateAdditionalInfo400DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            // Shortcut for comparing an instance with itself. The field comparison below would
            // give the same answer.
            return true;
        }
        ResponseobjinmateAdditionalInfo400DataTypeModel1 rhs = ((ResponseobjinmateAdditionalInfo400DataTypeModel1) obj);
        return new EqualsBuilder()
                .append(this.status, rhs.status)
                .append(this.message, rhs.message)
                .isEquals();
    }

    public static ResponseobjinmateAdditionalInfo400DataTypeModel1 fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * Never returns null for a non-null json; an empty object gives an instance with both fields
     * null. A null json throws at json.has.
     */
    public static ResponseobjinmateAdditionalInfo400DataTypeModel1 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseobjinmateAdditionalInfo400DataTypeModel1 responseobjinmateAdditionalInfo400DataTypeModelOne = new ResponseobjinmateAdditionalInfo400DataTypeModel1();
        if (json.has("status")) {
            JsonElement element = json.get("status");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmateAdditionalInfo400DataTypeModelOne.status = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("message")) {
            JsonElement element = json.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmateAdditionalInfo400DataTypeModelOne.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        return responseobjinmateAdditionalInfo400DataTypeModelOne;
    }
    @Override
    public int hashCode() {
        // With status "B" and message null the result is (3713 + 66)*79 = 298541.
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        // Key order in a HashMap is not guaranteed, so the order of the put calls here does not
        // fix the iteration order.
        map.put("status", this.status);
        map.put("message", this.message);
        return map;
    }
}
