/*
 * Carries a status string and a message string and converts them between a Map, a Gson JsonObject
 * or JSON text, and back to a Map. Every input path sets a field only from a string value and
 * otherwise leaves it null, so mistyped values are dropped instead of raising errors. equals and
 * hashCode use the same two fields, so equal instances always get equal hashes.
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

public class Responseobjinmate400DataTypeModel extends DataModel {

    public String status;
    public String message;

    public Responseobjinmate400DataTypeModel() {}

    @SuppressWarnings("unchecked")
    public Responseobjinmate400DataTypeModel(Map<String, Object> map) {
        // A missing key, a null value or a non-String such as Integer 400 leaves status null. A
        // null map throws at containsKey.
        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjinmate400DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjinmate400DataTypeModel rhs = ((Responseobjinmate400DataTypeModel) obj);
        return new EqualsBuilder()
                .append(this.status, rhs.status)
                .append(this.message, rhs.message)
                .isEquals();
    }

    public static Responseobjinmate400DataTypeModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        Responseobjinmate400DataTypeModel responseobjinmate400DataTypeModel = new Responseobjinmate400DataTypeModel();
        if (json.has("status")) {
            JsonElement element = json.get("status");
            // Only JSON strings are taken. {"status":400} fails isString, and {"status":null}
            // gives a JsonNull that is not a primitive, so both leave status null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate400DataTypeModel.status = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("message")) {
            JsonElement element = json.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate400DataTypeModel.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        return responseobjinmate400DataTypeModel;
    }

    public static Responseobjinmate400DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Malformed text makes Gson throw JsonSyntaxException here. Valid JSON whose root is an
        // array or a bare value returns null below.
        JsonElement json = new JsonParser().parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }
    @Override
    public int hashCode() {
        // HashCodeBuilder needs odd seeds. Each append computes total*79 plus the field's hash,
        // and a null adds 0, so two null fields give 47*79*79 = 293327.
        return new HashCodeBuilder(47, 79)
                .append(status)
                .append(message)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("status", this.status);
        map.put("message", this.message);
        return map;
    }
}
