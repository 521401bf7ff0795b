/*
 * Models a message and status pair read from a Map, a Gson JsonObject or JSON text and written
 * back out with toMap. Each field is filled on its own and only from a string value, so an input
 * with just one usable key yields an instance whose other field is null. Equality and hashing
 * cover both fields, in message-then-status order.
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

public class Responseobjinmate400DataTypeModel1 extends DataModel {

    public String message;
    public String status;

    public Responseobjinmate400DataTypeModel1() {}

    @SuppressWarnings("unchecked")
    public Responseobjinmate400DataTypeModel1(Map<String, Object> map) {
        // The instanceof test means a value such as Boolean.TRUE under "message" is ignored rather
        // than cast. The status check after it runs either way.
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }
        if (map.containsKey("status") && map.get("status") instanceof String) {
            this.status = (String) map.get("status");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and every other class, so a Responseobjinmate400DataTypeModel holding the
        // same two strings is never equal to this one.
        if (!(obj instanceof Responseobjinmate400DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjinmate400DataTypeModel1 rhs = ((Responseobjinmate400DataTypeModel1) obj);
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                .append(this.status, rhs.status)
                .isEquals();
    }

    public static Responseobjinmate400DataTypeModel1 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        Responseobjinmate400DataTypeModel1 responseobjinmate400DataTypeModelOne = new Responseobjinmate400DataTypeModel1();
        // has() is true even for a member set to JSON null, so the primitive check after it is
        // what keeps JsonNull out.
        if (json.has("message")) {
            JsonElement element = json.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate400DataTypeModelOne.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("status")) {
            JsonElement element = json.get("status");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate400DataTypeModelOne.status = element.getAsJsonPrimitive().getAsString();
            }
        }
        return responseobjinmate400DataTypeModelOne;
    }

    public static Responseobjinmate400DataTypeModel1 fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }
    @Override
    public int hashCode() {
        // Order matters here: message is folded in first, so swapping the two strings changes the
        // hash. Equal fields still always give equal hashes.
        return new HashCodeBuilder(47, 79)
                .append(message)
                .append(status)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always present, null values included. The map is a new HashMap on each
        // call, so the caller may change it freely.
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("message", this.message);
        map.put("status", this.status);
        return map;
    }
}
