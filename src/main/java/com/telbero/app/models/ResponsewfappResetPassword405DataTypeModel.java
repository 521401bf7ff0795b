/*
 * Carries one optional text field, message, between a Map keyed by field name, Gson JSON and back
 * to a Map. The String form of fromJson parses the text and passes any JSON object to the
 * JsonObject form, which fills a fresh instance. equals and hashCode read only message, so equal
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

public class ResponsewfappResetPassword405DataTypeModel extends DataModel {

    
    public String message;

    public ResponsewfappResetPassword405DataTypeModel() {
        super();
      
    }

    @SuppressWarnings("unchecked")
    public ResponsewfappResetPassword405DataTypeModel(Map<String, Object> mapVal) {
        // A value under the key that is not a String, such as a number or null, leaves message
        // null instead of failing.
        if (mapVal.containsKey("message")) {
            Object val = mapVal.get("message");
            if (val instanceof String) {
                this.message = (String)val;
            }
        } 
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponsewfappResetPassword405DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfappResetPassword405DataTypeModel rhs = (ResponsewfappResetPassword405DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(message,rhs.message);
        return eb.isEquals();
    }

    public static ResponsewfappResetPassword405DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw here, while valid JSON that is not an object, such as an
        // array, reaches the null return below.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    public static ResponsewfappResetPassword405DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfappResetPassword405DataTypeModel responsewfappResetPassword405DataTypeInstance = new ResponsewfappResetPassword405DataTypeModel();

        if (jsonObj.has("message")) {
            JsonElement jsonMemberName = jsonObj.get("message");

            // Only a JSON string is taken; a number, boolean, JSON null or nested object leaves
            // message null, with no conversion.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfappResetPassword405DataTypeInstance.message = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfappResetPassword405DataTypeInstance;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs odd seeds: it starts at 47 and multiplies by 79 before adding each
        // field, so a null message gives 47*79 = 3713 and "a" gives 3713 + 97 = 3810.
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
