/*
 * Carries two free-text fraud reports, one under stripe_report and one under user_report, and
 * converts them between a map, JSON and back to a map. A missing or non-string value leaves the
 * matching field null, and equals and hashCode both use the two fields.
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

public class FraudDetailsModel extends DataModel {

    @SerializedName("stripe_report")
    public String stripeReport;
    @SerializedName("user_report")
    public String userReport;

    public FraudDetailsModel() {

    }

    /**
     * Copies a value only when it is a String. A null map throws NullPointerException.
     */
    public FraudDetailsModel(Map<String, Object> dataObj) {
        if (dataObj.containsKey("stripe_report")) {
            Object obj = dataObj.get("stripe_report");
            if (obj instanceof String) {
                this.stripeReport = (String) obj;
            }
        }
        if (dataObj.containsKey("user_report")) {
            Object obj = dataObj.get("user_report");
            if (obj instanceof String) {
                this.userReport = (String) obj;
            }
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FraudDetailsModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FraudDetailsModel rhs = (FraudDetailsModel) obj;
        return new EqualsBuilder()
                .append(stripeReport, rhs.stripeReport)
                .append(userReport, rhs.userReport)
                .isEquals();
    }

    /**
     * Null input returns null, as does JSON that parses to an array or a primitive. Malformed text
     * throws from the parser instead of returning null.
     */
    public static FraudDetailsModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }

        return null;
    }

    /**
     * Accepts only string primitives, so a report sent as a nested JSON object or as a number is
     * skipped and stays null. The model itself is still returned.
     */
    public static FraudDetailsModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        FraudDetailsModel model = new FraudDetailsModel();
        if (json.has("stripe_report")) {
            JsonElement element = json.get("stripe_report");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.stripeReport = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("user_report")) {
            JsonElement element = json.get("user_report");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.userReport = element.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    /**
     * The seeds 47 and 79 are the odd values HashCodeBuilder requires, and the fields match those
     * compared in equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(stripeReport)
                .append(userReport)
                .toHashCode();
    }


    /**
     * Both keys are always written, with a null value where a report is absent, so the map has a
     * fixed key set.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("stripe_report", stripeReport);
        map.put("user_report", userReport);

        return map;
    }


}
