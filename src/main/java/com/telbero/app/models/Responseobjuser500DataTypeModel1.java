/*
 * Carries a code and a message as strings and converts them between a Map<String, Object>, JSON
 * text or a Gson JsonObject, and back to a map. fromJson(String) parses the text and hands any
 * object to fromJson(JsonObject). That method and the map constructor both keep a value only when
 * it is a string, and otherwise leave the field null.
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

public class Responseobjuser500DataTypeModel1 extends DataModel {

    public String code;
    public String message;

    public Responseobjuser500DataTypeModel1() {
    }

    /**
     * A missing key, or a value that is not a String such as the Integer 500, leaves that field
     * null.
     */
    public Responseobjuser500DataTypeModel1(Map<String, Object> map) {
        if (map.containsKey("code") && map.get("code") instanceof String) {
            this.code = (String) map.get("code");
        }

        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }

    }

    @Override
    public boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Responseobjuser500DataTypeModel1)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final Responseobjuser500DataTypeModel1 rhs = ((Responseobjuser500DataTypeModel1) other);
        return new EqualsBuilder().append(code, rhs.code).append(message, rhs.message).isEquals();
    }

    /**
     * Returns null for null input or for JSON that is not an object, such as an array; malformed
     * text makes the parser throw instead.
     */
    public static Responseobjuser500DataTypeModel1 fromJson(String json) {
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element.isJsonObject()) {
                return fromJson(element.getAsJsonObject());
            }
        }
        return null;
    }

    public static Responseobjuser500DataTypeModel1 fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        Responseobjuser500DataTypeModel1 responseobjuser500DataTypeModel1 = new Responseobjuser500DataTypeModel1();

        if (data.has("code")) {
            JsonElement jsonElement = data.get("code");
            // A number or JSON null fails this test, so {"code": 500} leaves code null.
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuser500DataTypeModel1.code = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (data.has("message")) {
            JsonElement jsonElement = data.get("message");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuser500DataTypeModel1.message = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return responseobjuser500DataTypeModel1;
    }

    @Override
    public int hashCode() {
        // Each null field multiplies the running total by 79, so two nulls give 47 * 79 * 79 =
        // 293327.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always present, null values included.
        Map<String, Object> map = new HashMap<>(2);

        map.put("code", this.code);
        map.put("message", this.message);

        return map;
    }
}
