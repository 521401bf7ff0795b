/*
 * Holds message and status strings and converts them from JSON text, a Gson JsonObject or a
 * Map<String, Object>, and out again as a map. Text goes through fromJson(String) into
 * fromJson(JsonObject). That method builds an empty instance and sets a field only when its member
 * is a JSON string. The map constructor uses the same string-only rule, and equals and hashCode
 * are built from both fields.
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

public class ResponseobjuserUniqueID400DataTypeModel1 extends DataModel {

    public String message;
    public String status;

    public ResponseobjuserUniqueID400DataTypeModel1() {
    }

    public ResponseobjuserUniqueID400DataTypeModel1(Map<String, Object> map) {
        // Values of any other type, including null, are dropped, which leaves message null; status
        // follows the same rule.
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }

        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }

    }

    @Override
    public boolean equals(final Object other) {
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof ResponseobjuserUniqueID400DataTypeModel1)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final ResponseobjuserUniqueID400DataTypeModel1 rhs = ((ResponseobjuserUniqueID400DataTypeModel1) other);
        return new EqualsBuilder().append(message, rhs.message).append(status, rhs.status).isEquals();
    }

    public static ResponseobjuserUniqueID400DataTypeModel1 fromJson(String json) {
        // Returns null when json is null or does not parse to an object, for example "42" or [].
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element.isJsonObject()) {
                return fromJson(element.getAsJsonObject());
            }
        }
        return null;
    }

    public static ResponseobjuserUniqueID400DataTypeModel1 fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        ResponseobjuserUniqueID400DataTypeModel1 responseobjuserUniqueID400DataTypeModel1 = new ResponseobjuserUniqueID400DataTypeModel1();

        if (data.has("message")) {
            JsonElement jsonElement = data.get("message");
            // isString excludes numbers and booleans, so {"message": true} leaves message null.
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel1.message = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (data.has("status")) {
            JsonElement jsonElement = data.get("status");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel1.status = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return responseobjuserUniqueID400DataTypeModel1;
    }

    @Override
    public int hashCode() {
        // Two null fields give 47 * 79 * 79 = 293327, the same hash as an empty instance.
        return new HashCodeBuilder(47, 79).append(message).append(status).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Keys are written even for null fields, so the map always has two entries.
        Map<String, Object> map = new HashMap<>(2);

        map.put("message", this.message);
        map.put("status", this.status);

        return map;
    }
}
