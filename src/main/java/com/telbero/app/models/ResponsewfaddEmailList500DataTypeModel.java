/*
 * Holds a message and a code, both as Java strings, and converts them between a Map, a Gson
 * JsonObject, a JSON string and a Map again. The string fromJson parses and delegates to the
 * JsonObject overload, which copies each member only when it is a JSON string. equals and hashCode
 * both cover message then code.
 */
package com.telbero.app.models;

import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponsewfaddEmailList500DataTypeModel extends com.telbero.app.lib.DataModel {

    public String message;
    public String code;

    /**
     * Leaves message and code null until a parser or caller fills them.
     */
    public ResponsewfaddEmailList500DataTypeModel() {
    }

    public ResponsewfaddEmailList500DataTypeModel(Map<String, Object> map) {
        // A null map throws NullPointerException; non-String values, such as an Integer code, are
        // ignored.
        if (map.containsKey("message")) {
            Object objmessage = map.get("message");
            if (objmessage instanceof String) {
                this.message = (String)objmessage;
            }
        }
        if (map.containsKey("code")) {
            Object objcode = map.get("code");
            if (objcode instanceof String) {
                this.code = (String)objcode;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof  ResponsewfaddEmailList500DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponsewfaddEmailList500DataTypeModel rhs = ((ResponsewfaddEmailList500DataTypeModel) other);
        return (new EqualsBuilder().append(message, rhs.message).append(code, rhs.code).isEquals());
    }

    public static ResponsewfaddEmailList500DataTypeModel fromJson(String jsonStr) {
        if(jsonStr == null)
            return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        // Malformed text throws JsonSyntaxException; a top-level array or primitive returns null.
        com.google.gson.JsonElement elem = parser.parse(jsonStr);
        if(elem.isJsonObject())
            return fromJson(elem.getAsJsonObject());
        else
            return null;
    }

    public static ResponsewfaddEmailList500DataTypeModel fromJson(com.google.gson.JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfaddEmailList500DataTypeModel dtModel =  new ResponsewfaddEmailList500DataTypeModel();

        // Map for message
        if (jsonObject.has("message")) {
            com.google.gson.JsonElement subElem = jsonObject.get("message");
            if (subElem.isJsonPrimitive() && subElem.getAsJsonPrimitive().isString()) {
                dtModel.message = subElem.getAsJsonPrimitive().getAsString();
            }
        }
        // Map for code
        if (jsonObject.has("code")) {
            com.google.gson.JsonElement subElem = jsonObject.get("code");
            // code must be a JSON string: {"code": 500} leaves code null because a number fails
            // isString, while {"code": "500"} is kept.
            if (subElem.isJsonPrimitive() && subElem.getAsJsonPrimitive().isString()) {
                dtModel.code = subElem.getAsJsonPrimitive().getAsString();
            }
        }
        return dtModel;
    }

    @Override
    public int hashCode() {
        // If both fields are null the hash is 47*79*79 = 293327; non-null fields add their
        // hashCode in order.
        return (new HashCodeBuilder(47, 79).append(message).append(code).toHashCode());
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);
        // Null fields are still written, so callers always see both keys.
        map.put("message", message);
        map.put("code", code);
        return map;
    }
}
