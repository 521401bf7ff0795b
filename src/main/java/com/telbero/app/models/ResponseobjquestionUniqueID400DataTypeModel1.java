/*
 * Carries a message and a status string for an error payload and converts it between raw JSON
 * text, a Gson JsonObject and a Map. The String fromJson parses the text and passes any object to
 * the JsonObject overload. Both that overload and the Map constructor copy a field only when its
 * value is a string. equals and hashCode read message then status, so equal instances hash alike.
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

public class ResponseobjquestionUniqueID400DataTypeModel1
    extends DataModel
{
    public String message;
    public String status;

    public ResponseobjquestionUniqueID400DataTypeModel1() {
    }

    /**
     * An absent key, a null value or a non-String such as an Integer leaves the field null; a null
     * map throws NullPointerException.
     */
    public ResponseobjquestionUniqueID400DataTypeModel1(Map<String, Object> inputData) {
        if (inputData.containsKey("message")) {
            Object inputField = inputData.get("message");
            if (inputField instanceof String) {
                message = (String) inputField;
            }
        }
        if (inputData.containsKey("status")) {
            Object inputField = inputData.get("status");
            if (inputField instanceof String) {
                status = (String) inputField;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof ResponseobjquestionUniqueID400DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjquestionUniqueID400DataTypeModel1 inputData = ((ResponseobjquestionUniqueID400DataTypeModel1) obj);
        return new EqualsBuilder()
                    .append(message, inputData.message)
                    .append(status, inputData.status)
                    .isEquals();
    }

    public static ResponseobjquestionUniqueID400DataTypeModel1 fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        ResponseobjquestionUniqueID400DataTypeModel1 model = new ResponseobjquestionUniqueID400DataTypeModel1();
        
        if (jObj.has("message")) {
            
            JsonElement attribute = jObj.get("message");
            // For {"message":"bad","status":400} message becomes "bad" and status stays null,
            // since 400 is a number primitive; a JSON null is not a primitive at all.
            if (attribute.isJsonPrimitive()) {
                
                if (attribute.getAsJsonPrimitive().isString()) {
                    model.message = attribute.getAsJsonPrimitive().getAsString();
                }
            }
        }
        
        if (jObj.has("status")) {
            
            JsonElement attribute = jObj.get("status");
            if (attribute.isJsonPrimitive()) {
                
                if (attribute.getAsJsonPrimitive().isString()) {
                    model.status = attribute.getAsJsonPrimitive().getAsString();
                }
            }
        }
        
        return model;
    }

    public static ResponseobjquestionUniqueID400DataTypeModel1 fromJson(String rawJson) {
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        
        // Valid JSON that is not an object, such as [1], yields null; malformed text makes Gson
        // throw during parse instead.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so with both null the result is 47*79*79 = 293327.
        return new HashCodeBuilder(47, 79)
                    .append(message)
                    .append(status)
                    .toHashCode();
    }

    /**
     * Both keys are always written, with null for unset fields.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("message", message);
        map.put("status", status);
        return map;
    }

}
