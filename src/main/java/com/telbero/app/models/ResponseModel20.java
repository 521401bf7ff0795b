/*
 * Models a response with no fields. Every constructor and reader produces an empty instance and
 * ignores the contents of its input. Any two instances are equal, and hashCode is always 47, the
 * starting value of HashCodeBuilder when nothing is appended. toMap returns a new empty HashMap on
 * each call. fromJson(String) still parses the text and returns null for null input or non-object
 * JSON, so it rejects an array while accepting any object.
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

public class ResponseModel20 extends DataModel {

    public ResponseModel20() {
        super();
    }

    /**
     * The map is never read, so even a null argument is accepted without error.
     */
    public ResponseModel20(
        Map<String, Object> value
    ) {
    }

    @Override
    public boolean equals(Object value) {
        if (!(value instanceof ResponseModel20)) {
            return false;
        } else if (value == this) {
            return true;
        } else {

            final ResponseModel20 object;
            object = (ResponseModel20) value;

            return new EqualsBuilder()
                .isEquals();
        }
    }

    public static ResponseModel20 fromJson(
        final JsonObject value
    ) {

        GsonUtility.createDefaultGson();

        final ResponseModel20 object;
        object = new ResponseModel20();
        return object;
    }

    public static ResponseModel20 fromJson(
        final String value
    ) {

        final JsonParser parser;
        parser = new JsonParser();

        if(value == null) {
            return null;
        }

        final JsonElement element;
        element = parser.parse(value);

        if(element.isJsonObject()) {
            final JsonObject object;
            object = element.getAsJsonObject();
            return fromJson(object);
        }

        return null;
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder(47, 79)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        final Map<String, Object> map;
        map = new HashMap<>(0);

        return map;

    }

}
