/*
 * Holds a message and a code, both strings, and converts them to and from a Map and Gson JSON.
 * Every reader accepts a field only if the key is there and the value is a string; anything else
 * leaves it null. Text input goes through fromJson(String), which parses and hands a JsonObject to
 * fromJson(JsonObject); equals, hashCode and toMap each use both fields.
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

public class ResponseobjfaqUniqueID500DataTypeModel extends DataModel {

    @SuppressWarnings("WeakerAccess")
    public String message;

    @SuppressWarnings("WeakerAccess")
    public String code;

    public ResponseobjfaqUniqueID500DataTypeModel() {

    }

    /**
     * Needs a non-null map. An Integer 500 under "code" is not a String, so code stays null rather
     * than being converted.
     */
    public ResponseobjfaqUniqueID500DataTypeModel(Map<String, Object> from){
        super();
        if (from.containsKey("message")) {
        	Object message = from.get("message");
	        if(message instanceof String) {
	            this.message = (String) message;
	        }
        }
        if (from.containsKey("code")) {
        	Object code = from.get("code");
	        if(code instanceof String) {
	            this.code = (String) code;
	        }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResponseobjfaqUniqueID500DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponseobjfaqUniqueID500DataTypeModel rhs = ((ResponseobjfaqUniqueID500DataTypeModel) other);
        return new EqualsBuilder().
                append(this.message, rhs.message).
                append(this.code, rhs.code).
                isEquals();
    }

    static public ResponseobjfaqUniqueID500DataTypeModel fromJson(JsonObject from) {
        GsonUtility.createDefaultGson();
        ResponseobjfaqUniqueID500DataTypeModel to = new ResponseobjfaqUniqueID500DataTypeModel();
        if (from.has("message")) {
            final JsonElement fieldValue = from.get("message");
            if (fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString()) {
                to.message = fieldValue.getAsJsonPrimitive().getAsString();
            }
        }
        if (from.has("code")) {
            final JsonElement fieldValue = from.get("code");
            // JSON {"code":500} leaves code null, because the number primitive fails isString;
            // only {"code":"500"} sets it.
            if (fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString()) {
                to.code = fieldValue.getAsJsonPrimitive().getAsString();
            }
        }
        return to;
    }

    static public ResponseobjfaqUniqueID500DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Invalid JSON throws Gson's syntax exception; a JSON array or bare value returns null on
        // the next check.
        JsonElement element = new JsonParser().parse(jsonString);
        if (!element.isJsonObject()) {
            return null;
        }

        return fromJson(element.getAsJsonObject());
    }

    @Override
    public int hashCode() {
        // Uses the fields equals compares, so equal instances hash the same; a field added to one
        // must be added to the other.
        return new HashCodeBuilder(47, 79)
                .append(message)
                .append(code)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
    	// Keys are present even for null fields.
    	final Map<String,Object> m = new HashMap<>(2);
    	m.put("message", message);
    	m.put("code", code);
    	return m;
    }
}
