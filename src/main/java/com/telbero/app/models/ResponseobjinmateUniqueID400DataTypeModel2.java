/*
 * Keeps two optional strings, status and message, and converts them among a Map<String, Object>,
 * Gson JSON and a Map. The Map constructor and fromJson(JsonObject) copy a value only when it is a
 * string, so missing keys, nulls and numbers leave the field null. fromJson(String) parses text
 * and, if it is a JSON object, defers to fromJson(JsonObject). equals and hashCode both rest on
 * the two fields, so a model rebuilt from its own toMap output compares equal.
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

public class ResponseobjinmateUniqueID400DataTypeModel2 extends DataModel {

    public ResponseobjinmateUniqueID400DataTypeModel2() {
        super();
    }

    /**
     * Throws NullPointerException when the map is null. A non-String value such as Double 1.0
     * under "message" is ignored, so message stays null.
     */
    @SuppressWarnings("unchecked")
    public ResponseobjinmateUniqueID400DataTypeModel2(Map<String, Object> data) {
        if(data.containsKey("status")) {
            Object val = data.get("status");

            if (val instanceof String) {
                status = (String) val;
            }
        }

        if(data.containsKey("message")) {
            Object val = data.get("message");

            if (val instanceof String) {
                message = (String) val;
            }
        }
    }

    public String status;

    public String message;

    /**
     * Null and other classes fail instanceof and give false. The fields are then compared with
     * EqualsBuilder, where null equals null.
     */
    public boolean equals(Object object) {
        if (!(object instanceof ResponseobjinmateUniqueID400DataTypeModel2)) {
            return false;
        }

        if(object == this) {
            return true;
        }

        ResponseobjinmateUniqueID400DataTypeModel2 rhs = (ResponseobjinmateUniqueID400DataTypeModel2) object;

        return new EqualsBuilder()
                .append(status, rhs.status)
                .append(message, rhs.message)
                .isEquals();
    }

    public static ResponseobjinmateUniqueID400DataTypeModel2 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjinmateUniqueID400DataTypeModel2 result = new ResponseobjinmateUniqueID400DataTypeModel2();

        if (jsonObject.has("status")) {
            JsonElement value = jsonObject.get("status");

            // Accepts a JSON string and nothing else. {"status": "failed", "message": 42} sets
            // status to "failed" and leaves message null. A JSON null or array under a key is
            // skipped.
            if(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                result.status = value.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("message")) {
            JsonElement value = jsonObject.get("message");

            if(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                result.message = value.getAsJsonPrimitive().getAsString();
            }
        }

        return result;
    }

    /**
     * Gson throws JsonSyntaxException on malformed text. JSON that parses to something other than
     * an object, such as a bare string or null, returns null.
     */
    public static ResponseobjinmateUniqueID400DataTypeModel2 fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(jsonString);

        if(json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * The field order matches equals. Two null fields give 47 * 79 * 79 = 293327, because a null
     * append multiplies the total by 79 and adds nothing.
     */
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(message)
                .toHashCode();
    }

    /**
     * Null fields are kept as keys with null values. The map holds two entries and round-trips
     * through the Map constructor to an equal model.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(2);

        result.put("status", status);

        result.put("message", message);

        return result;
    }
}
