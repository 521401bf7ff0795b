/*
 * Represents a message and a code, both held as strings, with conversion from a Map, a Gson
 * JsonObject or JSON text and back to a Map. fromJson(String) parses the text and hands any
 * top-level object to fromJson(JsonObject), which builds the instance. Null text and non-object
 * JSON return null instead. equals and hashCode cover message and code in the same order.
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

public class Responseobjinmate500DataTypeModel extends DataModel {

    public String message;
    public String code;

    public Responseobjinmate500DataTypeModel() {}

    @SuppressWarnings("unchecked")
    public Responseobjinmate500DataTypeModel(Map<String, Object> map) {
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }
        // A numeric code such as Integer 500 fails the instanceof test and leaves code null. Only
        // a String is copied.
        if (map.containsKey("code") && map.get("code") instanceof String) {
            this.code = (String) map.get("code");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjinmate500DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjinmate500DataTypeModel rhs = ((Responseobjinmate500DataTypeModel) obj);
        // Fields are compared with equals and nulls match nulls, so two instances with a null code
        // and message "x" are equal.
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                .append(this.code, rhs.code)
                .isEquals();
    }

    public static Responseobjinmate500DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Gson throws JsonSyntaxException for malformed input. A JSON array or a bare string
        // parses, but returns null below.
        JsonElement json = new JsonParser().parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static Responseobjinmate500DataTypeModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        Responseobjinmate500DataTypeModel responseobjinmate500DataTypeModel = new Responseobjinmate500DataTypeModel();
        if (json.has("message")) {
            JsonElement element = json.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate500DataTypeModel.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("code")) {
            JsonElement element = json.get("code");
            // {"code":"500"} sets code to "500". {"code":500} is a number primitive that fails
            // isString, so code stays null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmate500DataTypeModel.code = element.getAsJsonPrimitive().getAsString();
            }
        }
        return responseobjinmate500DataTypeModel;
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(message)
                .append(code)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("message", this.message);
        // A null code is still written under its key, so the map always has two entries.
        map.put("code", this.code);
        return map;
    }
}
