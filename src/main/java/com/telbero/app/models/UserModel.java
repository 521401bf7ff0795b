/*
 * Holds one user record as public fields and converts it between a key-to-value Map, a Gson
 * JsonObject or JSON string, and back to a Map through toMap. Each field is tied to one wire key,
 * and that key is repeated by hand in @SerializedName, the Map constructor, fromJson and toMap, so
 * adding or renaming a field means editing all four as well as equals and hashCode. Both readers
 * copy a value only when its runtime or JSON type matches the field and otherwise leave the field
 * at its starting value. toMap writes Date objects and nested values under the same keys the Map
 * constructor reads.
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
 * The Class UserModel.
 */
public class UserModel extends DataModel {

    /**
     * The stripe cust id api stripe customer.
     */
    @SerializedName("stripe_cust_id_api_stripe_Customer")
    public Responsecustomers200DataTypeModel stripeCustIdApiStripeCustomer;

    /**
     * The cust cc id text.
     */
    @SerializedName("cust_cc_id_text")
    public String custCcIdText;

    /**
     * The special instructions text.
     */
    @SerializedName("special_instructions_text")
    public String specialInstructionsText;

    /**
     * The id.
     */
    @SerializedName("_id")
    public String id;

    /**
     * The cust id text.
     */
    @SerializedName("cust_id_text")
    public String custIdText;

    /**
     * The modified date.
     */
    @SerializedName("Modified Date")
    public Date modifiedDate;

    /**
     * The reference text.
     */
    @SerializedName("reference_text")
    public String referenceText;

    /**
     * The mailing zip text.
     */
    @SerializedName("mailing_zip_text")
    public String mailingZipText;

    /**
     * The responses text.
     */
    @SerializedName("responses_text")
    public String responsesText;

    /**
     * The mailing address2 text.
     */
    @SerializedName("mailing_address2_text")
    public String mailingAddress2Text;

    /**
     * The first name text.
     */
    @SerializedName("first_name_text")
    public String firstNameText;

    /**
     * The address geographic address.
     */
    @SerializedName("address_geographic_address")
    public GeographicAddressModel addressGeographicAddress;

    /**
     * The mailing state text.
     */
    @SerializedName("mailing_state_text")
    public String mailingStateText;

    /**
     * The full name text.
     */
    @SerializedName("full_name_text")
    public String fullNameText;

    /**
     * The admin boolean.
     */
    @SerializedName("admin_boolean")
    public Boolean adminBoolean;

    /**
     * The last name text.
     */
    @SerializedName("last_name_text")
    public String lastNameText;

    /**
     * The created date.
     */
    @SerializedName("Created Date")
    public Date createdDate;

    /**
     * The mailing city text.
     */
    @SerializedName("mailing_city_text")
    public String mailingCityText;

    /**
     * The phone text.
     */
    @SerializedName("phone_text")
    public String phoneText;

    /**
     * The referral text.
     */
    @SerializedName("referral_text")
    public String referralText;

    /**
     * The mailing address1 text.
     */
    @SerializedName("mailing_address1_text")
    public String mailingAddress1Text;

    /**
     * Instantiates a new user model.
     */
    public UserModel() {
        // The no-argument constructor fills in both nested objects so they can be read without
        // null checks, and fromJson(JsonObject) builds on this; every other field starts null.
        super();
        stripeCustIdApiStripeCustomer = new Responsecustomers200DataTypeModel();
        addressGeographicAddress = new GeographicAddressModel();
    }

