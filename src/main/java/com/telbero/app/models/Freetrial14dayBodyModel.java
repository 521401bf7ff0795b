/*
 * Wraps a single string under the key "User", with the capital U kept exactly, and converts it
 * between a map, JSON and back to a map. A missing or non-string value leaves the field null.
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

public class Freetrial14dayBodyModel extends DataModel {

    @SerializedName("User")
    public String user;

    public Freetrial14dayBodyModel() {

    }

    /**
     * Takes the "User" value only when it is a String. A lowercase "user" key is a different key
     * and is ignored.
     */
    public Freetrial14dayBodyModel(Map<String, Object> dataObj) {
        if (dataObj.containsKey("User")) {
            Object obj = dataObj.get("User");
            if (obj instanceof String) {
                this.user = (String) obj;
            }
        }

    }

    /**
     * A null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Freetrial14dayBodyModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Freetrial14dayBodyModel rhs = (Freetrial14dayBodyModel) obj;
        return new EqualsBuilder()
                .append(user, rhs.user)
                .isEquals();
    }

    /**
     * Returns null for null text or for JSON that is not an object. Malformed text throws from the
     * parser.
     */
    public static Freetrial14dayBodyModel fromJson(String json) {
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
     * Reads "User" only from a JSON string primitive, so a number or a nested object leaves the
     * field null.
     */
    public static Freetrial14dayBodyModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        Freetrial14dayBodyModel model = new Freetrial14dayBodyModel();
        if (json.has("User")) {
            JsonElement element = json.get("User");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.user = element.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(user)
                .toHashCode();
    }


    /**
     * Always writes the "User" key, with a null value when the field is unset.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("User", user);

        return map;
    }


}
