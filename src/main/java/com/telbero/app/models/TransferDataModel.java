/*
 * Wraps a single optional destination string that is read from a map or from JSON and written back
 * by toMap under the key destination. The Map constructor and fromJson(JsonObject) keep the value
 * only when it is a string; fromJson(String) parses text and delegates, returning null for null
 * input or JSON that is not an object.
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

public class TransferDataModel extends DataModel {

    /**
     * Null until set by the Map constructor, fromJson or direct assignment.
     */
    public String destination;

    /**
     * Constructor
     */
    public TransferDataModel() {

    }

    /**
     * Constructor
     */
    public TransferDataModel(Map<String, Object> map) {

        if (map.containsKey("destination")) {

            Object object = map.get("destination");

            // A non-string value, for example a number, leaves destination null.
            if (object instanceof String) {

                this.destination = (String) object;
            }
        }
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object object) {

        if (!(object instanceof TransferDataModel)) {

            return false;
        }

        if (object == this) {

            return true;
        }

        TransferDataModel rhs = ((TransferDataModel) object);

        // Two models with null destinations compare equal.
        return new EqualsBuilder()
            .append(destination, rhs.destination)
            .isEquals();
    }

    /**
     * Converts a Gson JsonObject into a model
     *
     * @param element JsonObject
     * @return The new TransferDataModel instance
     */
    public static TransferDataModel fromJson(JsonObject element) {

        GsonUtility.createDefaultGson();

        TransferDataModel model = new TransferDataModel();

        if (element.has("destination")) {

            JsonElement object = element.get("destination");

            // JSON null or a number under destination passes has but fails this check, leaving the
            // field null.
            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.destination = object.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    /**
     * Converts a JSONObject string into a model
     *
     * @param json JSON String
     * @return The new TransferDataModel instance
     */
    public static TransferDataModel fromJson(String json) {

        if (json == null) {

            return null;
        }

        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(json);

        if (jsonElement.isJsonObject()) {

            return TransferDataModel.fromJson(jsonElement.getAsJsonObject());
        }

        return null;
    }

    @Override
    public int hashCode() {

        // Uses only destination, matching equals.
        return new HashCodeBuilder(47, 79)
            .append(destination)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        // The result always contains the destination key, holding null when the field is unset.
        Map<String, Object> map = new HashMap<>(1);

        map.put("destination", destination);

        return map;
    }
}
