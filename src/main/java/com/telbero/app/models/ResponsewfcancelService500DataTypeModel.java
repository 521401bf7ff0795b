/*
 * Carries two optional text fields, message and code, between a Map keyed by field name, Gson JSON
 * and a Map again. The String form of fromJson parses text and forwards a JSON object to the
 * JsonObject form, which fills a default instance one key at a time. equals and hashCode cover the
 * same two fields in the same order, so equal instances share a hash.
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

public class ResponsewfcancelService500DataTypeModel extends DataModel {

    
    public  String message;
    
    public  String code;

    public ResponsewfcancelService500DataTypeModel() {
        super();
      
    }

    @SuppressWarnings("unchecked")
    public ResponsewfcancelService500DataTypeModel(Map<String, Object> mapVal) {
        // Each key is checked on its own; for a map with "message" set to "X" and "code" set to 5,
        // message becomes "X" and code stays null.
        if (mapVal.containsKey("message")) {
            Object val = mapVal.get("message");
            if (val instanceof String) {
                this.message = (String)val;
            }
        } 
        if (mapVal.containsKey("code")) {
            Object val = mapVal.get("code");
            if (val instanceof String) {
                this.code = (String)val;
            }
        } 
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponsewfcancelService500DataTypeModel))
            return false;
        if (obj == this)
            return true;
        ResponsewfcancelService500DataTypeModel rhs = (ResponsewfcancelService500DataTypeModel)obj;
        EqualsBuilder eb = new EqualsBuilder()
            .append(message,rhs.message)
            .append(code,rhs.code);
        return eb.isEquals();
    }

    public static ResponsewfcancelService500DataTypeModel fromJson(JsonObject jsonObj) {
        GsonUtility.createDefaultGson();

        ResponsewfcancelService500DataTypeModel responsewfcancelService500DataTypeInstance = new ResponsewfcancelService500DataTypeModel();

        if (jsonObj.has("message")) {
            JsonElement jsonMemberName = jsonObj.get("message");

            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfcancelService500DataTypeInstance.message = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        if (jsonObj.has("code")) {
            JsonElement jsonMemberName = jsonObj.get("code");

            // A number under "code" fails this test rather than being turned into text, so the
            // field stays null.
            if (jsonMemberName.isJsonPrimitive() && jsonMemberName.getAsJsonPrimitive().isString()) {
                responsewfcancelService500DataTypeInstance.code = jsonMemberName.getAsJsonPrimitive().getAsString();
            } 
        } 

        return responsewfcancelService500DataTypeInstance;
    }

    public static ResponsewfcancelService500DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Gson throws on malformed text; valid JSON that is not an object, such as an array, makes
        // this return null.
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            return fromJson(je.getAsJsonObject());
        } else {
            return null;
        }
    }


    @Override
    public int hashCode() {
        // HashCodeBuilder needs odd seeds; starting at 47 and multiplying by 79 per field, two
        // null fields give 47*79*79 = 293327.
        HashCodeBuilder hcb = new HashCodeBuilder(47, 79)
            .append(message)
            .append(code);
        return hcb.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> vals = new HashMap<String, Object>(2);
        // Null fields are still put under their keys, so the map always has both entries.
        vals.put("message",this.message);
        vals.put("code",this.code);
        return vals;
    }
}
