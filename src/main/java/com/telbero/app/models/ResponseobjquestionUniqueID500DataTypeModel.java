/*
 * Holds a code and a message string for an error payload, filled from a Map, a Gson JsonObject or
 * JSON text and turned back into a Map. The String fromJson parses the text and delegates objects
 * to the JsonObject overload. That overload starts from an empty instance and sets a field only
 * from a JSON string. equals and hashCode both compare code then message.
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

public class ResponseobjquestionUniqueID500DataTypeModel
    extends DataModel
{

    public String code;
    public String message;

    public ResponseobjquestionUniqueID500DataTypeModel() {
    }

    /**
     * A code given as a number, e.g. Integer 500, is not a String and leaves code null, as does a
     * missing key.
     */
    public ResponseobjquestionUniqueID500DataTypeModel(Map<String, Object> inputData) {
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
        // Returns false for null and for any object that is not this class or a subclass.
        if (!(obj instanceof ResponseobjquestionUniqueID500DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjquestionUniqueID500DataTypeModel inputData = ((ResponseobjquestionUniqueID500DataTypeModel) obj);
        return new EqualsBuilder().append(code, inputData.code).append(message, inputData.message).isEquals();
    }

    public static ResponseobjquestionUniqueID500DataTypeModel fromJson(String rawJson) {
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text throws from Gson here; valid non-object JSON falls through to return
        // null.
        JsonElement e = parser.parse(rawJson);
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjquestionUniqueID500DataTypeModel fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        ResponseobjquestionUniqueID500DataTypeModel model = new ResponseobjquestionUniqueID500DataTypeModel();
        if (jObj.has("code")) {
            JsonElement attribute = jObj.get("code");
            if (attribute.isJsonPrimitive()) {
                // For {"code":500,"message":"x"} only message is set, because 500 is a number
                // primitive and isString is false.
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
        // Null fields contribute 0, so an empty instance hashes to 293327.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    /**
     * The map always has both keys, null or not.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("code", code);
        map.put("message", message);
        return map;
    }
}
