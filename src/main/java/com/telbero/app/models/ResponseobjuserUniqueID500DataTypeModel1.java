/*
 * Models a code and a message as strings, built from JSON text, a Gson JsonObject or a Map<String,
 * Object> and turned back into a map by toMap. fromJson(JsonObject) creates an empty instance and
 * copies each member only when it is a JSON string. fromJson(String) parses text and delegates to
 * it, and the map constructor accepts only String values. equals and hashCode use both fields.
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

public class ResponseobjuserUniqueID500DataTypeModel1 extends DataModel {

    public String code;
    public String message;

    public ResponseobjuserUniqueID500DataTypeModel1() {
    }

    public ResponseobjuserUniqueID500DataTypeModel1(Map<String, Object> map) {
        // Values that are not Strings, like a Double, are ignored, as is a missing key.
        if (map.containsKey("code") && map.get("code") instanceof String) {
            this.code = (String) map.get("code");
        }

        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }

    }

    @Override
    public boolean equals(final Object other) {
        // Returns false for null and for instances of other model classes, even when their fields
        // are identical.
        if (!(other instanceof ResponseobjuserUniqueID500DataTypeModel1)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final ResponseobjuserUniqueID500DataTypeModel1 rhs = ((ResponseobjuserUniqueID500DataTypeModel1) other);
        return new EqualsBuilder().append(code, rhs.code).append(message, rhs.message).isEquals();
    }

    /**
     * data must be non-null; JSON null or numeric members leave the matching field null.
     */
    public static ResponseobjuserUniqueID500DataTypeModel1 fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        ResponseobjuserUniqueID500DataTypeModel1 responseobjuserUniqueID500DataTypeModel1 = new ResponseobjuserUniqueID500DataTypeModel1();

        if (data.has("code")) {
            JsonElement jsonElement = data.get("code");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID500DataTypeModel1.code = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (data.has("message")) {
            JsonElement jsonElement = data.get("message");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID500DataTypeModel1.message = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return responseobjuserUniqueID500DataTypeModel1;
    }

    public static ResponseobjuserUniqueID500DataTypeModel1 fromJson(String json) {
        // Null input and non-object JSON such as [1] return null; malformed text throws from the
        // parser.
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
        // With code "E" and message null the result is (47 * 79 + 69) * 79 + 0 = (3713 + 69) * 79
        // = 298778.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);

        // Null fields stay as null values, so the map always has two keys.
        map.put("code", this.code);
        map.put("message", this.message);

        return map;
    }
}
