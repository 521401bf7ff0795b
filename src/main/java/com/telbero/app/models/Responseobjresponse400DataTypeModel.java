/*
 * Carries a message and a status string and moves them between JSON text, Gson JsonObject trees
 * and plain maps. fromJson(String) parses the text and passes an object root on to
 * fromJson(JsonObject). That method and the map constructor each accept a field only when it holds
 * a string. toMap emits both keys, and equals and hashCode read the same two fields.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.GsonUtility;

public class Responseobjresponse400DataTypeModel extends com.telbero.app.lib.DataModel{
    
    public Responseobjresponse400DataTypeModel (final java.util.Map<String, Object> map) {
        Object obj;
        // A missing key, a null value or a non-String value such as Integer 400 all leave the
        // field null rather than failing.
        if (map.containsKey("message")) {
            obj = map.get("message");
            if (obj instanceof String) {
                this.message = ((String)obj);
            }
        }
        if (map.containsKey("status")) {
            obj = map.get("status");
            if (obj instanceof String) {
                this.status = ((String)obj);
            }
        }
    }

    public Responseobjresponse400DataTypeModel() {
        super();
    }

    public String message;

    public String status;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Responseobjresponse400DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final Responseobjresponse400DataTypeModel rhs = ((Responseobjresponse400DataTypeModel) obj);
        // EqualsBuilder treats two null fields as equal, so two instances built from empty maps
        // compare equal.
        return new org.apache.commons.lang3.builder.EqualsBuilder()
        .append(this.message, rhs.message)
        .append(this.status, rhs.status)
        .isEquals();
    }

    public static Responseobjresponse400DataTypeModel fromJson(final String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser =  new JsonParser();
        // Text Gson cannot parse throws from here instead of returning null; a parsed array or
        // primitive root falls through to the null return below.
        JsonElement rootElement = parser.parse(jsonString);
        if (rootElement.isJsonObject()) {
            JsonObject root = rootElement.getAsJsonObject();
            return Responseobjresponse400DataTypeModel.fromJson(root);
        }
        return null;
    }

    public static Responseobjresponse400DataTypeModel fromJson(final JsonObject object) {
        GsonUtility.createDefaultGson();
        Responseobjresponse400DataTypeModel value =  new Responseobjresponse400DataTypeModel();
        if (object.has("message")) {
            JsonElement field = object.get("message");
            // A number or a JSON null under "message" fails this test and leaves message null;
            // status below follows the same rule.
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                value.message = field.getAsJsonPrimitive().getAsString();
            }
        }
        if (object.has("status")) {
            JsonElement field = object.get("status");
            if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
                value.status = field.getAsJsonPrimitive().getAsString();
            }
        }
        return value;
    }

    @Override
    public int hashCode() {
        // The total starts at 47 and is multiplied by 79 before each field's hash is added, with
        // null adding 0. With both fields null the result is 47*79*79 = 293327.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79)
        .append(message)
        .append(status)
        .toHashCode();
    }

    public java.util.Map<String, Object> toMap() {
        // Both keys are put even when their values are null, so the key set is fixed. Feeding this
        // map back to the map constructor restores the same fields.
        final java.util.Map<String, Object> map =  new java.util.HashMap<>(2);
        map.put("message", message);
        map.put("status", status);
        return map;
    }

}
