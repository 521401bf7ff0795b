package com.telbero.app.models;

import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Model for an "error" wrapper: a single nested ErrorModel2 under the key "error".
 */
public class Responsetokens402DataTypeModel extends com.telbero.app.lib.DataModel {

    public ErrorModel2 error;

    /**
     * The no-argument constructor fills error, so toMap works on a freshly built instance.
     */
    public Responsetokens402DataTypeModel() {
        error = new ErrorModel2();
    }

    /**
     * Unlike the no-argument constructor, this leaves error null when the key is missing or is not
     * a Map, and toMap then writes null for it.
     */
    public Responsetokens402DataTypeModel(Map<String, Object> map) {
        if (map.containsKey("error")) {
            Object obj = map.get("error");
            if (obj instanceof Map) {
                this.error = new ErrorModel2((Map<String, Object>) obj);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof  Responsetokens402DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        Responsetokens402DataTypeModel rhs = ((Responsetokens402DataTypeModel) other);
        return (new EqualsBuilder().append(error, rhs.error).isEquals());
    }

    /**
     * Returns null for null input and for JSON that is valid but not an object, such as an array.
     */
    public static Responsetokens402DataTypeModel fromJson(String jsonStr) {
        if(jsonStr == null)
            return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        com.google.gson.JsonElement elem = parser.parse(jsonStr);
        if(elem.isJsonObject())
            return fromJson(elem.getAsJsonObject());
        else
            return null;
    }

    /**
     * Starts from the no-argument constructor, so an absent or non-object "error" keeps the
     * default ErrorModel2 instead of null.
     */
    public static Responsetokens402DataTypeModel fromJson(com.google.gson.JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsetokens402DataTypeModel dtModel =  new Responsetokens402DataTypeModel();

        // Map for error
        if (jsonObject.has("error")) {
            com.google.gson.JsonElement subElem = jsonObject.get("error");
            if (subElem.isJsonObject()) {
                dtModel.error = ErrorModel2.fromJson(subElem.getAsJsonObject());
            }
        }
        return dtModel;
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder(47, 79).append(error).toHashCode());
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("error", error == null ? null : error.toMap());
        return map;
    }
}
