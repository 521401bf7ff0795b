/*
 * Wraps one nested ResponseModel13 under the key "response" and converts it between a Map, a Gson
 * JsonObject or JSON text, and back to a nested Map. The nested value is converted by
 * ResponseModel13's own map constructor, fromJson and toMap. The no-arg constructor starts with a
 * new ResponseModel13, but the map constructor does not, so a map-built instance without a usable
 * response holds null.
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

public class ResponseobjinmateAdditionalInfo200DataTypeModel extends DataModel {

    public ResponseModel13 response;

    /**
     * fromJson starts from this instance, so a JSON object that lacks a "response" object keeps
     * this default ResponseModel13 rather than null.
     */
    public ResponseobjinmateAdditionalInfo200DataTypeModel() {
        this.response = new ResponseModel13();
    }

    @SuppressWarnings("unchecked")
    public ResponseobjinmateAdditionalInfo200DataTypeModel(Map<String, Object> map) {
        // Only a Map value is accepted. A String or a List under "response" leaves the field null.
        if (map.containsKey("response") && map.get("response") instanceof Map) {
            this.response = new ResponseModel13((Map)map.get("response"));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseobjinmateAdditionalInfo200DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjinmateAdditionalInfo200DataTypeModel rhs = ((ResponseobjinmateAdditionalInfo200DataTypeModel) obj);
        return new EqualsBuilder()
                .append(this.response, rhs.response)
                .isEquals();
    }

    public static ResponseobjinmateAdditionalInfo200DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static ResponseobjinmateAdditionalInfo200DataTypeModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseobjinmateAdditionalInfo200DataTypeModel responseobjinmateAdditionalInfo200DataTypeModel = new ResponseobjinmateAdditionalInfo200DataTypeModel();
        if (json.has("response")) {
            JsonElement element = json.get("response");
            // A JSON null, string or array under "response" fails isJsonObject, so the default
            // instance set by the constructor is kept.
            if (element.isJsonObject()) {
                responseobjinmateAdditionalInfo200DataTypeModel.response = ResponseModel13.fromJson(element.getAsJsonObject());
            }
        }
        return responseobjinmateAdditionalInfo200DataTypeModel;
    }
    @Override
    public int hashCode() {
        // A null response adds 0, giving 47*79 = 3713. Otherwise the nested object's hashCode is
        // added to 3713.
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        // After the map constructor was given no usable "response", null is written.
        map.put("response", this.response == null ? null : this.response.toMap());
        return map;
    }
}
