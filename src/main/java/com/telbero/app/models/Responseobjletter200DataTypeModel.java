/*
 * Wraps a single nested value, response, of type ResponseModel, and converts it between JSON text,
 * a Gson JsonObject and a Map. The work on the inner value is handed to ResponseModel's own
 * fromJson, Map constructor and toMap. The no-argument constructor pre-fills response, so
 * fromJson(JsonObject) returns a non-null response even when the key is absent, while the Map
 * constructor has no such default. Equality and hashing rest on response alone.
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

/**
 * 
 * Ok
 * <p>
 * 
 * 
 */
public class Responseobjletter200DataTypeModel
    extends DataModel
{

    public ResponseModel response;

    public Responseobjletter200DataTypeModel() {
        // This default is what fromJson(JsonObject) starts from, so a missing or non-object
        // "response" leaves this value in place rather than null.
        this.response = new ResponseModel();
    }

    public Responseobjletter200DataTypeModel(Map<String, Object> map) {
        // This constructor does not pre-fill response; if the key is missing or not a Map,
        // response stays null and toMap then writes null for it.
        if (map.containsKey("response")) {
            Object entryValue = map.get("response");
            // The raw cast checks only that the value is a Map; its key and value types are not
            // checked here and pass unchanged to ResponseModel's Map constructor.
            if (entryValue instanceof Map) {
                this.response = new ResponseModel(((Map) entryValue));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof Responseobjletter200DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        final Responseobjletter200DataTypeModel rhs = ((Responseobjletter200DataTypeModel) other);
        // EqualsBuilder handles a null response on either side, and otherwise falls back to
        // ResponseModel's own equals.
        return new EqualsBuilder().append(this.response, rhs.response).isEquals();
    }

    public static Responseobjletter200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responseobjletter200DataTypeModel instance = new Responseobjletter200DataTypeModel();
        if (jsonObject.has("response")) {
            JsonElement jsonElementProperty = jsonObject.get("response");
            if (jsonElementProperty.isJsonObject()) {
                // The constructor's default is replaced only when "response" is a JSON object, so
                // a JSON null or a string keeps that default.
                instance.response = ResponseModel.fromJson(jsonElementProperty.getAsJsonObject());
            }
        }
        return instance;
    }

    public static Responseobjletter200DataTypeModel fromJson(String json) {
        // Null text returns null, as does JSON whose top level is not an object.
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(json);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // With response null this is 47 × 79 = 3713. Otherwise it is 3713 plus
        // response.hashCode().
        return new HashCodeBuilder(47, 79).append(response).toHashCode();
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<String, Object>(1);
        // The null guard stops a missing response from throwing here. The stored value is
        // ResponseModel's own toMap output, not the model object itself.
        map.put("response", response == null ? null : response.toMap());
        return map;
    }

}
