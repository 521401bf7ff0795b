/*
 * Moves a single optional text field, message, between a field-name Map, Gson JSON and a Map
 * again. fromJson(String) parses its input and forwards a JSON object to fromJson(JsonObject),
 * which builds on the no-argument constructor. equals and hashCode both depend on message alone,
 * which keeps them consistent.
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

public class ResponsewfappResetPassword429DataTypeModel extends DataModel {

    
    public String message;

    public ResponsewfappResetPassword429DataTypeModel() {
        super();
    }

    @SuppressWarnings("unchecked")
    public ResponsewfappResetPassword429DataTypeModel(Map<String, Object> mapVal) {
        // Keys are looked up by exact name, and a non-String value such as an Integer is ignored,
        // so message stays null.
        if (mapVal.containsKey("message")) {
            Object val = mapVal.get("message");
            if (val instanceof String) {
                this.message = (String)val;
            }
        } 
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponsewfappResetPassword429DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfappResetPassword429DataTypeModel rhs = (ResponsewfappResetPassword429DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(message,rhs.message);
        return eb.isEquals();
    }

    public static ResponsewfappResetPassword429DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfappResetPassword429DataTypeModel responsewfappResetPassword429DataTypeInstance = new ResponsewfappResetPassword429DataTypeModel();

        if (jsonObj.has("message")) {
            JsonElement jsonMemberName = jsonObj.get("message");

            // A JSON null or a number under "message" fails this test, so the field stays null
            // rather than being converted to text.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfappResetPassword429DataTypeInstance.message = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfappResetPassword429DataTypeInstance;
    }

    public static ResponsewfappResetPassword429DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Gson throws on malformed input; a valid array or bare value is not an object, so null
        // comes back instead.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    @Override
    public int hashCode() {
        // Starting from 47 and multiplying by 79 per field, a null message hashes to 3713, and a
        // message of "a" (hash 97) to 3810.
        HashCodeBuilder hcb = new HashCodeBuilder(47, 79)
            .append(message);
        return hcb.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> vals = new HashMap<String, Object>(1);
        vals.put("message",this.message);
        return vals;
    }
}
