/*
 * Wraps one ErrorModel3 under "error" and converts it between a JSON string, a Gson JsonObject and
 * a Map. Parsing flows from the string overload into the JsonObject overload, which replaces the
 * default error only when the member is a JSON object. equals and hashCode compare and hash only
 * the error field.
 */
package com.telbero.app.models;

import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Responsetokens401DataTypeModel extends com.telbero.app.lib.DataModel {

    public ErrorModel3 error;

    /**
     * Gives error a fresh ErrorModel3, which fromJson relies on when the key is absent or not an
     * object.
     */
    public Responsetokens401DataTypeModel() {
        error = new ErrorModel3();
    }

    /**
     * Unlike the no-argument constructor, this leaves error null when the key is missing or is not
     * a Map, and toMap then writes null for it.
     */
    public Responsetokens401DataTypeModel(Map<String, Object> map) {
        // Calling this with a null map throws NullPointerException; a non-Map value under "error"
        // is ignored.
        if (map.containsKey("error")) {
            Object obj = map.get("error");
            if (obj instanceof Map) {
                this.error = new ErrorModel3((Map<String, Object>) obj);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null before the cast below.
        if ((other instanceof  Responsetokens401DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        Responsetokens401DataTypeModel rhs = ((Responsetokens401DataTypeModel) other);
        return (new EqualsBuilder().append(error, rhs.error).isEquals());
    }

    public static Responsetokens401DataTypeModel fromJson(com.google.gson.JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsetokens401DataTypeModel dtModel =  new Responsetokens401DataTypeModel();

        // Map for error
        if (jsonObject.has("error")) {
            com.google.gson.JsonElement subElem = jsonObject.get("error");
            // JsonNull or a string under "error" is not an object, so the default from the
            // constructor is kept.
            if (subElem.isJsonObject()) {
                dtModel.error = ErrorModel3.fromJson(subElem.getAsJsonObject());
            }
        }
        return dtModel;
    }

    public static Responsetokens401DataTypeModel fromJson(String jsonStr) {
        if(jsonStr == null)
            return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        // Malformed text throws JsonSyntaxException; a top-level array or primitive returns null
        // instead of a model.
        com.google.gson.JsonElement elem = parser.parse(jsonStr);
        if(elem.isJsonObject())
            return fromJson(elem.getAsJsonObject());
        else
            return null;
    }

    @Override
    public int hashCode() {
        // A null error hashes to 47*79 = 3713, and a non-null one adds its hashCode to that.
        return (new HashCodeBuilder(47, 79).append(error).toHashCode());
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("error", error == null ? null : error.toMap());
        return map;
    }
}
