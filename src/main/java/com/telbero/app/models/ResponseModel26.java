/*
 * Holds two optional strings, status and id, and converts them between a generic map, Gson JSON
 * and a map returned by toMap. A field is filled only when its key is present with a string value,
 * so a number, a JSON null or a missing key leaves it null without error. fromJson(String) parses
 * the text and passes a JSON object on to fromJson(JsonObject). equals and hashCode depend on the
 * same two fields.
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

public class ResponseModel26 extends DataModel {

    public String status;
    public String id;

    public ResponseModel26() {
        super();
    }

    public ResponseModel26(
        Map<String, Object> value
    ) {
         
        if(value.containsKey("status")) {
            Object field = value.get("status");
            // Non-string values, such as a Boolean true, are ignored and status stays null.
            if(field instanceof String) {
                this.status = (String)field;
            }
        }
         
        if(value.containsKey("id")) {
            Object field = value.get("id");
            if(field instanceof String) {
                this.id = (String)field;
            }
        }
    }

    @Override
    public boolean equals(Object value) {
        // instanceof rejects null, so no cast or field access happens for it.
        if (!(value instanceof ResponseModel26)) {
            return false;
        } else if (value == this) {
            return true;
        } else {

            final ResponseModel26 object;
            object = (ResponseModel26) value;

            return new EqualsBuilder()
                .append(status, object.status)
                .append(id, object.id)
                .isEquals();
        }
    }

    public static ResponseModel26 fromJson(
        final JsonObject value
    ) {

        GsonUtility.createDefaultGson();

        final ResponseModel26 object;
        object = new ResponseModel26();

        if(value.has("status")) {
            JsonElement field = value.get("status");
            // Rejects numbers and JSON null, so "status": 1 leaves status null rather than setting
            // it to "1".
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                object.status = field.getAsJsonPrimitive().getAsString();
            }
        }

        if(value.has("id")) {
            JsonElement field = value.get("id");
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                object.id = field.getAsJsonPrimitive().getAsString();
            }
        }

        return object;
    }

    public static ResponseModel26 fromJson(
        final String value
    ) {

        final JsonParser parser;
        parser = new JsonParser();

        if(value == null) {
            return null;
        }

        final JsonElement element;
        // Gson throws on malformed text, so only well-formed JSON reaches the check below.
        element = parser.parse(value);

        // A JSON array or primitive at the top level returns null.
        if(element.isJsonObject()) {
            final JsonObject object;
            object = element.getAsJsonObject();
            return fromJson(object);
        }

        return null;
    }

    @Override
    public int hashCode() {

        // The append order changes the hash value but not equality; with both fields null the
        // result is 47 × 79 × 79 = 293327.
        return new HashCodeBuilder(47, 79)
            .append(status)
            .append(id)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        final Map<String, Object> map;
        map = new HashMap<>(2);

        // Both keys are always present, and unset fields map to null.
        map.put("status", status);
        map.put("id", id);

        return map;

    }
}
