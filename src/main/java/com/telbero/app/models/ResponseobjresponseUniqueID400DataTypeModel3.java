/*
 * Holds a status and a message string and converts them between JSON text, Gson JsonObject trees
 * and maps. fromJson(String) parses text and forwards an object root to fromJson(JsonObject),
 * returning null otherwise. That method and the map constructor copy only string values into the
 * fields. equals, hashCode and toMap all handle status before message.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.GsonUtility;

public class ResponseobjresponseUniqueID400DataTypeModel3 extends com.telbero.app.lib.DataModel {
    
    public ResponseobjresponseUniqueID400DataTypeModel3 (final java.util.Map<String, Object> map) {
        Object obj;
        // A non-String value, a null entry or a missing key leaves the field null; for example,
        // Integer 400 under "status" is ignored.
        if (map.containsKey("status")) {
            obj = map.get("status");
            if (obj instanceof String) {
                this.status = ((String)obj);
            }
        }
        if (map.containsKey("message")) {
            obj = map.get("message");
            if (obj instanceof String) {
                this.message = ((String)obj);
            }
        }
    }

    public ResponseobjresponseUniqueID400DataTypeModel3() {
        super();
    }

    public String status;
    public String message;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ResponseobjresponseUniqueID400DataTypeModel3)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final ResponseobjresponseUniqueID400DataTypeModel3 rhs = ((ResponseobjresponseUniqueID400DataTypeModel3) obj);
        // Matching strings, or nulls in the same positions, make two instances equal.
        return new org.apache.commons.lang3.builder.EqualsBuilder()
        .append(this.status, rhs.status)
        .append(this.message, rhs.message)
        .isEquals();
    }

    public static ResponseobjresponseUniqueID400DataTypeModel3 fromJson(final JsonObject object) {
        GsonUtility.createDefaultGson();
        ResponseobjresponseUniqueID400DataTypeModel3 value =  new ResponseobjresponseUniqueID400DataTypeModel3();
        if (object.has("status")) {
            JsonElement field = object.get("status");
            // A numeric status or a JSON null under the key fails this check, so status stays null
            // rather than being converted.
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                value.status = field.getAsJsonPrimitive().getAsString();
            }
        }
        if (object.has("message")) {
            JsonElement field = object.get("message");
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                value.message = field.getAsJsonPrimitive().getAsString();
            }
        }
        return value;
    }

    public static ResponseobjresponseUniqueID400DataTypeModel3 fromJson(final String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser =  new JsonParser();
        // Unparseable text throws instead of returning null. Arrays and primitives at the root
        // fall through to the null return below.
        JsonElement rootElement = parser.parse(jsonString);
        if (rootElement.isJsonObject()) {
            JsonObject root = rootElement.getAsJsonObject();
            return ResponseobjresponseUniqueID400DataTypeModel3.fromJson(root);
        }
        return null;
    }

    @Override
    public int hashCode() {
        // The hash is (47*79 + hash(status))*79 + hash(message), with nulls adding 0. Both nulls
        // give 293327, and swapping the two values generally changes the result.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79)
        .append(status)
        .append(message)
        .toHashCode();
    }

    public java.util.Map<String, Object> toMap() {
        // Both keys are written even when null, so a round trip through the map constructor
        // restores an equal instance.
        final java.util.Map<String, Object> map =  new java.util.HashMap<>(2);
        map.put("status", status);
        map.put("message", message);
        return map;
    }

}
