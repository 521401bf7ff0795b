/*
 * Holds a message and a status string built from a Map, a JSON string or a Gson JsonObject and
 * turned back into a Map. Text enters through the string fromJson, which parses it and passes any
 * object to the JsonObject overload. That overload fills a field only from a JSON string member,
 * and the Map constructor fills one only from a Java String, so every path leaves mistyped or
 * missing values null. equals, hashCode and toMap use both fields in the order message then
 * status.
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

public class ResponseobjquestionUniqueID400DataTypeModel extends DataModel {

    public String message;
    public String status;

    @SuppressWarnings("UnusedDeclaration")
    public ResponseobjquestionUniqueID400DataTypeModel() {
    }

    /**
     * Requires a non-null map. A map holding the Integer 400 under status leaves status null,
     * while a String message is still copied.
     */
    @SuppressWarnings("unchecked")
    public ResponseobjquestionUniqueID400DataTypeModel(Map<String, Object> data) {

        if (data.containsKey("message")) {
            Object obj = data.get("message");
            if (obj instanceof String) {
                this.message = (String) obj;
            }

        }

        if (data.containsKey("status")) {
            Object obj = data.get("status");
            if (obj instanceof String) {
                this.status = (String) obj;
            }

        }

    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals(null) returns false without reaching the
        // fields.
        if (!(other instanceof ResponseobjquestionUniqueID400DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        ResponseobjquestionUniqueID400DataTypeModel rhs = ((ResponseobjquestionUniqueID400DataTypeModel) other);
        // EqualsBuilder matches two null fields as equal, so two instances with no fields set
        // compare equal.
        return new EqualsBuilder().append(this.message, rhs.message).append(this.status, rhs.status).isEquals();
    }


    public static ResponseobjquestionUniqueID400DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();


        // Starts empty, so each member that is absent or not a JSON string leaves its field null.
        ResponseobjquestionUniqueID400DataTypeModel ret = new ResponseobjquestionUniqueID400DataTypeModel();

        if (jsonObject.has("message")) {
            JsonElement elem = jsonObject.get("message");
            if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                ret.message = elem.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("status")) {
            JsonElement elem = jsonObject.get("status");
            // A JSON number fails isString, so {"status": 400} leaves status null instead of
            // producing "400".
            if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                ret.status = elem.getAsJsonPrimitive().getAsString();
            }
        }

        return ret;

    }


    /**
     * Gives null for null input or a parsed top level that is not an object, such as "[1, 2]".
     * Malformed text throws JsonSyntaxException from JsonParser.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static ResponseobjquestionUniqueID400DataTypeModel fromJson(String data) {
        if (data == null) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(data);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }

        return null;
    }


    @Override
    public int hashCode() {
        // Hashes message then status, the same order equals uses, so equal instances share a hash.
        return new HashCodeBuilder(47, 79).append(this.message).append(this.status).toHashCode();
    }

    @SuppressWarnings("UnusedDeclaration")
    public Map<String, Object> toMap() {
        // Unset fields are put in as null values, so the map always contains both keys.
        Map<String, Object> map = new HashMap<>(2);

        map.put("message", this.message);
        map.put("status", this.status);
        return map;

    }


}
