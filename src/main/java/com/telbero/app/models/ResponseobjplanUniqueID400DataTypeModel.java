/*
 * Holds a status and a message string and moves them between JSON text, a Gson JsonObject and a
 * plain map. Both parsers set a field only when its value is a string, so a numeric status such as
 * 400 leaves the field null instead of failing. The string parser delegates to the JsonObject
 * parser, which returns a new instance for any non-null object. toMap writes both keys even when
 * their values are null, and its output feeds back into the map constructor to give an equal
 * object.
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

public class ResponseobjplanUniqueID400DataTypeModel extends DataModel {
    public String status;
    public String message;

    public ResponseobjplanUniqueID400DataTypeModel() {
    }

    public ResponseobjplanUniqueID400DataTypeModel(Map<String, Object> map) {
        // A map with neither key, or with non-String values such as an Integer, leaves both fields
        // null.
        this();
        if (map.containsKey("status")) {
            Object m = map.get("status");
            if (m instanceof String) {
                this.status = (String) m;
            }
        }
        if (map.containsKey("message")) {
            Object m = map.get("message");
            if (m instanceof String) {
                this.message = (String) m;
            }
        }
    }

    public static ResponseobjplanUniqueID400DataTypeModel fromJson(String json) {
        if (json == null)
            return null;
        // Null input returns null before any parsing. A parsed array, primitive or JSON null also
        // returns null, while malformed text throws from the Gson parser.
        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject())
            return ResponseobjplanUniqueID400DataTypeModel.fromJson(element.getAsJsonObject());
        return null;
    }

    public static ResponseobjplanUniqueID400DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjplanUniqueID400DataTypeModel item = new ResponseobjplanUniqueID400DataTypeModel();
        if (jsonObject.has("status")) {
            JsonElement e = jsonObject.get("status");
            // JSON null is not a JsonPrimitive, and numbers and booleans fail isString. So
            // {"status": 400} leaves status null.
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isString()) {
                    item.status = p.getAsString();
                }
            }
        }

        if (jsonObject.has("message")) {
            JsonElement e = jsonObject.get("message");
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isString()) {
                    item.message = p.getAsString();
                }
            }
        }

        return item;
    }

    @Override
    public boolean equals(Object other) {
        // This test comes first, so a null argument returns false without reaching the casts.
        if (!(other instanceof ResponseobjplanUniqueID400DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponseobjplanUniqueID400DataTypeModel rhs = ((ResponseobjplanUniqueID400DataTypeModel) other);
        EqualsBuilder builder = new EqualsBuilder();

        builder
                .append(this.status, rhs.status);
        builder
                .append(this.message, rhs.message);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Each null field multiplies the running total by 79 and adds nothing, so an instance with
        // both fields null hashes to 47*79*79 = 293327.
        HashCodeBuilder builder = new HashCodeBuilder(47, 79);

        builder
                .append(this.status)
                .append(this.message);
        return builder.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("status", this.status);
        map.put("message", this.message);
        return map;
    }
}
