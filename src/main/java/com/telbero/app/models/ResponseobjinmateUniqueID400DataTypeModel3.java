/*
 * Holds two optional strings, message and status, and carries them between a Map<String, Object>,
 * Gson JSON and back to a Map. Each way in, the Map constructor and fromJson(JsonObject), keeps
 * only string values and leaves the field null for anything else. fromJson(String) parses text and
 * passes JSON objects on to fromJson(JsonObject). toMap emits both keys, and equals and hashCode
 * compare the same two fields, so a rebuilt instance equals its source.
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

public class ResponseobjinmateUniqueID400DataTypeModel3 extends DataModel {

    public ResponseobjinmateUniqueID400DataTypeModel3() {
        super();
    }

    /**
     * A null map throws NullPointerException. A key present with a null or non-String value, such
     * as a List, leaves that field null.
     */
    @SuppressWarnings("unchecked")
    public ResponseobjinmateUniqueID400DataTypeModel3(Map<String, Object> data) {
        if(data.containsKey("message")) {
            Object val = data.get("message");

            if (val instanceof String) {
                message = (String) val;
            }
        }

        if(data.containsKey("status")) {
            Object val = data.get("status");

            if (val instanceof String) {
                status = (String) val;
            }
        }
    }

    public String message;

    public String status;

    /**
     * False for null or any other class. Otherwise both fields are compared with null-safe
     * equality, so all-null instances are equal.
     */
    public boolean equals(Object object) {
        if (!(object instanceof ResponseobjinmateUniqueID400DataTypeModel3)) {
            return false;
        }

        if(object == this) {
            return true;
        }

        ResponseobjinmateUniqueID400DataTypeModel3 rhs = (ResponseobjinmateUniqueID400DataTypeModel3) object;

        return new EqualsBuilder()
                .append(message, rhs.message)
                .append(status, rhs.status)
                .isEquals();
    }

    public static ResponseobjinmateUniqueID400DataTypeModel3 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjinmateUniqueID400DataTypeModel3 result = new ResponseobjinmateUniqueID400DataTypeModel3();

        if (jsonObject.has("message")) {
            JsonElement value = jsonObject.get("message");

            // Takes only a JSON string. {"message": "x", "status": {"v": 1}} sets message to "x",
            // while status stays null because an object is not a primitive. A JSON null is skipped
            // the same way.
            if(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                result.message = value.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("status")) {
            JsonElement value = jsonObject.get("status");

            if(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                result.status = value.getAsJsonPrimitive().getAsString();
            }
        }

        return result;
    }

    /**
     * Returns null for a null string or for JSON that is not an object, such as [1]. Malformed
     * input throws JsonSyntaxException.
     */
    public static ResponseobjinmateUniqueID400DataTypeModel3 fromJson(String jsonString) {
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
     * Matches the field order of equals so equal instances hash the same. With both fields null:
     * 47 * 79 * 79 = 293327.
     */
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(message)
                .append(status)
                .toHashCode();
    }

    /**
     * Writes both keys even when null. The Map constructor turns this map back into an equal
     * instance.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(2);

        result.put("message", message);

        result.put("status", status);

        return result;
    }
}
