/*
 * Holds an error-style payload of two strings, code and message, that can be built from a Map, a
 * JSON string or a Gson JsonObject and turned back into a Map. The string form of fromJson parses
 * the text and passes any top-level object to the JsonObject form. That form copies only members
 * that are JSON strings, and the Map constructor applies the same rule to Java String values. A
 * field with no match stays null, and equals, hashCode and toMap all treat null as an ordinary
 * value.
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

public class ResponseobjplanUniqueID500DataTypeModel3 extends DataModel {

    public String code;
    public String message;

    @SuppressWarnings("UnusedDeclaration")
    public ResponseobjplanUniqueID500DataTypeModel3() {
    }

    /**
     * Requires a non-null map, because containsKey is called on it directly. A value that is not a
     * String is ignored, so a map holding the Integer 500 under code leaves code null while
     * message is still read.
     */
    @SuppressWarnings("unchecked")
    public ResponseobjplanUniqueID500DataTypeModel3(Map<String, Object> data) {

        if (data.containsKey("code")) {
            Object obj = data.get("code");
            if (obj instanceof String) {
                this.code = (String) obj;
            }

        }

        if (data.containsKey("message")) {
            Object obj = data.get("message");
            if (obj instanceof String) {
                this.message = (String) obj;
            }

        }

    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals(null) returns false before any field is
        // read.
        if (!(other instanceof ResponseobjplanUniqueID500DataTypeModel3)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        ResponseobjplanUniqueID500DataTypeModel3 rhs = ((ResponseobjplanUniqueID500DataTypeModel3) other);
        // EqualsBuilder compares each field with equals and counts two nulls as equal, so two
        // instances with no fields set compare equal.
        return new EqualsBuilder().append(this.code, rhs.code).append(this.message, rhs.message).isEquals();
    }


    /**
     * Returns null for null input or for JSON whose top level is not an object, such as "[1]".
     * Malformed text makes JsonParser throw JsonSyntaxException instead of returning null.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static ResponseobjplanUniqueID500DataTypeModel3 fromJson(String data) {
        if (data == null) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(data);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }

        return null;
    }

    public static ResponseobjplanUniqueID500DataTypeModel3 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();


        ResponseobjplanUniqueID500DataTypeModel3 ret = new ResponseobjplanUniqueID500DataTypeModel3();

        if (jsonObject.has("code")) {
            JsonElement elem = jsonObject.get("code");
            // A JSON number or a JSON null under code fails this test, so {"code": 500} leaves
            // code null rather than yielding "500".
            if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                ret.code = elem.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("message")) {
            JsonElement elem = jsonObject.get("message");
            if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                ret.message = elem.getAsJsonPrimitive().getAsString();
            }
        }

        return ret;

    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal instances hash alike. When
        // both fields are null, HashCodeBuilder multiplies by 79 once per field, giving 47 * 79 *
        // 79 = 293327.
        return new HashCodeBuilder(47, 79).append(this.code).append(this.message).toHashCode();
    }

    @SuppressWarnings("UnusedDeclaration")
    public Map<String, Object> toMap() {
        // Unset fields go in as null entries rather than being left out, so the map always holds
        // both keys.
        Map<String, Object> map = new HashMap<>(2);

        map.put("code", this.code);
        map.put("message", this.message);
        return map;

    }


}
