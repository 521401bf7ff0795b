/*
 * Holds one string under the key "User" and converts it between a generic map, JSON text or a Gson
 * JsonObject, and back to a map; equals and hashCode both use only that field.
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

public class ConfirmemailBodyModel extends DataModel {

    /**
     * The capitalised key "User" is also spelled out in the map constructor, fromJson and toMap,
     * so all four must change together.
     */
    @SerializedName("User")
    public String user;


    public ConfirmemailBodyModel() {


    }

    /**
     * Sets user only when the map holds a String under "User". A missing, null or non-string value
     * leaves it null.
     */
    public ConfirmemailBodyModel(Map<String, Object> map) {

        if (map.containsKey("User")) {
            Object ov = map.get("User");
            if (ov instanceof String) {
                user = (String) ov;
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        if (!(o instanceof ConfirmemailBodyModel)) {
            return false;
        }
        if (o == this) {
            return true;
        }

        ConfirmemailBodyModel rhs = (ConfirmemailBodyModel) o;

        return new EqualsBuilder()
                .append(this.user, rhs.user)
                .isEquals();

    }

    /**
     * Returns null for null input or a non-object top level such as an array. Malformed text
     * throws from Gson's parser.
     */
    public static ConfirmemailBodyModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * json must be non-null. A JSON null or a non-string value for "User" leaves user null.
     */
    public static ConfirmemailBodyModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();

        ConfirmemailBodyModel value = new ConfirmemailBodyModel();

        if (json.has("User")) {
            JsonElement jsonElement = json.get("User");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.user = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return value;
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder(47, 79)
                .append(user)
                .toHashCode();

    }

    /**
     * Always writes the "User" key, with a null value when user is unset.
     */
    public Map<String, Object> toMap() {

        Map<String, Object> value = new HashMap<String, Object>(1);
        value.put("User", user);


        return value;
    }
}
