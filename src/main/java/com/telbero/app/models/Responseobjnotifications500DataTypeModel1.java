/*
 * Holds a code string and a message string and converts them between a loose property map, Gson
 * JSON text or trees, and an outgoing map. Input paths accept a value only when it is a string.
 * Any other value, or a missing key, leaves the field null rather than raising an error. equals
 * and hashCode are built from the same two fields, taken in the order code then message.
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

public class Responseobjnotifications500DataTypeModel1 extends DataModel {
    public String code;
    public String message;
    public Responseobjnotifications500DataTypeModel1() {}

    /**
     * A null map throws NullPointerException. A key mapped to null or to a non-String such as a
     * Long leaves that field null.
     */
    public Responseobjnotifications500DataTypeModel1(Map<String, Object> properties) {
        if (properties.containsKey("code")) {
            final Object val = properties.get("code");
            if (val instanceof String) {
                this.code = (String) val;
            }
        }
        if (properties.containsKey("message")) {
            final Object val = properties.get("message");
            if (val instanceof String) {
                this.message = (String) val;
            }
        }
    }

    public boolean equals(Object other) {
        if (other instanceof Responseobjnotifications500DataTypeModel1 == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjnotifications500DataTypeModel1 rhs = (Responseobjnotifications500DataTypeModel1) other;
        return new EqualsBuilder()
                .append(code, rhs.code)
                .append(message, rhs.message)
                .isEquals();
    }

    public static Responseobjnotifications500DataTypeModel1 fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Returns null for null input and for any parsed value that is not an object, such as
        // "[]". Invalid JSON throws JsonSyntaxException.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static Responseobjnotifications500DataTypeModel1 fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        Responseobjnotifications500DataTypeModel1 object = new Responseobjnotifications500DataTypeModel1();
        if (obj.has("code")) {
            final JsonElement element = obj.get("code");
            // {"code": 500} is a number, not a string, so code stays null. JSON null also fails
            // isJsonPrimitive.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.code = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (obj.has("message")) {
            final JsonElement element = obj.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        return object;
    }

    public int hashCode() {
        // Code is appended before message, so the total is ((47 * 79 + code hash) * 79 + message
        // hash), with null as 0. Both null gives 293327.
        return new HashCodeBuilder(47, 79)
                .append(code)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are written every time, holding null when the field is unset.
        final Map<String, Object> mapped = new HashMap<String, Object>(2);
        mapped.put("code", code);
        mapped.put("message", message);
        return mapped;
    }
}
