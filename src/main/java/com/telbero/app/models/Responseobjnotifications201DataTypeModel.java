/*
 * Wraps a single nested response object and converts it between a property map, Gson JSON text or
 * trees, and a nested output map. The no-arg constructor supplies a default nested instance.
 * fromJson begins with that default and overwrites it only when "response" is a JSON object.
 * equals, hashCode and toMap pass the nested value to that model's matching method.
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

public class Responseobjnotifications201DataTypeModel extends DataModel {
    public ResponseModel12 response;
    public Responseobjnotifications201DataTypeModel() {
        response = new ResponseModel12();
    }

    /**
     * Response stays null when the key is absent or not a map, and toMap then writes null for it.
     */
    public Responseobjnotifications201DataTypeModel(Map<String, Object> properties) {
        if (properties.containsKey("response")) {
            final Object val = properties.get("response");
            if (val instanceof Map<?, ?>) {
                this.response = new ResponseModel12((Map<String, Object>) val);
            }
        }
    }

    public boolean equals(Object other) {
        if (other instanceof Responseobjnotifications201DataTypeModel == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjnotifications201DataTypeModel rhs = (Responseobjnotifications201DataTypeModel) other;
        return new EqualsBuilder()
                .append(response, rhs.response)
                .isEquals();
    }

    public static Responseobjnotifications201DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Null input returns null. A parsed array, primitive or JSON null also returns null, so
        // callers must check the result. Malformed text throws JsonSyntaxException.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public static Responseobjnotifications201DataTypeModel fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        Responseobjnotifications201DataTypeModel object = new Responseobjnotifications201DataTypeModel();
        if (obj.has("response")) {
            final JsonElement element = obj.get("response");
            // A "response" that is missing, a string or JSON null skips this branch and leaves the
            // default nested instance in place.
            if (element.isJsonObject()) {
                object.response = ResponseModel12.fromJson(element.getAsJsonObject());
            }
        }
        return object;
    }

    public int hashCode() {
        // Seeds 47 and multiplies by 79 once for the single field. A null response therefore
        // hashes to 3713, and a non-null one adds the nested hashCode.
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        final Map<String, Object> mapped = new HashMap<String, Object>(1);
        // The map constructor can leave response null, which this check turns into a null entry.
        // Otherwise the nested model is turned into a map of its own through its toMap.
        mapped.put("response", response == null ? null : response.toMap());
        return mapped;
    }
}
