/*
 * Carries a status and a message as strings and moves them between a Map<String, Object>, JSON
 * text or a Gson JsonObject, and back to a map via toMap. fromJson(String) parses the text and
 * passes any object to fromJson(JsonObject). Both that method and the map constructor copy a value
 * only when it is a string. equals and hashCode read the same two fields in the same order.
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

public class ResponseobjuserUniqueID400DataTypeModel extends DataModel {

    public String status;
    public String message;

    public ResponseobjuserUniqueID400DataTypeModel() {
    }

    public ResponseobjuserUniqueID400DataTypeModel(Map<String, Object> map) {
        // A missing key or a non-String value, such as a Boolean, leaves status null; message
        // follows the same rule.
        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }

        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }

    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof ResponseobjuserUniqueID400DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final ResponseobjuserUniqueID400DataTypeModel rhs = ((ResponseobjuserUniqueID400DataTypeModel) other);
        return new EqualsBuilder().append(status, rhs.status).append(message, rhs.message).isEquals();
    }

    /**
     * data must be non-null, as has is called on it directly.
     */
    public static ResponseobjuserUniqueID400DataTypeModel fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        ResponseobjuserUniqueID400DataTypeModel responseobjuserUniqueID400DataTypeModel = new ResponseobjuserUniqueID400DataTypeModel();

        if (data.has("status")) {
            JsonElement jsonElement = data.get("status");
            // Numbers and JSON null fail here: {"status": 400, "message": "bad"} gives status null
            // and message "bad".
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel.status = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (data.has("message")) {
            JsonElement jsonElement = data.get("message");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID400DataTypeModel.message = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return responseobjuserUniqueID400DataTypeModel;
    }

    public static ResponseobjuserUniqueID400DataTypeModel fromJson(String json) {
        // Null input and non-object JSON such as [] both return null, while malformed text throws
        // from the parser.
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element.isJsonObject()) {
                return fromJson(element.getAsJsonObject());
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Starts at 47 and, for status then message, multiplies the total by 79 and adds that
        // field's hash.
        return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Always two entries, nulls included, so feeding this map to the map constructor restores
        // both fields.
        Map<String, Object> map = new HashMap<>(2);

        map.put("status", this.status);
        map.put("message", this.message);

        return map;
    }
}
