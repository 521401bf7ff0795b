/*
 * Holds 28 card fields and converts them between a generic map, JSON text or a Gson JsonObject,
 * and back to a map. Both the map constructor and fromJson start from the no-argument defaults: an
 * empty MetadataModel14 and an empty payout-method list. They then overwrite a field only when its
 * key is present with the expected type, so a missing or mistyped entry is skipped without error.
 * equals and hashCode cover the same 28 fields, so equal models hash alike. toMap emits every key
 * and nests metadata through its own toMap.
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
 * Every field is public and mutable, and nothing here validates them. toMap dereferences metadata
 * and availablePayoutMethods, so both must still be non-null when it runs.
 */
public class CardModel extends DataModel {

    /**
     * The no-argument constructor seeds this with an empty MetadataModel14. Input that carries a
     * metadata object replaces it wholesale rather than merging into it.
     */
    public MetadataModel14 metadata;

    /**
     * Gson reflection reads the JSON key from this annotation, but the map constructor, fromJson
     * and toMap each spell the same key by hand. Renaming a key means changing all four places
     * together.
     */
    @SerializedName("available_payout_methods")
    public ArrayList<String> availablePayoutMethods;

    @SerializedName("dynamic_last4")
    public String dynamicLast4;

    public String id;

    @SerializedName("address_zip_check")
    public String addressZipCheck;

    @SerializedName("address_country")
    public String addressCountry;

    @SerializedName("address_line1")
    public String addressLine1;

    public String customer;

    @SerializedName("cvc_check")
    public String cvcCheck;

    public String object;

    @SerializedName("address_city")
    public String addressCity;

    /**
     * Boxed, so a missing or mistyped value stays null and is never confused with 0.
     */
    @SerializedName("exp_year")
    public Integer expYear;

    public String brand;

    @SerializedName("tokenization_method")
    public String tokenizationMethod;

    public String last4;

    @SerializedName("address_line1_check")
    public String addressLine1Check;

    public String country;

    @SerializedName("address_zip")
    public String addressZip;

    public String fingerprint;

    @SerializedName("address_state")
    public String addressState;

    @SerializedName("exp_month")
    public Integer expMonth;

    public String recipient;

    public String funding;

    public String account;

    /**
     * Boxed, so null means the input gave no real boolean. A string such as "true" never sets it.
     */
    @SerializedName("default_for_currency")
    public Boolean defaultForCurrency;

    @SerializedName("address_line2")
    public String addressLine2;

    public String name;

    public String currency;


    /**
     * Only metadata and availablePayoutMethods get defaults here; every other field starts null.
     * Both the map constructor and fromJson build on this state.
     */
    public CardModel() {

        metadata = new MetadataModel14();
        availablePayoutMethods = new ArrayList<String>();

    }

