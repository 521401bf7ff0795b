/*
 * Carries a message string and a status string, read from a JSON string, a Gson JsonObject or a
 * plain Map and written to a Map. Readers keep a value only when it is a string, so numbers,
 * booleans, objects and JSON null leave the field null. The string overload parses the text and
 * passes objects on to the JsonObject overload, which fills a no-arg instance. Here equality,
 * hashing and toMap visit message first, then status, which fixes the hash value.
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

public class ResponseobjletterUniqueID400DataTypeModel2 extends DataModel {

    public String message;
    public String status;

    /**
     * A null map throws NullPointerException; non-String values under either key, such as Integer
     * 400, are skipped and the field stays null.
     */
    @SuppressWarnings("all")
    public ResponseobjletterUniqueID400DataTypeModel2(final Map<String, Object> map) {
        if (map.containsKey("message")) {
            Object value = map.get("message");
            if (value instanceof String) {
                this.message = (String)value;
            }
        }
        if (map.containsKey("status")) {
            Object value = map.get("status");
            if (value instanceof String) {
                this.status = (String)value;
            }
        }
    }

    public ResponseobjletterUniqueID400DataTypeModel2() {
    }

    public boolean equals(final Object obj) {
        // null fails instanceof, so equals(null) is false.
        if ((obj instanceof ResponseobjletterUniqueID400DataTypeModel2) == false) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final ResponseobjletterUniqueID400DataTypeModel2 rhs = (ResponseobjletterUniqueID400DataTypeModel2) obj;
        return new EqualsBuilder().append(this.message, rhs.message).append(this.status, rhs.status).isEquals();
    }

    public static ResponseobjletterUniqueID400DataTypeModel2 fromJson(String json) {
        if (json == null) {
            return null;
        }
        final JsonParser parser = new JsonParser();
        // Malformed text throws JsonSyntaxException from Gson; valid JSON other than an object
        // returns null.
        JsonElement jsonElement = parser.parse(json);
        if(jsonElement.isJsonObject()){
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjletterUniqueID400DataTypeModel2 fromJson(final JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponseobjletterUniqueID400DataTypeModel2 model = new ResponseobjletterUniqueID400DataTypeModel2();
        if (jsonObject.has("message")) {
            JsonElement tempMessage = jsonObject.get("message");
            if(tempMessage.isJsonPrimitive()){
                JsonPrimitive primitive1 = tempMessage.getAsJsonPrimitive();
                // For {"message": 12} isString is false, so message stays null.
                if(primitive1.isString()){
                    model.message = primitive1.getAsString();
                }
            }
        }
        if (jsonObject.has("status")) {
            JsonElement tempStatus = jsonObject.get("status");
            if(tempStatus.isJsonPrimitive()){
                JsonPrimitive primitive2 = tempStatus.getAsJsonPrimitive();
                if(primitive2.isString()){
                    model.status = primitive2.getAsString();
                }
            }
        }
        return model;
    }

    public int hashCode() {
        // Because message comes first, message null and status "a" (hash 97) gives 47*79*79 + 97 =
        // 293424, not the value the reverse order would give.
        return new HashCodeBuilder(47, 79)
            .append(this.message)
            .append(this.status)
            .toHashCode();
    }

    public Map<String,Object> toMap()
    {
        // Both keys are always written, with null for unset fields, so the map rebuilds an equal
        // object through the Map constructor.
        final Map<String,Object> map = new HashMap<String,Object>(2);
        map.put("message", this.message);
        map.put("status", this.status);
        return map;
    }
}
