/*
 * Wraps a single nested ResponseModel17 under the key "response" and converts it between JSON
 * text, Gson JsonObject trees and maps. fromJson(String) parses text and passes an object root to
 * fromJson(JsonObject), which starts from the no-argument constructor. It replaces the default
 * nested model only when "response" is a JSON object. The map constructor leaves response null
 * unless the value is a Map, so the two paths differ on missing data.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.GsonUtility;

public class ResponseobjresponseUniqueID200DataTypeModel extends com.telbero.app.lib.DataModel {
    
    public ResponseobjresponseUniqueID200DataTypeModel (final java.util.Map<String, Object> map) {
        Object obj;
        if (map.containsKey("response")) {
            obj = map.get("response");
            // The cast to Map<String, Object> is unchecked. Because this constructor does not call
            // the no-argument one, a missing or non-Map entry leaves response null.
            if (obj instanceof java.util.Map) {
                this.response = new ResponseModel17 (((java.util.Map<String, Object>)obj));
            }
        }
    }

    public ResponseobjresponseUniqueID200DataTypeModel() {
        super();
        // Every instance created this way starts with a non-null nested model, and
        // fromJson(JsonObject) keeps it when the JSON lacks a usable response object.
        response = new ResponseModel17();
    }

    public ResponseModel17 response;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ResponseobjresponseUniqueID200DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final ResponseobjresponseUniqueID200DataTypeModel rhs = ((ResponseobjresponseUniqueID200DataTypeModel) obj);
        // The outcome rests on ResponseModel17's own equals, which EqualsBuilder calls when both
        // sides are non-null.
        return new org.apache.commons.lang3.builder.EqualsBuilder()
        .append(this.response, rhs.response)
        .isEquals();
    }

    public static ResponseobjresponseUniqueID200DataTypeModel fromJson(final JsonObject object) {
        GsonUtility.createDefaultGson();
        ResponseobjresponseUniqueID200DataTypeModel value =  new ResponseobjresponseUniqueID200DataTypeModel();
        if (object.has("response")) {
            JsonElement field = object.get("response");
            // An array, a primitive or a JSON null under "response" fails this check, so the
            // default model from the constructor stays.
            if (field.isJsonObject()) {
                value.response = ResponseModel17.fromJson(field.getAsJsonObject());
            }
        }
        return value;
    }

    public static ResponseobjresponseUniqueID200DataTypeModel fromJson(final String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser =  new JsonParser();
        JsonElement rootElement = parser.parse(jsonString);
        if (rootElement.isJsonObject()) {
            JsonObject root = rootElement.getAsJsonObject();
            return ResponseobjresponseUniqueID200DataTypeModel.fromJson(root);
        }
        return null;
    }

    @Override
    public int hashCode() {
        // With one field the result is 47*79 + response.hashCode(), or just 3713 when response is
        // null.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(47, 79)
        .append(response)
        .toHashCode();
    }

    public java.util.Map<String, Object> toMap() {
        final java.util.Map<String, Object> map =  new java.util.HashMap<>(1);
        // A null response is stored as a null value rather than omitted. Otherwise the nested
        // model's toMap result is stored in place of the object.
        map.put("response", (response == null)?(null):(response.toMap()));
        return map;
    }

}
