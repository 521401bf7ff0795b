/*
 * Holds a nested ResponseModel11 under "response" and a status string, converted between a Map, a
 * Gson JsonObject and a JSON string, then back to a Map. The string fromJson parses the text and
 * delegates to the JsonObject overload, which starts from the no-argument constructor's default
 * response. A non-object "response" therefore keeps that default there, while the Map constructor
 * leaves response null. equals and hashCode use response then status, the same order as toMap
 * writes them.
 */
package com.telbero.app.models;

import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponsewfappAddInmate200DataTypeModel extends com.telbero.app.lib.DataModel {

    public ResponseModel11 response;
    public String status;

    /**
     * Only response is defaulted; status starts null.
     */
    public ResponsewfappAddInmate200DataTypeModel() {
        response = new ResponseModel11();
    }

    public ResponsewfappAddInmate200DataTypeModel(Map<String, Object> map) {
        // A null map throws NullPointerException; a "response" that is not a Map is skipped,
        // leaving the field null.
        if (map.containsKey("response")) {
            Object objresponse = map.get("response");
            if (objresponse instanceof Map) {
                this.response = new ResponseModel11((Map<String, Object>) objresponse);
            }
        }
        if (map.containsKey("status")) {
            // A non-String status, such as an Integer, is ignored.
            Object objstatus = map.get("status");
            if (objstatus instanceof String) {
                this.status = (String)objstatus;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof  ResponsewfappAddInmate200DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponsewfappAddInmate200DataTypeModel rhs = ((ResponsewfappAddInmate200DataTypeModel) other);
        return (new EqualsBuilder().append(response, rhs.response).append(status, rhs.status).isEquals());
    }

    public static ResponsewfappAddInmate200DataTypeModel fromJson(String jsonStr) {
        if(jsonStr == null)
            return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        // Malformed text throws JsonSyntaxException, and a non-object top-level value returns
        // null.
        com.google.gson.JsonElement elem = parser.parse(jsonStr);
        if(elem.isJsonObject())
            return fromJson(elem.getAsJsonObject());
        else
            return null;
    }

    public static ResponsewfappAddInmate200DataTypeModel fromJson(com.google.gson.JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfappAddInmate200DataTypeModel dtModel =  new ResponsewfappAddInmate200DataTypeModel();

        // Map for response
        if (jsonObject.has("response")) {
            com.google.gson.JsonElement subElem = jsonObject.get("response");
            // A JsonNull or primitive "response" leaves the constructor's default ResponseModel11
            // in place.
            if (subElem.isJsonObject()) {
                dtModel.response = ResponseModel11.fromJson(subElem.getAsJsonObject());
            }
        }
        // Map for status
        if (jsonObject.has("status")) {
            com.google.gson.JsonElement subElem = jsonObject.get("status");
            // Numbers and JsonNull fail these checks, so {"status": 1} leaves status null.
            if (subElem.isJsonPrimitive() && subElem.getAsJsonPrimitive().isString()) {
                dtModel.status = subElem.getAsJsonPrimitive().getAsString();
            }
        }
        return dtModel;
    }

    @Override
    public int hashCode() {
        // Two null fields hash to (47*79)*79 = 293327; order matters, so response and status
        // cannot be swapped without changing the value.
        return (new HashCodeBuilder(47, 79).append(response).append(status).toHashCode());
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);
        // Writes null if response is null, which only the map constructor can leave it.
        map.put("response", response == null ? null : response.toMap());
        // status is written even when null, so the map always has both keys.
        map.put("status", status);
        return map;
    }
}
