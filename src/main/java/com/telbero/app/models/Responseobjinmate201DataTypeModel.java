/*
 * Holds one nested ResponseModel37 under "response" and converts it between a Map, Gson JSON and a
 * Map again. Construction without arguments creates an empty ResponseModel37, but the map
 * constructor sets response only when the value is a Map, so it can end up null.
 * fromJson(JsonObject) builds on the no-argument constructor and parses the nested object through
 * ResponseModel37.fromJson; equality and hashing depend only on response.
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

public class Responseobjinmate201DataTypeModel extends DataModel {

    @SuppressWarnings("WeakerAccess")
    public ResponseModel37 response;

    public Responseobjinmate201DataTypeModel() {
        // Ensures fromJson(JsonObject) returns a non-null response even when the JSON lacks that
        // key.
        response = new ResponseModel37();
    }

    public Responseobjinmate201DataTypeModel(Map<String, Object> from){
        super();
        if (from.containsKey("response")) {
        	Object response = from.get("response");
	        // Anything other than a Map, such as a String, is ignored and response stays null.
	        if(response instanceof Map) {
	            this.response = new ResponseModel37((Map) response);
	        }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Responseobjinmate201DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        Responseobjinmate201DataTypeModel rhs = ((Responseobjinmate201DataTypeModel) other);
        return new EqualsBuilder().
                append(this.response, rhs.response).
                isEquals();
    }

    static public Responseobjinmate201DataTypeModel fromJson(JsonObject from) {
        GsonUtility.createDefaultGson();
        Responseobjinmate201DataTypeModel to = new Responseobjinmate201DataTypeModel();
        if (from.has("response")) {
            final JsonElement fieldValue = from.get("response");
            // Only a JSON object is parsed; null, arrays and primitives keep the default nested
            // model.
            if (fieldValue.isJsonObject()) {
                to.response = ResponseModel37.fromJson(fieldValue.getAsJsonObject());
            }
        }
        return to;
    }

    static public Responseobjinmate201DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // A null string or non-object JSON returns null; malformed text throws from Gson.
        JsonElement element = new JsonParser().parse(jsonString);
        if (!element.isJsonObject()) {
            return null;
        }

        return fromJson(element.getAsJsonObject());
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
    	final Map<String,Object> m = new HashMap<>(1);
    	// Writes null when response is null, as after the map constructor without
    	// a "response" map.
    	m.put("response", response == null ? null : response.toMap());
    	return m;
    }
}
