/*
 * Holds message and status strings and converts them between JSON text, Gson JsonObject trees and
 * maps. fromJson(String) parses text, returns null for null input or a non-object root, and
 * delegates objects to fromJson(JsonObject). Both that method and the map constructor keep a field
 * only when its value is a string. toMap writes the same two keys back, and equals and hashCode
 * compare message then status.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.GsonUtility;

public class ResponseobjresponseUniqueID400DataTypeModel extends com.telbero.app.lib.DataModel {
    
    public ResponseobjresponseUniqueID400DataTypeModel (final java.util.Map<String, Object> map) {
        Object obj;
        // A value that is not a String, whether null, numeric or nested, is skipped, and the field
        // stays null.
        if (map.containsKey("message")) {
            obj = map.get("message");
            if (obj instanceof String) {
                this.message = ((String)obj);
            }
        }
        if (map.containsKey("status")) {
            obj = map.get("status");
            if (obj instanceof String) {
                this.status = ((String)obj);
            }
        }
    }

    public ResponseobjresponseUniqueID400DataTypeModel() {
        super();
    }

    public String message;

    public String status;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ResponseobjresponseUniqueID400DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final ResponseobjresponseUniqueID400DataTypeModel rhs = ((ResponseobjresponseUniqueID400DataTypeModel) obj);
        // Null fields match null fields under EqualsBuilder, so instances from empty maps or empty
        // JSON objects are equal.
        return new org.apache.commons.lang3.builder.EqualsBuilder()
        .append(this.message, rhs.message)
        .append(this.status, rhs.status)
        .isEquals();
    }

    public static ResponseobjresponseUniqueID400DataTypeModel fromJson(final String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser =  new JsonParser();
        // Text Gson cannot parse throws an exception instead of returning null. An array or scalar
        // root leads to the null return below.
        JsonElement rootElement = parser.parse(jsonString);
        if (rootElement.isJsonObject()) {
            JsonObject root = rootElement.getAsJsonObject();
            return ResponseobjresponseUniqueID400DataTypeModel.fromJson(root);
        }
        return null;
    }

    public static ResponseobjresponseUniqueID400DataTypeModel fromJson(final JsonObject object) {
        GsonUtility.createDefaultGson();
        ResponseobjresponseUniqueID400DataTypeModel value =  new ResponseobjresponseUniqueID400DataTypeModel();
        if (object.has("message")) {
            JsonElement field = object.get("message");
            // The JSON value must be a string primitive. {"status": 400} or "message": null leaves
            // the matching field null.
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                value.message = field.getAsJsonPrimitive().getAsString();
            }
        }
        if (object.has("status")) {
            JsonElement field = object.get("status");
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                value.status = field.getAsJsonPrimitive().getAsString();
            }
        }
        return value;
    }

    @Override
    public int hashCode() {
        // The hash is (47*79 + hash(message))*79 + hash(status), with null fields adding 0. With
        // both fields null this is 293327.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79)
        .append(message)
        .append(status)
        .toHashCode();
    }

    public java.util.Map<String, Object> toMap() {
        // Both entries are present even when null, which the map constructor reads back as null
        // fields.
        final java.util.Map<String, Object> map =  new java.util.HashMap<>(2);
        map.put("message", message);
        map.put("status", status);
        return map;
    }

}
