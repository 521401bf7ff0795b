/*
 * Wraps one nested response object and moves it between a property map, Gson JSON text or trees,
 * and a nested output map. The no-arg constructor fills response with a fresh nested instance.
 * fromJson starts from that instance and replaces it only when the JSON holds an object under
 * "response". equals, hashCode and toMap each hand the nested value to that model's own equals,
 * hashCode or toMap.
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

public class Responseobjnotifications200DataTypeModel extends DataModel {
    public ResponseModel2 response;
    public Responseobjnotifications200DataTypeModel() {
        response = new ResponseModel2();
    }

    /**
     * Leaves response null when the key is missing or not a map; toMap then writes
     * null for it.
     */
    public Responseobjnotifications200DataTypeModel(Map<String, Object> properties) {
        if (properties.containsKey("response")) {
            final Object val = properties.get("response");
            if (val instanceof Map<?, ?>) {
                this.response = new ResponseModel2((Map<String, Object>) val);
            }
        }
    }

    public boolean equals(Object other) {
        if (other instanceof Responseobjnotifications200DataTypeModel == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjnotifications200DataTypeModel rhs = (Responseobjnotifications200DataTypeModel) other;
        return new EqualsBuilder()
                .append(response, rhs.response)
                .isEquals();
    }

    public static Responseobjnotifications200DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Null text gives null, and so does a parsed value that is not an object, such as "[]".
        // Malformed text throws JsonSyntaxException.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static Responseobjnotifications200DataTypeModel fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        Responseobjnotifications200DataTypeModel object = new Responseobjnotifications200DataTypeModel();
        if (obj.has("response")) {
            final JsonElement element = obj.get("response");
            // For {"response": null} or {"response": 5} this test fails, so the instance built by
            // the no-arg constructor is kept.
            if (element.isJsonObject()) {
                object.response = ResponseModel2.fromJson(element.getAsJsonObject());
            }
        }
        return object;
    }

    public int hashCode() {
        // A null response contributes 0, giving 47 * 79 = 3713. Otherwise the nested model's own
        // hashCode is added after the multiply.
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        final Map<String, Object> mapped = new HashMap<String, Object>(1);
        // The null check covers instances built from a property map. Otherwise the nested model is
        // flattened through its own toMap, so the result is a map of maps.
        mapped.put("response", response == null ? null : response.toMap());
        return mapped;
    }
}
