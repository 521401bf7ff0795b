/*
 * Stores code and message strings from an error response and converts them from JSON text, a Gson
 * JsonObject or a Map, and back to a Map. The String fromJson parses the text and, if it is an
 * object, the JsonObject overload reads it. That overload and the Map constructor set a field only
 * from a string value. equals and hashCode compare code first, then message.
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

public class ResponseobjquestionUniqueID500DataTypeModel2
    extends DataModel
{

    public String code;
    public String message;

    public ResponseobjquestionUniqueID500DataTypeModel2() {
    }

    /**
     * A null map throws NullPointerException; a non-String value, e.g. an Integer code, is
     * silently ignored.
     */
    public ResponseobjquestionUniqueID500DataTypeModel2(Map<String, Object> inputData) {
        if (inputData.containsKey("code")) {
            Object inputField = inputData.get("code");
            if (inputField instanceof String) {
                code = (String) inputField;
            }
        }
        if (inputData.containsKey("message")) {
            Object inputField = inputData.get("message");
            if (inputField instanceof String) {
                message = (String) inputField;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Also yields false for null, as instanceof never matches null.
        if (!(obj instanceof ResponseobjquestionUniqueID500DataTypeModel2)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjquestionUniqueID500DataTypeModel2 inputData = ((ResponseobjquestionUniqueID500DataTypeModel2) obj);
        // Fields compare null-safely: null equals null, and null never equals a string.
        return new EqualsBuilder().append(code, inputData.code).append(message, inputData.message).isEquals();
    }

    public static ResponseobjquestionUniqueID500DataTypeModel2 fromJson(String rawJson) {
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        // Anything but a top-level object gives null; text Gson cannot parse throws instead.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjquestionUniqueID500DataTypeModel2 fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        ResponseobjquestionUniqueID500DataTypeModel2 model = new ResponseobjquestionUniqueID500DataTypeModel2();
        if (jObj.has("code")) {
            JsonElement attribute = jObj.get("code");
            // For {"code":true} the boolean is a primitive but not a string, so code stays null.
            if (attribute.isJsonPrimitive()) {
                if (attribute.getAsJsonPrimitive().isString()) {
                    model.code = attribute.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jObj.has("message")) {
            JsonElement attribute = jObj.get("message");
            if (attribute.isJsonPrimitive()) {
                if (attribute.getAsJsonPrimitive().isString()) {
                    model.message = attribute.getAsJsonPrimitive().getAsString();
                }
            }
        }
        return model;
    }

    @Override
    public int hashCode() {
        // Both fields null gives 47*79*79 = 293327.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    /**
     * Both keys are put even when their values are null.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("code", code);
        map.put("message", message);
        return map;
    }
}
