/*
 * Wraps a single plan under the key "response" and converts it between JSON text, a Gson
 * JsonObject and a plain map. The string parser hands any JSON object to the JsonObject parser.
 * That parser starts from the no-argument constructor and replaces its default plan only when
 * "response" holds an object. Equality and hashing rest on the plan alone, so they follow
 * PlanModel's own equals and hashCode.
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

public class ResponseobjplanUniqueID200DataTypeModel extends DataModel {
    public PlanModel response;

    public ResponseobjplanUniqueID200DataTypeModel() {
        this.response = new PlanModel();
    }

    /**
     * Unlike the no-argument constructor, this one starts with response null. It leaves response
     * null when the key is absent or its value is not a Map, for example a String.
     */
    public ResponseobjplanUniqueID200DataTypeModel(Map<String, Object> map) {
        if (map.containsKey("response")) {
            Object m = map.get("response");
            if (m instanceof Map<?, ?>) {
                this.response = new PlanModel((Map<String, Object>) m);
            }
        }
    }

    public static ResponseobjplanUniqueID200DataTypeModel fromJson(String json) {
        if (json == null)
            return null;
        JsonElement element = new JsonParser().parse(json);
        // Arrays, primitives and JSON null give null here. Text that is not valid JSON makes the
        // Gson parser throw instead.
        if (element.isJsonObject())
            return ResponseobjplanUniqueID200DataTypeModel.fromJson(element.getAsJsonObject());
        return null;
    }

    public static ResponseobjplanUniqueID200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjplanUniqueID200DataTypeModel item = new ResponseobjplanUniqueID200DataTypeModel();
        if (jsonObject.has("response")) {
            JsonElement e = jsonObject.get("response");
            if (e.isJsonObject()) {
                // A "response" that is an array, primitive or JSON null keeps the fresh PlanModel
                // from the constructor rather than null.
                item.response = PlanModel.fromJson(e.getAsJsonObject());
            }
        }

        return item;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResponseobjplanUniqueID200DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ResponseobjplanUniqueID200DataTypeModel rhs = ((ResponseobjplanUniqueID200DataTypeModel) other);
        EqualsBuilder builder = new EqualsBuilder();

        builder
                .append(this.response, rhs.response);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // With 47 as the seed and 79 as the multiplier, one field gives 47*79 + hash(response). A
        // null response, possible after the map constructor, hashes to 3713.
        HashCodeBuilder builder = new HashCodeBuilder(47, 79);

        builder
                .append(this.response);
        return builder.toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("response", this.response == null ? null : this.response.toMap());
        return map;
    }
}
