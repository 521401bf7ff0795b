/*
 * Represents an error body holding status and message strings, with conversions from a Map, a Gson
 * JsonObject or JSON text and back to a Map. JSON text goes through the String fromJson to the
 * JsonObject overload. That overload and the Map constructor take a value only if it is a string
 * and otherwise leave the field null. equals and hashCode cover the same two fields in the same
 * order.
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

public class ResponseobjquestionUniqueID400DataTypeModel3
    extends DataModel
{

    public String status;
    public String message;

    public ResponseobjquestionUniqueID400DataTypeModel3() {
    }

    /**
     * Passing null instead of a map throws NullPointerException on the first containsKey.
     */
    public ResponseobjquestionUniqueID400DataTypeModel3(Map<String, Object> inputData) {
        if (inputData.containsKey("status")) {
            Object inputField = inputData.get("status");
            if (inputField instanceof String) {
                status = (String) inputField;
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
        // A null argument or another class fails this check and returns false.
        if (!(obj instanceof ResponseobjquestionUniqueID400DataTypeModel3)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjquestionUniqueID400DataTypeModel3 inputData = ((ResponseobjquestionUniqueID400DataTypeModel3) obj);
        return new EqualsBuilder().append(status, inputData.status).append(message, inputData.message).isEquals();
    }

    public static ResponseobjquestionUniqueID400DataTypeModel3 fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        ResponseobjquestionUniqueID400DataTypeModel3 model = new ResponseobjquestionUniqueID400DataTypeModel3();
        if (jObj.has("status")) {
            JsonElement attribute = jObj.get("status");
            // Arrays, objects and JSON null fail isJsonPrimitive, and numbers or booleans fail
            // isString, so none of them sets status.
            if (attribute.isJsonPrimitive()) {
                if (attribute.getAsJsonPrimitive().isString()) {
                    model.status = attribute.getAsJsonPrimitive().getAsString();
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

    public static ResponseobjquestionUniqueID400DataTypeModel3 fromJson(String rawJson) {
        // Null text returns null without parsing.
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        // A JSON array or scalar at top level makes the method return null.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Two instances with both fields null hash to 293327, which is 47*79*79.
        return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
    }

    /**
     * Writes both keys every time.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("status", status);
        map.put("message", message);
        return map;
    }
}
