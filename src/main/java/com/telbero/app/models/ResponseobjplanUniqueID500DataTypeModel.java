/*
 * Holds a string code and a message and converts them between JSON text, a Gson JsonObject and a
 * plain map. The string parser passes only JSON objects on to the JsonObject parser. That parser
 * fills each field from a JSON string of the same key and skips numbers, so a numeric code such as
 * 500 stays null. The map constructor applies the same string-only rule to Java values. Equality
 * and hashing cover both fields, and toMap writes both keys, including null values.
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

public class ResponseobjplanUniqueID500DataTypeModel extends DataModel {
    /**
     * Stored only as text. A numeric code in JSON or an Integer in a map is not converted, and
     * this stays null.
     */
    public String code;
    public String message;

    public ResponseobjplanUniqueID500DataTypeModel() {
    }

    public ResponseobjplanUniqueID500DataTypeModel(Map<String, Object> map) {
        // The delegated constructor assigns nothing, so fields not found as Strings in the map
        // stay null.
        this();
        if (map.containsKey("code")) {
            Object m = map.get("code");
            if (m instanceof String) {
                this.code = (String) m;
            }
        }
        if (map.containsKey("message")) {
            Object m = map.get("message");
            if (m instanceof String) {
                this.message = (String) m;
            }
        }
    }

    public static ResponseobjplanUniqueID500DataTypeModel fromJson(String json) {
        if (json == null)
            return null;
        // Malformed text throws from the Gson parser. A top-level array, primitive or JSON null
        // returns null.
        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject())
            return ResponseobjplanUniqueID500DataTypeModel.fromJson(element.getAsJsonObject());
        return null;
    }

    public static ResponseobjplanUniqueID500DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjplanUniqueID500DataTypeModel item = new ResponseobjplanUniqueID500DataTypeModel();
        if (jsonObject.has("code")) {
            JsonElement e = jsonObject.get("code");
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isString()) {
                    // Reached only for a JSON string, so {"code": 500} leaves code null while
                    // {"code": "500"} sets it.
                    item.code = p.getAsString();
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
        // Rejects null and other types before the identity test. The order is harmless because an
        // instance always passes instanceof.
        if (!(other instanceof ResponseobjplanUniqueID500DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponseobjplanUniqueID500DataTypeModel rhs = ((ResponseobjplanUniqueID500DataTypeModel) other);
        EqualsBuilder builder = new EqualsBuilder();

        builder
                .append(this.code, rhs.code);
        builder
                .append(this.message, rhs.message);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // The hash combines code then message. Two instances with both fields null both hash to
        // 47*79*79 = 293327, matching equals, which counts them as equal.
        HashCodeBuilder builder = new HashCodeBuilder(47, 79);

        builder
                .append(this.code)
                .append(this.message);
        return builder.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(2);
        // Both entries are always present. Feeding this map to the map constructor gives an
        // instance equal to this one.
        map.put("code", this.code);
        map.put("message", this.message);
        return map;
    }
}
