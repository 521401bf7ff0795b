/*
 * Holds a status string and a nested ResponseModel20 under "response", built from a Map, a Gson
 * JsonObject or a JSON string and turned back into a Map. The string fromJson parses and delegates
 * to the JsonObject overload, which keeps the no-argument constructor's default response unless
 * "response" is a JSON object. The Map constructor instead leaves response null in that case.
 * equals and hashCode both use status then response, so a new field has to be added to both.
 */
package com.telbero.app.models;

import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponsewfaddEmailList200DataTypeModel extends com.telbero.app.lib.DataModel {

    public String status;
    public ResponseModel20 response;

    /**
     * Only response gets a default here; status starts null.
     */
    public ResponsewfaddEmailList200DataTypeModel() {
        response = new ResponseModel20();
    }

    public ResponsewfaddEmailList200DataTypeModel(Map<String, Object> map) {
        // A null map throws NullPointerException; a status that is not a String, such as an
        // Integer, is skipped and stays null.
        if (map.containsKey("status")) {
            Object objstatus = map.get("status");
            if (objstatus instanceof String) {
                this.status = (String)objstatus;
            }
        }
        if (map.containsKey("response")) {
            Object objresponse = map.get("response");
            if (objresponse instanceof Map) {
                this.response = new ResponseModel20((Map<String, Object>) objresponse);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof  ResponsewfaddEmailList200DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponsewfaddEmailList200DataTypeModel rhs = ((ResponsewfaddEmailList200DataTypeModel) other);
        return (new EqualsBuilder().append(status, rhs.status).append(response, rhs.response).isEquals());
    }

    public static ResponsewfaddEmailList200DataTypeModel fromJson(String jsonStr) {
        if(jsonStr == null)
            return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        // Malformed text throws JsonSyntaxException; an array or primitive at the top level
        // returns null.
        com.google.gson.JsonElement elem = parser.parse(jsonStr);
        if(elem.isJsonObject())
            return fromJson(elem.getAsJsonObject());
        else
            return null;
    }

    public static ResponsewfaddEmailList200DataTypeModel fromJson(com.google.gson.JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfaddEmailList200DataTypeModel dtModel =  new ResponsewfaddEmailList200DataTypeModel();

        // Map for status
        if (jsonObject.has("status")) {
            com.google.gson.JsonElement subElem = jsonObject.get("status");
            // Only JSON strings are taken: {"status": 200} or "status": null leaves status null,
            // since a number fails isString and JsonNull fails isJsonPrimitive.
            if (subElem.isJsonPrimitive() && subElem.getAsJsonPrimitive().isString()) {
                dtModel.status = subElem.getAsJsonPrimitive().getAsString();
            }
        }
        // Map for response
        if (jsonObject.has("response")) {
            com.google.gson.JsonElement subElem = jsonObject.get("response");
            // A non-object "response" keeps the default ResponseModel20 rather than null.
            if (subElem.isJsonObject()) {
                dtModel.response = ResponseModel20.fromJson(subElem.getAsJsonObject());
            }
        }
        return dtModel;
    }

    @Override
    public int hashCode() {
        // With both fields null: (47*79 + 0)*79 + 0 = 293327; each non-null field adds its
        // hashCode at its step.
        return (new HashCodeBuilder(47, 79).append(status).append(response).toHashCode());
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);
        // Both keys are always written, with null values kept rather than dropped.
        map.put("status", status);
        // Writes null if response is null, which only the map constructor can leave it.
        map.put("response", response == null ? null : response.toMap());
        return map;
    }
}
