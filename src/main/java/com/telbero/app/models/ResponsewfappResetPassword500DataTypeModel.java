/*
 * Holds two optional text fields, code and message, and copies them between a Map keyed by field
 * name, Gson JSON and a Map again. The String form of fromJson parses the text and passes any JSON
 * object to the JsonObject form, which starts from a default instance and reads each key on its
 * own. equals and hashCode use both fields, so instances that compare equal always share a hash.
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

public class ResponsewfappResetPassword500DataTypeModel extends DataModel {

    
    public String code;
    
    public String message;

    public ResponsewfappResetPassword500DataTypeModel() {
        super();
      
    }

    @SuppressWarnings("unchecked")
    public ResponsewfappResetPassword500DataTypeModel(Map<String, Object> mapVal) {
        // Each key is checked by itself: for a map holding "code" as "X" and "message" as 7, code
        // becomes "X" and message stays null because 7 is not a String.
        if (mapVal.containsKey("code")) {
            Object val = mapVal.get("code");
            if (val instanceof String) {
                this.code = (String)val;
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
        if (!(obj instanceof ResponsewfappResetPassword500DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfappResetPassword500DataTypeModel rhs = (ResponsewfappResetPassword500DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(code,rhs.code)
            .append(message,rhs.message);
        return eb.isEquals();
    }

    public static ResponsewfappResetPassword500DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw here; valid JSON that is not an object, such as an
        // array, gives null below.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    public static ResponsewfappResetPassword500DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfappResetPassword500DataTypeModel responsewfappResetPassword500DataTypeInstance = new ResponsewfappResetPassword500DataTypeModel();

        if (jsonObj.has("code")) {
            JsonElement jsonMemberName = jsonObj.get("code");

            // Only a JSON string fills code; a number, boolean or JSON null under the key is
            // skipped, not converted.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfappResetPassword500DataTypeInstance.code = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        if (jsonObj.has("message")) {
            JsonElement jsonMemberName = jsonObj.get("message");

            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfappResetPassword500DataTypeInstance.message = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfappResetPassword500DataTypeInstance;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires odd seeds; the total starts at 47 and is multiplied by 79
        // before each field is added, so with both fields null the hash is 47*79*79 = 293327.
        HashCodeBuilder hcb = new HashCodeBuilder(47, 79)
            .append(code)
            .append(message);
        return hcb.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> vals = new HashMap<String, Object>(2);
        // Both keys are always written, null values included, so the map has two entries whatever
        // the fields hold.
        vals.put("code",this.code);
        vals.put("message",this.message);
        return vals;
    }
}
