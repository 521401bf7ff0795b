/*
 * Represents a bad-request body with message and status strings and converts it between JSON text,
 * a Gson JsonObject and a Map. fromJson(String) parses and forwards objects to
 * fromJson(JsonObject). That reader and the Map constructor both copy a field only when its value
 * is a string. toMap writes both keys back, and equals and hashCode both read message, then
 * status.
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

/**
 * 
 * Bad Request
 * <p>
 * 
 * 
 */
public class Responseobjletter400DataTypeModel
    extends DataModel
{

    public String message;
    public String status;

    public Responseobjletter400DataTypeModel() {
    }

    /**
     * The map must be non-null. A status supplied as a number, such as 400, is not a String and
     * leaves status null.
     */
    public Responseobjletter400DataTypeModel(Map<String, Object> map) {
        if (map.containsKey("message")) {
            Object entryValue = map.get("message");
            if (entryValue instanceof String) {
                this.message = ((String) entryValue);
            }
        }
        if (map.containsKey("status")) {
            Object entryValue = map.get("status");
            if (entryValue instanceof String) {
                this.status = ((String) entryValue);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Null and foreign types fail here first, so the identity check and the cast below see
        // only this class.
        if ((other instanceof Responseobjletter400DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        final Responseobjletter400DataTypeModel rhs = ((Responseobjletter400DataTypeModel) other);
        // The comparison is null-safe, so instances whose message and status are both unset are
        // equal.
        return new EqualsBuilder().append(this.message, rhs.message).append(this.status, rhs.status).isEquals();
    }

    public static Responseobjletter400DataTypeModel fromJson(String json) {
        // Null text yields null. A top-level array or primitive also yields null, while malformed
        // JSON throws from parse.
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(json);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    public static Responseobjletter400DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responseobjletter400DataTypeModel instance = new Responseobjletter400DataTypeModel();
        if (jsonObject.has("message")) {
            JsonElement jsonElementProperty = jsonObject.get("message");
            if ((jsonElementProperty.isJsonPrimitive()
                && jsonElementProperty.getAsJsonPrimitive().isString())) {
                instance.message = jsonElementProperty.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("status")) {
            JsonElement jsonElementProperty = jsonObject.get("status");
            // "status": 400 is a JSON number, so isString is false and status is left null; only
            // "status": "400" is read.
            if ((jsonElementProperty.isJsonPrimitive()
                && jsonElementProperty.getAsJsonPrimitive().isString())) {
                instance.status = jsonElementProperty.getAsJsonPrimitive().getAsString();
            }
        }
        return instance;
    }

    @Override
    public int hashCode() {
        // The appends follow the same order as equals, so equal objects share a hash. With both
        // fields null it is 47 × 79 × 79 = 293327.
        return new HashCodeBuilder(47, 79).append(message).append(status).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are present in every result, with null values when the fields are unset.
        HashMap<String, Object> map = new HashMap<String, Object>(2);
        map.put("message", message);
        map.put("status", status);
        return map;
    }

}
