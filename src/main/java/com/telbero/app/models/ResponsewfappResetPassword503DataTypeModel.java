/*
 * Transfers one optional text field, message, between a Map keyed by field name, Gson JSON and a
 * Map again. fromJson(String) parses the text and forwards a JSON object to fromJson(JsonObject),
 * which fills a fresh default instance. Because equals and hashCode read only message, equal
 * instances hash alike.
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

public class ResponsewfappResetPassword503DataTypeModel extends DataModel {

    
    public String message;

    public ResponsewfappResetPassword503DataTypeModel() {
        super();
      
    }

    @SuppressWarnings("unchecked")
    public ResponsewfappResetPassword503DataTypeModel(Map<String, Object> mapVal) {
        // A key present with a non-String value, null included, leaves message null and raises no
        // error.
        if (mapVal.containsKey("message")) {
            Object val = mapVal.get("message");
            if (val instanceof String) {
                this.message = (String)val;
            }
        } 
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponsewfappResetPassword503DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfappResetPassword503DataTypeModel rhs = (ResponsewfappResetPassword503DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(message,rhs.message);
        return eb.isEquals();
    }

    public static ResponsewfappResetPassword503DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Gson throws on malformed text; valid JSON that is not an object, such as an array or
        // bare number, leads to null.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    public static ResponsewfappResetPassword503DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfappResetPassword503DataTypeModel responsewfappResetPassword503DataTypeInstance = new ResponsewfappResetPassword503DataTypeModel();

        if (jsonObj.has("message")) {
            JsonElement jsonMemberName = jsonObj.get("message");

            // The type test rejects JSON null, numbers and booleans, so only a JSON string sets
            // message.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfappResetPassword503DataTypeInstance.message = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfappResetPassword503DataTypeInstance;
    }

    @Override
    public int hashCode() {
        // With seed 47 and multiplier 79, a null message hashes to 47*79 = 3713, and "a", whose
        // hash is 97, to 3810.
        HashCodeBuilder hcb = new HashCodeBuilder(47, 79)
            .append(message);
        return hcb.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> vals = new HashMap<String, Object>(1);
        // The entry is written even when message is null, so the key is always present.
        vals.put("message",this.message);
        return vals;
    }
}
