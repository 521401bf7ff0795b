/*
 * Pairs a nested ResponseModel3 value, response, with a text status, and copies them between a
 * field-name Map, Gson JSON and a Map again. fromJson(String) parses text and forwards a JSON
 * object to fromJson(JsonObject), which starts from the no-argument constructor and hands a nested
 * JSON object to ResponseModel3.fromJson. equals and hashCode cover both fields, comparing
 * response through its own equals and hashCode.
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

public class ResponsewfcancelService200DataTypeModel extends DataModel {

    
    public ResponseModel3 response;
    
    public  String status;

    public ResponsewfcancelService200DataTypeModel() {
        super();
        // fromJson builds on this constructor, so its result keeps this default response whenever
        // the JSON has no "response" key or holds a non-object there.
        response = new ResponseModel3();
    }

    @SuppressWarnings("unchecked")
    public ResponsewfcancelService200DataTypeModel(Map<String, Object> mapVal) {
        if (mapVal.containsKey("response")) {
            Object val = mapVal.get("response");
            // Unlike the no-argument constructor, this one sets no default, so response stays null
            // when the key is missing or its value is not a Map.
            if (val instanceof Map<?,?>) {
                this.response = new ResponseModel3((Map<String, Object>)val);
            } 
        } 
        if (mapVal.containsKey("status")) {
            Object val = mapVal.get("status");
            if (val instanceof String) {
                this.status = (String)val;
            }
        } 
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponsewfcancelService200DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfcancelService200DataTypeModel rhs = (ResponsewfcancelService200DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(response,rhs.response)
            .append(status,rhs.status);
        return eb.isEquals();
    }

    public static ResponsewfcancelService200DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfcancelService200DataTypeModel responsewfcancelService200DataTypeInstance = new ResponsewfcancelService200DataTypeModel();

        if (jsonObj.has("response")) {
            JsonElement jsonMemberName = jsonObj.get("response");

            if (jsonMemberName.isJsonObject()) {
                // A string, array or JSON null under "response" fails the object test and leaves
                // the default ResponseModel3 in place.
                responsewfcancelService200DataTypeInstance.response = ResponseModel3.fromJson(jsonMemberName.getAsJsonObject());
            } 
        } 

        if (jsonObj.has("status")) {
            JsonElement jsonMemberName = jsonObj.get("status");

            // Only a JSON string sets status; a number or JSON null leaves it null.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfcancelService200DataTypeInstance.status = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfcancelService200DataTypeInstance;
    }

    public static ResponsewfcancelService200DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw; valid JSON that is not an object returns null below.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    @Override
    public int hashCode() {
        // Seeds 47 and 79 must be odd for HashCodeBuilder; a null response adds 0, otherwise its
        // own hashCode is folded in before status.
        HashCodeBuilder hcb = new HashCodeBuilder(47, 79)
            .append(response)
            .append(status);
        return hcb.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> vals = new HashMap<String, Object>(2);
        // Nested data is turned into a map as well, so the result holds only maps and strings;
        // a null response is written as null.
        vals.put("response",this.response == null ? null : this.response.toMap());
        vals.put("status",this.status);
        return vals;
    }
}
