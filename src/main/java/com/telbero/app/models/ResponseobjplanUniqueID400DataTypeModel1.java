/*
 * Carries a message and a status string, read from JSON text, a Gson JsonObject or a plain map,
 * and written back out as a map. The string parser passes only JSON objects on to the JsonObject
 * parser. That parser copies each key that holds a JSON string and ignores numbers, booleans,
 * nulls and nested values. Equality compares both fields, with two nulls counting as equal. The
 * hash mixes message before status, and toMap keeps a key even when its value is null.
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

public class ResponseobjplanUniqueID400DataTypeModel1 extends DataModel {
    public String message;
    public String status;

    public ResponseobjplanUniqueID400DataTypeModel1() {
    }

    public ResponseobjplanUniqueID400DataTypeModel1(Map<String, Object> map) {
        // The delegated constructor sets nothing, so any key that is missing or not a String stays
        // null.
        this();
        if (map.containsKey("message")) {
            Object m = map.get("message");
            if (m instanceof String) {
                this.message = (String) m;
            }
        }
        if (map.containsKey("status")) {
            Object m = map.get("status");
            if (m instanceof String) {
                this.status = (String) m;
            }
        }
    }

    public static ResponseobjplanUniqueID400DataTypeModel1 fromJson(String json) {
        if (json == null)
            return null;
        // Parsing is done before any type check, so invalid JSON throws from the Gson parser
        // rather than returning null. Valid JSON that is not an object returns null.
        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject())
            return ResponseobjplanUniqueID400DataTypeModel1.fromJson(element.getAsJsonObject());
        return null;
    }

    public static ResponseobjplanUniqueID400DataTypeModel1 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjplanUniqueID400DataTypeModel1 item = new ResponseobjplanUniqueID400DataTypeModel1();
        if (jsonObject.has("message")) {
            JsonElement e = jsonObject.get("message");
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                // Only string primitives pass. For {"message": 12, "status": "x"}, message stays
                // null while status becomes "x".
                if (p.isString()) {
                    item.message = p.getAsString();
                }
            }
        }

        if (jsonObject.has("status")) {
            JsonElement e = jsonObject.get("status");
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isString()) {
                    item.status = p.getAsString();
                }
            }
        }

        return item;
    }

    @Override
    public boolean equals(Object other) {
        // Checked before the identity test, this also turns away null, since instanceof is false
        // for null.
        if (!(other instanceof ResponseobjplanUniqueID400DataTypeModel1)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponseobjplanUniqueID400DataTypeModel1 rhs = ((ResponseobjplanUniqueID400DataTypeModel1) other);
        EqualsBuilder builder = new EqualsBuilder();

        builder
                .append(this.message, rhs.message);
        builder
                .append(this.status, rhs.status);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // The append order matters to the value. With both fields null the result is 47*79*79 =
        // 293327, and swapping the appends would change every hash with differing field hashes,
        // though not equality.
        HashCodeBuilder builder = new HashCodeBuilder(47, 79);

        builder
                .append(this.message)
                .append(this.status);
        return builder.toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both entries are written unconditionally. A null field becomes a null value, which the
        // map constructor skips, so the round trip keeps the field null.
        Map<String, Object> map = new HashMap<>(2);
        map.put("message", this.message);
        map.put("status", this.status);
        return map;
    }

}
