/*
 * Keeps a code and a message string and moves them between a Map, a Gson JsonObject or JSON text,
 * and a Map again. Each reader checks the type before assigning, so a field stays null when its
 * key is absent or holds a non-string value. The string parser delegates to the JsonObject reader
 * and returns null for null text or a non-object root.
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

public class Responseobjinmate500DataTypeModel1 extends DataModel {

    public String code;
    public String message;

    public Responseobjinmate500DataTypeModel1() {}

    @SuppressWarnings("unchecked")
    public Responseobjinmate500DataTypeModel1(Map<String, Object> map) {
        // Each key is checked on its own, so a map holding only "message" still sets message while
        // code stays null.
        if (map.containsKey("code") && map.get("code") instanceof String) {
            this.code = (String) map.get("code");
        }
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjinmate500DataTypeModel1)) {
            return false;
        }
        // Reached only for a non-null instance of this class, so the cast below cannot fail.
        if (obj == this) {
            return true;
        }
        Responseobjinmate500DataTypeModel1 rhs = ((Responseobjinmate500DataTypeModel1) obj);
        return new EqualsBuilder()
                .append(this.code, rhs.code)
                .append(this.message, rhs.message)
                .isEquals();
    }

    public static Responseobjinmate500DataTypeModel1 fromJson(String jsonString) {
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

    /**
     * Returns a new instance even for an empty object {}, with both fields null. The string
     * overload, by contrast, may return null.
     */
    public static Responseobjinmate500DataTypeModel1 fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        Responseobjinmate500DataTypeModel1 responseobjinmate500DataTypeModelOne = new Responseobjinmate500DataTypeModel1();
        if (json.has("code")) {
            JsonElement element = json.get("code");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate500DataTypeModelOne.code = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("message")) {
            JsonElement element = json.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate500DataTypeModelOne.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        return responseobjinmate500DataTypeModelOne;
    }
    @Override
    public int hashCode() {
        // With code "A" and message null the result is (47*79 + "A".hashCode())*79 = (3713+65)*79
        // = 298462.
        return new HashCodeBuilder(47, 79)
                .append(code)
                .append(message)
                .toHashCode();
    }

    /**
     * Feeding this map back into the map constructor rebuilds an equal instance. Null values fail
     * instanceof, so those fields stay null as before.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("code", this.code);
        map.put("message", this.message);
        return map;
    }
}
