/*
 * Holds a plan's body of cost text, numeric cost and name, and converts it between a Map, JSON
 * text or a Gson tree, and back to a Map. Both input paths copy a value only when its type
 * matches: strings for the two text fields and a number for cost_number, which is stored as a
 * Float. toMap writes the same three keys, so new PlanBodyModel(b.toMap()) equals b, and equals
 * and hashCode share those fields.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PlanBodyModel extends DataModel {
    /**
    *String
    */
    @SerializedName("cost_text")
    public String costText;
    /**
    *Float
    */
    @SerializedName("cost_number")
    public Float costNumber;
    /**
    *String
    */
    @SerializedName("name_text")
    public String nameText;

    public PlanBodyModel() {
    }

    /**
     * data must not be null. cost_number is copied only when it is a Float, so a Double 9.99 or an
     * Integer 10 leaves it null.
     */
    public PlanBodyModel(Map<String, Object> data) {
        if (data.containsKey("cost_text")) {
            Object value = data.get("cost_text");
            if (value instanceof String) {
                this.costText = (String) value;
            }
        }
        if (data.containsKey("cost_number")) {
            Object value = data.get("cost_number");
            if (value instanceof Float) {
                this.costNumber = (Float) value;
            }
        }
        if (data.containsKey("name_text")) {
            Object value = data.get("name_text");
            if (value instanceof String) {
                this.nameText = (String) value;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // null and objects of other classes return false here, before the identity test;
        // subclasses pass.
        if (!(obj instanceof PlanBodyModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        PlanBodyModel planBody = (PlanBodyModel) obj;

        // Float values compare with Float.equals, so NaN equals NaN while 0.0f and -0.0f are not
        // equal.
        return new EqualsBuilder().append(this.costText, planBody.costText).append(this.costNumber, planBody.costNumber).append(this.nameText, planBody.nameText).isEquals();
    }

    public static PlanBodyModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Malformed text throws from the parser; JSON that is not an object returns null below.
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return PlanBodyModel.fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    public static PlanBodyModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        PlanBodyModel planBody = new PlanBodyModel();
        JsonElement costText = jsonObject.get("cost_text");
        if (jsonObject.has("cost_text")) {
            if (costText.isJsonPrimitive() && costText.getAsJsonPrimitive().isString()) {
                planBody.costText = costText.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement costNumber = jsonObject.get("cost_number");
        if (jsonObject.has("cost_number")) {
            // getAsFloat rounds to the nearest float, so 19.99 is stored as 19.99f, and a value
            // too large for a float, such as 1e39, becomes Infinity. A quoted "19.99" is a string
            // and is skipped.
            if (costNumber.isJsonPrimitive() && costNumber.getAsJsonPrimitive().isNumber()) {
                planBody.costNumber = costNumber.getAsJsonPrimitive().getAsFloat();
            }
        }
        JsonElement nameText = jsonObject.get("name_text");
        if (jsonObject.has("name_text")) {
            if (nameText.isJsonPrimitive() && nameText.getAsJsonPrimitive().isString()) {
                planBody.nameText = nameText.getAsJsonPrimitive().getAsString();
            }
        }
        return planBody;
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is 47 × 79³ = 23172833.
        return new HashCodeBuilder(47, 79).append(this.costText).append(this.costNumber).append(this.nameText).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Each key is present even when its field is null.
        Map<String, Object> map = new HashMap<String, Object>(3);
        map.put("cost_text", this.costText);
        map.put("cost_number", this.costNumber);
        map.put("name_text", this.nameText);
        return map;
    }
}
