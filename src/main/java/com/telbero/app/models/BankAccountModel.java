/*
 * Holds one bank account record as fifteen public fields and converts it between three forms: a
 * Gson JsonObject or JSON string, a Map keyed by the snake_case wire names, and the object itself.
 * Both readers, the Map constructor and fromJson, copy a key only when its value has the expected
 * type. A missing key, a JSON null or a mistyped value therefore leaves the field at its starting
 * value instead of failing. toMap writes every key back, nulls included, under the same names the
 * Map constructor reads, and nests metadata through its own toMap. equals and hashCode cover the
 * same fifteen fields, so a new field must be added to both, as well as to both readers and toMap.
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
 * The SerializedName values match the literal keys used by the Map constructor, fromJson and
 * toMap; renaming a wire key means changing it in all of those places.
 */
public class BankAccountModel extends DataModel {

    /**
     * A boxed Boolean, so an absent or non-boolean input stays null, which equals, hashCode and
     * toMap keep apart from false.
     */
    @SerializedName("default_for_currency")
    public Boolean defaultForCurrency;

    public String country;

    public String object;

    public String currency;

    public String last4;

    @SerializedName("account_holder_type")
    public String accountHolderType;

    public String account;

    /**
     * The only nested model among the fields; its starting value depends on the constructor used,
     * as noted at each one.
     */
    public MetadataModel9 metadata;

    public String fingerprint;

    @SerializedName("routing_number")
    public String routingNumber;

    public String status;

    public String id;

    @SerializedName("bank_name")
    public String bankName;

    @SerializedName("account_holder_name")
    public String accountHolderName;

    public String customer;

    /**
     * Instantiates a new BankAccountModel.
     *
     */
    public BankAccountModel() {

        super();
        // Gives fromJson a non-null metadata to keep when the JSON has no metadata object.
        metadata = new MetadataModel9();

    }

