/*
 * Holds a status string and a nested ResponseModel31, parsed from JSON text, a Gson object or a
 * map and turned back into a map. Text goes through fromJson(String) to fromJson(JsonObject),
 * which starts from an instance with an empty ResponseModel31 and replaces fields only when the
 * member has the right JSON kind. The Map constructor does the same with Java types, and toMap
 * nests response.toMap() under "response". equals and hashCode both combine status and response.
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

//Responsewflogin200DataType
public class Responsewflogin200DataTypeModel extends DataModel {
    public String status;

    /**
     * The constructors set this to a ResponseModel31 so toMap can call response.toMap() without a
     * null check.
     */
    public ResponseModel31 response;

    public Responsewflogin200DataTypeModel() {
        this.response = new ResponseModel31();
    }

    @SuppressWarnings("unchecked")
    public Responsewflogin200DataTypeModel(Map<String, Object> newValues) {
        // Gives the same starting value as the no-arg constructor before the map is read.
        this.response = new ResponseModel31();
        // A null map throws NullPointerException; a non-String status, such as an Integer, is
        // ignored.
        if (newValues.containsKey("status")) {
            Object obj = newValues.get("status");
            if (obj instanceof String) {
                this.status = (String) obj;
            }
        }
        if (newValues.containsKey("response")) {
            Object obj = newValues.get("response");
            if (obj instanceof Map) {
                // If "response" is missing or not a Map, response keeps the default empty
                // ResponseModel31.
                this.response = new ResponseModel31((Map<String, Object>) obj);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or other classes; equality then needs equal status strings and
        // equal ResponseModel31 values.
        if (!(obj instanceof Responsewflogin200DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responsewflogin200DataTypeModel rhs = (Responsewflogin200DataTypeModel) obj ;
        return new EqualsBuilder().append(this.status, rhs.status).append(this.response, rhs.response).isEquals();
    }

    public static Responsewflogin200DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text throws JsonSyntaxException; JSON that is not an object yields null.
        JsonElement json = parser.parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static Responsewflogin200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsewflogin200DataTypeModel newInstance = new Responsewflogin200DataTypeModel();
        if (jsonObject.has("status")) {
            final JsonElement member = jsonObject.get("status");
            // Numbers, booleans and JSON null are all rejected, leaving status null.
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.status = member.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("response")) {
            final JsonElement member = jsonObject.get("response");
            // An array or primitive response is skipped, keeping the default ResponseModel31.
            if (member.isJsonObject()) {
                newInstance.response = ResponseModel31.fromJson(member.getAsJsonObject());
            }
        }
        return newInstance;
    }

    @Override
    public int hashCode() {
        // Computed as (47·79 + hash(status))·79 + hash(response), where null contributes 0,
        // matching the fields equals compares.
        return new HashCodeBuilder(47, 79).append(this.status).append(this.response).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> newValues = new HashMap<String, Object>(2);
        newValues.put("status", this.status);
        // Needs a non-null response; the nested model is stored as its own map.
        newValues.put("response", this.response.toMap());
        return newValues;
    }
}
