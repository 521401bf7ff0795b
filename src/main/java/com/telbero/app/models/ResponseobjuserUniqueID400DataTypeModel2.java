/*
 * Keeps message and status as strings and converts them between JSON (text or a Gson JsonObject),
 * a Map<String, Object> and back to a map. fromJson(JsonObject) does the field work.
 * fromJson(String) only parses the text and checks the top-level type before delegating to it.
 * Both conversions keep a value only when it is a string, and equals and hashCode compare and hash
 * the same two fields.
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

public class ResponseobjuserUniqueID400DataTypeModel2 extends DataModel {

    public String message;
    public String status;

    public ResponseobjuserUniqueID400DataTypeModel2() {
    }

    public ResponseobjuserUniqueID400DataTypeModel2(Map<String, Object> map) {
        // Only String values are kept; a missing key or, say, an Integer leaves the field null.
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }

        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }

    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof ResponseobjuserUniqueID400DataTypeModel2)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final ResponseobjuserUniqueID400DataTypeModel2 rhs = ((ResponseobjuserUniqueID400DataTypeModel2) other);
        return new EqualsBuilder().append(message, rhs.message).append(status, rhs.status).isEquals();
    }

    /**
     * data must be non-null; members other than message and status are ignored.
     */
    public static ResponseobjuserUniqueID400DataTypeModel2 fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        ResponseobjuserUniqueID400DataTypeModel2 responseobjuserUniqueID400DataTypeModel2 = new ResponseobjuserUniqueID400DataTypeModel2();

        if (data.has("message")) {
            JsonElement jsonElement = data.get("message");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel2.message = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (data.has("status")) {
            JsonElement jsonElement = data.get("status");
            // JSON null and numeric members are skipped, so {"status": 400} leaves status null.
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel2.status = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return responseobjuserUniqueID400DataTypeModel2;
    }

    public static ResponseobjuserUniqueID400DataTypeModel2 fromJson(String json) {
        // Null input returns null, as does JSON whose top level is an array or primitive;
        // malformed text throws from the parser.
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element.isJsonObject()) {
                return fromJson(element.getAsJsonObject());
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Starts at 47 and, for each field, multiplies by 79 and then adds that field's hash, with
        // 0 for null.
        return new HashCodeBuilder(47, 79).append(message).append(status).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);

        // Null fields are stored as null values, so both keys are always present.
        map.put("message", this.message);
        map.put("status", this.status);

        return map;
    }
}
