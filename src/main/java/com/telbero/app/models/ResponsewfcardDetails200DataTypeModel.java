/*
 * Pairs a nested ResponseModel34 value, response, with a text status, and copies them between a
 * field-name Map, Gson JSON and a Map again. fromJson(String) parses text and forwards a JSON
 * object to fromJson(JsonObject), which starts from the no-argument constructor and builds the
 * nested value with ResponseModel34.fromJson. equals and hashCode cover both fields, relying on
 * the nested type's own equals and hashCode.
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

public class ResponsewfcardDetails200DataTypeModel extends DataModel {

    
    public ResponseModel34 response;
    
    public  String status;

    public ResponsewfcardDetails200DataTypeModel() {
        super();

        // fromJson starts from this constructor, so its result keeps this default response
        // whenever "response" is absent or not a JSON object.
        response = new ResponseModel34();
    }

    @SuppressWarnings("unchecked")
    public ResponsewfcardDetails200DataTypeModel(Map<String, Object> mapVal) {
        if (mapVal.containsKey("response")) {
            Object val = mapVal.get("response");
            // This constructor sets no default, so response is null when the key is missing or its
            // value is not a Map.
            if (val instanceof Map<?,?>) {
                this.response = new ResponseModel34((Map<String, Object>)val);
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
        if (!(obj instanceof ResponsewfcardDetails200DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfcardDetails200DataTypeModel rhs = (ResponsewfcardDetails200DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(response,rhs.response)
            .append(status,rhs.status);
        return eb.isEquals();
    }

    public static ResponsewfcardDetails200DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw; valid JSON that is not an object leads to the null
        // return.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    public static ResponsewfcardDetails200DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfcardDetails200DataTypeModel responsewfcardDetails200DataTypeInstance = new ResponsewfcardDetails200DataTypeModel();

        if (jsonObj.has("response")) {
            JsonElement jsonMemberName = jsonObj.get("response");

            // A JSON null, string or array under "response" fails this test and leaves the default
            // ResponseModel34.
            if (jsonMemberName.isJsonObject()) {
                responsewfcardDetails200DataTypeInstance.response = ResponseModel34.fromJson(jsonMemberName.getAsJsonObject());
            } 
        } 

        if (jsonObj.has("status")) {
            JsonElement jsonMemberName = jsonObj.get("status");

            // Only a JSON string sets status; other kinds of value leave it null.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfcardDetails200DataTypeInstance.status = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfcardDetails200DataTypeInstance;
    }

    @Override
    public int hashCode() {
        // The total starts at 47 and is multiplied by 79 before each field is added; a null
        // response adds 0, so with both fields null the hash is 293327.
        HashCodeBuilder hcb = new HashCodeBuilder(47, 79)
            .append(response)
            .append(status);
        return hcb.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> vals = new HashMap<String, Object>(2);
        // Nested data becomes a map too; a null response is written as null.
        vals.put("response",this.response == null ? null : this.response.toMap());
        vals.put("status",this.status);
        return vals;
    }
}
