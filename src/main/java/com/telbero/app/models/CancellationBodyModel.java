/*
 * Carries the answers of a cancellation form, eight text fields and two plan dates. It converts
 * them between a Map keyed by the snake_case names, a Gson JsonObject or JSON string, and this
 * object. Text fields are copied only when the value is a string, while the two dates take a
 * different path in each reader. The Map constructor accepts a Date or a Long count of
 * milliseconds. fromJson hands the JSON value to the Gson returned by
 * GsonUtility.createDefaultGson and logs a JsonSyntaxException instead of throwing it. toMap
 * returns the dates as Date objects, which the Map constructor accepts back, and equals and
 * hashCode cover all ten fields.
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

public class CancellationBodyModel extends DataModel {

    @SerializedName("improvement_text")
    public String improvementText;

    @SerializedName("satisfaction_text")
    public String satisfactionText;

    @SerializedName("reason_text")
    public String reasonText;

    @SerializedName("inmate_custom_inmates")
    public String inmateCustomInmates;

    @SerializedName("usage_amount_text")
    public String usageAmountText;

    @SerializedName("plan_name_text")
    public String planNameText;

    /**
     * Date is mutable, and the Map constructor and toMap pass the same Date object through, so a
     * caller changing that object changes this model too.
     */
    @SerializedName("plan_start_date")
    public Date planStartDate;

    @SerializedName("plan_end_date")
    public Date planEndDate;

    @SerializedName("plan_custom_plan")
    public String planCustomPlan;

    @SerializedName("recommendation_text")
    public String recommendationText;

    /**
     * Instantiates a new CancellationBodyModel.
     *
     */
    public CancellationBodyModel() {

        // Leaves every field null; fromJson starts from this state.
        super();

    }

    /**
     * Instantiates a new CancellationBodyModel.
     * @param data   property data
     */
    public CancellationBodyModel(final Map<String, Object> data) {
        // A null data map throws NullPointerException at the first containsKey; keys whose values
        // have another type are skipped.
        super();

        if (data.containsKey("improvement_text")) {
            final Object value = data.get("improvement_text");
            if (value instanceof String) {
                this.improvementText = (String)value;
            }
        }
        if (data.containsKey("satisfaction_text")) {
            final Object value = data.get("satisfaction_text");
            if (value instanceof String) {
                this.satisfactionText = (String)value;
            }
        }
        if (data.containsKey("reason_text")) {
            final Object value = data.get("reason_text");
            if (value instanceof String) {
                this.reasonText = (String)value;
            }
        }
        if (data.containsKey("inmate_custom_inmates")) {
            final Object value = data.get("inmate_custom_inmates");
            if (value instanceof String) {
                this.inmateCustomInmates = (String)value;
            }
        }
        if (data.containsKey("usage_amount_text")) {
            final Object value = data.get("usage_amount_text");
            if (value instanceof String) {
                this.usageAmountText = (String)value;
            }
        }
        if (data.containsKey("plan_name_text")) {
            final Object value = data.get("plan_name_text");
            if (value instanceof String) {
                this.planNameText = (String)value;
            }
        }
        if (data.containsKey("plan_start_date")) {
            final Object value = data.get("plan_start_date");
            // A Date is kept as is; a Long is read as milliseconds since the epoch, so 1500L
            // becomes a Date 1.5 seconds after it. An Integer such as 1500 matches neither branch
            // and leaves the field null.
            if (value instanceof Date) {
                this.planStartDate = (Date)value;
            } else if (value instanceof Long) {
                this.planStartDate = new Date((long) value);
            }
        }
        if (data.containsKey("plan_end_date")) {
            final Object value = data.get("plan_end_date");
            // Accepts the same two forms as plan_start_date.
            if (value instanceof Date) {
                this.planEndDate = (Date)value;
            } else if (value instanceof Long) {
                this.planEndDate = new Date((long) value);
            }
        }
        if (data.containsKey("plan_custom_plan")) {
            final Object value = data.get("plan_custom_plan");
            if (value instanceof String) {
                this.planCustomPlan = (String)value;
            }
        }
        if (data.containsKey("recommendation_text")) {
            final Object value = data.get("recommendation_text");
            if (value instanceof String) {
                this.recommendationText = (String)value;
            }
        }
    }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test comes first, so null returns false before the cast.
        if (!(obj instanceof CancellationBodyModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final CancellationBodyModel rhs = (CancellationBodyModel) obj;
        // Dates compare through Date.equals, so two dates must match to the millisecond.
        return new EqualsBuilder()
            .append(this.improvementText, rhs.improvementText)
            .append(this.satisfactionText, rhs.satisfactionText)
            .append(this.reasonText, rhs.reasonText)
            .append(this.inmateCustomInmates, rhs.inmateCustomInmates)
            .append(this.usageAmountText, rhs.usageAmountText)
            .append(this.planNameText, rhs.planNameText)
            .append(this.planStartDate, rhs.planStartDate)
            .append(this.planEndDate, rhs.planEndDate)
            .append(this.planCustomPlan, rhs.planCustomPlan)
            .append(this.recommendationText, rhs.recommendationText)
            .isEquals();
    }


    /**
     * Converts a JSON string to a CancellationBodyModel object.
     * @param json json string
     *
     * @return CancellationBodyModel object, null if the string is null or not a JSON object
     */

    public static CancellationBodyModel fromJson(final String json) {
        if (json == null) {
            return null;
        }

        final JsonParser parser = new JsonParser();
        // Malformed text makes the parser throw, so null is returned only for null or non-object
        // input.
        final JsonElement el = parser.parse(json);

        // Well-formed JSON that is not an object, such as [] or a number, yields null.
        if (el.isJsonObject()) {
            return fromJson(el.getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * Converts a JSON object to a CancellationBodyModel object.
     * @param el JSON object
     *
     * @return CancellationBodyModel object
     */
    public static CancellationBodyModel fromJson(final JsonObject el) {

        // This Gson instance is used only for the two date fields; how a date string or number is
        // read depends on the settings GsonUtility gives it.
        final Gson wrFormatobj = GsonUtility.createDefaultGson();
        final CancellationBodyModel wrFormatStrc = new CancellationBodyModel();

        // A number or JSON null under a text key is skipped, so the field stays null.
        if (el.has("improvement_text")) {
            final JsonElement elVal = el.get("improvement_text");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.improvementText = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("satisfaction_text")) {
            final JsonElement elVal = el.get("satisfaction_text");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.satisfactionText = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("reason_text")) {
            final JsonElement elVal = el.get("reason_text");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.reasonText = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("inmate_custom_inmates")) {
            final JsonElement elVal = el.get("inmate_custom_inmates");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.inmateCustomInmates = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("usage_amount_text")) {
            final JsonElement elVal = el.get("usage_amount_text");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.usageAmountText = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("plan_name_text")) {
            final JsonElement elVal = el.get("plan_name_text");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.planNameText = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("plan_start_date")) {
            final JsonElement elVal = el.get("plan_start_date");
            // Unlike the text fields there is no type check: the element goes straight to Gson. A
            // JsonSyntaxException is logged under the DATA_MODEL tag while the field stays null,
            // so one bad date does not stop the remaining keys from being read.
            try {
                wrFormatStrc.planStartDate = wrFormatobj.fromJson(elVal, Date.class);
            } catch (final JsonSyntaxException jsonParseException) {
                Log.e("DATA_MODEL", jsonParseException.toString());
            }
        }
        if (el.has("plan_end_date")) {
            final JsonElement elVal = el.get("plan_end_date");
            // Has its own try, so a failure here leaves an already parsed start date in place.
            try {
                wrFormatStrc.planEndDate = wrFormatobj.fromJson(elVal, Date.class);
            } catch (final JsonSyntaxException jsonParseException) {
                Log.e("DATA_MODEL", jsonParseException.toString());
            }
        }
        if (el.has("plan_custom_plan")) {
            final JsonElement elVal = el.get("plan_custom_plan");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.planCustomPlan = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("recommendation_text")) {
            final JsonElement elVal = el.get("recommendation_text");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.recommendationText = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        // Keys other than the ten looked up above are ignored.
        return wrFormatStrc;
    }


    @Override
    public int hashCode() {
        // The seeds are odd and nonzero, as HashCodeBuilder requires, and the ten fields are the
        // same ones equals compares, so equal objects hash alike.
        return new HashCodeBuilder(47, 79)
            .append(this.improvementText)
            .append(this.satisfactionText)
            .append(this.reasonText)
            .append(this.inmateCustomInmates)
            .append(this.usageAmountText)
            .append(this.planNameText)
            .append(this.planStartDate)
            .append(this.planEndDate)
            .append(this.planCustomPlan)
            .append(this.recommendationText)
            .toHashCode();
    }

    /**
     * Converts to map.
     *
     * @return map keyed by the serialized field names
     */
    public Map<String, Object> toMap() {
        // The initial capacity of 10 equals the number of keys written below.
        final Map<String, Object> dataMap = new HashMap<String, Object>(10);
        // Every key is written even when its field is null, so the map always holds all ten keys.
        dataMap.put("improvement_text", this.improvementText);
        dataMap.put("satisfaction_text", this.satisfactionText);
        dataMap.put("reason_text", this.reasonText);
        dataMap.put("inmate_custom_inmates", this.inmateCustomInmates);
        dataMap.put("usage_amount_text", this.usageAmountText);
        dataMap.put("plan_name_text", this.planNameText);
        // Dates go in as Date objects, not numbers or strings, and the Map constructor takes a
        // Date back without conversion.
        dataMap.put("plan_start_date", this.planStartDate);
        dataMap.put("plan_end_date", this.planEndDate);
        dataMap.put("plan_custom_plan", this.planCustomPlan);
        dataMap.put("recommendation_text", this.recommendationText);
        return dataMap;
    }
}
