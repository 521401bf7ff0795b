/*
 * Holds one user record as public fields and converts it between a Map<String,Object>, Gson JSON
 * and back to a map. Each conversion uses the snake_case keys given in the @SerializedName
 * annotations, so the flat fields written by toMap are read back unchanged by the map constructor.
 * Both readers copy a key only when its value has the expected type and silently skip anything
 * else, leaving that field at its starting value. The two nested models are converted by
 * delegating to their own constructors, fromJson and toMap. equals and hashCode cover all twenty
 * fields.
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

/**
 * Every field is public and may be reassigned by any caller, including setting the nested models
 * to null; toMap, equals and hashCode all accept that.
 */
public class UserBodyModel extends DataModel {

    /**
     * Each annotation names the key Gson uses for its field. The map constructor, fromJson and
     * toMap repeat the same strings by hand, so renaming a key means changing it in all four
     * places.
     */
    @SerializedName("mailing_address1_text")
    public String mailingAddress1Text;

    @SerializedName("cust_cc_id_text")
    public String custCcIdText;

    @SerializedName("special_instructions_text")
    public String specialInstructionsText;

    /**
     * The key keeps its capital C, and JsonObject lookups are case-sensitive, so fromJson ignores
     * input spelled stripe_cust_id_api_stripe_customer.
     */
    @SerializedName("stripe_cust_id_api_stripe_Customer")
    public Responsecustomers200DataTypeModel stripeCustIdApiStripeCustomer;

    @SerializedName("reference_text")
    public String referenceText;

    @SerializedName("mailing_address2_text")
    public String mailingAddress2Text;

    @SerializedName("phone_text")
    public String phoneText;

    @SerializedName("full_name_text")
    public String fullNameText;

    @SerializedName("first_name_text")
    public String firstNameText;

    @SerializedName("cust_sub_id_text")
    public String custSubIdText;

    @SerializedName("address_geographic_address")
    public GeographicAddressModel addressGeographicAddress;

    @SerializedName("cust_si_id_text")
    public String custSiIdText;

    /**
     * Boxed so that null can mean not supplied. Both readers leave it null unless the input holds
     * a real boolean, and never accept a string such as "true".
     */
    @SerializedName("admin_boolean")
    public Boolean adminBoolean;

    @SerializedName("mailing_zip_text")
    public String mailingZipText;

    @SerializedName("mailing_state_text")
    public String mailingStateText;

    @SerializedName("last_name_text")
    public String lastNameText;

    @SerializedName("cust_id_text")
    public String custIdText;

    @SerializedName("mailing_city_text")
    public String mailingCityText;

    @SerializedName("responses_text")
    public String responsesText;

    @SerializedName("referral_text")
    public String referralText;

    /**
     * Pre-creates both nested models so callers can write into them straight away. fromJson builds
     * on this constructor, so its result has empty nested models rather than null when the JSON
     * lacks those keys.
     */
    public UserBodyModel() {
        super();
        stripeCustIdApiStripeCustomer = new Responsecustomers200DataTypeModel();
        addressGeographicAddress = new GeographicAddressModel();
    }

