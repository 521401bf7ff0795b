/*
 * Holds two optional text fields, status and message, and copies them between a field-name Map,
 * Gson JSON and a Map again. fromJson(String) parses the text and passes any JSON object to
 * fromJson(JsonObject), which fills a fresh instance key by key. equals and hashCode both use the
 * two fields, so equal instances hash alike even though the two methods visit the fields in
 * different orders.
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

public class ResponsewfcancelService400DataTypeModel extends DataModel {

    
    public String message;
    
    public String status;

    public ResponsewfcancelService400DataTypeModel() {
        super();

    }

    @SuppressWarnings("unchecked")
    public ResponsewfcancelService400DataTypeModel(Map<String, Object> mapVal) {
        // Each key is read independently; a value that is not a String, such as a number or null,
        // leaves that field null.
        if (mapVal.containsKey("status")) {
            Object val = mapVal.get("status");
            if (val instanceof String) {
                this.status = (String)val;
            }
        } 
        if (mapVal.containsKey("message")) {
            Object val = mapVal.get("message");
            if (val instanceof String) {
                this.message = (String)val;
            }
        } 
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponsewfcancelService400DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfcancelService400DataTypeModel rhs = (ResponsewfcancelService400DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(status,rhs.status)
            .append(message,rhs.message);
        return eb.isEquals();
    }

    public static ResponsewfcancelService400DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfcancelService400DataTypeModel responsewfcancelService400DataTypeInstance = new ResponsewfcancelService400DataTypeModel();

        if (jsonObj.has("status")) {
            JsonElement jsonMemberName = jsonObj.get("status");

            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfcancelService400DataTypeInstance.status = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        if (jsonObj.has("message")) {
            JsonElement jsonMemberName = jsonObj.get("message");

            // Only a JSON string is taken; JSON null, numbers and booleans are skipped, leaving
            // message null.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfcancelService400DataTypeInstance.message = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfcancelService400DataTypeInstance;
    }

    public static ResponsewfcancelService400DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed input makes Gson throw; an array or bare value parses but is not an object, so
        // null is returned.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    @Override
    public int hashCode() {
        // The fold is total*79 + field hash, starting at 47: with message null and status "a"
        // (hash 97), 3713*79 + 97 = 293424, and a null status instead would give 293327.
        HashCodeBuilder hcb = new HashCodeBuilder(47, 79)
            .append(message)
            .append(status);
        return hcb.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> vals = new HashMap<String, Object>(2);
        // Both keys are written even when their values are null, so the map always has two
        // entries.
        vals.put("status",this.status);
        vals.put("message",this.message);
        return vals;
    }
}