    /**
     * Instantiates a new user model.
     *
     * @param data the data
     */
    @SuppressWarnings("unchecked")
    public UserModel(Map<String, Object> data) {
        super();
        // Each block below reads one key and copies its value only when its runtime type matches
        // the field; a missing key, a null value or a wrong type leaves the field null, so a
        // phone_text given as the Integer 5 is silently dropped. This constructor does not fill in
        // the nested objects, so they stay null unless a Map is supplied for them, and data itself
        // must not be null because containsKey is called on it.
        if (data.containsKey("stripe_cust_id_api_stripe_Customer")) {
            Object value = data.get("stripe_cust_id_api_stripe_Customer");
            if (value instanceof Map) {
                // The nested value must be a Map, which is handed to the nested model's own Map
                // constructor; any other type leaves this field null.
                this.stripeCustIdApiStripeCustomer = new Responsecustomers200DataTypeModel(
                        (Map<String, Object>) value);
            }
        }
        if (data.containsKey("cust_cc_id_text")) {
            Object value = data.get("cust_cc_id_text");
            if (value instanceof String) {
                this.custCcIdText = (String) value;
            }
        }
        if (data.containsKey("special_instructions_text")) {
            Object value = data.get("special_instructions_text");
            if (value instanceof String) {
                this.specialInstructionsText = (String) value;
            }
        }
        // _id follows the same string-only rule, so a numeric id in the map is not turned into
        // text and id stays null.
        if (data.containsKey("_id")) {
            Object value = data.get("_id");
            if (value instanceof String) {
                this.id = (String) value;
            }
        }
        if (data.containsKey("cust_id_text")) {
            Object value = data.get("cust_id_text");
            if (value instanceof String) {
                this.custIdText = (String) value;
            }
        }
        // Dates are accepted either as a Date or as a Long of milliseconds since the epoch, so
        // 1000L becomes one second after the epoch; an Integer or a String is not converted and
        // leaves the field null.
        if (data.containsKey("Modified Date")) {
            Object value = data.get("Modified Date");
            if (value instanceof Date) {
                this.modifiedDate = (Date) value;
            } else if (value instanceof Long) {
                this.modifiedDate = new Date((Long) value);
            }
        }
        if (data.containsKey("reference_text")) {
            Object value = data.get("reference_text");
            if (value instanceof String) {
                this.referenceText = (String) value;
            }
        }
        if (data.containsKey("mailing_zip_text")) {
            Object value = data.get("mailing_zip_text");
            if (value instanceof String) {
                this.mailingZipText = (String) value;
            }
        }
        if (data.containsKey("responses_text")) {
            Object value = data.get("responses_text");
            if (value instanceof String) {
                this.responsesText = (String) value;
            }
        }
        if (data.containsKey("mailing_address2_text")) {
            Object value = data.get("mailing_address2_text");
            if (value instanceof String) {
                this.mailingAddress2Text = (String) value;
            }
        }
        if (data.containsKey("first_name_text")) {
            Object value = data.get("first_name_text");
            if (value instanceof String) {
                this.firstNameText = (String) value;
            }
        }
        // Same rule as the Stripe customer block: only a nested Map becomes a
        // GeographicAddressModel.
        if (data.containsKey("address_geographic_address")) {
            Object value = data.get("address_geographic_address");
            if (value instanceof Map) {
                this.addressGeographicAddress = new GeographicAddressModel(
                        (Map<String, Object>) value);
            }
        }
        if (data.containsKey("mailing_state_text")) {
            Object value = data.get("mailing_state_text");
            if (value instanceof String) {
                this.mailingStateText = (String) value;
            }
        }
        if (data.containsKey("full_name_text")) {
            Object value = data.get("full_name_text");
            if (value instanceof String) {
                this.fullNameText = (String) value;
            }
        }
        // Only a real Boolean is taken; the String "true" is ignored and adminBoolean stays null.
        if (data.containsKey("admin_boolean")) {
            Object value = data.get("admin_boolean");
            if (value instanceof Boolean) {
                this.adminBoolean = (Boolean) value;
            }
        }
        if (data.containsKey("last_name_text")) {
            Object value = data.get("last_name_text");
            if (value instanceof String) {
                this.lastNameText = (String) value;
            }
        }
        // Read the same way as Modified Date: a Date is kept as is and a Long is treated as epoch
        // milliseconds.
        if (data.containsKey("Created Date")) {
            Object value = data.get("Created Date");
            if (value instanceof Date) {
                this.createdDate = (Date) value;
            } else if (value instanceof Long) {
                this.createdDate = new Date((Long) value);
            }
        }
        if (data.containsKey("mailing_city_text")) {
            Object value = data.get("mailing_city_text");
            if (value instanceof String) {
                this.mailingCityText = (String) value;
            }
        }
        if (data.containsKey("phone_text")) {
            Object value = data.get("phone_text");
            if (value instanceof String) {
                this.phoneText = (String) value;
            }
        }
        if (data.containsKey("referral_text")) {
            Object value = data.get("referral_text");
            if (value instanceof String) {
                this.referralText = (String) value;
            }
        }
        // Key order in this constructor does not matter, because each key is looked up on its own.
        if (data.containsKey("mailing_address1_text")) {
            Object value = data.get("mailing_address1_text");
            if (value instanceof String) {
                this.mailingAddress1Text = (String) value;
            }
        }
    }

