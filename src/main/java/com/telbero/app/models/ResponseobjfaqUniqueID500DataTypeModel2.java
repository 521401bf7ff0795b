/*
 * Stores code and message strings and moves them between a Map<String,Object>, JSON text or a Gson
 * JsonObject, and a flat HashMap. Readers keep a value only when its key is present and holds a
 * string. The String parser returns null for null or non-object input and otherwise hands off to
 * the JsonObject parser; equals and hashCode compare and hash the same two fields.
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

public class ResponseobjfaqUniqueID500DataTypeModel2 extends DataModel {

    @SuppressWarnings("WeakerAccess")
    public String code;

    @SuppressWarnings("WeakerAccess")
    public String message;

    public ResponseobjfaqUniqueID500DataTypeModel2() {

    }

    /**
     * A missing key and a non-String value are treated alike: the field stays null.
     */
    public ResponseobjfaqUniqueID500DataTypeModel2(Map<String, Object> from){
        super();
        if (from.containsKey("code")) {
        	Object code = from.get("code");
	        if(code instanceof String) {
	            this.code = (String) code;
	        }
        }
        if (from.containsKey("message")) {
        	Object message = from.get("message");
	        if(message instanceof String) {
	            this.message = (String) message;
	        }
        }
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(other instanceof ResponseobjfaqUniqueID500DataTypeModel2)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponseobjfaqUniqueID500DataTypeModel2 rhs = ((ResponseobjfaqUniqueID500DataTypeModel2) other);
        return new EqualsBuilder().
                append(this.code, rhs.code).
                append(this.message, rhs.message).
                isEquals();
    }

    static public ResponseobjfaqUniqueID500DataTypeModel2 fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Text that is not valid JSON makes Gson throw; valid non-object JSON such as an array
        // gives null.
        JsonElement element = new JsonParser().parse(jsonString);
        if (!element.isJsonObject()) {
            return null;
        }

        return fromJson(element.getAsJsonObject());
    }

    /**
     * Needs a non-null object; fields absent from it remain null from the no-argument constructor.
     */
    static public ResponseobjfaqUniqueID500DataTypeModel2 fromJson(JsonObject from) {
        GsonUtility.createDefaultGson();
        ResponseobjfaqUniqueID500DataTypeModel2 to = new ResponseobjfaqUniqueID500DataTypeModel2();
        if (from.has("code")) {
            final JsonElement fieldValue = from.get("code");
            // {"code":500} is a numeric primitive and is skipped, while {"code":"500"} sets code
            // to "500".
            if (fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString()) {
                to.code = fieldValue.getAsJsonPrimitive().getAsString();
            }
        }
        if (from.has("message")) {
            final JsonElement fieldValue = from.get("message");
            if (fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString()) {
                to.message = fieldValue.getAsJsonPrimitive().getAsString();
            }
        }
        return to;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(code)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
    	// Handing this map back to the map constructor rebuilds an equal object, as null entries
    	// fail instanceof and stay null.
    	final Map<String,Object> m = new HashMap<>(2);
    	m.put("code", code);
    	m.put("message", message);
    	return m;
    }
}
