/*
 * Carries a status string and a message string and converts them between a JSON string, a Gson
 * JsonObject, a plain Map and an output Map. Only string values are kept: a JSON number, boolean,
 * object or null under either key leaves that field null. The string overload parses the text and
 * delegates objects to the JsonObject overload, which fills an instance from the no-arg
 * constructor. Equality, hashing and toMap all visit status, then message.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseobjletterUniqueID400DataTypeModel1 extends DataModel {

    public String status;
    public String message;

    /**
     * A key mapped to null or to a non-String, for example Integer 404, is ignored; a null map
     * throws NullPointerException.
     */
    @SuppressWarnings("all")
    public ResponseobjletterUniqueID400DataTypeModel1(final Map<String, Object> map) {
        if (map.containsKey("status")) {
            Object value = map.get("status");
            if (value instanceof String) {
                this.status = (String)value;
            }
        }
        if (map.containsKey("message")) {
            Object value = map.get("message");
            if (value instanceof String) {
                this.message = (String)value;
            }
        }
    }

    public ResponseobjletterUniqueID400DataTypeModel1() {
    }

    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if ((obj instanceof ResponseobjletterUniqueID400DataTypeModel1) == false) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final ResponseobjletterUniqueID400DataTypeModel1 rhs = (ResponseobjletterUniqueID400DataTypeModel1) obj;
        return new EqualsBuilder().append(this.status, rhs.status).append(this.message, rhs.message).isEquals();
    }

    public static ResponseobjletterUniqueID400DataTypeModel1 fromJson(final JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponseobjletterUniqueID400DataTypeModel1 model = new ResponseobjletterUniqueID400DataTypeModel1();
        if (jsonObject.has("status")) {
            JsonElement tempStatus = jsonObject.get("status");
            if(tempStatus.isJsonPrimitive()){
                JsonPrimitive primitive1 = tempStatus.getAsJsonPrimitive();
                // {"status": true} is a primitive but not a string, so it is dropped here.
                if(primitive1.isString()){
                    model.status = primitive1.getAsString();
                }
            }
        }
        if (jsonObject.has("message")) {
            JsonElement tempMessage = jsonObject.get("message");
            if(tempMessage.isJsonPrimitive()){
                JsonPrimitive primitive2 = tempMessage.getAsJsonPrimitive();
                if(primitive2.isString()){
                    model.message = primitive2.getAsString();
                }
            }
        }
        return model;
    }

    public static ResponseobjletterUniqueID400DataTypeModel1 fromJson(String json) {
        if (json == null) {
            return null;
        }
        final JsonParser parser = new JsonParser();
        // Gson throws JsonSyntaxException on malformed text; an array or bare primitive at the top
        // level yields null.
        JsonElement jsonElement = parser.parse(json);
        if(jsonElement.isJsonObject()){
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;

    }

    public int hashCode() {
        // Appending a null multiplies the total by 79 and a string adds its hash afterwards. With
        // status "a" (97) and message null the total is (47*79 + 97) * 79 = 300990; with both null
        // it is 293327.
        return new HashCodeBuilder(47, 79)
            .append(this.status)
            .append(this.message)
            .toHashCode();
    }

    public Map<String,Object> toMap()
    {
        // Unset fields are stored as null values under their keys rather than omitted, which
        // HashMap allows.
        final Map<String,Object> map = new HashMap<String,Object>(2);
        map.put("status", this.status);
        map.put("message", this.message);
        return map;
    }
}
