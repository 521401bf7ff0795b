/*
 * Maps a message string and a code string to and from JSON text, Gson objects and maps.
 * fromJson(String) parses the text and delegates any JSON object to fromJson(JsonObject); that
 * method and the Map constructor each start with both fields null and fill one only when its value
 * is a string. toMap emits both keys, nulls included, and equals and hashCode compare message,
 * then code.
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

//ResponsewfemailLetter500DataType
public class ResponsewfemailLetter500DataTypeModel extends DataModel {
    public String message;
    /**
     * Held as text: a numeric code such as 500, whether from a map or from JSON, is not converted
     * and leaves this null.
     */
    public String code;

    public ResponsewfemailLetter500DataTypeModel() {
    }

    @SuppressWarnings("unchecked")
    public ResponsewfemailLetter500DataTypeModel(Map<String, Object> newValues) {
        if (newValues.containsKey("message")) {
            Object obj = newValues.get("message");
            if (obj instanceof String) {
                this.message = (String) obj;
            }
        }
        if (newValues.containsKey("code")) {
            Object obj = newValues.get("code");
            if (obj instanceof String) {
                this.code = (String) obj;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Checked first, so null and other model classes with the same fields compare unequal.
        if (!(obj instanceof ResponsewfemailLetter500DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponsewfemailLetter500DataTypeModel rhs = (ResponsewfemailLetter500DataTypeModel) obj ;
        return new EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
    }

    public static ResponsewfemailLetter500DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // An input of "null" parses to JSON null, which is not an object, so null is returned.
        JsonElement json = parser.parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static ResponsewfemailLetter500DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfemailLetter500DataTypeModel newInstance = new ResponsewfemailLetter500DataTypeModel();
        // The two members are read independently; one being absent or of the wrong kind does not
        // stop the other being set.
        if (jsonObject.has("message")) {
            final JsonElement member = jsonObject.get("message");
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.message = member.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("code")) {
            final JsonElement member = jsonObject.get("code");
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.code = member.getAsJsonPrimitive().getAsString();
            }
        }
        return newInstance;
    }

    @Override
    public int hashCode() {
        // Uses message and code, the same fields as equals, so instances that are equal also share
        // a hash.
        return new HashCodeBuilder(47, 79).append(this.message).append(this.code).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> newValues = new HashMap<String, Object>(2);
        // Both keys are always written; an unset field appears as a null value.
        newValues.put("message", this.message);
        newValues.put("code", this.code);
        return newValues;
    }
}
