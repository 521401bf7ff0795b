/*
 * Models an error payload of two strings, status and message, read from raw JSON text, a Gson
 * JsonObject or a Map and written back out as a Map. Parsing flows from the String fromJson into
 * the JsonObject overload, which builds a default instance and fills each field only from a JSON
 * string. The field order, status then message, is shared by equals, hashCode and toMap.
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

public class ResponseobjquestionUniqueID400DataTypeModel2
    extends DataModel
{

    public String status;
    public String message;

    public ResponseobjquestionUniqueID400DataTypeModel2() {
    }

    /**
     * Each entry is copied only when present and an instance of String; anything else leaves the
     * field at null.
     */
    public ResponseobjquestionUniqueID400DataTypeModel2(Map<String, Object> inputData) {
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
        if (!(obj instanceof ResponseobjquestionUniqueID400DataTypeModel2)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjquestionUniqueID400DataTypeModel2 inputData = ((ResponseobjquestionUniqueID400DataTypeModel2) obj);
        // EqualsBuilder treats two null fields as equal, so two empty instances compare equal.
        return new EqualsBuilder().append(status, inputData.status).append(message, inputData.message).isEquals();
    }

    public static ResponseobjquestionUniqueID400DataTypeModel2 fromJson(String rawJson) {
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        // Only a top-level object is converted; an array or bare value returns null, and text Gson
        // cannot parse throws.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjquestionUniqueID400DataTypeModel2 fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        ResponseobjquestionUniqueID400DataTypeModel2 model = new ResponseobjquestionUniqueID400DataTypeModel2();
        if (jObj.has("status")) {
            JsonElement attribute = jObj.get("status");
            if (attribute.isJsonPrimitive()) {
                // A numeric status such as 400 fails isString and is skipped, leaving status null.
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

    @Override
    public int hashCode() {
        // Computes (47*79 + h(status))*79 + h(message), with null counting as 0.
        return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
    }

    /**
     * Unset fields still appear as keys with null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("status", status);
        map.put("message", message);
        return map;
    }
}