    /**
     * Instantiates a new BankAccountModel.
     * @param data   property data
     */
    public BankAccountModel(final Map<String, Object> data) {
        // Calls super() rather than this(), so metadata is not pre-filled here and stays null
        // unless the map holds a Map under "metadata".
        super();

        // Each block copies one entry only when its runtime type matches the field; a wrong type
        // such as the String "true" for this key, or a null value, is skipped and the field stays
        // null. A null data map throws NullPointerException at the first containsKey.
        if (data.containsKey("default_for_currency")) {
            final Object value = data.get("default_for_currency");
            if (value instanceof Boolean) {
                this.defaultForCurrency = (Boolean)value;
            }
        }
        if (data.containsKey("country")) {
            final Object value = data.get("country");
            if (value instanceof String) {
                this.country = (String)value;
            }
        }
        if (data.containsKey("object")) {
            final Object value = data.get("object");
            if (value instanceof String) {
                this.object = (String)value;
            }
        }
        if (data.containsKey("currency")) {
            final Object value = data.get("currency");
            if (value instanceof String) {
                this.currency = (String)value;
            }
        }
        if (data.containsKey("last4")) {
            final Object value = data.get("last4");
            if (value instanceof String) {
                this.last4 = (String)value;
            }
        }
        if (data.containsKey("account_holder_type")) {
            final Object value = data.get("account_holder_type");
            if (value instanceof String) {
                this.accountHolderType = (String)value;
            }
        }
        if (data.containsKey("account")) {
            final Object value = data.get("account");
            if (value instanceof String) {
                this.account = (String)value;
            }
        }
        if (data.containsKey("metadata")) {
            final Object value = data.get("metadata");
            // Any Map is accepted and cast to Map<String, Object> without checking its entries,
            // then handed to MetadataModel9's Map constructor; a non-Map value leaves metadata
            // null.
            if (value instanceof Map) {
                this.metadata = new MetadataModel9((Map<String, Object>)value);
            }
        }
        if (data.containsKey("fingerprint")) {
            final Object value = data.get("fingerprint");
            if (value instanceof String) {
                this.fingerprint = (String)value;
            }
        }
        if (data.containsKey("routing_number")) {
            final Object value = data.get("routing_number");
            if (value instanceof String) {
                this.routingNumber = (String)value;
            }
        }
        if (data.containsKey("status")) {
            final Object value = data.get("status");
            if (value instanceof String) {
                this.status = (String)value;
            }
        }
        if (data.containsKey("id")) {
            final Object value = data.get("id");
            if (value instanceof String) {
                this.id = (String)value;
            }
        }
        if (data.containsKey("bank_name")) {
            final Object value = data.get("bank_name");
            if (value instanceof String) {
                this.bankName = (String)value;
            }
        }
        if (data.containsKey("account_holder_name")) {
            final Object value = data.get("account_holder_name");
            if (value instanceof String) {
                this.accountHolderName = (String)value;
            }
        }
        if (data.containsKey("customer")) {
            final Object value = data.get("customer");
            if (value instanceof String) {
                this.customer = (String)value;
            }
        }
    }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test comes first, so null returns false before the cast is reached.
        if (!(obj instanceof BankAccountModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final BankAccountModel rhs = (BankAccountModel) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // instances built from the same empty map match; metadata is compared through
        // MetadataModel9's own equals.
        return new EqualsBuilder()
            .append(this.defaultForCurrency, rhs.defaultForCurrency)
            .append(this.country, rhs.country)
            .append(this.object, rhs.object)
            .append(this.currency, rhs.currency)
            .append(this.last4, rhs.last4)
            .append(this.accountHolderType, rhs.accountHolderType)
            .append(this.account, rhs.account)
            .append(this.metadata, rhs.metadata)
            .append(this.fingerprint, rhs.fingerprint)
            .append(this.routingNumber, rhs.routingNumber)
            .append(this.status, rhs.status)
            .append(this.id, rhs.id)
            .append(this.bankName, rhs.bankName)
            .append(this.accountHolderName, rhs.accountHolderName)
            .append(this.customer, rhs.customer)
            .isEquals();
    }

    /**
     * Converts a JSON object to a BankAccountModel object.
     * @param el JSON object
     *
     * @return BankAccountModel object
     */
    public static BankAccountModel fromJson(final JsonObject el) {

        GsonUtility.createDefaultGson();
        // Starts from the no-argument constructor, so metadata begins as an empty MetadataModel9
        // and every other field is null.
        final BankAccountModel wrFormatStrc = new BankAccountModel();

        // A key is read only when present and of the right JSON type; JSON null fails
        // isJsonPrimitive, and a number such as 1 or the string "true" fails isBoolean, so the
        // field stays null.
        if (el.has("default_for_currency")) {
            final JsonElement elVal = el.get("default_for_currency");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isBoolean();
            if (containB) {
                wrFormatStrc.defaultForCurrency = elVal.getAsJsonPrimitive().getAsBoolean();
            }
        }
        if (el.has("country")) {
            final JsonElement elVal = el.get("country");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.country = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("object")) {
            final JsonElement elVal = el.get("object");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.object = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("currency")) {
            final JsonElement elVal = el.get("currency");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.currency = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        // Only a JSON string is taken: "last4": 1234 written as a number is skipped rather than
        // turned into the text 1234.
        if (el.has("last4")) {
            final JsonElement elVal = el.get("last4");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.last4 = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("account_holder_type")) {
            final JsonElement elVal = el.get("account_holder_type");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.accountHolderType = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("account")) {
            final JsonElement elVal = el.get("account");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.account = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("metadata")) {
            final JsonElement elVal = el.get("metadata");
            // Only a JSON object replaces the default metadata; an array or null here leaves the
            // empty MetadataModel9 from the constructor in place.
            final boolean containB = elVal.isJsonObject();
            if (containB) {
                wrFormatStrc.metadata = MetadataModel9.fromJson(elVal.getAsJsonObject());
            }
        }
        if (el.has("fingerprint")) {
            final JsonElement elVal = el.get("fingerprint");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.fingerprint = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("routing_number")) {
            final JsonElement elVal = el.get("routing_number");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.routingNumber = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("status")) {
            final JsonElement elVal = el.get("status");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.status = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("id")) {
            final JsonElement elVal = el.get("id");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.id = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("bank_name")) {
            final JsonElement elVal = el.get("bank_name");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.bankName = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("account_holder_name")) {
            final JsonElement elVal = el.get("account_holder_name");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.accountHolderName = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        if (el.has("customer")) {
            final JsonElement elVal = el.get("customer");
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.customer = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        // Keys other than the fifteen looked up above are ignored.
        return wrFormatStrc;
    }


    /**
     * Converts a JSON string to a BankAccountModel object.
     * @param json json string
     *
     * @return BankAccountModel object, null if the string is null or not a JSON object
     */

    public static BankAccountModel fromJson(final String json) {
        // A null string returns null before any parsing.
        if (json == null) {
            return null;
        }

        final JsonParser parser = new JsonParser();
        // Malformed text makes the Gson parser throw instead of returning, so only well-formed
        // JSON reaches the type check below.
        final JsonElement el = parser.parse(json);

        // Valid JSON that is not an object, such as [] or 42, yields null rather than an empty
        // model.
        if (el.isJsonObject()) {
            return fromJson(el.getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires both seeds to be odd and nonzero; the fields are the same
        // fifteen that equals compares, so equal objects get equal hashes.
        return new HashCodeBuilder(47, 79)
            .append(this.defaultForCurrency)
            .append(this.country)
            .append(this.object)
            .append(this.currency)
            .append(this.last4)
            .append(this.accountHolderType)
            .append(this.account)
            .append(this.metadata)
            .append(this.fingerprint)
            .append(this.routingNumber)
            .append(this.status)
            .append(this.id)
            .append(this.bankName)
            .append(this.accountHolderName)
            .append(this.customer)
            .toHashCode();
    }

    /**
     * Converts to map.
     *
     * @return map keyed by the serialized field names
     */
    public Map<String, Object> toMap() {
        // The initial capacity of 15 equals the number of keys put below.
        final Map<String, Object> dataMap = new HashMap<String, Object>(15);
        // Every key is written even when its field is null, so the map always holds all fifteen
        // keys and containsKey cannot tell a missing value from a null one.
        dataMap.put("default_for_currency", this.defaultForCurrency);
        dataMap.put("country", this.country);
        dataMap.put("object", this.object);
        dataMap.put("currency", this.currency);
        dataMap.put("last4", this.last4);
        dataMap.put("account_holder_type", this.accountHolderType);
        dataMap.put("account", this.account);
        // The nested model becomes its own map, so the result holds maps and plain values only; a
        // null metadata is stored as null instead of throwing.
        dataMap.put("metadata", this.metadata == null ? null : this.metadata.toMap());
        dataMap.put("fingerprint", this.fingerprint);
        dataMap.put("routing_number", this.routingNumber);
        dataMap.put("status", this.status);
        dataMap.put("id", this.id);
        dataMap.put("bank_name", this.bankName);
        dataMap.put("account_holder_name", this.accountHolderName);
        dataMap.put("customer", this.customer);
        return dataMap;
    }
}
