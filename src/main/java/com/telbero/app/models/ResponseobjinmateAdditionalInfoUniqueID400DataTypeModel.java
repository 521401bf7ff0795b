/*
 * Carries a status and a message string for an error body and moves them between a Map, JSON text,
 * a Gson JsonObject and back to a Map. JSON text enters through fromJson(String), which parses it
 * and delegates objects to fromJson(JsonObject). The Map constructor reads the same two keys.
 * Every reader copies a key only when its value is a string and otherwise leaves the field null.
 * equals, hashCode and toMap use the same two fields.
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

public class ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel extends DataModel {
    public String status;
    public String message;

    public ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel() {
    }

    /**
     * The map must not be null because containsKey is called on it; "status" given as the Integer
     * 400 is not a String and leaves status null.
     */
    public ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel(
            Map<String, Object> map) {

        if (map.containsKey("status")) {
            Object _o_status = map.get("status");
            if (_o_status instanceof String) {
                this.status = (String) _o_status;
            }
        }

        if (map.containsKey("message")) {
            Object _o_message = map.get("message");
            if (_o_message instanceof String) {
                this.message = (String) _o_message;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Rejects null and other types before the cast; the identity check after it is only a
        // shortcut.
        if (!(other
                instanceof ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        final ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel casted = (ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel) other;
        // EqualsBuilder treats two nulls as equal, so two models built from an empty map compare
        // equal.
        return new EqualsBuilder().append(status, casted.status).append(message, casted.message).isEquals();
    }

    public static ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel fromJson(
            JsonObject obj) {
        GsonUtility.createDefaultGson();

        final ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel typed = new ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel();

        if (obj.has("status")) {
            final JsonElement _obj_status = obj.get("status");
            // Only JSON strings count: {"status": 400} is a numeric primitive, fails isString and
            // leaves status null, and a JSON null fails isJsonPrimitive.
            if (_obj_status.isJsonPrimitive() && _obj_status.getAsJsonPrimitive().isString()) {
                typed.status = _obj_status.getAsJsonPrimitive().getAsString();
            }
        }

        if (obj.has("message")) {
            final JsonElement _obj_message = obj.get("message");
            if (_obj_message.isJsonPrimitive() && _obj_message.getAsJsonPrimitive().isString()) {
                typed.message = _obj_message.getAsJsonPrimitive().getAsString();
            }
        }

        return typed;
    }

    public static ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel fromJson(String json) {
        ResponseobjinmateAdditionalInfoUniqueID400DataTypeModel typed = null;
        // Null text gives null, as does JSON that parses to an array or a bare value; malformed
        // text makes the Gson parser throw instead.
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

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal models hash alike; with both fields null the
        // result is 47 * 79 * 79 = 293327.
        return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are written even when null, so passing this map to the Map constructor yields
        // an equal model.
        final Map<String, Object> map = new java.util.HashMap<>(2);
        map.put("status", status);
        map.put("message", message);
        return map;
    }
}