    /**
     * Equals.
     *
     * @param obj
     *         the obj
     * @return the boolean
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test runs first, so a null argument returns false before any field is
        // touched; the identity check after it skips the field-by-field comparison.
        if (!(obj instanceof UserModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final UserModel rhs = (UserModel) obj;
        // Compares the 21 fields declared here, with nested models and dates compared through
        // their own equals; the builder stops comparing once one pair differs.
        return new EqualsBuilder()
                .append(this.stripeCustIdApiStripeCustomer, rhs.stripeCustIdApiStripeCustomer)
                .append(this.custCcIdText, rhs.custCcIdText)
                .append(this.specialInstructionsText, rhs.specialInstructionsText)
                .append(this.id, rhs.id)
                .append(this.custIdText, rhs.custIdText)
                .append(this.modifiedDate, rhs.modifiedDate)
                .append(this.referenceText, rhs.referenceText)
                .append(this.mailingZipText, rhs.mailingZipText)
                .append(this.responsesText, rhs.responsesText)
                .append(this.mailingAddress2Text, rhs.mailingAddress2Text)
                .append(this.firstNameText, rhs.firstNameText)
                .append(this.addressGeographicAddress, rhs.addressGeographicAddress)
                .append(this.mailingStateText, rhs.mailingStateText)
                .append(this.fullNameText, rhs.fullNameText)
                .append(this.adminBoolean, rhs.adminBoolean)
                .append(this.lastNameText, rhs.lastNameText)
                .append(this.createdDate, rhs.createdDate)
                .append(this.mailingCityText, rhs.mailingCityText)
                .append(this.phoneText, rhs.phoneText)
                .append(this.referralText, rhs.referralText)
                .append(this.mailingAddress1Text, rhs.mailingAddress1Text)
                .isEquals();
    }

    /**
     * From json.
     *
     * @param data
     *         the data
     * @return the user model
     */
    public static UserModel fromJson(String data) {
        // A null string yields null rather than an exception, and a top-level JSON array or
        // primitive also yields null; malformed text fails inside the parser and is not caught
        // here.
        if (data == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(data);
        if (el.isJsonObject()) {
            return UserModel.fromJson(el.getAsJsonObject());
        }
        return null;
    }

    /**
     * From json.
     *
     * @param json
     *         the json
     * @return the user model
     */
    public static UserModel fromJson(JsonObject json) {
        // Starts from the no-argument constructor, so unlike the Map constructor the two nested
        // objects stay as empty instances when their keys are absent or not JSON objects. The Gson
        // instance is used only for the two date fields.
        Gson gson = GsonUtility.createDefaultGson();
        UserModel model = new UserModel();
        // Each block copies one member only when it has the expected JSON type; a JSON null, a
        // number or an array where a string is expected leaves the field at its starting value, so
        // {"phone_text": 5} gives a null phoneText.
        if (json.has("stripe_cust_id_api_stripe_Customer")) {
            JsonElement v = json.get("stripe_cust_id_api_stripe_Customer");
            if (v.isJsonObject()) {
                // Replaces the empty default with the result of the nested model's fromJson; a
                // JSON null or non-object value keeps the default instance.
                model.stripeCustIdApiStripeCustomer = Responsecustomers200DataTypeModel
                        .fromJson(v.getAsJsonObject());
            }
        }
        if (json.has("cust_cc_id_text")) {
            JsonElement v = json.get("cust_cc_id_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.custCcIdText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("special_instructions_text")) {
            JsonElement v = json.get("special_instructions_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.specialInstructionsText = v.getAsJsonPrimitive().getAsString();
            }
        }
        // _id is copied only when it is a JSON string; a numeric _id leaves id null, so code that
        // depends on id should check for null.
        if (json.has("_id")) {
            JsonElement v = json.get("_id");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.id = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("cust_id_text")) {
            JsonElement v = json.get("cust_id_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.custIdText = v.getAsJsonPrimitive().getAsString();
            }
        }
        // Dates are decoded by the Gson instance from GsonUtility instead of by type checks, so
        // the accepted date format is whatever that instance is set up for. A JsonSyntaxException
        // is logged under the DATA_MODEL tag and the field stays null; other exceptions from Gson
        // are not caught here.
        if (json.has("Modified Date")) {
            JsonElement v = json.get("Modified Date");
            try {
                model.modifiedDate = gson.fromJson(v, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }
        if (json.has("reference_text")) {
            JsonElement v = json.get("reference_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.referenceText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("mailing_zip_text")) {
            JsonElement v = json.get("mailing_zip_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.mailingZipText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("responses_text")) {
            JsonElement v = json.get("responses_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.responsesText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("mailing_address2_text")) {
            JsonElement v = json.get("mailing_address2_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.mailingAddress2Text = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("first_name_text")) {
            JsonElement v = json.get("first_name_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.firstNameText = v.getAsJsonPrimitive().getAsString();
            }
        }
        // As with the Stripe customer, a non-object value keeps the empty GeographicAddressModel
        // made by the constructor.
        if (json.has("address_geographic_address")) {
            JsonElement v = json.get("address_geographic_address");
            if (v.isJsonObject()) {
                model.addressGeographicAddress = GeographicAddressModel
                        .fromJson(v.getAsJsonObject());
            }
        }
        if (json.has("mailing_state_text")) {
            JsonElement v = json.get("mailing_state_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.mailingStateText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("full_name_text")) {
            JsonElement v = json.get("full_name_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.fullNameText = v.getAsJsonPrimitive().getAsString();
            }
        }
        // Only a JSON true or false is accepted; the string "true" is skipped and adminBoolean
        // stays null.
        if (json.has("admin_boolean")) {
            JsonElement v = json.get("admin_boolean");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                model.adminBoolean = v.getAsJsonPrimitive().getAsBoolean();
            }
        }
        if (json.has("last_name_text")) {
            JsonElement v = json.get("last_name_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.lastNameText = v.getAsJsonPrimitive().getAsString();
            }
        }
        // Decoded like Modified Date, with a parse failure logged and the field left null.
        if (json.has("Created Date")) {
            JsonElement v = json.get("Created Date");
            try {
                model.createdDate = gson.fromJson(v, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }
        if (json.has("mailing_city_text")) {
            JsonElement v = json.get("mailing_city_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.mailingCityText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("phone_text")) {
            JsonElement v = json.get("phone_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.phoneText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("referral_text")) {
            JsonElement v = json.get("referral_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.referralText = v.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("mailing_address1_text")) {
            JsonElement v = json.get("mailing_address1_text");
            if (v
                    .isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                model.mailingAddress1Text = v.getAsJsonPrimitive().getAsString();
            }
        }
        // The result here is never null; a missing or mistyped member shows only as a null or
        // default field.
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
        // Hashes the same 21 fields that equals compares, so equal models give equal hash codes;
        // 47 and 79 are the builder's seed and multiplier, which Commons Lang requires to be odd.
        return new HashCodeBuilder(47, 79)
                .append(this.stripeCustIdApiStripeCustomer).append(this.custCcIdText)
                .append(this.specialInstructionsText).append(this.id)
                .append(this.custIdText).append(this.modifiedDate).append(this.referenceText)
                .append(this.mailingZipText).append(this.responsesText)
                .append(this.mailingAddress2Text).append(this.firstNameText)
                .append(this.addressGeographicAddress).append(this.mailingStateText)
                .append(this.fullNameText).append(this.adminBoolean).append(this.lastNameText)
                .append(this.createdDate).append(this.mailingCityText).append(this.phoneText)
                .append(this.referralText).append(this.mailingAddress1Text).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Capacity 21 matches the number of keys written; HashMap rounds it up to 32, whose resize
        // threshold of 24 holds all 21 entries without rehashing.
        Map<String, Object> map = new HashMap<>(21);
        // Every key is written even when its value is null, so the map always has all 21 keys;
        // nested models are converted through their own toMap, and a null nested model is written
        // as null.
        map.put("stripe_cust_id_api_stripe_Customer", this.stripeCustIdApiStripeCustomer == null
                ? null : this.stripeCustIdApiStripeCustomer.toMap());
        map.put("cust_cc_id_text", this.custCcIdText);
        map.put("special_instructions_text", this.specialInstructionsText);
        map.put("_id", this.id);
        map.put("cust_id_text", this.custIdText);
        // Dates are stored as Date objects, not epoch numbers; the Map constructor accepts either
        // form when reading them back.
        map.put("Modified Date", this.modifiedDate);
        map.put("reference_text", this.referenceText);
        map.put("mailing_zip_text", this.mailingZipText);
        map.put("responses_text", this.responsesText);
        map.put("mailing_address2_text", this.mailingAddress2Text);
        map.put("first_name_text", this.firstNameText);
        map.put("address_geographic_address", this.addressGeographicAddress == null
                ? null : this.addressGeographicAddress.toMap());
        map.put("mailing_state_text", this.mailingStateText);
        map.put("full_name_text", this.fullNameText);
        // Written as the Boolean itself, which may be null.
        map.put("admin_boolean", this.adminBoolean);
        map.put("last_name_text", this.lastNameText);
        map.put("Created Date", this.createdDate);
        map.put("mailing_city_text", this.mailingCityText);
        map.put("phone_text", this.phoneText);
        map.put("referral_text", this.referralText);
        map.put("mailing_address1_text", this.mailingAddress1Text);
        // The map is a new HashMap, so adding or removing its keys does not change this model's
        // fields.
        return map;
    }
}
