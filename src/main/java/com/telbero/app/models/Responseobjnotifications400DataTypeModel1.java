/*
 * Keeps a status and a message string and moves them between a loose property map, Gson JSON text
 * or trees, and an outgoing map. Only string values are copied on input. Missing, null or
 * differently typed entries leave a field null rather than raising an error. equals and hashCode
 * both use status and message, so equal instances hash alike.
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

public class Responseobjnotifications400DataTypeModel1 extends DataModel {
    public String status;
    public String message;
    public Responseobjnotifications400DataTypeModel1() {}

    /**
     * A null map fails at containsKey with NullPointerException. A present key whose value is not
     * a String leaves that field null.
     */
    public Responseobjnotifications400DataTypeModel1(Map<String, Object> properties) {
        if (properties.containsKey("status")) {
            final Object val = properties.get("status");
            if (val instanceof String) {
                this.status = (String) val;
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
        if (other instanceof Responseobjnotifications400DataTypeModel1 == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjnotifications400DataTypeModel1 rhs = (Responseobjnotifications400DataTypeModel1) other;
        return new EqualsBuilder()
                .append(status, rhs.status)
                .append(message, rhs.message)
                .isEquals();
    }

    public static Responseobjnotifications400DataTypeModel1 fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Non-object JSON such as "42" or "null" yields null, and so does null text. Text Gson
        // cannot parse throws JsonSyntaxException.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static Responseobjnotifications400DataTypeModel1 fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        Responseobjnotifications400DataTypeModel1 object = new Responseobjnotifications400DataTypeModel1();
        if (obj.has("status")) {
            final JsonElement element = obj.get("status");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.status = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (obj.has("message")) {
            final JsonElement element = obj.get("message");
            // {"message": {"text": "x"}} is an object, not a primitive, so message stays null. A
            // number would also fail the isString test.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        return object;
    }

    public int hashCode() {
        // Status is folded in before message, so the fields are not interchangeable in the hash.
        // Both null gives 47 * 79 * 79 = 293327.
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Unset fields are written as null values rather than left out.
        final Map<String, Object> mapped = new HashMap<String, Object>(2);
        mapped.put("status", status);
        mapped.put("message", message);
        return mapped;
    }
}
