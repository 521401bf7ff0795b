/*
 * Holds a code and a message string and moves them between JSON text, Gson JsonObject trees and
 * maps. Text is parsed in fromJson(String), and an object root is forwarded to
 * fromJson(JsonObject). That method, like the map constructor, fills a field only from a string
 * value and leaves it null otherwise. equals and hashCode use the same fields in the same order.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.GsonUtility;

public class Responseobjresponse500DataTypeModel1 extends com.telbero.app.lib.DataModel {
    
    public Responseobjresponse500DataTypeModel1 (final java.util.Map<String, Object> map) {
        Object obj;
        // A missing key, a null value and a non-String value are treated alike, leaving the field
        // at its default null.
        if (map.containsKey("code")) {
            obj = map.get("code");
            if (obj instanceof String) {
                this.code = ((String)obj);
            }
        }
        if (map.containsKey("message")) {
            obj = map.get("message");
            if (obj instanceof String) {
                this.message = ((String)obj);
            }
        }
    }

    public Responseobjresponse500DataTypeModel1() {
        super();
    }

    public String code;
    public String message;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Responseobjresponse500DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final Responseobjresponse500DataTypeModel1 rhs = ((Responseobjresponse500DataTypeModel1) obj);
        // Two instances with matching strings, or with nulls in the same fields, compare equal.
        return new org.apache.commons.lang3.builder.EqualsBuilder()
        .append(this.code, rhs.code)
        .append(this.message, rhs.message)
        .isEquals();
    }

    public static Responseobjresponse500DataTypeModel1 fromJson(final String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser =  new JsonParser();
        // The parser throws on text it cannot read, so only well-formed input reaches the object
        // check. Arrays and primitives at the root return null.
        JsonElement rootElement = parser.parse(jsonString);
        if (rootElement.isJsonObject()) {
            JsonObject root = rootElement.getAsJsonObject();
            return Responseobjresponse500DataTypeModel1.fromJson(root);
        }
        return null;
    }

    public static Responseobjresponse500DataTypeModel1 fromJson(final JsonObject object) {
        GsonUtility.createDefaultGson();
        Responseobjresponse500DataTypeModel1 value =  new Responseobjresponse500DataTypeModel1();
        if (object.has("code")) {
            JsonElement field = object.get("code");
            // Only JSON strings are accepted, so a numeric code or an explicit JSON null leaves
            // code unset.
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                value.code = field.getAsJsonPrimitive().getAsString();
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
        // Starting value 47 and multiplier 79 give 3713 after a null code and 293327 after a null
        // message as well. A non-null field adds its own hash at its step.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79)
        .append(code)
        .append(message)
        .toHashCode();
    }

    public java.util.Map<String, Object> toMap() {
        // The map always has exactly these two keys, with null values kept rather than omitted.
        final java.util.Map<String, Object> map =  new java.util.HashMap<>(2);
        map.put("code", code);
        map.put("message", message);
        return map;
    }

}
