/*
 * Holds two optional strings, id and status, and moves them between a generic map, Gson JSON and a
 * map produced by toMap. Both readers copy a field only when the key is present and its value is a
 * string, so any other input leaves the field null rather than failing. fromJson(String) parses
 * text and hands a JSON object to fromJson(JsonObject). equals and hashCode use the same two
 * fields, so equal instances hash alike as long as the public fields are not changed afterwards.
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

public class ResponseModel19 extends DataModel {

    public String id;
    public String status;

    public ResponseModel19() {
        super();
    }

    public ResponseModel19(
        Map<String, Object> value
    ) {
         
        // A key mapped to a non-string, such as the Integer 5, fails the instanceof test and id
        // stays null; a null value is skipped the same way.
        if(value.containsKey("id")) {
            Object field = value.get("id");
            if(field instanceof String) {
                this.id = (String)field;
            }
        }
         
        if(value.containsKey("status")) {
            Object field = value.get("status");
            if(field instanceof String) {
                this.status = (String)field;
            }
        }
    }

    @Override
    public boolean equals(Object value) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(value instanceof ResponseModel19)) {
            return false;
        } else if (value == this) {
            return true;
        } else {

            final ResponseModel19 object;
            object = (ResponseModel19) value;

            return new EqualsBuilder()
                .append(id, object.id)
                .append(status, object.status)
                .isEquals();
        }
    }

    public static ResponseModel19 fromJson(
        final JsonObject value
    ) {

        GsonUtility.createDefaultGson();

        final ResponseModel19 object;
        object = new ResponseModel19();

        if(value.has("id")) {
            JsonElement field = value.get("id");
            // A JSON null or a number such as "id": 7 fails this test, so id stays null instead of
            // becoming the text "7".
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                object.id = field.getAsJsonPrimitive().getAsString();
            }
        }

        if(value.has("status")) {
            JsonElement field = value.get("status");
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                object.status = field.getAsJsonPrimitive().getAsString();
            }
        }

        return object;
    }

    public static ResponseModel19 fromJson(
        final String value
    ) {

        final JsonParser parser;
        parser = new JsonParser();

        if(value == null) {
            return null;
        }

        final JsonElement element;
        // Malformed text makes Gson throw here rather than return null.
        element = parser.parse(value);

        // A top-level array or primitive, for example "[1]", yields null, just as null input does
        // above.
        if(element.isJsonObject()) {
            final JsonObject object;
            object = element.getAsJsonObject();
            return fromJson(object);
        }

        return null;
    }

    @Override
    public int hashCode() {

        // With both fields null, each append multiplies by 79 and adds 0, giving 47 × 79 × 79 =
        // 293327.
        return new HashCodeBuilder(47, 79)
            .append(id)
            .append(status)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        final Map<String, Object> map;
        map = new HashMap<>(2);

        // Both keys are always written, with null values when unset, so the Map constructor reads
        // the same keys back.
        map.put("id", id);
        map.put("status", status);

        return map;

    }
}
