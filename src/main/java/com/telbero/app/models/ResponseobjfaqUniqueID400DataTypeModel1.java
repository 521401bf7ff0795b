/*
 * Holds a status and a message string and converts them between a loosely typed Map, Gson JSON (as
 * text or a JsonObject) and back to a Map. Each reader copies a field only when its key exists and
 * holds a string, and leaves it null otherwise. The String parser hands off to the JsonObject
 * parser, and equals and hashCode share the same two fields.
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

public class ResponseobjfaqUniqueID400DataTypeModel1 extends DataModel {

    @SuppressWarnings("WeakerAccess")
    public String status;

    @SuppressWarnings("WeakerAccess")
    public String message;

    public ResponseobjfaqUniqueID400DataTypeModel1() {

    }

    /**
     * Requires a non-null map. A value of another type, such as Integer 400 under "status", fails
     * the instanceof test and is skipped, so status stays null.
     */
    public ResponseobjfaqUniqueID400DataTypeModel1(Map<String, Object> from){
        super();
        if (from.containsKey("status")) {
        	Object status = from.get("status");
	        if(status instanceof String) {
	            this.status = (String) status;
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
        if (!(other instanceof ResponseobjfaqUniqueID400DataTypeModel1)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponseobjfaqUniqueID400DataTypeModel1 rhs = ((ResponseobjfaqUniqueID400DataTypeModel1) other);
        return new EqualsBuilder().
                append(this.status, rhs.status).
                append(this.message, rhs.message).
                isEquals();
    }

    static public ResponseobjfaqUniqueID400DataTypeModel1 fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Malformed text makes Gson throw rather than return null; valid JSON that is an array or
        // a bare primitive gives null on the next check.
        JsonElement element = new JsonParser().parse(jsonString);
        if (!element.isJsonObject()) {
            return null;
        }

        return fromJson(element.getAsJsonObject());
    }

    static public ResponseobjfaqUniqueID400DataTypeModel1 fromJson(JsonObject from) {
        GsonUtility.createDefaultGson();
        ResponseobjfaqUniqueID400DataTypeModel1 to = new ResponseobjfaqUniqueID400DataTypeModel1();
        if (from.has("status")) {
            final JsonElement fieldValue = from.get("status");
            // Only JSON strings are taken: {"status":400,"message":"x"} yields status null and
            // message "x", because 400 is a number primitive.
            if (fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString()) {
                to.status = fieldValue.getAsJsonPrimitive().getAsString();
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
                .append(status)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
    	// Both keys are written even when null, so passing this map back to the map constructor
    	// rebuilds an equal object.
    	final Map<String,Object> m = new HashMap<>(2);
    	m.put("status", status);
    	m.put("message", message);
    	return m;
    }
}
