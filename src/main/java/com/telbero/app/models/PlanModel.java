/*
 * Holds a stored plan record of id, creator, name, cost text, numeric cost and created and
 * modified dates, and converts it between a Map, JSON text or a Gson tree, and back to a Map. Text
 * fields are copied only from strings and the cost only from a number, stored as a Float. The
 * dates follow their own path: from a Map they accept a Date or a Long of epoch milliseconds, and
 * from JSON they are parsed by the Gson instance from GsonUtility, where a syntax error is logged
 * and the date left null. toMap returns all seven keys with values of the types the Map
 * constructor accepts, so new PlanModel(p.toMap()) equals p; equals and hashCode read the same
 * seven fields.
 */
package com.telbero.app.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PlanModel extends DataModel {
    /**
    *Float
    */
    @SerializedName("cost_number")
    public Float costNumber;
    /**
    *Date
    */
    @SerializedName("Created Date")
    public Date createdDate;
    /**
    *String
    */
    @SerializedName("cost_text")
    public String costText;
    /**
    *String
    */
    @SerializedName("name_text")
    public String nameText;
    /**
    *String
    */
    @SerializedName("Created By")
    public String createdBy;
    /**
    *Date
    */
    @SerializedName("Modified Date")
    public Date modifiedDate;
    /**
    *String
    */
    @SerializedName("_id")
    public String id;

    public PlanModel() {
    }

    /**
     * data must not be null. Exact types are required, so cost_number given as a Double is
     * ignored, and a date given as an Integer or String is ignored.
     */
    public PlanModel(Map<String, Object> data) {
        if (data.containsKey("cost_number")) {
            Object value = data.get("cost_number");
            if (value instanceof Float) {
                this.costNumber = (Float) value;
            }
        }
        if (data.containsKey("Created Date")) {
            Object value = data.get("Created Date");
            if (value instanceof Date) {
                this.createdDate = (Date) value;
            } else if (value instanceof Long) {
                // The Long counts milliseconds since the epoch, so 86400000L gives
                // 1970-01-02T00:00:00Z.
                this.createdDate = new Date((Long) value);
            }
        }
        if (data.containsKey("cost_text")) {
            Object value = data.get("cost_text");
            if (value instanceof String) {
                this.costText = (String) value;
            }
        }
        if (data.containsKey("name_text")) {
            Object value = data.get("name_text");
            if (value instanceof String) {
                this.nameText = (String) value;
            }
        }
        if (data.containsKey("Created By")) {
            Object value = data.get("Created By");
            if (value instanceof String) {
                this.createdBy = (String) value;
            }
        }
        if (data.containsKey("Modified Date")) {
            Object value = data.get("Modified Date");
            if (value instanceof Date) {
                this.modifiedDate = (Date) value;
            } else if (value instanceof Long) {
                this.modifiedDate = new Date((Long) value);
            }
        }
        if (data.containsKey("_id")) {
            Object value = data.get("_id");
            if (value instanceof String) {
                this.id = (String) value;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and other classes before the identity shortcut; subclass instances get
        // through.
        if (!(obj instanceof PlanModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        PlanModel plan = (PlanModel) obj;

        // Float.equals is used for the cost, so 0.0f and -0.0f differ while two NaN values match;
        // dates match when their millisecond values match.
        return new EqualsBuilder().append(this.costNumber, plan.costNumber).append(this.createdDate, plan.createdDate).append(this.costText, plan.costText).append(this.nameText, plan.nameText).append(this.createdBy, plan.createdBy).append(this.modifiedDate, plan.modifiedDate).append(this.id, plan.id).isEquals();
    }

    public static PlanModel fromJson(JsonObject jsonObject) {
        // The returned Gson parses both date fields, so their accepted text format is whatever
        // GsonUtility configures.
        Gson gson = GsonUtility.createDefaultGson();
        PlanModel plan = new PlanModel();
        JsonElement costNumber = jsonObject.get("cost_number");
        if (jsonObject.has("cost_number")) {
            if (costNumber.isJsonPrimitive() && costNumber.getAsJsonPrimitive().isNumber()) {
                // getAsFloat rounds to the nearest float, so a value like 12.345678901 loses its
                // trailing digits.
                plan.costNumber = costNumber.getAsJsonPrimitive().getAsFloat();
            }
        }
        JsonElement createdDate = jsonObject.get("Created Date");
        if (jsonObject.has("Created Date")) {
            // Only JsonSyntaxException is caught and logged under DATA_MODEL; the field stays null
            // and the remaining keys are still read. Other exceptions leave the method.
            try {
                plan.createdDate = gson.fromJson(createdDate, Date.class);
            } catch (
                    JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }
        JsonElement costText = jsonObject.get("cost_text");
        if (jsonObject.has("cost_text")) {
            if (costText.isJsonPrimitive() && costText.getAsJsonPrimitive().isString()) {
                plan.costText = costText.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement nameText = jsonObject.get("name_text");
        if (jsonObject.has("name_text")) {
            if (nameText.isJsonPrimitive() && nameText.getAsJsonPrimitive().isString()) {
                plan.nameText = nameText.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement createdBy = jsonObject.get("Created By");
        if (jsonObject.has("Created By")) {
            if (createdBy.isJsonPrimitive() && createdBy.getAsJsonPrimitive().isString()) {
                plan.createdBy = createdBy.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement modifiedDate = jsonObject.get("Modified Date");
        if (jsonObject.has("Modified Date")) {
            try {
                plan.modifiedDate = gson.fromJson(modifiedDate, Date.class);
            } catch (
                    JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }
        JsonElement id = jsonObject.get("_id");
        if (jsonObject.has("_id")) {
            if (id.isJsonPrimitive() && id.getAsJsonPrimitive().isString()) {
                plan.id = id.getAsJsonPrimitive().getAsString();
            }
        }
        return plan;
    }

    public static PlanModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Malformed text throws from the parser instead of returning null; an array or a plain
        // value returns null below.
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return PlanModel.fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Appends in the same field order as equals; changing that order alters hash values but
        // not which objects are equal.
        return new HashCodeBuilder(47, 79).append(this.costNumber).append(this.createdDate).append(this.costText).append(this.nameText).append(this.createdBy).append(this.modifiedDate).append(this.id).toHashCode();
    }

    public Map<String, Object> toMap() {
        // All seven keys are always written, with null for unset fields.
        Map<String, Object> map = new HashMap<String, Object>(7);
        map.put("cost_number", this.costNumber);
        map.put("Created Date", this.createdDate);
        map.put("cost_text", this.costText);
        map.put("name_text", this.nameText);
        map.put("Created By", this.createdBy);
        map.put("Modified Date", this.modifiedDate);
        map.put("_id", this.id);
        return map;
    }
}
