/*
 * Carries code and message strings and converts them between JSON text, a Gson JsonObject and a
 * Map<String, Object>, with toMap producing the map form. fromJson(String) parses the text and
 * defers to fromJson(JsonObject), which fills a field only from a JSON string member. The map
 * constructor fills a field only from a String value, and equals and hashCode rely on code and
 * message together.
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

public class ResponseobjuserUniqueID500DataTypeModel extends DataModel {

    public String code;
    public String message;

    public ResponseobjuserUniqueID500DataTypeModel() {
    }

    public ResponseobjuserUniqueID500DataTypeModel(Map<String, Object> map) {
        // A missing key and a non-String value both leave code null, so null entries from toMap
        // come back as null.
        if (map.containsKey("code") && map.get("code") instanceof String) {
            this.code = (String) map.get("code");
        }

        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }

    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof ResponseobjuserUniqueID500DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final ResponseobjuserUniqueID500DataTypeModel rhs = ((ResponseobjuserUniqueID500DataTypeModel) other);
        return new EqualsBuilder().append(code, rhs.code).append(message, rhs.message).isEquals();
    }

    /**
     * Returns null for null json or a top-level value that is not an object; malformed text throws
     * from the parser instead.
     */
    public static ResponseobjuserUniqueID500DataTypeModel fromJson(String json) {
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element.isJsonObject()) {
                return fromJson(element.getAsJsonObject());
            }
        }
        return null;
    }

    public static ResponseobjuserUniqueID500DataTypeModel fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        ResponseobjuserUniqueID500DataTypeModel responseobjuserUniqueID500DataTypeModel = new ResponseobjuserUniqueID500DataTypeModel();

        // data must be non-null; a code member holding 500 as a number is skipped and code stays
        // null.
        if (data.has("code")) {
            JsonElement jsonElement = data.get("code");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID500DataTypeModel.code = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (data.has("message")) {
            JsonElement jsonElement = data.get("message");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                responseobjuserUniqueID500DataTypeModel.message = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return responseobjuserUniqueID500DataTypeModel;
    }

    @Override
    public int hashCode() {
        // The running total starts at 47 and becomes total * 79 + field hash for each field, with
        // null counting as 0.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always present, null values included.
        Map<String, Object> map = new HashMap<>(2);

        map.put("code", this.code);
        map.put("message", this.message);

        return map;
    }
}
