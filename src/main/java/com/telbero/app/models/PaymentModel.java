/*
 * Holds a stored payment record of twelve fields: the eight keys also read by PaymentBodyModel,
 * plus an id under "_id", "Created Date", "Modified Date" and "Created By". It converts these
 * between a JSON object, a generic key/value map and a Java object. Both readers set a field only
 * when its key is present with the expected type, and otherwise leave it null. All three dates go
 * through a Gson instance in fromJson and accept a Date or a Long in the map constructor. toMap
 * writes the same twelve keys back with matching types, and equals and hashCode include all twelve
 * fields, id and timestamps among them.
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

/**
 * Fields are public, mutable and null until a reader sets them. No method here converts to or from
 * PaymentBodyModel; the two share key names only.
 */
public class PaymentModel extends DataModel {

    // fields
    @SerializedName(value = "inmate_custom_inmates")
    public String inmateCustomInmates;

    @SerializedName(value = "account_status_text")
    public String accountStatusText;

    @SerializedName(value = "amount_paid_number")
    public Float amountPaidNumber;

    @SerializedName(value = "date_canceled_date")
    public Date dateCanceledDate;

    /**
     * These keys contain spaces and capitals and must match exactly. "created date" or
     * "Created_Date" would not be read by the map constructor or by fromJson.
     */
    @SerializedName(value = "Created Date")
    public Date createdDate;

    @SerializedName(value = "Modified Date")
    public Date modifiedDate;

    @SerializedName(value = "user_created_text")
    public String userCreatedText;

    /**
     * Read only as a JSON string. A numeric id such as 42 fails the isString check in fromJson and
     * leaves id null.
     */
    @SerializedName(value = "_id")
    public String id;

    @SerializedName(value = "plan_status_text")
    public String planStatusText;

    @SerializedName(value = "Created By")
    public String createdBy;

    @SerializedName(value = "plan_name_text")
    public String planNameText;

    @SerializedName(value = "account_cust_id_text")
    public String accountCustIdText;

    // constructors
    public PaymentModel() {
        super();
    }

    /**
     * A null map throws NullPointerException at the first containsKey. Each value is taken only
     * with its exact Java type, and no strings are parsed into numbers or dates.
     */
    public PaymentModel(Map<String, Object> map) {
        super();

        // init all fields with appropriate values from map, if any
        if (map.containsKey("inmate_custom_inmates")) {
            final Object inmateCustomInmatesValue = map.get("inmate_custom_inmates");
            if (inmateCustomInmatesValue instanceof String) {
                this.inmateCustomInmates = (String) inmateCustomInmatesValue;
            }
        }

        if (map.containsKey("account_status_text")) {
            final Object accountStatusTextValue = map.get("account_status_text");
            if (accountStatusTextValue instanceof String) {
                this.accountStatusText = (String) accountStatusTextValue;
            }
        }

        if (map.containsKey("amount_paid_number")) {
            final Object amountPaidNumberValue = map.get("amount_paid_number");
            // Only a Float passes. A Double or an Integer amount leaves amountPaidNumber null.
            if (amountPaidNumberValue instanceof Float) {
                this.amountPaidNumber = (Float) amountPaidNumberValue;
            }
        }

        if (map.containsKey("date_canceled_date")) {
            final Object dateCanceledDateValue = map.get("date_canceled_date");
            // The same rule applies to all three dates. A Date is stored by reference, and a Long
            // counts milliseconds since the epoch, so 1000L is one second after it. Any other
            // type, including Integer, is ignored.
            if (dateCanceledDateValue instanceof Date) {
                this.dateCanceledDate = (Date) dateCanceledDateValue;
            } else if (dateCanceledDateValue instanceof Long) {
                this.dateCanceledDate = new Date((Long) dateCanceledDateValue);
            }
        }

        // The map key is "Created Date" with a space, matching the JSON name rather than the Java
        // field name.
        if (map.containsKey("Created Date")) {
            final Object createdDateValue = map.get("Created Date");
            if (createdDateValue instanceof Date) {
                this.createdDate = (Date) createdDateValue;
            } else if (createdDateValue instanceof Long) {
                this.createdDate = new Date((Long) createdDateValue);
            }
        }

        if (map.containsKey("Modified Date")) {
            final Object modifiedDateValue = map.get("Modified Date");
            if (modifiedDateValue instanceof Date) {
                this.modifiedDate = (Date) modifiedDateValue;
            } else if (modifiedDateValue instanceof Long) {
                this.modifiedDate = new Date((Long) modifiedDateValue);
            }
        }

        if (map.containsKey("user_created_text")) {
            final Object userCreatedTextValue = map.get("user_created_text");
            if (userCreatedTextValue instanceof String) {
                this.userCreatedText = (String) userCreatedTextValue;
            }
        }

        // The map key is "_id", not "id". A map built with "id" leaves this field null.
        if (map.containsKey("_id")) {
            final Object idValue = map.get("_id");
            if (idValue instanceof String) {
                this.id = (String) idValue;
            }
        }

        if (map.containsKey("plan_status_text")) {
            final Object planStatusTextValue = map.get("plan_status_text");
            if (planStatusTextValue instanceof String) {
                this.planStatusText = (String) planStatusTextValue;
            }
        }

        if (map.containsKey("Created By")) {
            final Object createdByValue = map.get("Created By");
            if (createdByValue instanceof String) {
                this.createdBy = (String) createdByValue;
            }
        }

        if (map.containsKey("plan_name_text")) {
            final Object planNameTextValue = map.get("plan_name_text");
            if (planNameTextValue instanceof String) {
                this.planNameText = (String) planNameTextValue;
            }
        }

        if (map.containsKey("account_cust_id_text")) {
            final Object accountCustIdTextValue = map.get("account_cust_id_text");
            if (accountCustIdTextValue instanceof String) {
                this.accountCustIdText = (String) accountCustIdTextValue;
            }
        }
    }

