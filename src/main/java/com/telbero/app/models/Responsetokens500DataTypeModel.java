/*
 * Models a body with no fields, so every instance equals every other, hashes alike and turns into
 * an empty map. The only input that matters is whether fromJson(String) receives a parseable JSON
 * object.
 */
package com.telbero.app.models;

import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Responsetokens500DataTypeModel extends com.telbero.app.lib.DataModel {

    public Responsetokens500DataTypeModel() {
    }

    /**
     * The map is never read, so any map, including null, yields the same empty model.
     */
    public Responsetokens500DataTypeModel(Map<String, Object> map) {
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof  Responsetokens500DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        Responsetokens500DataTypeModel rhs = ((Responsetokens500DataTypeModel) other);
        // Nothing is appended, so the builder stays true and any two instances of this class
        // compare equal.
        return (new EqualsBuilder().isEquals());
    }

    public static Responsetokens500DataTypeModel fromJson(com.google.gson.JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsetokens500DataTypeModel dtModel =  new Responsetokens500DataTypeModel();

        return dtModel;
    }

    public static Responsetokens500DataTypeModel fromJson(String jsonStr) {
        if(jsonStr == null)
            return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        // Malformed text throws JsonSyntaxException and a non-object such as an array returns
        // null; every JSON object gives an empty model.
        com.google.gson.JsonElement elem = parser.parse(jsonStr);
        if(elem.isJsonObject())
            return fromJson(elem.getAsJsonObject());
        else
            return null;
    }

    @Override
    public int hashCode() {
        // With nothing appended this always returns the initial 47, matching equals.
        return (new HashCodeBuilder(47, 79).toHashCode());
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(0);
        return map;
    }
}
