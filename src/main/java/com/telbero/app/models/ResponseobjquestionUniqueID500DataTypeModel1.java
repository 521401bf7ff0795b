/*
 * Keeps an error code and message as strings and moves them between JSON text, a Gson JsonObject
 * and a Map. Text enters through the String fromJson, which hands objects to the JsonObject
 * overload. That overload and the Map constructor accept only string values, so anything else
 * stays null. equals, hashCode and toMap all cover code and message in that order.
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

public class ResponseobjquestionUniqueID500DataTypeModel1
    extends DataModel
{

    public String code;
    public String message;

    public ResponseobjquestionUniqueID500DataTypeModel1() {
    }

    /**
     * Only String values are taken; a missing key, null or any other type leaves the field unset.
     */
    public ResponseobjquestionUniqueID500DataTypeModel1(Map<String, Object> inputData) {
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
        // Handles null too, since instanceof is false for null.
        if (!(obj instanceof ResponseobjquestionUniqueID500DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjquestionUniqueID500DataTypeModel1 inputData = ((ResponseobjquestionUniqueID500DataTypeModel1) obj);
        return new EqualsBuilder().append(code, inputData.code).append(message, inputData.message).isEquals();
    }

    public static ResponseobjquestionUniqueID500DataTypeModel1 fromJson(String rawJson) {
        // No parsing happens for null input; the method simply returns null.
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        // For "[]" or "42" the parsed element is not an object and null is returned.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjquestionUniqueID500DataTypeModel1 fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        ResponseobjquestionUniqueID500DataTypeModel1 model = new ResponseobjquestionUniqueID500DataTypeModel1();
        if (jObj.has("code")) {
            JsonElement attribute = jObj.get("code");
            // Non-primitive values, including JSON null, are skipped here; a numeric code is then
            // skipped by the isString check.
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
        // Equals (3713 + h(code))*79 + h(message), with nulls counting as 0.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    /**
     * Null fields become entries with null values rather than being left out.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("code", code);
        map.put("message", message);
        return map;
    }
}
