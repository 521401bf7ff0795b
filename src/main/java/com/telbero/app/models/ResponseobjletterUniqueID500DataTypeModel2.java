/*
 * Carries message and code strings, read from a JSON string, a Gson JsonObject or a plain Map and
 * written to a Map. Values are kept only when they are strings; a number, boolean, object or JSON
 * null under either key leaves that field null. The string overload parses the text and passes
 * objects to the JsonObject overload, which fills a no-arg instance. Here equality, hashing and
 * toMap go message first, then code, and that order shapes the hash value.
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

public class ResponseobjletterUniqueID500DataTypeModel2 extends DataModel {

    public String message;
    public String code;

    /**
     * A null map throws NullPointerException; a non-String value, such as Integer 500 under
     * "code", is skipped.
     */
    @SuppressWarnings("all")
    public ResponseobjletterUniqueID500DataTypeModel2(final Map<String, Object> map) {
        if (map.containsKey("message")) {
            Object value = map.get("message");
            if (value instanceof String) {
                this.message = (String)value;
            }
        }
        if (map.containsKey("code")) {
            Object value = map.get("code");
            if (value instanceof String) {
                this.code = (String)value;
            }
        }
    }

    public ResponseobjletterUniqueID500DataTypeModel2() {
    }

    public boolean equals(final Object obj) {
        // null fails instanceof, so equals(null) returns false.
        if ((obj instanceof ResponseobjletterUniqueID500DataTypeModel2) == false) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final ResponseobjletterUniqueID500DataTypeModel2 rhs = (ResponseobjletterUniqueID500DataTypeModel2) obj;
        return new EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
    }

    public static ResponseobjletterUniqueID500DataTypeModel2 fromJson(String json) {
        if (json == null) {
            return null;
        }
        final JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw JsonSyntaxException; valid JSON that is not an object
        // gives null.
        JsonElement jsonElement = parser.parse(json);
        if(jsonElement.isJsonObject()){
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;

    }

    public static ResponseobjletterUniqueID500DataTypeModel2 fromJson(final JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponseobjletterUniqueID500DataTypeModel2 model = new ResponseobjletterUniqueID500DataTypeModel2();
        if (jsonObject.has("message")) {
            JsonElement tempMessage = jsonObject.get("message");
            if(tempMessage.isJsonPrimitive()){
                JsonPrimitive primitive1 = tempMessage.getAsJsonPrimitive();
                if(primitive1.isString()){
                    model.message = primitive1.getAsString();
                }
            }
        }
        if (jsonObject.has("code")) {
            JsonElement tempCode = jsonObject.get("code");
            if(tempCode.isJsonPrimitive()){
                JsonPrimitive primitive2 = tempCode.getAsJsonPrimitive();
                // {"code": 500} is numeric, so isString is false and code stays null; "500" as a
                // string is kept.
                if(primitive2.isString()){
                    model.code = primitive2.getAsString();
                }
            }
        }
        return model;
    }

    public int hashCode() {
        // With message "0" (hash 48) and code null the total is (47*79 + 48) * 79 = 297119; with
        // message null and code "0" it would be 293327 + 48 = 293375.
        return new HashCodeBuilder(47, 79)
            .append(this.message)
            .append(this.code)
            .toHashCode();
    }

    public Map<String,Object> toMap()
    {
        // Both keys are always present with null for unset fields, so the map converts back into
        // an equal object.
        final Map<String,Object> map = new HashMap<String,Object>(2);
        map.put("message", this.message);
        map.put("code", this.code);
        return map;
    }
}
