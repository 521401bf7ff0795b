/*
 * Carries a message and a code string between three shapes: a loose property map, Gson JSON text
 * or trees, and an outgoing map. Each input path copies a field only when its value is a string,
 * so absent or wrongly typed entries leave that field null instead of failing. equals and hashCode
 * read the same two fields.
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

public class ResponseobjletterUniqueID500DataTypeModel3 extends DataModel {
    public String message;
    public String code;
    public ResponseobjletterUniqueID500DataTypeModel3() {}

    /**
     * A null map throws NullPointerException at the first containsKey. A key that holds null or a
     * non-string, such as Integer 500, leaves that field null.
     */
    public ResponseobjletterUniqueID500DataTypeModel3(Map<String, Object> properties) {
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
        if (other instanceof ResponseobjletterUniqueID500DataTypeModel3 == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        ResponseobjletterUniqueID500DataTypeModel3 rhs = (ResponseobjletterUniqueID500DataTypeModel3) other;
        return new EqualsBuilder()
                .append(message, rhs.message)
                .append(code, rhs.code)
                .isEquals();
    }

    /**
     * Returns null for null text and for any parsed value that is not an object, such as "[1]".
     * Malformed text makes Gson's parser throw JsonSyntaxException.
     */
    public static ResponseobjletterUniqueID500DataTypeModel3 fromJson(String json) {
        if (json == null) {
            return null;
        }
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjletterUniqueID500DataTypeModel3 fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        ResponseobjletterUniqueID500DataTypeModel3 object = new ResponseobjletterUniqueID500DataTypeModel3();
        if (obj.has("message")) {
            final JsonElement element = obj.get("message");
            // A number such as {"code": 500} is a primitive but not a string, so the field stays
            // null. JSON null is not a primitive, so it also leaves the field null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (obj.has("code")) {
            final JsonElement element = obj.get("code");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.code = element.getAsJsonPrimitive().getAsString();
            }
        }
        return object;
    }

    public int hashCode() {
        // Starts at 47 and, for each field, multiplies by 79 and then adds that field's hash, with
        // null adding 0. With both fields null the result is 47 * 79 * 79 = 293327.
        return new HashCodeBuilder(47, 79)
                .append(message)
                .append(code)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always present, with null values when the fields are unset.
        final Map<String, Object> mapped = new HashMap<String, Object>(2);
        mapped.put("message", message);
        mapped.put("code", code);
        return mapped;
    }
}
