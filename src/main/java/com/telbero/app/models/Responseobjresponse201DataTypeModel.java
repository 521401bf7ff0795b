/*
 * Carries one nested ResponseModel35 under the key "response" and moves it between JSON text, a
 * Gson JsonObject and a nested Map. The String fromJson parses the text and, if it is an object,
 * the JsonObject overload reads it and hands the inner object to ResponseModel35.fromJson. toMap
 * nests the inner toMap result the same way.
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

public class Responseobjresponse201DataTypeModel
    extends DataModel
{

    public ResponseModel35 response;

    public Responseobjresponse201DataTypeModel() {
        // fromJson starts from this default, so it keeps a response object when the JSON lacks
        // one.
        response = new ResponseModel35();
    }

    /**
     * Here response is not prefilled; a missing or non-Map value leaves it null, and toMap then
     * writes null for it.
     */
    public Responseobjresponse201DataTypeModel(Map<String, Object> inputData) {
        if (inputData.containsKey("response")) {
            Object inputField = inputData.get("response");
            if (inputField instanceof Map) {
                response = new ResponseModel35(((Map<String, Object> ) inputField));
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjresponse201DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjresponse201DataTypeModel inputData = ((Responseobjresponse201DataTypeModel) obj);
        // Delegates to ResponseModel35's equals through EqualsBuilder; two null responses are
        // equal.
        return new EqualsBuilder().append(response, inputData.response).isEquals();
    }

    public static Responseobjresponse201DataTypeModel fromJson(String rawJson) {
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        // A top-level array or scalar returns null; malformed text throws from Gson.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    public static Responseobjresponse201DataTypeModel fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        Responseobjresponse201DataTypeModel model = new Responseobjresponse201DataTypeModel();
        if (jObj.has("response")) {
            JsonElement attribute = jObj.get("response");
            // Only an object value replaces the default; JSON null or a scalar leaves it in place.
            if (attribute.isJsonObject()) {
                model.response = ResponseModel35.fromJson(attribute.getAsJsonObject());
            }
        }
        return model;
    }

    @Override
    public int hashCode() {
        // With response null the result is 47*79 = 3713.
        return new HashCodeBuilder(47, 79).append(response).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        // A null response maps to a null value instead of failing on toMap.
        map.put("response", response == null ? null : response.toMap());
        return map;
    }
}