    /**
     * Copies values from a generic map by exact Java type. A key that is missing, mapped to null
     * or holding another type leaves that field as it was.
     */
    @SuppressWarnings("unchecked")
    public CardModel(Map<String, Object> map) {
        // This must run first so that metadata and the payout list keep their defaults when the
        // map lacks those keys or holds the wrong types for them.
        this();

        if (map.containsKey("dynamic_last4")) {
            Object ov = map.get("dynamic_last4");
            if (ov instanceof String) {
                dynamicLast4 = (String) ov;
            }
        }
        if (map.containsKey("id")) {
            Object ov = map.get("id");
            if (ov instanceof String) {
                id = (String) ov;
            }
        }
        if (map.containsKey("address_zip_check")) {
            Object ov = map.get("address_zip_check");
            if (ov instanceof String) {
                addressZipCheck = (String) ov;
            }
        }
        if (map.containsKey("address_country")) {
            Object ov = map.get("address_country");
            if (ov instanceof String) {
                addressCountry = (String) ov;
            }
        }
        if (map.containsKey("address_line1")) {
            Object ov = map.get("address_line1");
            if (ov instanceof String) {
                addressLine1 = (String) ov;
            }
        }
        if (map.containsKey("customer")) {
            Object ov = map.get("customer");
            if (ov instanceof String) {
                customer = (String) ov;
            }
        }
        if (map.containsKey("cvc_check")) {
            Object ov = map.get("cvc_check");
            if (ov instanceof String) {
                cvcCheck = (String) ov;
            }
        }
        if (map.containsKey("object")) {
            Object ov = map.get("object");
            if (ov instanceof String) {
                object = (String) ov;
            }
        }
        if (map.containsKey("address_city")) {
            Object ov = map.get("address_city");
            if (ov instanceof String) {
                addressCity = (String) ov;
            }
        }
        // Only an Integer instance passes. A Long such as 12L or a Double such as 12.0 fails the
        // instanceof check, so expYear stays null.
        if (map.containsKey("exp_year")) {
            Object ov = map.get("exp_year");
            if (ov instanceof Integer) {
                expYear = (Integer) ov;
            }
        }
        if (map.containsKey("brand")) {
            Object ov = map.get("brand");
            if (ov instanceof String) {
                brand = (String) ov;
            }
        }
        if (map.containsKey("tokenization_method")) {
            Object ov = map.get("tokenization_method");
            if (ov instanceof String) {
                tokenizationMethod = (String) ov;
            }
        }
        if (map.containsKey("last4")) {
            Object ov = map.get("last4");
            if (ov instanceof String) {
                last4 = (String) ov;
            }
        }
        if (map.containsKey("address_line1_check")) {
            Object ov = map.get("address_line1_check");
            if (ov instanceof String) {
                addressLine1Check = (String) ov;
            }
        }
        if (map.containsKey("country")) {
            Object ov = map.get("country");
            if (ov instanceof String) {
                country = (String) ov;
            }
        }
        if (map.containsKey("address_zip")) {
            Object ov = map.get("address_zip");
            if (ov instanceof String) {
                addressZip = (String) ov;
            }
        }
        if (map.containsKey("fingerprint")) {
            Object ov = map.get("fingerprint");
            if (ov instanceof String) {
                fingerprint = (String) ov;
            }
        }
        if (map.containsKey("address_state")) {
            Object ov = map.get("address_state");
            if (ov instanceof String) {
                addressState = (String) ov;
            }
        }
        if (map.containsKey("exp_month")) {
            Object ov = map.get("exp_month");
            if (ov instanceof Integer) {
                expMonth = (Integer) ov;
            }
        }
        if (map.containsKey("recipient")) {
            Object ov = map.get("recipient");
            if (ov instanceof String) {
                recipient = (String) ov;
            }
        }
        if (map.containsKey("funding")) {
            Object ov = map.get("funding");
            if (ov instanceof String) {
                funding = (String) ov;
            }
        }
        if (map.containsKey("account")) {
            Object ov = map.get("account");
            if (ov instanceof String) {
                account = (String) ov;
            }
        }
        // Only a Boolean object is accepted; the string "true" leaves defaultForCurrency null.
        if (map.containsKey("default_for_currency")) {
            Object ov = map.get("default_for_currency");
            if (ov instanceof Boolean) {
                defaultForCurrency = (Boolean) ov;
            }
        }
        if (map.containsKey("address_line2")) {
            Object ov = map.get("address_line2");
            if (ov instanceof String) {
                addressLine2 = (String) ov;
            }
        }
        // The unchecked cast assumes String keys. The nested map is interpreted by
        // MetadataModel14's own map constructor, not here.
        if (map.containsKey("metadata")) {
            Object ov = map.get("metadata");
            if (ov instanceof Map) {
                metadata = new MetadataModel14((Map<String, Object>) ov);
            }
        }
        // Any Iterable is accepted, not only a List. A String is not Iterable, so a string value
        // keeps the default empty list. Items are filtered to Strings in order, so ["card", 5,
        // null] yields ["card"].
        if (map.containsKey("available_payout_methods")) {
            Object ov = map.get("available_payout_methods");
            if (ov instanceof Iterable) {
                ArrayList<String> value = new ArrayList<String>();
                for (Object item : (Iterable) ov) {
                    String item2 = item instanceof String ? (String) item : null;
                    if (item2 != null) {
                        value.add(item2);
                    }
                }
                // The filtered list replaces the default list instead of being appended to it.
                availablePayoutMethods = value;
            }

        }
        if (map.containsKey("name")) {
            Object ov = map.get("name");
            if (ov instanceof String) {
                name = (String) ov;
            }
        }
        if (map.containsKey("currency")) {
            Object ov = map.get("currency");
            if (ov instanceof String) {
                currency = (String) ov;
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        // This check runs before the identity shortcut. instanceof is false for null, so
        // equals(null) returns false, while an instance of a subclass still passes.
        if (!(o instanceof CardModel)) {
            return false;
        }
        if (o == this) {
            return true;
        }

        CardModel rhs = (CardModel) o;

        // EqualsBuilder compares each pair null-safely, so two nulls match. metadata relies on
        // MetadataModel14.equals, and the payout list relies on List.equals, which is
        // order-sensitive: ["a","b"] and ["b","a"] differ.
        return new EqualsBuilder()
                .append(this.dynamicLast4, rhs.dynamicLast4)
                .append(this.id, rhs.id)
                .append(this.addressZipCheck, rhs.addressZipCheck)
                .append(this.addressCountry, rhs.addressCountry)
                .append(this.addressLine1, rhs.addressLine1)
                .append(this.customer, rhs.customer)
                .append(this.cvcCheck, rhs.cvcCheck)
                .append(this.object, rhs.object)
                .append(this.addressCity, rhs.addressCity)
                .append(this.expYear, rhs.expYear)
                .append(this.brand, rhs.brand)
                .append(this.tokenizationMethod, rhs.tokenizationMethod)
                .append(this.last4, rhs.last4)
                .append(this.addressLine1Check, rhs.addressLine1Check)
                .append(this.country, rhs.country)
                .append(this.addressZip, rhs.addressZip)
                .append(this.fingerprint, rhs.fingerprint)
                .append(this.addressState, rhs.addressState)
                .append(this.expMonth, rhs.expMonth)
                .append(this.recipient, rhs.recipient)
                .append(this.funding, rhs.funding)
                .append(this.account, rhs.account)
                .append(this.defaultForCurrency, rhs.defaultForCurrency)
                .append(this.addressLine2, rhs.addressLine2)
                .append(this.metadata, rhs.metadata)
                .append(this.availablePayoutMethods, rhs.availablePayoutMethods)
                .append(this.name, rhs.name)
                .append(this.currency, rhs.currency)
                .isEquals();

    }

    @Override
    public int hashCode() {

        // HashCodeBuilder requires both numbers to be odd: 47 is the start value and 79 the
        // multiplier. The field list matches equals exactly; a field added to one must be added to
        // the other, or equal models could hash differently.
        return new HashCodeBuilder(47, 79)
                .append(dynamicLast4)
                .append(id)
                .append(addressZipCheck)
                .append(addressCountry)
                .append(addressLine1)
                .append(customer)
                .append(cvcCheck)
                .append(object)
                .append(addressCity)
                .append(expYear)
                .append(brand)
                .append(tokenizationMethod)
                .append(last4)
                .append(addressLine1Check)
                .append(country)
                .append(addressZip)
                .append(fingerprint)
                .append(addressState)
                .append(expMonth)
                .append(recipient)
                .append(funding)
                .append(account)
                .append(defaultForCurrency)
                .append(addressLine2)
                .append(metadata)
                .append(availablePayoutMethods)
                .append(name)
                .append(currency)
                .toHashCode();

    }

    /**
     * Returns null for null text and for JSON whose top level is not an object, such as an array
     * or a number. Malformed text makes Gson's parser throw JsonSyntaxException instead of
     * returning null.
     */
    public static CardModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * json must be non-null, because json.has is called on it without a check. Keys this class
     * does not know are ignored.
     */
    public static CardModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();

        CardModel value = new CardModel();

        // Every block below follows one pattern. has() skips a missing key. The kind check then
        // rejects JSON null, objects, arrays and mismatched primitives, so "last4": 4242 (a
        // number, not a string) leaves last4 null.
        if (json.has("dynamic_last4")) {
            JsonElement jsonElement = json.get("dynamic_last4");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.dynamicLast4 = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("id")) {
            JsonElement jsonElement = json.get("id");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.id = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_zip_check")) {
            JsonElement jsonElement = json.get("address_zip_check");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressZipCheck = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_country")) {
            JsonElement jsonElement = json.get("address_country");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressCountry = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_line1")) {
            JsonElement jsonElement = json.get("address_line1");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressLine1 = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("customer")) {
            JsonElement jsonElement = json.get("customer");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.customer = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("cvc_check")) {
            JsonElement jsonElement = json.get("cvc_check");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.cvcCheck = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("object")) {
            JsonElement jsonElement = json.get("object");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.object = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_city")) {
            JsonElement jsonElement = json.get("address_city");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressCity = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        // Any JSON number is accepted and narrowed by getAsInt, so 12.0 becomes 12. A quoted "12"
        // is a string and is skipped.
        if (json.has("exp_year")) {
            JsonElement jsonElement = json.get("exp_year");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
                value.expYear = jsonElement.getAsJsonPrimitive().getAsInt();
            }
        }
        if (json.has("brand")) {
            JsonElement jsonElement = json.get("brand");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.brand = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("tokenization_method")) {
            JsonElement jsonElement = json.get("tokenization_method");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.tokenizationMethod = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("last4")) {
            JsonElement jsonElement = json.get("last4");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.last4 = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_line1_check")) {
            JsonElement jsonElement = json.get("address_line1_check");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressLine1Check = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("country")) {
            JsonElement jsonElement = json.get("country");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.country = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_zip")) {
            JsonElement jsonElement = json.get("address_zip");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressZip = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("fingerprint")) {
            JsonElement jsonElement = json.get("fingerprint");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.fingerprint = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_state")) {
            JsonElement jsonElement = json.get("address_state");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressState = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("exp_month")) {
            JsonElement jsonElement = json.get("exp_month");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
                value.expMonth = jsonElement.getAsJsonPrimitive().getAsInt();
            }
        }
        if (json.has("recipient")) {
            JsonElement jsonElement = json.get("recipient");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.recipient = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("funding")) {
            JsonElement jsonElement = json.get("funding");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.funding = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("account")) {
            JsonElement jsonElement = json.get("account");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.account = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        // Only a JSON boolean is taken; the string "true" is skipped.
        if (json.has("default_for_currency")) {
            JsonElement jsonElement = json.get("default_for_currency");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isBoolean()) {
                value.defaultForCurrency = jsonElement.getAsJsonPrimitive().getAsBoolean();
            }
        }
        if (json.has("address_line2")) {
            JsonElement jsonElement = json.get("address_line2");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.addressLine2 = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        // MetadataModel14.fromJson builds the replacement. A metadata value that is JSON null, a
        // string or an array keeps the empty default.
        if (json.has("metadata")) {
            JsonElement jsonElement = json.get("metadata");
            if (jsonElement.isJsonObject()) {
                value.metadata = MetadataModel14.fromJson(jsonElement.getAsJsonObject());
            }
        }
        // Non-string elements are dropped, so ["card", 1, null] yields ["card"]. A value that is
        // not an array keeps the default empty list.
        if (json.has("available_payout_methods")) {
            JsonElement jsonElement = json.get("available_payout_methods");
            if (jsonElement.isJsonArray()) {
                ArrayList<String> collection = new ArrayList<String>();
                for (JsonElement element : jsonElement.getAsJsonArray()) {
                    String item = element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ? element.getAsJsonPrimitive().getAsString() : null;
                    if (item != null) {
                        collection.add(item);
                    }
                }
                value.availablePayoutMethods = collection;
            }
        }
        if (json.has("name")) {
            JsonElement jsonElement = json.get("name");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.name = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("currency")) {
            JsonElement jsonElement = json.get("currency");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.currency = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        // The result is never null here. An empty object yields a model holding only the
        // constructor defaults.
        return value;
    }

    /**
     * Writes all 28 keys, using null for unset fields. The key names are the ones the map
     * constructor reads, so scalar fields written here read back unchanged through CardModel(Map).
     */
    public Map<String, Object> toMap() {

        Map<String, Object> value = new HashMap<String, Object>(28);
        value.put("dynamic_last4", dynamicLast4);
        value.put("id", id);
        value.put("address_zip_check", addressZipCheck);
        value.put("address_country", addressCountry);
        value.put("address_line1", addressLine1);
        value.put("customer", customer);
        value.put("cvc_check", cvcCheck);
        value.put("object", object);
        value.put("address_city", addressCity);
        value.put("exp_year", expYear);
        value.put("brand", brand);
        value.put("tokenization_method", tokenizationMethod);
        value.put("last4", last4);
        value.put("address_line1_check", addressLine1Check);
        value.put("country", country);
        value.put("address_zip", addressZip);
        value.put("fingerprint", fingerprint);
        value.put("address_state", addressState);
        value.put("exp_month", expMonth);
        value.put("recipient", recipient);
        value.put("funding", funding);
        value.put("account", account);
        value.put("default_for_currency", defaultForCurrency);
        value.put("address_line2", addressLine2);
        // Throws a NullPointerException when metadata is null.
        value.put("metadata", metadata.toMap());


        // The list is copied so that changing the returned map's list does not touch this model's
        // field; order is kept. The loop requires availablePayoutMethods to be non-null.
        ArrayList<String> collection = new ArrayList<String>();
        for (String item : availablePayoutMethods) {
            collection.add(item);
        }
        value.put("available_payout_methods", collection);
        value.put("name", name);
        value.put("currency", currency);


        return value;
    }
}
