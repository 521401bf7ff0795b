/*
 * Wraps one nested response of type ResponseModel19 and converts it between JSON text, a Gson
 * JsonObject and a Map. The conversion of the inner value is handed to ResponseModel19's fromJson,
 * Map constructor and toMap. Because the no-argument constructor pre-fills response,
 * fromJson(JsonObject) never leaves response null when the key is missing, while the Map
 * constructor can. equals and hashCode depend only on response.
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
public class Responseobjletter201DataTypeModel
    extends DataModel
{

    public ResponseModel19 response;

    public Responseobjletter201DataTypeModel() {
        // fromJson(JsonObject) builds on this default, so input lacking an object-valued
        // "response" still gets a fresh ResponseModel19.
        this.response = new ResponseModel19();
    }

    public Responseobjletter201DataTypeModel(Map<String, Object> map) {
        // This constructor does not pre-fill response; if the key is missing or not a Map,
        // response stays null and toMap then writes null for it.
        if (map.containsKey("response")) {
            Object entryValue = map.get("response");
            // Any Map is accepted through the raw cast, and its entries are interpreted by
            // ResponseModel19, not checked here.
            if (entryValue instanceof Map) {
                this.response = new ResponseModel19(((Map) entryValue));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof Responseobjletter201DataTypeModel) == false) {
            return false;
        }
        if (other == this) {
            return true;
        }
        final Responseobjletter201DataTypeModel rhs = ((Responseobjletter201DataTypeModel) other);
        // A null response on both sides compares equal, and a non-null response defers to
        // ResponseModel19's equals.
        return new EqualsBuilder().append(this.response, rhs.response).isEquals();
    }

    public static Responseobjletter201DataTypeModel fromJson(String json) {
        // Returns null for null text or a non-object top-level value; unparseable text throws from
        // parse.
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

    public static Responseobjletter201DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responseobjletter201DataTypeModel instance = new Responseobjletter201DataTypeModel();
        if (jsonObject.has("response")) {
            JsonElement jsonElementProperty = jsonObject.get("response");
            // A non-object value, such as an array or JSON null, is ignored, and the default from
            // the constructor is kept.
            if (jsonElementProperty.isJsonObject()) {
                instance.response = ResponseModel19.fromJson(jsonElementProperty.getAsJsonObject());
            }
        }
        return instance;
    }

    @Override
    public int hashCode() {
        // A null response gives 47 × 79 = 3713; a non-null one adds its own hashCode to that
        // total.
        return new HashCodeBuilder(47, 79).append(response).toHashCode();
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<String, Object>(1);
        // The value is written as ResponseModel19's toMap output, or as null when response is
        // null, and never as the model object itself.
        map.put("response", response == null ? null : response.toMap());
        return map;
    }

}
