/*
 * Wraps one nested InmateAdditionalInfoModel under the key "response" and converts it from a Map,
 * from JSON text or a JsonObject, and back to a Map. fromJson(String) parses the text and
 * delegates to fromJson(JsonObject), which hands a nested object to
 * InmateAdditionalInfoModel.fromJson. The Map constructor likewise passes a nested map to that
 * model's Map constructor. equals and hashCode rest on the nested model's own equals and hashCode.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel extends DataModel {
    public InmateAdditionalInfoModel response;

    /**
     * Starting with an empty nested model means fromJson on {} returns a non-null response, while
     * the Map constructor given an empty map leaves response null, so those two results are not
     * equal.
     */
    public ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel() {
        response = new InmateAdditionalInfoModel();
    }

    public ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel(
            Map<String, Object> map) {

        // When the key is missing or not a Map, response stays null and toMap writes null.
        if (map.containsKey("response")) {
            Object _o_response = map.get("response");
            // Any Map passes this test; the cast to Map<String, Object> is unchecked, so keys that
            // are not Strings are not caught here.
            if (_o_response instanceof Map<?, ?>) {
                this.response = new InmateAdditionalInfoModel((Map<String, Object>) _o_response);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other
                instanceof ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        final ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel casted = (ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel) other;
        return new EqualsBuilder().append(response, casted.response).isEquals();
    }

    public static ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel fromJson(String json) {
        ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel typed = null;
        // Null text returns null; JSON that parses to an array or a bare value also returns null,
        // and malformed text makes the Gson parser throw.
        if (json == null) {
            return typed;
        }
        final JsonElement jelem = new JsonParser().parse(json);
        if (jelem.isJsonObject()) {
            return fromJson(jelem.getAsJsonObject());
        } else {
            return typed;
        }
    }

    public static ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel fromJson(
            JsonObject obj) {
        GsonUtility.createDefaultGson();

        final ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel typed = new ResponseobjinmateAdditionalInfoUniqueID200DataTypeModel();

        if (obj.has("response")) {
            final JsonElement _obj_response = obj.get("response");
            // A "response" that is JSON null, a string or an array fails this test and keeps the
            // empty model set by the constructor.
            if (_obj_response.isJsonObject()) {
                typed.response = InmateAdditionalInfoModel.fromJson(_obj_response.getAsJsonObject());
            }
        }

        return typed;
    }


    @Override
    public int hashCode() {
        // Must match the field used by equals; with a null response HashCodeBuilder gives 47 * 79
        // = 3713.
        return new HashCodeBuilder(47, 79).append(response).toHashCode();
    }

    public Map<String, Object> toMap() {
        final Map<String, Object> map = new java.util.HashMap<>(1);
        // Nested model is flattened to its own map; a null response is written as null.
        map.put("response", response == null ? null : response.toMap());
        return map;
    }
}
