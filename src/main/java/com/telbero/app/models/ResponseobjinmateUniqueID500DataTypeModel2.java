/*
 * Carries a server-error body made of a message string and a code string, and maps it to and from
 * JSON text, a Gson JsonObject and a plain Map. Text is parsed and handed on as a JsonObject, and
 * each field is read only when its value is a string. toMap emits both keys, and its output fed to
 * the Map constructor rebuilds an equal object. equals and hashCode both use message then code.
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
 * Server error
 * <p>
 * 
 * 
 */
public class ResponseobjinmateUniqueID500DataTypeModel2
    extends DataModel
{

    public String message;
    public String code;

    public ResponseobjinmateUniqueID500DataTypeModel2() {
    }

    /**
     * Requires a non-null map. A field stays null when its key is absent or maps to something
     * other than a String, such as a Long or a nested Map.
     */
    public ResponseobjinmateUniqueID500DataTypeModel2(Map<String, Object> map) {
        if (map.containsKey("message")) {
            Object entryValue = map.get("message");
            if (entryValue instanceof String) {
                this.message = ((String) entryValue);
            }
        }
        if (map.containsKey("code")) {
            Object entryValue = map.get("code");
            if (entryValue instanceof String) {
                this.code = ((String) entryValue);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null and for any other type before the identity shortcut is tried.
        if ((other instanceof ResponseobjinmateUniqueID500DataTypeModel2) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        final ResponseobjinmateUniqueID500DataTypeModel2 rhs = ((ResponseobjinmateUniqueID500DataTypeModel2) other);
        // The comparison is null-safe on both fields, so a field that is null on both sides counts
        // as equal.
        return new EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
    }

    public static ResponseobjinmateUniqueID500DataTypeModel2 fromJson(String json) {
        // A null string returns null, and so does JSON that parses to a non-object, such as a bare
        // number. Malformed text throws from parse rather than returning null.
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

    public static ResponseobjinmateUniqueID500DataTypeModel2 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponseobjinmateUniqueID500DataTypeModel2 instance = new ResponseobjinmateUniqueID500DataTypeModel2();
        if (jsonObject.has("message")) {
            JsonElement jsonElementProperty = jsonObject.get("message");
            // A value of the wrong kind, for example "code": 500, fails isString and is skipped,
            // so code stays null and no error is raised.
            if ((jsonElementProperty.isJsonPrimitive()
                && jsonElementProperty.getAsJsonPrimitive().isString())) {
                instance.message = jsonElementProperty.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("code")) {
            JsonElement jsonElementProperty = jsonObject.get("code");
            if ((jsonElementProperty.isJsonPrimitive()
                && jsonElementProperty.getAsJsonPrimitive().isString())) {
                instance.code = jsonElementProperty.getAsJsonPrimitive().getAsString();
            }
        }
        return instance;
    }

    @Override
    public int hashCode() {
        // The hash is order-sensitive and uses the same fields as equals, so equal instances hash
        // alike. With no fields set it is 47 × 79 × 79 = 293327.
        return new HashCodeBuilder(47, 79).append(message).append(code).toHashCode();
    }

    public Map<String, Object> toMap() {
        // The capacity of 2 matches the two keys, and null values are kept as entries rather than
        // left out.
        HashMap<String, Object> map = new HashMap<String, Object>(2);
        map.put("message", message);
        map.put("code", code);
        return map;
    }

}
