/*
 * Holds eight payment fields (an amount, account and plan text fields, a cancellation date, a
 * creating user and one more text field) and converts them between a JSON object, a generic
 * key/value map and a Java object. Both readers fill a field only when its key is present with the
 * expected type. The date is the exception: fromJson hands it to a Gson instance from GsonUtility,
 * and the map constructor accepts either a Date or a Long. toMap writes all eight keys back with
 * the same Java types, so its output can feed the map constructor again. equals and hashCode cover
 * all eight fields.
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
 * Fields are public, mutable and null until set. A key that is absent or of the wrong type on any
 * input path stays null.
 */
public class PaymentBodyModel extends DataModel {

    // fields
    @SerializedName(value = "amount_paid_number")
    public Float amountPaidNumber;

    @SerializedName(value = "account_cust_id_text")
    public String accountCustIdText;

    @SerializedName(value = "account_status_text")
    public String accountStatusText;

    @SerializedName(value = "plan_status_text")
    public String planStatusText;

    @SerializedName(value = "plan_name_text")
    public String planNameText;

    /**
     * The only field that is not a plain string or number. Its readers differ from the others in
     * both the map constructor and fromJson.
     */
    @SerializedName(value = "date_canceled_date")
    public Date dateCanceledDate;

    @SerializedName(value = "user_created_text")
    public String userCreatedText;

    @SerializedName(value = "inmate_custom_inmates")
    public String inmateCustomInmates;

    // constructors
    public PaymentBodyModel() {
        super();
    }

    /**
     * A null map throws NullPointerException at the first containsKey. Values are taken only with
     * their exact Java types and are never converted from strings.
     */
    public PaymentBodyModel(Map<String, Object> map) {
        super();

        // init all fields with appropriate values from map, if any
        if (map.containsKey("amount_paid_number")) {
            final Object amountPaidNumberValue = map.get("amount_paid_number");
            // Only a Float is accepted. A Double 12.5 or an Integer 12 leaves amountPaidNumber
            // null.
            if (amountPaidNumberValue instanceof Float) {
                this.amountPaidNumber = (Float) amountPaidNumberValue;
            }
        }

        if (map.containsKey("account_cust_id_text")) {
            final Object accountCustIdTextValue = map.get("account_cust_id_text");
            if (accountCustIdTextValue instanceof String) {
                this.accountCustIdText = (String) accountCustIdTextValue;
            }
        }

        if (map.containsKey("account_status_text")) {
            final Object accountStatusTextValue = map.get("account_status_text");
            if (accountStatusTextValue instanceof String) {
                this.accountStatusText = (String) accountStatusTextValue;
            }
        }

        if (map.containsKey("plan_status_text")) {
            final Object planStatusTextValue = map.get("plan_status_text");
            if (planStatusTextValue instanceof String) {
                this.planStatusText = (String) planStatusTextValue;
            }
        }

        if (map.containsKey("plan_name_text")) {
            final Object planNameTextValue = map.get("plan_name_text");
            if (planNameTextValue instanceof String) {
                this.planNameText = (String) planNameTextValue;
            }
        }

        if (map.containsKey("date_canceled_date")) {
            final Object dateCanceledDateValue = map.get("date_canceled_date");
            // A Date is stored by reference, so later changes to the caller's Date object show up
            // here. A Long is read as milliseconds since the epoch, so 1000L is one second after
            // it. An Integer, a string or any other type leaves the field null.
            if (dateCanceledDateValue instanceof Date) {
                this.dateCanceledDate = (Date) dateCanceledDateValue;
            } else if (dateCanceledDateValue instanceof Long) {
                this.dateCanceledDate = new Date((Long) dateCanceledDateValue);
            }
        }

        if (map.containsKey("user_created_text")) {
            final Object userCreatedTextValue = map.get("user_created_text");
            if (userCreatedTextValue instanceof String) {
                this.userCreatedText = (String) userCreatedTextValue;
            }
        }

        if (map.containsKey("inmate_custom_inmates")) {
            final Object inmateCustomInmatesValue = map.get("inmate_custom_inmates");
            if (inmateCustomInmatesValue instanceof String) {
                this.inmateCustomInmates = (String) inmateCustomInmatesValue;
            }
        }
    }

    // Object interfaces
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false. Subclass instances are
        // compared on these eight fields only.
        if (!(obj instanceof PaymentBodyModel)) return false;
        if (obj == this) return true;

