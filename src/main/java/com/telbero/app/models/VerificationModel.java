/*
 * Holds a verification record with a list of needed field names, a reason text and an integer due
 * value, and converts it between a Map, JSON and back to a Map. Both readers keep only values of
 * the expected type and drop mismatched list items one by one instead of rejecting the whole list.
 * equals and hashCode use the same three fields.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The Class VerificationModel.
 */
public class VerificationModel extends DataModel {

    /**
     * The fields needed.
     */
    @SerializedName("fields_needed")
    public ArrayList<String> fieldsNeeded;

    /**
     * The disabled reason.
     */
    @SerializedName("disabled_reason")
    public String disabledReason;

    /**
     * The due by.
     */
    @SerializedName("due_by")
    public Integer dueBy;

    /**
     * Instantiates a new verification model.
     */
    public VerificationModel() {
        // Only this constructor, and so fromJson, starts with an empty list; the Map constructor
        // leaves fieldsNeeded null when the key is missing or not Iterable.
        super();
        fieldsNeeded = new ArrayList<>();
    }

    /**
     * Instantiates a new verification model.
     *
     * @param data the data
     */
    @SuppressWarnings("unchecked")
    public VerificationModel(Map<String, Object> data) {
        super();
        if (data.containsKey("fields_needed")) {
            Object value = data.get("fields_needed");
            // Any Iterable is accepted, not just a List; each item is kept only if it is a String,
            // so ["a", 5, null] becomes ["a"], and a fresh list is built so later changes to the
            // input collection do not reach this model.
            if (value instanceof Iterable) {
                ArrayList<String> dest = new ArrayList<>();
                for (Object item :
                        (Iterable<?>) value) {
                    String v = null;
                    if (item instanceof String) {
                        v = (String) item;
                    }
                    if (v != null) {
                        dest.add(v);
                    }
                }
                this.fieldsNeeded = dest;
            }
        }
        if (data.containsKey("disabled_reason")) {
            Object value = data.get("disabled_reason");
            if (value instanceof String) {
                this.disabledReason = (String) value;
            }
        }
        if (data.containsKey("due_by")) {
            Object value = data.get("due_by");
            // due_by must be an Integer; a Long such as 5L is not converted and dueBy stays null.
            if (value instanceof Integer) {
                this.dueBy = (Integer) value;
            }
        }
    }

    /**
     * Equals.
     *
     * @param obj the obj
     * @return the boolean
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VerificationModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final VerificationModel rhs = (VerificationModel) obj;
        // fieldsNeeded is compared with the list's equals, so order and duplicates matter:
        // ["a","b"] differs from ["b","a"].
        return new EqualsBuilder()
                .append(this.fieldsNeeded, rhs.fieldsNeeded)
                .append(this.disabledReason, rhs.disabledReason)
                .append(this.dueBy, rhs.dueBy).isEquals();
    }

    /**
     * From json.
     *
     * @param data the data
     * @return the verification model
     */
    public static VerificationModel fromJson(String data) {
        // Null input gives null, and top-level JSON that is not an object also gives null.
        if (data == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(data);
        if (el.isJsonObject()) {
            return VerificationModel.fromJson(el.getAsJsonObject());
        }
        return null;
    }

    /**
     * From json.
     *
     * @param json the json
     * @return the verification model
     */
    public static VerificationModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        VerificationModel model = new VerificationModel();
        if (json.has("fields_needed")) {
            JsonElement v = json.get("fields_needed");
            // Mirrors the Map constructor: a JSON array is rebuilt keeping only string elements,
            // so ["a", 1, null] becomes ["a"]; a non-array value keeps the empty default list.
            if (v.isJsonArray()) {
                ArrayList<String> dest = new ArrayList<>();
                for (JsonElement item : v.getAsJsonArray()) {
                    String value = null;
                    if (item
                            .isJsonPrimitive() && item.getAsJsonPrimitive().isString()) {
                        value = item.getAsJsonPrimitive().getAsString();
                    }
                    if (value != null) {
                        dest.add(value);
                    }
                }
                model.fieldsNeeded = dest;
            }
        }
        if (json.has("disabled_reason")) {
            JsonElement v = json.get("disabled_reason");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.disabledReason = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("due_by")) {
            JsonElement v = json.get("due_by");
            // Any JSON number is accepted and narrowed with getAsInt, so a value too large for an
            // int or with a fraction is not rejected here.
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                model.dueBy = v.getAsJsonPrimitive().getAsInt();
            }
        }
        return model;
    }

    /**
     * Hash code.
     *
     * @return the int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal models hash alike.
        return new HashCodeBuilder(47, 79)
                .append(this.fieldsNeeded).append(this.disabledReason).append(this.dueBy)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Capacity 3 rounds up to 4 with a resize threshold of 3, enough for the three keys.
        Map<String, Object> map = new HashMap<>(3);

        // The list is copied so callers can change the returned list without touching this model,
        // and a null list is written as an empty one, so fields_needed is never null in the map.
        ArrayList<String> fieldsNeeded = new ArrayList<>();
        for (String item :
                this.fieldsNeeded != null ? this.fieldsNeeded : new ArrayList<String>()) {
            fieldsNeeded.add(item);
        }
        map.put("fields_needed", fieldsNeeded);
        map.put("disabled_reason", this.disabledReason);
        map.put("due_by", this.dueBy);
        return map;
    }
}
