/*
 * Holds two string fields, status and message, read from a Map, a Gson JsonObject or a JSON string
 * and written back to a Map. The string fromJson parses the text and passes any object to the
 * JsonObject overload, which copies only members that are JSON strings. equals and hashCode use
 * status then message in the same order.
 */
package com.telbero.app.models;

import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponsewfaddEmailList400DataTypeModel extends com.telbero.app.lib.DataModel {

    public String status;
    public String message;

    /**
     * Both fields start null; no defaults are set.
     */
    public ResponsewfaddEmailList400DataTypeModel() {
    }

    public ResponsewfaddEmailList400DataTypeModel(Map<String, Object> map) {
        // A null map throws NullPointerException; non-String values leave the field null, so a map
        // with "status" mapped to 400 gives status null.
        if (map.containsKey("status")) {
            Object objstatus = map.get("status");
            if (objstatus instanceof String) {
                this.status = (String)objstatus;
            }
        }
        if (map.containsKey("message")) {
            Object objmessage = map.get("message");
            if (objmessage instanceof String) {
                this.message = (String)objmessage;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof  ResponsewfaddEmailList400DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponsewfaddEmailList400DataTypeModel rhs = ((ResponsewfaddEmailList400DataTypeModel) other);
        return (new EqualsBuilder().append(status, rhs.status).append(message, rhs.message).isEquals());
    }

    public static ResponsewfaddEmailList400DataTypeModel fromJson(com.google.gson.JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfaddEmailList400DataTypeModel dtModel =  new ResponsewfaddEmailList400DataTypeModel();

        // Map for status
        if (jsonObject.has("status")) {
            com.google.gson.JsonElement subElem = jsonObject.get("status");
            // A number, boolean, object or JsonNull under "status" is skipped, not converted with
            // toString.
            if (subElem.isJsonPrimitive() && subElem.getAsJsonPrimitive().isString()) {
                dtModel.status = subElem.getAsJsonPrimitive().getAsString();
            }
        }
        // Map for message
        if (jsonObject.has("message")) {
            com.google.gson.JsonElement subElem = jsonObject.get("message");
            if (subElem.isJsonPrimitive() && subElem.getAsJsonPrimitive().isString()) {
                dtModel.message = subElem.getAsJsonPrimitive().getAsString();
            }
        }
        return dtModel;
    }

    public static ResponsewfaddEmailList400DataTypeModel fromJson(String jsonStr) {
        if(jsonStr == null)
            return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        // Malformed input throws JsonSyntaxException, and valid JSON that is not an object returns
        // null.
        com.google.gson.JsonElement elem = parser.parse(jsonStr);
        if(elem.isJsonObject())
            return fromJson(elem.getAsJsonObject());
        else
            return null;
    }

    @Override
    public int hashCode() {
        // Two null fields give (47*79)*79 = 293327; non-null strings add their hashCode at each
        // step.
        return (new HashCodeBuilder(47, 79).append(status).append(message).toHashCode());
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);
        // The map always has both keys, even when their values are null.
        map.put("status", status);
        map.put("message", message);
        return map;
    }
}
