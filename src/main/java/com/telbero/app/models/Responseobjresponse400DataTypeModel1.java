/*
 * Holds a status and a message string and converts them between JSON text, Gson JsonObject trees
 * and maps. JSON text enters through fromJson(String), which parses it and delegates an object
 * root to fromJson(JsonObject). Both that method and the map constructor copy a field only when
 * its value is a string. equals, hashCode and toMap all visit status first, then message.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.GsonUtility;

public class Responseobjresponse400DataTypeModel1 extends com.telbero.app.lib.DataModel {
    
    public Responseobjresponse400DataTypeModel1 (final java.util.Map<String, Object> map) {
        Object obj;
        // Any value that is not a String, including null or a number, is ignored here, so the
        // field keeps its default null.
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

    public Responseobjresponse400DataTypeModel1() {
        super();
    }

    public String status;
    public String message;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Responseobjresponse400DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final Responseobjresponse400DataTypeModel1 rhs = ((Responseobjresponse400DataTypeModel1) obj);
        // Null fields on both sides count as equal in EqualsBuilder, so two instances from empty
        // input match.
        return new org.apache.commons.lang3.builder.EqualsBuilder()
        .append(this.status, rhs.status)
        .append(this.message, rhs.message)
        .isEquals();
    }

    public static Responseobjresponse400DataTypeModel1 fromJson(final String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser =  new JsonParser();
        // Unparseable text throws rather than returning null. An array or bare value at the root
        // skips the branch below and yields null.
        JsonElement rootElement = parser.parse(jsonString);
        if (rootElement.isJsonObject()) {
            JsonObject root = rootElement.getAsJsonObject();
            return Responseobjresponse400DataTypeModel1.fromJson(root);
        }
        return null;
    }

    public static Responseobjresponse400DataTypeModel1 fromJson(final JsonObject object) {
        GsonUtility.createDefaultGson();
        Responseobjresponse400DataTypeModel1 value =  new Responseobjresponse400DataTypeModel1();
        if (object.has("status")) {
            JsonElement field = object.get("status");
            // A JSON number such as 400, or an explicit null, does not pass this check, so status
            // stays null instead of being converted.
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

    @Override
    public int hashCode() {
        // The result is (47*79 + hash(status))*79 + hash(message), with a null field contributing
        // 0. Swapping the two values between fields therefore generally changes the hash.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79)
        .append(status)
        .append(message)
        .toHashCode();
    }

    public java.util.Map<String, Object> toMap() {
        // Null values are still stored under their keys. The map constructor reads such nulls back
        // as null fields, so a round trip keeps the object equal.
        final java.util.Map<String, Object> map =  new java.util.HashMap<>(2);
        map.put("status", status);
        map.put("message", message);
        return map;
    }

}