        final PaymentBodyModel other = (PaymentBodyModel) obj;
        // Float.equals is used, so NaN equals NaN but 0.0f does not equal -0.0f. Date.equals
        // compares millisecond values. Two nulls count as equal.
        return new EqualsBuilder()
                .append(this.amountPaidNumber, other.amountPaidNumber)
                .append(this.accountCustIdText, other.accountCustIdText)
                .append(this.accountStatusText, other.accountStatusText)
                .append(this.planStatusText, other.planStatusText)
                .append(this.planNameText, other.planNameText)
                .append(this.dateCanceledDate, other.dateCanceledDate)
                .append(this.userCreatedText, other.userCreatedText)
                .append(this.inmateCustomInmates, other.inmateCustomInmates)
                .isEquals();
    }
    /**
     * A null string returns null, and so does JSON that parses to something other than an object.
     * Malformed text throws from the parser to the caller.
     */
    public static PaymentBodyModel fromJson(String json) {
        if (json == null) return null;

        final JsonParser parser = new JsonParser();

        final JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * The Gson instance is used only for the date key. Which date texts or numbers parse is
     * decided by how GsonUtility configures it, since this method adds no format of its own.
     */
    public static PaymentBodyModel fromJson(JsonObject jsonObject) {
        final Gson gson = GsonUtility.createDefaultGson();
        final PaymentBodyModel model = new PaymentBodyModel();

        if (jsonObject.has("amount_paid_number")) {
            final JsonElement amountPaidNumberElement = jsonObject.get("amount_paid_number");
            // getAsFloat narrows to float, which keeps about seven significant digits: 16777217
            // becomes 16777216.0. A numeric string such as "12.5" fails isNumber and is skipped.
            if (amountPaidNumberElement.isJsonPrimitive() && amountPaidNumberElement.getAsJsonPrimitive().isNumber()) {
                model.amountPaidNumber = amountPaidNumberElement.getAsJsonPrimitive().getAsFloat();
            }
        }

        if (jsonObject.has("account_cust_id_text")) {
            final JsonElement accountCustIdTextElement = jsonObject.get("account_cust_id_text");
            if (accountCustIdTextElement.isJsonPrimitive() && accountCustIdTextElement.getAsJsonPrimitive().isString()) {
                model.accountCustIdText = accountCustIdTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("account_status_text")) {
            final JsonElement accountStatusTextElement = jsonObject.get("account_status_text");
            if (accountStatusTextElement.isJsonPrimitive() && accountStatusTextElement.getAsJsonPrimitive().isString()) {
                model.accountStatusText = accountStatusTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("plan_status_text")) {
            final JsonElement planStatusTextElement = jsonObject.get("plan_status_text");
            if (planStatusTextElement.isJsonPrimitive() && planStatusTextElement.getAsJsonPrimitive().isString()) {
                model.planStatusText = planStatusTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("plan_name_text")) {
            final JsonElement planNameTextElement = jsonObject.get("plan_name_text");
            if (planNameTextElement.isJsonPrimitive() && planNameTextElement.getAsJsonPrimitive().isString()) {
                model.planNameText = planNameTextElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("date_canceled_date")) {
            final JsonElement dateCanceledDateElement = jsonObject.get("date_canceled_date");
            // No type check comes first here; Gson decides. A JsonSyntaxException is logged under
            // tag DATA_MODEL, the field stays null and the remaining keys are still read. Other
            // exception types are not caught and leave this method.
            try {
                model.dateCanceledDate = gson.fromJson(dateCanceledDateElement, Date.class);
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

        if (jsonObject.has("inmate_custom_inmates")) {
            final JsonElement inmateCustomInmatesElement = jsonObject.get("inmate_custom_inmates");
            // The same string-only rule as the other text keys. A number or an array under this
            // key leaves the field null.
            if (inmateCustomInmatesElement.isJsonPrimitive() && inmateCustomInmatesElement.getAsJsonPrimitive().isString()) {
                model.inmateCustomInmates = inmateCustomInmatesElement.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal models hash equally. The seed numbers
        // and the append order both change the result.
        return new HashCodeBuilder(47, 79)
                .append(this.amountPaidNumber)
                .append(this.accountCustIdText)
                .append(this.accountStatusText)
                .append(this.planStatusText)
                .append(this.planNameText)
                .append(this.dateCanceledDate)
                .append(this.userCreatedText)
                .append(this.inmateCustomInmates)
                .toHashCode();
    }

    // object serialization
    public Map<String, Object> toMap() {
        // All eight keys are written, including null ones. The date stays a Date object and the
        // amount stays a Float, so the map constructor restores every field from this map
        // unchanged.
        final Map<String, Object> map = new HashMap<>(8);

        map.put("amount_paid_number", this.amountPaidNumber);
        map.put("account_cust_id_text", this.accountCustIdText);
        map.put("account_status_text", this.accountStatusText);
        map.put("plan_status_text", this.planStatusText);
        map.put("plan_name_text", this.planNameText);
        map.put("date_canceled_date", this.dateCanceledDate);
        map.put("user_created_text", this.userCreatedText);
        map.put("inmate_custom_inmates", this.inmateCustomInmates);

        return map;
    }

}
