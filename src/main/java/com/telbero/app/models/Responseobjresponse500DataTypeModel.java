/*
 * Holds a code and a message string and converts them between JSON text, Gson JsonObject trees and
 * maps. fromJson(String) parses text and hands an object root to fromJson(JsonObject), which fills
 * fields from string members only. The map constructor applies the same string-only rule to map
 * entries. equals, hashCode and toMap each cover code then message.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.GsonUtility;

public class Responseobjresponse500DataTypeModel extends com.telbero.app.lib.DataModel {
    
    public Responseobjresponse500DataTypeModel (final java.util.Map<String, Object> map) {
        Object obj;
        // Only String values are copied. An Integer code such as 500 or a null entry leaves code
        // null instead of throwing.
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

    public Responseobjresponse500DataTypeModel() {
        super();
    }

    public String code;
    public String message;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Responseobjresponse500DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final Responseobjresponse500DataTypeModel rhs = ((Responseobjresponse500DataTypeModel) obj);
        // EqualsBuilder compares with equals and treats a null on both sides as a match.
        return new org.apache.commons.lang3.builder.EqualsBuilder()
        .append(this.code, rhs.code)
        .append(this.message, rhs.message)
        .isEquals();
    }

    public static Responseobjresponse500DataTypeModel fromJson(final String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser =  new JsonParser();
        // Malformed text raises an exception from the parser instead of returning null. A valid
        // non-object root returns null below.
        JsonElement rootElement = parser.parse(jsonString);
        if (rootElement.isJsonObject()) {
            JsonObject root = rootElement.getAsJsonObject();
            return Responseobjresponse500DataTypeModel.fromJson(root);
        }
        return null;
    }

    public static Responseobjresponse500DataTypeModel fromJson(final JsonObject object) {
        GsonUtility.createDefaultGson();
        Responseobjresponse500DataTypeModel value =  new Responseobjresponse500DataTypeModel();
        if (object.has("code")) {
            JsonElement field = object.get("code");
            // A numeric code in the JSON, such as {"code": 500}, fails isString and is dropped,
            // leaving code null.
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
        // Both nulls give 47*79*79 = 293327. Otherwise each step multiplies the running total by
        // 79 and adds the field's hash, code first.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79)
        .append(code)
        .append(message)
        .toHashCode();
    }

    public java.util.Map<String, Object> toMap() {
        // Keys are written even when their values are null. Passing the result to the map
        // constructor rebuilds an equal instance.
        final java.util.Map<String, Object> map =  new java.util.HashMap<>(2);
        map.put("code", code);
        map.put("message", message);
        return map;
    }

}
