/*
 * Represents a status and a message as strings, readable from JSON text, a Gson JsonObject or a
 * Map<String, Object> and writable back to a map. fromJson(String) hands any parsed object to
 * fromJson(JsonObject). That method starts empty and copies a member only when it is a JSON
 * string, and the map constructor applies the same test to map values. Equal status and message
 * mean equal objects and equal hashes.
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

public class ResponseobjuserUniqueID400DataTypeModel3 extends DataModel {

    public String status;
    public String message;

    public ResponseobjuserUniqueID400DataTypeModel3() {
    }

    public ResponseobjuserUniqueID400DataTypeModel3(Map<String, Object> map) {
        // A non-String value under "status", such as a Long, is ignored just like a missing key.
        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }

        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }

    }

    @Override
    public boolean equals(final Object other) {
        // Checked before identity, so a null argument yields false.
        if (!(other instanceof ResponseobjuserUniqueID400DataTypeModel3)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final ResponseobjuserUniqueID400DataTypeModel3 rhs = ((ResponseobjuserUniqueID400DataTypeModel3) other);
        return new EqualsBuilder().append(status, rhs.status).append(message, rhs.message).isEquals();
    }

    public static ResponseobjuserUniqueID400DataTypeModel3 fromJson(String json) {
        // Yields null for null or non-object JSON; a syntax error is thrown by the parser rather
        // than mapped to null.
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element.isJsonObject()) {
                return fromJson(element.getAsJsonObject());
            }
        }
        return null;
    }

    public static ResponseobjuserUniqueID400DataTypeModel3 fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        ResponseobjuserUniqueID400DataTypeModel3 responseobjuserUniqueID400DataTypeModel3 = new ResponseobjuserUniqueID400DataTypeModel3();

        if (data.has("status")) {
            JsonElement jsonElement = data.get("status");
            // For {"status": 400, "message": "x"} the number fails isString, so status stays null
            // and only message is set.
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel3.status = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (data.has("message")) {
            JsonElement jsonElement = data.get("message");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel3.message = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return responseobjuserUniqueID400DataTypeModel3;
    }

    @Override
    public int hashCode() {
        // An empty instance hashes to 47 * 79 * 79 = 293327.
        return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);

        // Writes both keys even when null; passing this map to the map constructor gives an equal
        // instance.
        map.put("status", this.status);
        map.put("message", this.message);

        return map;
    }
}
