/*
 * Holds an error body with two optional strings, message and code, and converts it from a Map,
 * from JSON text or a Gson JsonObject, and back to a Map. JSON text goes to fromJson(String),
 * which parses it and delegates objects to fromJson(JsonObject). Every reader copies a key only
 * when its value is a string and otherwise leaves the field null. equals, hashCode and toMap all
 * work over the same two fields.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseobjinmateAdditionalInfo500DataTypeModel1 extends DataModel {
    public String message;
    public String code;

    public ResponseobjinmateAdditionalInfo500DataTypeModel1() {
    }

    /**
     * The map must not be null, since containsKey is called on it directly; "code" mapped to the
     * Integer 500 is not a String and leaves code null.
     */
    public ResponseobjinmateAdditionalInfo500DataTypeModel1(
            Map<String, Object> map) {

        if (map.containsKey("message")) {
            Object _o_message = map.get("message");
            if (_o_message instanceof String) {
                this.message = (String) _o_message;
            }
        }

        if (map.containsKey("code")) {
            Object _o_code = map.get("code");
            if (_o_code instanceof String) {
                this.code = (String) _o_code;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null before the cast below, and the identity check
        // after it only saves the field comparison.
        if (!(other instanceof ResponseobjinmateAdditionalInfo500DataTypeModel1)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        final ResponseobjinmateAdditionalInfo500DataTypeModel1 casted = (ResponseobjinmateAdditionalInfo500DataTypeModel1) other;
        // EqualsBuilder compares null-safely, so two models with both fields null are equal.
        return new EqualsBuilder().append(message, casted.message).append(code, casted.code).isEquals();
    }

    public static ResponseobjinmateAdditionalInfo500DataTypeModel1 fromJson(String json) {
        ResponseobjinmateAdditionalInfo500DataTypeModel1 typed = null;
        // Null text returns null rather than an empty model; JSON that parses to an array or a
        // bare value also returns null, and malformed text makes the Gson parser throw.
        if (json == null) {
            return typed;
        }
        final JsonElement jelem = new JsonParser().parse(json);
        if (jelem.isJsonObject()) {
            return fromJson(jelem.getAsJsonObject());
        } else {
            return typed;
        }
    }

    public static ResponseobjinmateAdditionalInfo500DataTypeModel1 fromJson(
            JsonObject obj) {
        GsonUtility.createDefaultGson();

        final ResponseobjinmateAdditionalInfo500DataTypeModel1 typed = new ResponseobjinmateAdditionalInfo500DataTypeModel1();

        if (obj.has("message")) {
            final JsonElement _obj_message = obj.get("message");
            // Only JSON strings are taken: {"code": 500} is a number primitive, fails isString and
            // leaves code null, and a JSON null fails isJsonPrimitive.
            if (_obj_message.isJsonPrimitive() && _obj_message.getAsJsonPrimitive().isString()) {
                typed.message = _obj_message.getAsJsonPrimitive().getAsString();
            }
        }

        if (obj.has("code")) {
            final JsonElement _obj_code = obj.get("code");
            if (_obj_code.isJsonPrimitive() && _obj_code.getAsJsonPrimitive().isString()) {
                typed.code = _obj_code.getAsJsonPrimitive().getAsString();
            }
        }

        return typed;
    }


    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike; with both fields null
        // HashCodeBuilder gives 47 * 79 * 79 = 293327.
        return new HashCodeBuilder(47, 79).append(message).append(code).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are written even when null, so passing this map back to the Map constructor
        // rebuilds an equal model.
        final Map<String, Object> map = new java.util.HashMap<>(2);
        map.put("message", message);
        map.put("code", code);
        return map;
    }
}
