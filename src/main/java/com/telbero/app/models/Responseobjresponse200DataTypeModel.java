/*
 * Wraps a single nested ResponseModel7 under the key "response" and converts it between JSON text,
 * a Gson JsonObject and a nested Map. The String fromJson parses the text and passes an object to
 * the JsonObject overload, which delegates the inner object to ResponseModel7.fromJson. toMap
 * likewise delegates to the inner toMap.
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

public class Responseobjresponse200DataTypeModel
    extends DataModel
{

    public ResponseModel7 response;

    public Responseobjresponse200DataTypeModel() {
        // Because of this prefill, fromJson keeps a response object when the JSON has no usable
        // "response" member.
        response = new ResponseModel7();
    }

    /**
     * This constructor does not prefill response, so a missing or non-Map value leaves it null and
     * toMap then writes null for it.
     */
    public Responseobjresponse200DataTypeModel(Map<String, Object> inputData) {
        if (inputData.containsKey("response")) {
            Object inputField = inputData.get("response");
            if (inputField instanceof Map) {
                response = new ResponseModel7(((Map<String, Object> ) inputField));
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjresponse200DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjresponse200DataTypeModel inputData = ((Responseobjresponse200DataTypeModel) obj);
        // Equality and hashing defer to ResponseModel7's own equals and hashCode.
        return new EqualsBuilder().append(response, inputData.response).isEquals();
    }

    public static Responseobjresponse200DataTypeModel fromJson(JsonObject jObj) {
        GsonUtility.createDefaultGson();
        Responseobjresponse200DataTypeModel model = new Responseobjresponse200DataTypeModel();
        if (jObj.has("response")) {
            JsonElement attribute = jObj.get("response");
            // If "response" is null, a string or an array, the default instance from the
            // constructor is kept.
            if (attribute.isJsonObject()) {
                model.response = ResponseModel7.fromJson(attribute.getAsJsonObject());
            }
        }
        return model;
    }

    public static Responseobjresponse200DataTypeModel fromJson(String rawJson) {
        if (rawJson == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(rawJson);
        // Non-object JSON returns null; unparseable text throws from Gson.
        if (e.isJsonObject()) {
            return fromJson(e.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // A null response hashes as 0, giving 47*79 = 3713.
        return new HashCodeBuilder(47, 79).append(response).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        // The null check covers instances built by the Map constructor without a response.
        map.put("response", response == null ? null : response.toMap());
        return map;
    }
}
