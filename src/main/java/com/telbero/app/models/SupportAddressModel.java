/*
 * Carries six optional text parts of an address, each a string or null. The Map constructor and
 * fromJson(JsonObject) read the same six keys and keep a value only when it is a string;
 * fromJson(String) parses text and hands any top-level object to the JsonObject form. toMap writes
 * all six keys back, nulls included, and equals and hashCode compare the same six fields, so a
 * model rebuilt from its own toMap output equals the original.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SupportAddressModel extends DataModel {

    public String line1;

    public String state;

    public String country;

    public String city;

    public String line2;

    /**
     * The Java name differs from the key postal_code; the annotation covers Gson reflective
     * mapping, while the readers and toMap spell the key out by hand.
     */
    @SerializedName("postal_code")
    public String postalCode;

    /**
     * Constructor
     */
    public SupportAddressModel() {

    }

    /**
     * Constructor
     */
    public SupportAddressModel(Map<String, Object> map) {

        // Requires a non-null map. Each key is read on its own, so a map missing some keys still
        // fills the others.
        if (map.containsKey("line1")) {

            Object object = map.get("line1");

            if (object instanceof String) {

                this.line1 = (String) object;
            }
        }

        if (map.containsKey("state")) {

            Object object = map.get("state");

            if (object instanceof String) {

                this.state = (String) object;
            }
        }

        if (map.containsKey("country")) {

            Object object = map.get("country");

            if (object instanceof String) {

                this.country = (String) object;
            }
        }

        if (map.containsKey("city")) {

            Object object = map.get("city");

            if (object instanceof String) {

                this.city = (String) object;
            }
        }

        if (map.containsKey("line2")) {

            Object object = map.get("line2");

            if (object instanceof String) {

                this.line2 = (String) object;
            }
        }

        if (map.containsKey("postal_code")) {

            Object object = map.get("postal_code");

            // A numeric postal code such as Integer 12345 fails the String check and is dropped
            // rather than converted.
            if (object instanceof String) {

                this.postalCode = (String) object;
            }
        }
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object object) {

        // null input fails instanceof, so equals(null) returns false.
        if (!(object instanceof SupportAddressModel)) {

            return false;
        }

        if (object == this) {

            return true;
        }

        SupportAddressModel rhs = ((SupportAddressModel) object);

        // Strings are compared exactly, so case differences make models unequal; two null values
        // count as equal.
        return new EqualsBuilder()
            .append(line1, rhs.line1)
            .append(state, rhs.state)
            .append(country, rhs.country)
            .append(city, rhs.city)
            .append(line2, rhs.line2)
            .append(postalCode, rhs.postalCode)
            .isEquals();
    }

    /**
     * Converts a Gson JsonObject into a model
     *
     * @param element JsonObject
     * @return The new SupportAddressModel instance
     */
    public static SupportAddressModel fromJson(JsonObject element) {

        GsonUtility.createDefaultGson();

        SupportAddressModel model = new SupportAddressModel();

        // A key mapped to JSON null passes has but is not a primitive, so the field keeps its
        // null.
        if (element.has("line1")) {

            JsonElement object = element.get("line1");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.line1 = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("state")) {

            JsonElement object = element.get("state");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.state = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("country")) {

            JsonElement object = element.get("country");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.country = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("city")) {

            JsonElement object = element.get("city");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.city = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("line2")) {

            JsonElement object = element.get("line2");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.line2 = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("postal_code")) {

            JsonElement object = element.get("postal_code");

            // isString rejects JSON numbers, so {"postal_code": 12345} leaves postalCode null,
            // even though getAsString alone would have returned the text 12345.
            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.postalCode = object.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    /**
     * Converts a JSONObject string into a model
     *
     * @param json JSON String
     * @return The new SupportAddressModel instance
     */
    public static SupportAddressModel fromJson(String json) {

        // Parse errors propagate as exceptions; null input and JSON that is not an object both
        // give null.
        if (json == null) {

            return null;
        }

        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(json);

        if (jsonElement.isJsonObject()) {

            return SupportAddressModel.fromJson(jsonElement.getAsJsonObject());
        }

        return null;
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder(47, 79)
            .append(line1)
            .append(state)
            .append(country)
            .append(city)
            .append(line2)
            .append(postalCode)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        // Every key is written even when its value is null, so callers always see all six keys.
        Map<String, Object> map = new HashMap<>(6);

        map.put("line1", line1);
        map.put("state", state);
        map.put("country", country);
        map.put("city", city);
        map.put("line2", line2);
        map.put("postal_code", postalCode);

        return map;
    }
}
