/*
 * Carries a message and a code, both strings, and converts them between a Map, a Gson JsonObject
 * or JSON text, and a Map. JSON text is parsed once and, when its root is an object, passed to
 * fromJson(JsonObject), which fills each field only from a JSON string. The map constructor
 * follows the same string-only rule. equals and hashCode compare message, then code.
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

public class ResponseobjinmateAdditionalInfo500DataTypeModel extends DataModel {

    public String message;
    public String code;

    public ResponseobjinmateAdditionalInfo500DataTypeModel() {}

    @SuppressWarnings("unchecked")
    public ResponseobjinmateAdditionalInfo500DataTypeModel(Map<String, Object> map) {
        if (map.containsKey("message") && map.get("message") instanceof String) {
            this.message = (String) map.get("message");
        }
        // Integer 500 or Long 500 under "code" is skipped, so callers holding numeric codes must
        // convert them to String first.
        if (map.containsKey("code") && map.get("code") instanceof String) {
            this.code = (String) map.get("code");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseobjinmateAdditionalInfo500DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjinmateAdditionalInfo500DataTypeModel rhs = ((ResponseobjinmateAdditionalInfo500DataTypeModel) obj);
        // Two instances are equal when both fields match by equals, with null matching null. A
        // code of "500" is never equal to a null code.
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                .append(this.code, rhs.code)
                .isEquals();
    }

    public static ResponseobjinmateAdditionalInfo500DataTypeModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseobjinmateAdditionalInfo500DataTypeModel responseobjinmateAdditionalInfo500DataTypeModel = new ResponseobjinmateAdditionalInfo500DataTypeModel();
        if (json.has("message")) {
            JsonElement element = json.get("message");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmateAdditionalInfo500DataTypeModel.message = element.getAsJsonPrimitive().getAsString();
            }
        }
        // A code written as a JSON number, as in {"code":500}, is a primitive but not a string, so
        // code stays null.
        if (json.has("code")) {
            JsonElement element = json.get("code");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                responseobjinmateAdditionalInfo500DataTypeModel.code = element.getAsJsonPrimitive().getAsString();
            }
        }
        return responseobjinmateAdditionalInfo500DataTypeModel;
    }

    public static ResponseobjinmateAdditionalInfo500DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonString);
        // Gson throws JsonSyntaxException for malformed text before this check is reached. A
        // top-level array returns null.
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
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
        // Both keys are written on every call, with null for unset fields, and each call returns a
        // new map.
        map.put("message", this.message);
        map.put("code", this.code);
        return map;
    }
}
