/*
 * Wraps an error payload of a code and a message, both strings, and converts it between JSON text,
 * a Gson JsonObject and a Map. Parsing runs from the String fromJson into the JsonObject overload,
 * which starts from empty fields and copies only JSON strings. The Map constructor applies the
 * same rule to map values. equals, hashCode and toMap use both fields, code first.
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

public class ResponseobjquestionUniqueID500DataTypeModel3
    extends DataModel
{

    public String code;
    public String message;

    public ResponseobjquestionUniqueID500DataTypeModel3() {
    }

    /**
     * Fields start null and are set only for a present key whose value is a String.
     */
    public ResponseobjquestionUniqueID500DataTypeModel3(Map<String, Object> inputData) {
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
        // The type check runs before the identity check and also turns null into false.
        if (!(obj instanceof ResponseobjquestionUniqueID500DataTypeModel3)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjquestionUniqueID500DataTypeModel3 inputData = ((ResponseobjquestionUniqueID500DataTypeModel3) obj);
        return new EqualsBuilder().append(code, inputData.code).append(message, inputData.message).isEquals();
    }

    public static ResponseobjquestionUniqueID500DataTypeModel3 fromJson(String rawJson) {
        // Null in, null out.
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        // An array, number or quoted string at top level is not an object, so null is returned.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjquestionUniqueID500DataTypeModel3 fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        ResponseobjquestionUniqueID500DataTypeModel3 model = new ResponseobjquestionUniqueID500DataTypeModel3();
        if (jObj.has("code")) {
            JsonElement attribute = jObj.get("code");
            // {"code":null} reaches here as JsonNull, which is not a primitive, so code stays
            // null.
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
        // The result is (47*79 + h(code))*79 + h(message), with 0 for a null field.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    /**
     * Unset fields appear as null values, so the map always has two entries.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("code", code);
        map.put("message", message);
        return map;
    }
}
