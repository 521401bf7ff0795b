/*
 * Holds a status string and a nested ResponseModel33, converting them between JSON text, Gson
 * objects and maps. fromJson(String) parses text and passes any JSON object to
 * fromJson(JsonObject), which starts from a default instance and copies in only members of the
 * expected JSON kind. The Map constructor filters a map the same way, and toMap reverses it by
 * nesting response.toMap(). equals and hashCode read the same two fields, so equal instances hash
 * alike.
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

//ResponsewfemailLetter200DataType
public class ResponsewfemailLetter200DataTypeModel extends DataModel {
    public String status;

    /**
     * Both constructors set this to a new ResponseModel33, so toMap can call response.toMap() on a
     * freshly built instance.
     */
    public ResponseModel33 response;

    public ResponsewfemailLetter200DataTypeModel() {
        this.response = new ResponseModel33();
    }

    @SuppressWarnings("unchecked")
    public ResponsewfemailLetter200DataTypeModel(Map<String, Object> newValues) {
        this();
        // A status that is present but not a String, such as the Integer 200, is ignored and
        // status stays null.
        if (newValues.containsKey("status")) {
            Object obj = newValues.get("status");
            if (obj instanceof String) {
                this.status = (String) obj;
            }
        }
        if (newValues.containsKey("response")) {
            Object obj = newValues.get("response");
            if (obj instanceof Map) {
                // If the key is missing or not a Map, response keeps the default empty
                // ResponseModel33 from the no-arg constructor.
                this.response = new ResponseModel33((Map<String, Object>) obj);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or another class before the identity check; then EqualsBuilder
        // compares status and response, treating two nulls as equal.
        if (!(obj instanceof ResponsewfemailLetter200DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponsewfemailLetter200DataTypeModel rhs = (ResponsewfemailLetter200DataTypeModel) obj ;
        return new EqualsBuilder().append(this.status, rhs.status).append(this.response, rhs.response).isEquals();
    }

    public static ResponsewfemailLetter200DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text throws JsonSyntaxException; an array, primitive or JSON null parses but
        // yields null below.
        JsonElement json = parser.parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static ResponsewfemailLetter200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfemailLetter200DataTypeModel newInstance = new ResponsewfemailLetter200DataTypeModel();
        if (jsonObject.has("status")) {
            final JsonElement member = jsonObject.get("status");
            // {"status":200} or {"status":null} fails this test, leaving status null rather than
            // converting the value.
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.status = member.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("response")) {
            final JsonElement member = jsonObject.get("response");
            if (member.isJsonObject()) {
                newInstance.response = ResponseModel33.fromJson(member.getAsJsonObject());
            }
        }
        return newInstance;
    }

    @Override
    public int hashCode() {
        // The result is (47·79 + hash(status))·79 + hash(response), with a null field contributing
        // 0.
        return new HashCodeBuilder(47, 79).append(this.status).append(this.response).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> newValues = new HashMap<String, Object>(2);
        newValues.put("status", this.status);
        newValues.put("response", this.response.toMap());
        return newValues;
    }
}
