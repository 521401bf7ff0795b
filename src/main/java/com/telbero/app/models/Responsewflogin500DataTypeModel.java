/*
 * Converts a code string and a message string between JSON text, Gson objects and maps.
 * fromJson(String) parses and defers to fromJson(JsonObject) for object input; that overload and
 * the Map constructor each set a field only from a string value and leave it null otherwise. toMap
 * writes both keys back, and equals and hashCode compare code first, then message.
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

//Responsewflogin500DataType
public class Responsewflogin500DataTypeModel extends DataModel {
    /**
     * A numeric code such as 500, from either a map or JSON, is not converted and leaves this
     * null.
     */
    public String code;

    public String message;

    public Responsewflogin500DataTypeModel() {
    }

    @SuppressWarnings("unchecked")
    public Responsewflogin500DataTypeModel(Map<String, Object> newValues) {
        // A null map throws NullPointerException at this lookup.
        if (newValues.containsKey("code")) {
            Object obj = newValues.get("code");
            if (obj instanceof String) {
                this.code = (String) obj;
            }
        }
        if (newValues.containsKey("message")) {
            Object obj = newValues.get("message");
            if (obj instanceof String) {
                this.message = (String) obj;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or other classes before the identity shortcut; EqualsBuilder
        // treats two nulls as equal.
        if (!(obj instanceof Responsewflogin500DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responsewflogin500DataTypeModel rhs = (Responsewflogin500DataTypeModel) obj ;
        return new EqualsBuilder().append(this.code, rhs.code).append(this.message, rhs.message).isEquals();
    }

    public static Responsewflogin500DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text throws JsonSyntaxException; the text "null" parses to JSON null and
        // returns null.
        JsonElement json = parser.parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static Responsewflogin500DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsewflogin500DataTypeModel newInstance = new Responsewflogin500DataTypeModel();
        // has() is true for {"code":null}, but the primitive test fails, so code stays null.
        if (jsonObject.has("code")) {
            final JsonElement member = jsonObject.get("code");
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.code = member.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("message")) {
            final JsonElement member = jsonObject.get("message");
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.message = member.getAsJsonPrimitive().getAsString();
            }
        }
        return newInstance;
    }

    @Override
    public int hashCode() {
        // Code is appended before message; reordering would change the values produced but not
        // which instances are equal.
        return new HashCodeBuilder(47, 79).append(this.code).append(this.message).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> newValues = new HashMap<String, Object>(2);
        // Unset fields appear under their keys as null values.
        newValues.put("code", this.code);
        newValues.put("message", this.message);
        return newValues;
    }
}
