/*
 * Wraps one nested InmateModel under the key "response" and converts it between a Map<String,
 * Object>, Gson JSON and back to a Map. fromJson(String) parses text and defers to
 * fromJson(JsonObject). That method starts from the no-argument constructor and replaces response
 * only when the JSON value is an object, handing the inner conversion to InmateModel.fromJson.
 * toMap nests the inner model's own map. equals and hashCode rest on InmateModel's equals and
 * hashCode through the commons-lang builders.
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

public class ResponseobjinmateUniqueID200DataTypeModel extends DataModel {

    /**
     * Because of this default, when "response" is missing or holds a non-object such as a string
     * or JSON null, fromJson returns a model with this empty InmateModel instead of null.
     */
    public ResponseobjinmateUniqueID200DataTypeModel() {
        super();

        response = new InmateModel();
    }

    /**
     * Unlike the no-argument constructor, this one leaves response null when the key is missing or
     * not a Map, and toMap then puts null under "response".
     */
    @SuppressWarnings("unchecked")
    public ResponseobjinmateUniqueID200DataTypeModel(Map<String, Object> data) {
        // A null map throws NullPointerException here. Any Map value is cast without checks, so
        // its keys are assumed to be Strings when InmateModel reads them.
        if(data.containsKey("response")) {
            Object val = data.get("response");

            if (val instanceof Map) {
                response = new InmateModel((Map<String, Object>) val);
            }
        }
    }

    public InmateModel response;

    /**
     * Returns false for null or another class. Otherwise it compares response with null-safe
     * equality, which calls InmateModel's equals when both sides are non-null.
     */
    public boolean equals(Object object) {
        if (!(object instanceof ResponseobjinmateUniqueID200DataTypeModel)) {
            return false;
        }

        if(object == this) {
            return true;
        }

        ResponseobjinmateUniqueID200DataTypeModel rhs = (ResponseobjinmateUniqueID200DataTypeModel) object;

        return new EqualsBuilder()
                .append(response, rhs.response)
                .isEquals();
    }

    public static ResponseobjinmateUniqueID200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjinmateUniqueID200DataTypeModel result = new ResponseobjinmateUniqueID200DataTypeModel();

        if (jsonObject.has("response")) {
            JsonElement value = jsonObject.get("response");

            if(value.isJsonObject()) {
                JsonObject val = value.getAsJsonObject();

                result.response = InmateModel.fromJson(val);
            }
        }

        return result;
    }

    /**
     * A null string gives null and malformed text throws JsonSyntaxException. Valid JSON that is
     * not an object also gives null rather than a default model.
     */
    public static ResponseobjinmateUniqueID200DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(jsonString);

        if(json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * With response null the result is 47 * 79 = 3713. Otherwise InmateModel's hash h is added,
     * giving 3713 + h, so it must agree with InmateModel's equals.
     */
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(1);

        // The null check is needed because the Map constructor can leave response null. Otherwise
        // a nested map from InmateModel.toMap is stored, not the model itself.
        result.put("response", response == null ? null : response.toMap());

        return result;
    }
}
