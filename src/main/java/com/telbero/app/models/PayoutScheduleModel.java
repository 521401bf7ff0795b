/*
 * Holds a payout schedule of two text settings (weekly_anchor, interval) and two whole-number
 * settings (delay_days, monthly_anchor), and converts it between a loose Map, JSON text or a Gson
 * tree, and back to a Map. The Map constructor and both fromJson methods copy a key only when its
 * value has the expected type, so an absent or wrongly typed key leaves that field null instead of
 * failing. toMap writes the same four keys with values of the types the Map constructor accepts,
 * so new PayoutScheduleModel(m.toMap()) equals m. equals and hashCode read the same four fields,
 * so equal objects always share a hash.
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

public class PayoutScheduleModel extends DataModel {
    /**
    *String
    */
    @SerializedName("weekly_anchor")
    public String weeklyAnchor;
    /**
    *Integer
    */
    @SerializedName("delay_days")
    public Integer delayDays;
    /**
    *String
    */
    public String interval;
    /**
    *Integer
    */
    @SerializedName("monthly_anchor")
    public Integer monthlyAnchor;

    public PayoutScheduleModel() {
    }

    /**
     * Precondition: data is not null, since containsKey on a null map throws NullPointerException.
     * Types are matched exactly, so delay_days given as the Long 3L or the Double 3.0 is ignored
     * and the field stays null; only an Integer is copied.
     */
    public PayoutScheduleModel(Map<String, Object> data) {
        if (data.containsKey("weekly_anchor")) {
            Object value = data.get("weekly_anchor");
            if (value instanceof String) {
                this.weeklyAnchor = (String) value;
            }
        }
        if (data.containsKey("delay_days")) {
            Object value = data.get("delay_days");
            if (value instanceof Integer) {
                this.delayDays = (Integer) value;
            }
        }
        if (data.containsKey("interval")) {
            Object value = data.get("interval");
            if (value instanceof String) {
                this.interval = (String) value;
            }
        }
        if (data.containsKey("monthly_anchor")) {
            Object value = data.get("monthly_anchor");
            if (value instanceof Integer) {
                this.monthlyAnchor = (Integer) value;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Runs before the identity check so null and unrelated types return false at once; an
        // instance of a subclass still passes.
        if (!(obj instanceof PayoutScheduleModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        PayoutScheduleModel payoutSchedule = (PayoutScheduleModel) obj;

        // EqualsBuilder compares each pair with equals, so two fields that are both null count as
        // equal.
        return new EqualsBuilder().append(this.weeklyAnchor, payoutSchedule.weeklyAnchor).append(this.delayDays, payoutSchedule.delayDays).append(this.interval, payoutSchedule.interval).append(this.monthlyAnchor, payoutSchedule.monthlyAnchor).isEquals();
    }

    public static PayoutScheduleModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        PayoutScheduleModel payoutSchedule = new PayoutScheduleModel();
        JsonElement weeklyAnchor = jsonObject.get("weekly_anchor");
        // get above returns null for an absent key, so has guards the calls below; a key present
        // with JSON null yields JsonNull, which is not a primitive, so the field stays null.
        if (jsonObject.has("weekly_anchor")) {
            if (weeklyAnchor.isJsonPrimitive() && weeklyAnchor.getAsJsonPrimitive().isString()) {
                payoutSchedule.weeklyAnchor = weeklyAnchor.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement delayDays = jsonObject.get("delay_days");
        if (jsonObject.has("delay_days")) {
            // getAsInt narrows the number, so 2.5 becomes 2; a quoted "2" is a string rather than
            // a number and is skipped.
            if (delayDays.isJsonPrimitive() && delayDays.getAsJsonPrimitive().isNumber()) {
                payoutSchedule.delayDays = delayDays.getAsJsonPrimitive().getAsInt();
            }
        }
        JsonElement interval = jsonObject.get("interval");
        if (jsonObject.has("interval")) {
            if (interval.isJsonPrimitive() && interval.getAsJsonPrimitive().isString()) {
                payoutSchedule.interval = interval.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement monthlyAnchor = jsonObject.get("monthly_anchor");
        if (jsonObject.has("monthly_anchor")) {
            if (monthlyAnchor.isJsonPrimitive() && monthlyAnchor.getAsJsonPrimitive().isNumber()) {
                payoutSchedule.monthlyAnchor = monthlyAnchor.getAsJsonPrimitive().getAsInt();
            }
        }
        return payoutSchedule;
    }

    public static PayoutScheduleModel fromJson(String json) {
        // Malformed text makes the parser throw rather than return null; valid JSON that is an
        // array or a single value returns null below.
        if (json == null) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        if (jsonElement.isJsonObject()) {
            return PayoutScheduleModel.fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Starts at 47 and multiplies by 79 before adding each field's hash; with all four fields
        // null the result is 47 × 79⁴ = 1830653767.
        return new HashCodeBuilder(47, 79).append(this.weeklyAnchor).append(this.delayDays).append(this.interval).append(this.monthlyAnchor).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Every key is written even when its field is null, so the map always holds four entries.
        Map<String, Object> map = new HashMap<String, Object>(4);
        map.put("weekly_anchor", this.weeklyAnchor);
        map.put("delay_days", this.delayDays);
        map.put("interval", this.interval);
        map.put("monthly_anchor", this.monthlyAnchor);
        return map;
    }
}