    /**
     * Unlike the no-arg constructor, this leaves both nested models null when their keys are
     * missing or not maps. toMap writes null for
     * them.
     */
    public UserBodyModel(Map<String,Object> map) {
        super();

        // Every key follows the same pattern. A missing key, a key mapped to null, or a value of
        // another type (for example the Integer 5 under phone_text) leaves the field null without
        // error. A null map throws NullPointerException here.
        if (map.containsKey("mailing_address1_text")) {

            Object objectobjmailing_address1_text = map.get("mailing_address1_text");
            if (objectobjmailing_address1_text instanceof String) {

                mailingAddress1Text = (String) objectobjmailing_address1_text;

            }
        }

        if (map.containsKey("cust_cc_id_text")) {

            Object objectobjcust_cc_id_text = map.get("cust_cc_id_text");
            if (objectobjcust_cc_id_text instanceof String) {

                custCcIdText = (String) objectobjcust_cc_id_text;

            }
        }

        if (map.containsKey("special_instructions_text")) {

            Object objectobjspecial_instructions_text = map.get("special_instructions_text");
            if (objectobjspecial_instructions_text instanceof String) {

                specialInstructionsText = (String) objectobjspecial_instructions_text;

            }
        }

        // The whole nested map is passed to the nested constructor, which reads its own keys from
        // it; this class checks only that the value is a Map.
        if (map.containsKey("stripe_cust_id_api_stripe_Customer")) {

            Object objectobjstripe_cust_id_api_stripe_Customer = map.get("stripe_cust_id_api_stripe_Customer");
            // The cast is unchecked. A nested map with non-String keys passes here and only causes
            // trouble inside Responsecustomers200DataTypeModel's constructor or later.
            if (objectobjstripe_cust_id_api_stripe_Customer instanceof Map) {
                Map<String,Object> map1 = (Map<String,Object>)objectobjstripe_cust_id_api_stripe_Customer;

                stripeCustIdApiStripeCustomer = new Responsecustomers200DataTypeModel(map1);

            }
        }

        if (map.containsKey("reference_text")) {

            Object objectobjreference_text = map.get("reference_text");
            if (objectobjreference_text instanceof String) {

                referenceText = (String) objectobjreference_text;

            }
        }

        if (map.containsKey("mailing_address2_text")) {

            Object objectobjmailing_address2_text = map.get("mailing_address2_text");
            if (objectobjmailing_address2_text instanceof String) {

                mailingAddress2Text = (String) objectobjmailing_address2_text;

            }
        }

        if (map.containsKey("phone_text")) {

            Object objectobjphone_text = map.get("phone_text");
            if (objectobjphone_text instanceof String) {

                phoneText = (String) objectobjphone_text;

            }
        }

        if (map.containsKey("full_name_text")) {

            Object objectobjfull_name_text = map.get("full_name_text");
            if (objectobjfull_name_text instanceof String) {

                fullNameText = (String) objectobjfull_name_text;

            }
        }

        if (map.containsKey("first_name_text")) {

            Object objectobjfirst_name_text = map.get("first_name_text");
            if (objectobjfirst_name_text instanceof String) {

                firstNameText = (String) objectobjfirst_name_text;

            }
        }

        if (map.containsKey("cust_sub_id_text")) {

            Object objectobjcust_sub_id_text = map.get("cust_sub_id_text");
            if (objectobjcust_sub_id_text instanceof String) {

                custSubIdText = (String) objectobjcust_sub_id_text;

            }
        }

        if (map.containsKey("address_geographic_address")) {

            Object objectobjaddress_geographic_address = map.get("address_geographic_address");
            if (objectobjaddress_geographic_address instanceof Map) {
                Map<String,Object> map1 = (Map<String,Object>)objectobjaddress_geographic_address;

                addressGeographicAddress = new GeographicAddressModel(map1);

            }
        }

        if (map.containsKey("cust_si_id_text")) {

            Object objectobjcust_si_id_text = map.get("cust_si_id_text");
            if (objectobjcust_si_id_text instanceof String) {

                custSiIdText = (String) objectobjcust_si_id_text;

            }
        }

        if (map.containsKey("admin_boolean")) {

            Object objectobjadmin_boolean = map.get("admin_boolean");
            // instanceof Boolean rejects the strings "true" and "false" and numbers such as 1, so
            // only an actual Boolean sets the flag.
            if (objectobjadmin_boolean instanceof Boolean) {

                adminBoolean = (Boolean) objectobjadmin_boolean;

            }
        }

        if (map.containsKey("mailing_zip_text")) {

            Object objectobjmailing_zip_text = map.get("mailing_zip_text");
            if (objectobjmailing_zip_text instanceof String) {

                mailingZipText = (String) objectobjmailing_zip_text;

            }
        }

        if (map.containsKey("mailing_state_text")) {

            Object objectobjmailing_state_text = map.get("mailing_state_text");
            if (objectobjmailing_state_text instanceof String) {

                mailingStateText = (String) objectobjmailing_state_text;

            }
        }

        if (map.containsKey("last_name_text")) {

            Object objectobjlast_name_text = map.get("last_name_text");
            if (objectobjlast_name_text instanceof String) {

                lastNameText = (String) objectobjlast_name_text;

            }
        }

        if (map.containsKey("cust_id_text")) {

            Object objectobjcust_id_text = map.get("cust_id_text");
            if (objectobjcust_id_text instanceof String) {

                custIdText = (String) objectobjcust_id_text;

            }
        }

        if (map.containsKey("mailing_city_text")) {

            Object objectobjmailing_city_text = map.get("mailing_city_text");
            if (objectobjmailing_city_text instanceof String) {

                mailingCityText = (String) objectobjmailing_city_text;

            }
        }

        if (map.containsKey("responses_text")) {

            Object objectobjresponses_text = map.get("responses_text");
            if (objectobjresponses_text instanceof String) {

                responsesText = (String) objectobjresponses_text;

            }
        }

        if (map.containsKey("referral_text")) {

            Object objectobjreferral_text = map.get("referral_text");
            if (objectobjreferral_text instanceof String) {

                referralText = (String) objectobjreferral_text;

            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        // The instanceof test also returns false for null, so no separate null check is needed; it
        // accepts subclasses of UserBodyModel as well.
        if (!(o instanceof UserBodyModel)) {
            return false;
        }
        if (o == this) {
            return true;
        }

        final UserBodyModel model = (UserBodyModel) o;
        // Compares each pair with equals and treats two nulls as equal. The nested models are
        // compared through their own equals. The field list must stay in step with hashCode, or
        // equal models could hash differently.
        return new EqualsBuilder()
                .append(this.mailingAddress1Text, model.mailingAddress1Text)
                .append(this.custCcIdText, model.custCcIdText)
                .append(this.specialInstructionsText, model.specialInstructionsText)
                .append(this.stripeCustIdApiStripeCustomer, model.stripeCustIdApiStripeCustomer)
                .append(this.referenceText, model.referenceText)
                .append(this.mailingAddress2Text, model.mailingAddress2Text)
                .append(this.phoneText, model.phoneText)
                .append(this.fullNameText, model.fullNameText)
                .append(this.firstNameText, model.firstNameText)
                .append(this.custSubIdText, model.custSubIdText)
                .append(this.addressGeographicAddress, model.addressGeographicAddress)
                .append(this.custSiIdText, model.custSiIdText)
                .append(this.adminBoolean, model.adminBoolean)
                .append(this.mailingZipText, model.mailingZipText)
                .append(this.mailingStateText, model.mailingStateText)
                .append(this.lastNameText, model.lastNameText)
                .append(this.custIdText, model.custIdText)
                .append(this.mailingCityText, model.mailingCityText)
                .append(this.responsesText, model.responsesText)
                .append(this.referralText, model.referralText)
                .isEquals();
    }

    /**
     * Reads a parsed JSON object field by field, mirroring the map constructor but with Gson type
     * tests instead of instanceof.
     */
    public static UserBodyModel fromJson(JsonObject object) {
        GsonUtility.createDefaultGson();

        UserBodyModel model = new UserBodyModel();

        if (object.has("mailing_address1_text")) {
            JsonElement element = object.get("mailing_address1_text");
            // A JSON null is a JsonNull, not a primitive, and a number such as 123 is a primitive
            // but not a string, so both leave the field null; no value is coerced to text.
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.mailingAddress1Text = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("cust_cc_id_text")) {
            JsonElement element = object.get("cust_cc_id_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.custCcIdText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("special_instructions_text")) {
            JsonElement element = object.get("special_instructions_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.specialInstructionsText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("stripe_cust_id_api_stripe_Customer")) {
            JsonElement element = object.get("stripe_cust_id_api_stripe_Customer");
            // Any other JSON type here, such as null or an array, keeps the empty instance made by
            // the no-arg constructor instead of clearing it. An object is parsed by the nested
            // model's own fromJson.
            if (element.isJsonObject()) {
                model.stripeCustIdApiStripeCustomer = Responsecustomers200DataTypeModel.fromJson( element.getAsJsonObject() );
            }
        }

        if (object.has("reference_text")) {
            JsonElement element = object.get("reference_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.referenceText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("mailing_address2_text")) {
            JsonElement element = object.get("mailing_address2_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.mailingAddress2Text = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("phone_text")) {
            JsonElement element = object.get("phone_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.phoneText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("full_name_text")) {
            JsonElement element = object.get("full_name_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.fullNameText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("first_name_text")) {
            JsonElement element = object.get("first_name_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.firstNameText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("cust_sub_id_text")) {
            JsonElement element = object.get("cust_sub_id_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.custSubIdText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("address_geographic_address")) {
            JsonElement element = object.get("address_geographic_address");
            // As with the stripe key, a value that is not a JSON object keeps the pre-built empty
            // address.
            if (element.isJsonObject()) {
                model.addressGeographicAddress = GeographicAddressModel.fromJson( element.getAsJsonObject() );
            }
        }

        if (object.has("cust_si_id_text")) {
            JsonElement element = object.get("cust_si_id_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.custSiIdText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("admin_boolean")) {
            JsonElement element = object.get("admin_boolean");
            // Only a JSON true or false sets the flag. The string "true" or the number 1 is
            // skipped, leaving the field null.
            if (element.isJsonPrimitive()
                      && (element.getAsJsonPrimitive().isBoolean())) {
                model.adminBoolean = element.getAsJsonPrimitive().getAsBoolean();
            }
        }

        if (object.has("mailing_zip_text")) {
            JsonElement element = object.get("mailing_zip_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.mailingZipText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("mailing_state_text")) {
            JsonElement element = object.get("mailing_state_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.mailingStateText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("last_name_text")) {
            JsonElement element = object.get("last_name_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.lastNameText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("cust_id_text")) {
            JsonElement element = object.get("cust_id_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.custIdText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("mailing_city_text")) {
            JsonElement element = object.get("mailing_city_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.mailingCityText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("responses_text")) {
            JsonElement element = object.get("responses_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.responsesText = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("referral_text")) {
            JsonElement element = object.get("referral_text");
            if (element.isJsonPrimitive()
              && (element.getAsJsonPrimitive().isString())) {
                model.referralText = element.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    /**
     * Parses text and accepts only a top-level object. Null input returns null, and so does a
     * top-level array, string or number. Text that is not valid JSON makes the Gson parser throw
     * JsonSyntaxException rather than return null.
     */
    public static UserBodyModel fromJson(String json) {
        if (null == json) {
            return null;
        }

        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Seeds 47 and 79 are both odd, which HashCodeBuilder requires. Each append folds in one
        // field, with null contributing a fixed value, and the nested models contribute through
        // their own hashCode. This covers the same fields that equals compares.
        return new HashCodeBuilder(47, 79)
                .append(this.mailingAddress1Text)
                .append(this.custCcIdText)
                .append(this.specialInstructionsText)
                .append(this.stripeCustIdApiStripeCustomer)
                .append(this.referenceText)
                .append(this.mailingAddress2Text)
                .append(this.phoneText)
                .append(this.fullNameText)
                .append(this.firstNameText)
                .append(this.custSubIdText)
                .append(this.addressGeographicAddress)
                .append(this.custSiIdText)
                .append(this.adminBoolean)
                .append(this.mailingZipText)
                .append(this.mailingStateText)
                .append(this.lastNameText)
                .append(this.custIdText)
                .append(this.mailingCityText)
                .append(this.responsesText)
                .append(this.referralText)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Every key is always written, null or not, so the result has twenty entries and a reader
        // sees an explicit null rather than a missing key. Feeding this map back to the map
        // constructor restores the flat fields: strings and the Boolean come back with the types
        // it tests for, and null entries leave fields null.
        Map<String, Object> map = new HashMap<String, Object>(20);

        map.put("mailing_address1_text", mailingAddress1Text);
        map.put("cust_cc_id_text", custCcIdText);
        map.put("special_instructions_text", specialInstructionsText);
        // A null stripeCustIdApiStripeCustomer is written as null. That is possible after the
        // map constructor, or after direct assignment of the public field.
        map.put("stripe_cust_id_api_stripe_Customer", stripeCustIdApiStripeCustomer == null ? null : stripeCustIdApiStripeCustomer.toMap());
        map.put("reference_text", referenceText);
        map.put("mailing_address2_text", mailingAddress2Text);
        map.put("phone_text", phoneText);
        map.put("full_name_text", fullNameText);
        map.put("first_name_text", firstNameText);
        map.put("cust_sub_id_text", custSubIdText);
        // The same applies to addressGeographicAddress.
        map.put("address_geographic_address", addressGeographicAddress == null ? null : addressGeographicAddress.toMap());
        map.put("cust_si_id_text", custSiIdText);
        // The Boolean is stored boxed and may be null, so a consumer that unboxes it must handle
        // that case.
        map.put("admin_boolean",  adminBoolean);
        map.put("mailing_zip_text", mailingZipText);
        map.put("mailing_state_text", mailingStateText);
        map.put("last_name_text", lastNameText);
        map.put("cust_id_text", custIdText);
        map.put("mailing_city_text", mailingCityText);
        map.put("responses_text", responsesText);
        map.put("referral_text", referralText);

        return map;
    }

}