    // Object interfaces
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {
        // Because id, createdDate, modifiedDate and createdBy are compared, two records with the
        // same payment data but different ids or timestamps are not equal. Null fails the
        // instanceof test and returns false.
        if (!(obj instanceof PaymentModel)) return false;
        if (obj == this) return true;

        final PaymentModel other = (PaymentModel) obj;
        // Two nulls count as equal. Float.equals treats NaN as equal to NaN, and Date.equals
        // compares millisecond values.
        return new EqualsBuilder()
                .append(this.inmateCustomInmates, other.inmateCustomInmates)
                .append(this.accountStatusText, other.accountStatusText)
                .append(this.amountPaidNumber, other.amountPaidNumber)
                .append(this.dateCanceledDate, other.dateCanceledDate)
                .append(this.createdDate, other.createdDate)
                .append(this.modifiedDate, other.modifiedDate)
                .append(this.userCreatedText, other.userCreatedText)
                .append(this.id, other.id)
                .append(this.planStatusText, other.planStatusText)
                .append(this.createdBy, other.createdBy)
                .append(this.planNameText, other.planNameText)
                .append(this.accountCustIdText, other.accountCustIdText)
                .isEquals();
    }
    /**
     * A null string or JSON that is not an object returns null. Malformed text throws from the
     * parser and is not caught here.
     */
    public static PaymentModel fromJson(String json) {
        if (json == null) return null;

        final JsonParser parser = new JsonParser();

        final JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * Only the three date keys use the Gson instance; every other key is checked by hand. A null
     * jsonObject throws NullPointerException at the first has call.
     */
    public static PaymentModel fromJson(JsonObject jsonObject) {
        final Gson gson = GsonUtility.createDefaultGson();
        final PaymentModel model = new PaymentModel();

        if (jsonObject.has("inmate_custom_inmates")) {
            final JsonElement inmateCustomInmatesElement = jsonObject.get("inmate_custom_inmates");
            if (inmateCustomInmatesElement.isJsonPrimitive() && inmateCustomInmatesElement.getAsJsonPrimitive().isString()) {
                model.inmateCustomInmates = inmateCustomInmatesElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("account_status_text")) {
            final JsonElement accountStatusTextElement = jsonObject.get("account_status_text");
            if (accountStatusTextElement.isJsonPrimitive() && accountStatusTextElement.getAsJsonPrimitive().isString()) {
                model.accountStatusText = accountStatusTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("amount_paid_number")) {
            final JsonElement amountPaidNumberElement = jsonObject.get("amount_paid_number");
            if (amountPaidNumberElement.isJsonPrimitive() && amountPaidNumberElement.getAsJsonPrimitive().isNumber()) {
                // getAsFloat keeps about seven significant digits, so 16777217 becomes 16777216.0.
                // Numeric strings fail isNumber and are skipped.
                model.amountPaidNumber = amountPaidNumberElement.getAsJsonPrimitive().getAsFloat();
            }
        }

        if (jsonObject.has("date_canceled_date")) {
            final JsonElement dateCanceledDateElement = jsonObject.get("date_canceled_date");
            // Gson does the type check, so the accepted date forms depend on how GsonUtility
            // configures it. A JsonSyntaxException is logged under tag DATA_MODEL and leaves the
            // field null. Other exception types propagate to the caller.
            try {
                model.dateCanceledDate = gson.fromJson(dateCanceledDateElement, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }

        if (jsonObject.has("Created Date")) {
            final JsonElement createdDateElement = jsonObject.get("Created Date");
            // Each date key has its own try block, so one unreadable date does not stop the others
            // or the later keys from being read.
            try {
                model.createdDate = gson.fromJson(createdDateElement, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }

        if (jsonObject.has("Modified Date")) {
            final JsonElement modifiedDateElement = jsonObject.get("Modified Date");
            try {
                model.modifiedDate = gson.fromJson(modifiedDateElement, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }

        if (jsonObject.has("user_created_text")) {
            final JsonElement userCreatedTextElement = jsonObject.get("user_created_text");
            if (userCreatedTextElement.isJsonPrimitive() && userCreatedTextElement.getAsJsonPrimitive().isString()) {
                model.userCreatedText = userCreatedTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("_id")) {
            final JsonElement idElement = jsonObject.get("_id");
            // The same isString guard as the other text keys. A JSON null or a number under "_id"
            // leaves id null rather than throwing.
            if (idElement.isJsonPrimitive() && idElement.getAsJsonPrimitive().isString()) {
                model.id = idElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("plan_status_text")) {
            final JsonElement planStatusTextElement = jsonObject.get("plan_status_text");
            if (planStatusTextElement.isJsonPrimitive() && planStatusTextElement.getAsJsonPrimitive().isString()) {
                model.planStatusText = planStatusTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("Created By")) {
            final JsonElement createdByElement = jsonObject.get("Created By");
            if (createdByElement.isJsonPrimitive() && createdByElement.getAsJsonPrimitive().isString()) {
                model.createdBy = createdByElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("plan_name_text")) {
            final JsonElement planNameTextElement = jsonObject.get("plan_name_text");
            if (planNameTextElement.isJsonPrimitive() && planNameTextElement.getAsJsonPrimitive().isString()) {
                model.planNameText = planNameTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("account_cust_id_text")) {
            final JsonElement accountCustIdTextElement = jsonObject.get("account_cust_id_text");
            if (accountCustIdTextElement.isJsonPrimitive() && accountCustIdTextElement.getAsJsonPrimitive().isString()) {
                model.accountCustIdText = accountCustIdTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields in the same order as equals, so equal records hash
        // equally. Changing the seeds or the order changes every hash value.
        return new HashCodeBuilder(47, 79)
                .append(this.inmateCustomInmates)
                .append(this.accountStatusText)
                .append(this.amountPaidNumber)
                .append(this.dateCanceledDate)
                .append(this.createdDate)
                .append(this.modifiedDate)
                .append(this.userCreatedText)
                .append(this.id)
                .append(this.planStatusText)
                .append(this.createdBy)
                .append(this.planNameText)
                .append(this.accountCustIdText)
                .toHashCode();
    }

    // object serialization
    public Map<String, Object> toMap() {
        // Writes all twelve keys, including the spaced ones and "_id", even when a value is null.
        // Dates stay Date objects and the amount stays a Float, so the map constructor rebuilds an
        // equal record from this map.
        final Map<String, Object> map = new HashMap<>(12);

        map.put("inmate_custom_inmates", this.inmateCustomInmates);
        map.put("account_status_text", this.accountStatusText);
        map.put("amount_paid_number", this.amountPaidNumber);
        map.put("date_canceled_date", this.dateCanceledDate);
        map.put("Created Date", this.createdDate);
        map.put("Modified Date", this.modifiedDate);
        map.put("user_created_text", this.userCreatedText);
        map.put("_id", this.id);
        map.put("plan_status_text", this.planStatusText);
        map.put("Created By", this.createdBy);
        map.put("plan_name_text", this.planNameText);
        map.put("account_cust_id_text", this.accountCustIdText);

        return map;
    }

}
