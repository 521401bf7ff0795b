/*
 * Carries an email, a user id and a password as nullable strings and converts them between a Map,
 * a Gson JSON tree or string, and a Map again, using the keys email, user_id and password
 * throughout. Input values are copied only when a key holds a string, so anything else leaves the
 * field null.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@SuppressWarnings({"all", "unchecked", "cast"})
public class LoginBodyModel extends DataModel {

    // Has no SerializedName, unlike userId, so its key in the conversions below is the plain field
    // name.
    public String email;

    @SerializedName("user_id")
    public String userId;

    public String password;

    public LoginBodyModel() {
    }

    // Copies a key only when its value is a String. Missing keys, null values and other types
    // leave the field null.
    public LoginBodyModel(Map<String, Object> map) {
        if (map.containsKey("email")) {
            Object value = map.get("email");
            if (value instanceof String) {
                this.email = (String) value;
            }
        }
        if (map.containsKey("user_id")) {
            Object value = map.get("user_id");
            if (value instanceof String) {
                this.userId = (String) value;
            }
        }
        if (map.containsKey("password")) {
            Object value = map.get("password");
            if (value instanceof String) {
                this.password = (String) value;
            }
        }
    }

    /**
     * Checks equality by comparing each attribute.
     */
    public boolean equals(Object o) {
        if (!(o instanceof LoginBodyModel)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        LoginBodyModel rhs = (LoginBodyModel) o;
        return new EqualsBuilder()
                .append(this.email, rhs.email)
                .append(this.userId, rhs.userId)
                .append(this.password, rhs.password)
                .isEquals();
    }

    /**
     * Constructs a DataModel object from the passed JSON.
     */
    public static LoginBodyModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        LoginBodyModel result = new LoginBodyModel();
        if (json.has("email")) {
            JsonElement element = json.get("email");
            // Only JSON string primitives count. For example, "user_id": 42 is skipped and userId
            // stays null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.email = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("user_id")) {
            JsonElement element = json.get("user_id");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.userId = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("password")) {
            JsonElement element = json.get("password");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.password = element.getAsJsonPrimitive().getAsString();
            }
        }
        return result;
    }

    /**
     * Constructs a DataModel object from the passed JSON string.
     */
    public static LoginBodyModel fromJson(String json) {
        // Null input returns null. Malformed text throws from the parser, and valid JSON that is
        // not an object returns null.
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * Computes a hash code from each attribute.
     */
    public int hashCode() {
        // Uses the same fields and order as equals. With all three fields null the result is 47 ×
        // 79³ = 23172833, because each null append only multiplies the running total by 79.
        return new HashCodeBuilder(47, 79)
                .append(email)
                .append(userId)
                .append(password)
                .toHashCode();
    }

    /**
     * Creates a Map representation of this class.
     */
    public Map<String, Object> toMap() {
        // All three keys are always present, whether null or not, and the password is included
        // exactly as it is held.
        Map<String, Object> result = new HashMap<String, Object>(3);
        result.put("email", this.email);
        result.put("user_id", this.userId);
        result.put("password", this.password);
        return result;
    }

}
