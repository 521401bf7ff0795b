/*
 * Wraps one nested response object and converts it between a property map, Gson JSON text or
 * trees, and a nested output map. The no-arg constructor creates a default nested instance.
 * fromJson begins from that instance and replaces it only when the JSON carries an object under
 * "response". equals, hashCode and toMap call the nested model's own equals, hashCode and toMap.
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

public class ResponseobjnotificationsUniqueID200DataTypeModel extends DataModel {
    public NotificationsModel response;
    public ResponseobjnotificationsUniqueID200DataTypeModel() {
        response = new NotificationsModel();
    }

    /**
     * When the key is missing or not a map, response stays null and toMap writes null
     * for it.
     */
    public ResponseobjnotificationsUniqueID200DataTypeModel(Map<String, Object> properties) {
        if (properties.containsKey("response")) {
            final Object val = properties.get("response");
            if (val instanceof Map<?, ?>) {
                this.response = new NotificationsModel((Map<String, Object>) val);
            }
        }
    }

    public boolean equals(Object other) {
        if (other instanceof ResponseobjnotificationsUniqueID200DataTypeModel == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        ResponseobjnotificationsUniqueID200DataTypeModel rhs = (ResponseobjnotificationsUniqueID200DataTypeModel) other;
        return new EqualsBuilder()
                .append(response, rhs.response)
                .isEquals();
    }

    public static ResponseobjnotificationsUniqueID200DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Null text returns null. Text that parses to an array, primitive or JSON null also
        // returns null, while malformed text throws JsonSyntaxException.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjnotificationsUniqueID200DataTypeModel fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        ResponseobjnotificationsUniqueID200DataTypeModel object = new ResponseobjnotificationsUniqueID200DataTypeModel();
        if (obj.has("response")) {
            final JsonElement element = obj.get("response");
            // When "response" is absent, null or a primitive, this branch is skipped and the
            // default nested instance from the constructor remains.
            if (element.isJsonObject()) {
                object.response = NotificationsModel.fromJson(element.getAsJsonObject());
            }
        }
        return object;
    }

    public int hashCode() {
        // With a null response the hash is 47 * 79 = 3713. Otherwise the nested hashCode is added
        // after that multiply.
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        final Map<String, Object> mapped = new HashMap<String, Object>(1);
        // Returns a map of maps through the nested toMap. The null check handles a response left
        // unset by the map constructor.
        mapped.put("response", response == null ? null : response.toMap());
        return mapped;
    }
}
