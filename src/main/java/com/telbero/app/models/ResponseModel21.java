/*
 * Represents a response with no data fields. Input passed to either constructor or to
 * fromJson(JsonObject) is ignored, and the result is always a fresh empty instance. Because equals
 * compares nothing, every pair of instances is equal, and hashCode returns the constant 47 to
 * match. toMap yields a new, empty, mutable HashMap. fromJson(String), declared before the
 * JsonObject overload here, delegates to it only when the parsed text is a JSON object and returns
 * null otherwise.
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

public class ResponseModel21 extends DataModel {

    public ResponseModel21() {
        super();
    }

    /**
     * Nothing is read from the argument, so passing null does not throw.
     */
    public ResponseModel21(
        Map<String, Object> value
    ) {
    }

    @Override
    public boolean equals(Object value) {
        if (!(value instanceof ResponseModel21)) {
            return false;
        } else if (value == this) {
            return true;
        } else {

            final ResponseModel21 object;
            object = (ResponseModel21) value;

            return new EqualsBuilder()
                .isEquals();
        }
    }

    public static ResponseModel21 fromJson(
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

    public static ResponseModel21 fromJson(
        final JsonObject value
    ) {

        GsonUtility.createDefaultGson();

        final ResponseModel21 object;
        object = new ResponseModel21();
        return object;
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
