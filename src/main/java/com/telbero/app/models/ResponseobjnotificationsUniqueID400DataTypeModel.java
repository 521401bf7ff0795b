/*
 * Carries a status and a message string between a loose property map, Gson JSON text or trees, and
 * an outgoing map. Each input path copies a value only when it is a string. Missing or differently
 * typed entries leave the field null instead of causing an error. equals and hashCode use both
 * fields, so equal instances share a hash. The text overload parses first and then delegates to
 * the JsonObject parser.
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

public class ResponseobjnotificationsUniqueID400DataTypeModel extends DataModel {
    public String status;
    public String message;
    public ResponseobjnotificationsUniqueID400DataTypeModel() {}

    /**
     * A null map throws NullPointerException. A value that is not a String, such as an Integer
     * under "status", leaves status null.
     */
    public ResponseobjnotificationsUniqueID400DataTypeModel(Map<String, Object> properties) {
        if (properties.containsKey("status")) {
            final Object val = properties.get("status");
            if (val instanceof String) {
                this.status = (String) val;
            }
        }
        if (properties.containsKey("message")) {
            final Object val = properties.get("message");
            if (val instanceof String) {
                this.message = (String) val;
            }
        }
    }

    public boolean equals(Object other) {
        // Returns false for null and for other types, since instanceof is false in both cases.
        if (other instanceof ResponseobjnotificationsUniqueID400DataTypeModel == false) {
            return false;
        }
        if (other == this) {
            return true;
        }

        ResponseobjnotificationsUniqueID400DataTypeModel rhs = (ResponseobjnotificationsUniqueID400DataTypeModel) other;
        return new EqualsBuilder()
                .append(status, rhs.status)
                .append(message, rhs.message)
                .isEquals();
    }

    /**
     * A null obj throws NullPointerException at has. The method never returns null, and unset
     * fields simply stay null.
     */
    public static ResponseobjnotificationsUniqueID400DataTypeModel fromJson(final JsonObject obj) {
        GsonUtility.createDefaultGson();
        ResponseobjnotificationsUniqueID400DataTypeModel object = new ResponseobjnotificationsUniqueID400DataTypeModel();
        if (obj.has("status")) {
            final JsonElement element = obj.get("status");
            // {"status": 400} is a numeric primitive, so isString fails and status stays null.
            // Objects and JSON null fail the primitive check too.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.status = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (obj.has("message")) {
            final JsonElement element = obj.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                object.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        return object;
    }

    public static ResponseobjnotificationsUniqueID400DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        // Yields null for null text and for a non-object result such as "true". Unparsable text
        // throws JsonSyntaxException.
        final JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    public int hashCode() {
        // Status goes in before message: ((47 * 79 + status hash) * 79 + message hash), with null
        // as 0. Both null gives 293327.
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always present, with null values for unset fields.
        final Map<String, Object> mapped = new HashMap<String, Object>(2);
        mapped.put("status", status);
        mapped.put("message", message);
        return mapped;
    }
}
