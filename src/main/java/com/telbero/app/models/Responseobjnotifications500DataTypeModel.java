/*
 * Carries a message and a code string between a property map, Gson JSON, and an outgoing map. Both
 * input paths copy a field only when it holds a string. Absent or wrongly typed values leave the
 * field null, so parsing does not fail on shape. equals and hashCode use the same two fields, and
 * the JsonObject parser can be called directly or through the text overload.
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

public class Responseobjnotifications500DataTypeModel extends DataModel {
    public String message;
    public String code;
    public Responseobjnotifications500DataTypeModel() {}

    /**
     * A null map throws NullPointerException. Integer 500 under "code" is not a String, so code
     * stays null.
     */
    public Responseobjnotifications500DataTypeModel(Map<String, Object> properties) {
        if (properties.containsKey("message")) {
            final Object val = properties.get("message");
            if (val instanceof String) {
                this.message = (String) val;
            }
        }
        if (properties.containsKey("code")) {
            final Object val = properties.get("code");
            if (val instanceof String) {
                this.code = (String) val;
            }
        }
    }

    public boolean equals(Object other) {
        if (other instanceof Responseobjnotifications500DataTypeModel == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjnotifications500DataTypeModel rhs = (Responseobjnotifications500DataTypeModel) other;
        return new EqualsBuilder()
                .append(message, rhs.message)
                .append(code, rhs.code)
                .isEquals();
    }

    /**
     * A null obj throws NullPointerException at the first has call. A missing key, JSON null or
     * non-string primitive leaves that field null.
     */
    public static Responseobjnotifications500DataTypeModel fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        Responseobjnotifications500DataTypeModel object = new Responseobjnotifications500DataTypeModel();
        if (obj.has("message")) {
            final JsonElement element = obj.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (obj.has("code")) {
            final JsonElement element = obj.get("code");
            // {"code": 500} is a numeric primitive, so isString is false and code stays null. Only
            // "500" in quotes is kept.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.code = element.getAsJsonPrimitive().getAsString();
            }
        }
        return object;
    }

    public static Responseobjnotifications500DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Null text, or a parsed value that is not an object, returns null. Malformed text throws
        // JsonSyntaxException from the parser.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public int hashCode() {
        // Multiplies the running total by 79 before adding each field's hash, starting at 47. With
        // message null and code null it yields 293327.
        return new HashCodeBuilder(47, 79)
                .append(message)
                .append(code)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always present, with null for unset fields.
        final Map<String, Object> mapped = new HashMap<String, Object>(2);
        mapped.put("message", message);
        mapped.put("code", code);
        return mapped;
    }
}
