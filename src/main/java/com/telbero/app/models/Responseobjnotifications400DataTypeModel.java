/*
 * Holds a status string and a message string and converts them between a loose property map, Gson
 * JSON, and an outgoing map. The map constructor and the JsonObject parser both keep a value only
 * if it is a string. Anything else leaves the field null, so a partly wrong payload still yields
 * an instance. equals and hashCode are built from the same two fields, keeping them consistent.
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

public class Responseobjnotifications400DataTypeModel extends DataModel {
    public String status;
    public String message;
    public Responseobjnotifications400DataTypeModel() {}

    /**
     * Passing null throws NullPointerException. A non-string value, for example Boolean.TRUE under
     * "status", is ignored and the field stays null.
     */
    public Responseobjnotifications400DataTypeModel(Map<String, Object> properties) {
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
        // instanceof is false for null, so equals(null) returns false before the identity check
        // runs.
        if (other instanceof Responseobjnotifications400DataTypeModel == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjnotifications400DataTypeModel rhs = (Responseobjnotifications400DataTypeModel) other;
        return new EqualsBuilder()
                .append(status, rhs.status)
                .append(message, rhs.message)
                .isEquals();
    }

    public static Responseobjnotifications400DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Returns null unless the text parses to a JSON object, so "\"bad\"" gives null. Text that
        // is not valid JSON throws JsonSyntaxException instead.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static Responseobjnotifications400DataTypeModel fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        Responseobjnotifications400DataTypeModel object = new Responseobjnotifications400DataTypeModel();
        if (obj.has("status")) {
            final JsonElement element = obj.get("status");
            // {"status": true} is a primitive but not a string, so status stays null. An object or
            // JSON null value fails the primitive test the same way.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.status = element.getAsJsonPrimitive().getAsString();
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
        // The hash is ((47 * 79 + status hash) * 79 + message hash), with null counting as 0. With
        // both fields null that is 293327.
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always put, even with null values, so the map always has two entries.
        final Map<String, Object> mapped = new HashMap<String, Object>(2);
        mapped.put("status", status);
        mapped.put("message", message);
        return mapped;
    }
}
