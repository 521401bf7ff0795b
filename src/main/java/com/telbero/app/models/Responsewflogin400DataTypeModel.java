/*
 * Keeps a message string and a status string and converts them between JSON text, Gson objects and
 * maps. Every input path starts with both fields null and sets each one only from a string value.
 * toMap writes both keys, nulls included, and the Map constructor skips those nulls, so new
 * Responsewflogin400DataTypeModel(x.toMap()) equals x. equals and hashCode cover the same two
 * fields.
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

//Responsewflogin400DataType
public class Responsewflogin400DataTypeModel extends DataModel {
    public String message;

    public String status;


    public Responsewflogin400DataTypeModel() {
    }

    @SuppressWarnings("unchecked")
    public Responsewflogin400DataTypeModel(Map<String, Object> newValues) {
        // A null map throws NullPointerException here; values that are not Strings are skipped
        // without error.
        if (newValues.containsKey("message")) {
            Object obj = newValues.get("message");
            if (obj instanceof String) {
                this.message = (String) obj;
            }
        }
        if (newValues.containsKey("status")) {
            Object obj = newValues.get("status");
            if (obj instanceof String) {
                this.status = (String) obj;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof Responsewflogin400DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responsewflogin400DataTypeModel rhs = (Responsewflogin400DataTypeModel) obj ;
        return new EqualsBuilder().append(this.message, rhs.message).append(this.status, rhs.status).isEquals();
    }

    public static Responsewflogin400DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text throws JsonSyntaxException; [] or a bare number parses but returns null.
        JsonElement json = parser.parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static Responsewflogin400DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsewflogin400DataTypeModel newInstance = new Responsewflogin400DataTypeModel();
        if (jsonObject.has("message")) {
            final JsonElement member = jsonObject.get("message");
            // {"message":404} is a primitive but not a string, so message is left null.
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.message = member.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("status")) {
            // Each member is checked independently, so a bad message does not stop status from
            // being read.
            final JsonElement member = jsonObject.get("status");
            if (member.isJsonPrimitive() && member.getAsJsonPrimitive().isString()) {
                newInstance.status = member.getAsJsonPrimitive().getAsString();
            }
        }
        return newInstance;
    }

    @Override
    public int hashCode() {
        // Folds message in before status, each step first multiplying by 79; with both fields null
        // the hash is 293,327.
        return new HashCodeBuilder(47, 79).append(this.message).append(this.status).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are present in the result even when their values are null.
        Map<String, Object> newValues = new HashMap<String, Object>(2);
        newValues.put("message", this.message);
        newValues.put("status", this.status);
        return newValues;
    }
}
