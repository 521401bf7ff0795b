/*
 * Holds one record of fifteen fields (twelve String, two Integer and one nested MetadataModel12)
 * and converts it between JSON, a loose key-value map and back. fromJson reads JSON text or a Gson
 * JsonObject, and the map constructor reads a map. toMap writes a map keyed by the same snake_case
 * names that both readers look up. Each reader copies a value only when it has the kind the field
 * expects and otherwise keeps the field's default, so mismatched input is dropped without any
 * error. equals and hashCode agree on all fifteen fields.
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

public class DataItemModel2  extends DataModel {
    /**
     * {"type":"string"}
     */
    public String object;
    /**
     * {"type":"integer"}
     */
    public Integer created;
    /**
     * {"type":"string"}
     */
    @SerializedName("transfer_reversal")
    public String transferReversal;
    /**
     * {"type":"string"}
     */
    public String status;
    /**
     * {"type":"string"}
     */
    @SerializedName("balance_transaction")
    public String balanceTransaction;
    /**
     * {"type":"string"}
     */
    public String reason;
    /**
     * {"type":"string"}
     */
    @SerializedName("receipt_number")
    public String receiptNumber;
    /**
     * {"type":"string"}
     */
    @SerializedName("failure_balance_transaction")
    public String failureBalanceTransaction;
    /**
     * {"type":"string"}
     */
    public String id;
    /**
     * {"type":"string"}
     */
    public String charge;
    /**
     * {"type":"integer"}
     */
    public Integer amount;
    /**
     * {"type":"string"}
     */
    public String currency;
    /**
     * {"type":"object","existingJavaType":"com.telbero.app.models.MetadataModel12"}
     */
    public MetadataModel12 metadata;
    /**
     * {"type":"string"}
     */
    @SerializedName("failure_reason")
    public String failureReason;
    /**
     * {"type":"string"}
     */
    @SerializedName("source_transfer_reversal")
    public String sourceTransferReversal;

    // Empty constructor
    public DataItemModel2() {
        // Only metadata gets a starting instance, and every other field starts null. fromJson
        // builds on this constructor, so its result keeps this empty metadata unless the JSON
        // holds an object under "metadata".
        metadata = new MetadataModel12();
    }

    // Base Constructor
    public DataItemModel2(Map<String, Object> properties) {
        // This constructor does not run the empty constructor, so metadata stays null unless the
        // map has a Map under "metadata". A value must already be the field's exact boxed type.
        // For example, {"amount": 500} sets amount to 500, while {"amount": 500L} or {"amount":
        // 500.0} leaves it null. Null values and missing keys leave fields null. A null map throws
        // NullPointerException at the first containsKey.
        if (properties.containsKey("object")) {
            Object value = properties.get("object");
            if (value instanceof String) {
                this.object = (String) value;
            }
        }
        if (properties.containsKey("created")) {
            Object value = properties.get("created");
            if (value instanceof Integer) {
                this.created = (Integer) value;
            }
        }
        if (properties.containsKey("transfer_reversal")) {
            Object value = properties.get("transfer_reversal");
            if (value instanceof String) {
                this.transferReversal = (String) value;
            }
        }
        if (properties.containsKey("status")) {
            Object value = properties.get("status");
            if (value instanceof String) {
                this.status = (String) value;
            }
        }
        if (properties.containsKey("balance_transaction")) {
            Object value = properties.get("balance_transaction");
            if (value instanceof String) {
                this.balanceTransaction = (String) value;
            }
        }
        if (properties.containsKey("reason")) {
            Object value = properties.get("reason");
            if (value instanceof String) {
                this.reason = (String) value;
            }
        }
        if (properties.containsKey("receipt_number")) {
            Object value = properties.get("receipt_number");
            if (value instanceof String) {
                this.receiptNumber = (String) value;
            }
        }
        if (properties.containsKey("failure_balance_transaction")) {
            Object value = properties.get("failure_balance_transaction");
            if (value instanceof String) {
                this.failureBalanceTransaction = (String) value;
            }
        }
        if (properties.containsKey("id")) {
            Object value = properties.get("id");
            if (value instanceof String) {
                this.id = (String) value;
            }
        }
        if (properties.containsKey("charge")) {
            Object value = properties.get("charge");
            if (value instanceof String) {
                this.charge = (String) value;
            }
        }
        if (properties.containsKey("amount")) {
            Object value = properties.get("amount");
            // amount and created both follow the Integer-only rule. A number held as a Long or a
            // Double is dropped, even if its value fits in an int.
            if (value instanceof Integer) {
                this.amount = (Integer) value;
            }
        }
        if (properties.containsKey("currency")) {
            Object value = properties.get("currency");
            if (value instanceof String) {
                this.currency = (String) value;
            }
        }
        if (properties.containsKey("metadata")) {
             Object value = properties.get("metadata");
            // Any Map implementation passes this check and goes to MetadataModel12's map
            // constructor. A String or any other non-map value leaves metadata null.
            if (value instanceof Map) {
                this.metadata = new MetadataModel12((Map<String, Object>)value);
            }
        }
        if (properties.containsKey("failure_reason")) {
            Object value = properties.get("failure_reason");
            if (value instanceof String) {
                this.failureReason = (String) value;
            }
        }
        if (properties.containsKey("source_transfer_reversal")) {
            Object value = properties.get("source_transfer_reversal");
            if (value instanceof String) {
                this.sourceTransferReversal = (String) value;
            }
        }
    }

    /**
     * The instanceof test rejects null and instances of other classes before the cast, and an
     * identical reference returns true at once. Otherwise the fifteen fields are compared in
     * order, with metadata compared through its own equals and two nulls counting as equal. A
     * field added to the class must be appended here and in hashCode alike, so that equal objects
     * keep equal hashes.
     */
    @Override
    public boolean equals(Object other) {
          if (other instanceof DataItemModel2 == false) {
              return false;
          }
          if (other == this) {
              return true;
          }
          DataItemModel2 rhs = ((DataItemModel2) other);
          return new EqualsBuilder()
              .append(this.object, rhs.object)
              .append(this.created, rhs.created)
              .append(this.transferReversal, rhs.transferReversal)
              .append(this.status, rhs.status)
              .append(this.balanceTransaction, rhs.balanceTransaction)
              .append(this.reason, rhs.reason)
              .append(this.receiptNumber, rhs.receiptNumber)
              .append(this.failureBalanceTransaction, rhs.failureBalanceTransaction)
              .append(this.id, rhs.id)
              .append(this.charge, rhs.charge)
              .append(this.amount, rhs.amount)
              .append(this.currency, rhs.currency)
              .append(this.metadata, rhs.metadata)
              .append(this.failureReason, rhs.failureReason)
              .append(this.sourceTransferReversal, rhs.sourceTransferReversal)
              .isEquals();
    }

    /**
     * Returns null for null input and for JSON whose top level is not an object, such as "[1,2]",
     * "42" or "null". Text that is not valid JSON makes Gson's parser throw instead. A top-level
     * object is passed on to the JsonObject overload.
     */
    public static DataItemModel2 fromJson(String jsonStr) {
        if (jsonStr == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonStr);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    /**
     * Starts from the empty constructor, so metadata begins as an empty instance. Each field is
     * then filled only when its key exists and its value is the right JSON kind. Anything else,
     * including an explicit JSON null, keeps the default, and unknown keys are ignored. A null
     * jsonObject throws NullPointerException when first queried.
     */
    public static DataItemModel2 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        DataItemModel2 mInstance = new DataItemModel2();
        if (jsonObject.has("object")) {
            JsonElement element = jsonObject.get("object");
            if (element.isJsonPrimitive()) {
                // String fields need a JSON string primitive. A number or boolean under one of
                // these keys, such as "reason": 1, is skipped and the field stays null.
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.object = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("created")) {
            JsonElement element = jsonObject.get("created");
            if (element.isJsonPrimitive()) {
                // created and amount need a JSON number. A quoted "500" fails isNumber and leaves
                // the field null, while 12.9 passes and getAsInt narrows it to 12.
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.created = element.getAsJsonPrimitive().getAsInt();
                }
            }
        }
        if (jsonObject.has("transfer_reversal")) {
            JsonElement element = jsonObject.get("transfer_reversal");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.transferReversal = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("status")) {
            JsonElement element = jsonObject.get("status");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.status = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("balance_transaction")) {
            JsonElement element = jsonObject.get("balance_transaction");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.balanceTransaction = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("reason")) {
            JsonElement element = jsonObject.get("reason");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.reason = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("receipt_number")) {
            JsonElement element = jsonObject.get("receipt_number");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.receiptNumber = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("failure_balance_transaction")) {
            JsonElement element = jsonObject.get("failure_balance_transaction");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.failureBalanceTransaction = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("id")) {
            JsonElement element = jsonObject.get("id");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.id = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("charge")) {
            JsonElement element = jsonObject.get("charge");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.charge = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("amount")) {
            JsonElement element = jsonObject.get("amount");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.amount = element.getAsJsonPrimitive().getAsInt();
                }
            }
        }
        if (jsonObject.has("currency")) {
            JsonElement element = jsonObject.get("currency");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.currency = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("metadata")) {
            JsonElement element = jsonObject.get("metadata");
            // metadata is replaced only when the JSON value is an object. Null, an array or a
            // primitive keeps the empty instance from the constructor.
            if (element.isJsonObject()) {
                mInstance.metadata = MetadataModel12.fromJson(element.getAsJsonObject());
            }
        }
        if (jsonObject.has("failure_reason")) {
            JsonElement element = jsonObject.get("failure_reason");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.failureReason = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("source_transfer_reversal")) {
            JsonElement element = jsonObject.get("source_transfer_reversal");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.sourceTransferReversal = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        return mInstance;
    }

    /**
     * HashCodeBuilder folds in the same fields as equals, in the same order, starting from 47 and
     * multiplying by 79. The library requires both numbers to be odd. Changing either one changes
     * every hash but not equality.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(this.object)
                .append(this.created)
                .append(this.transferReversal)
                .append(this.status)
                .append(this.balanceTransaction)
                .append(this.reason)
                .append(this.receiptNumber)
                .append(this.failureBalanceTransaction)
                .append(this.id)
                .append(this.charge)
                .append(this.amount)
                .append(this.currency)
                .append(this.metadata)
                .append(this.failureReason)
                .append(this.sourceTransferReversal)
                .toHashCode();
    }

    /**
     * All fifteen keys are always present, and unset fields are written with null values. The keys
     * are the snake_case names that the map constructor reads back. Scalars keep their boxed
     * types, so an Integer amount of 500 and a String currency come back unchanged when the map is
     * passed to the map constructor. The initial capacity is set to the key count.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> mData = new HashMap<>(15);
        mData.put("object", this.object);
        mData.put("created", this.created);
        mData.put("transfer_reversal", this.transferReversal);
        mData.put("status", this.status);
        mData.put("balance_transaction", this.balanceTransaction);
        mData.put("reason", this.reason);
        mData.put("receipt_number", this.receiptNumber);
        mData.put("failure_balance_transaction", this.failureBalanceTransaction);
        mData.put("id", this.id);
        mData.put("charge", this.charge);
        mData.put("amount", this.amount);
        mData.put("currency", this.currency);
        // metadata is converted with its own toMap. It is stored as null when the field is null,
        // as it is after the map constructor receives no "metadata" map.
        mData.put("metadata", this.metadata != null ? this.metadata.toMap() : null);
        mData.put("failure_reason", this.failureReason);
        mData.put("source_transfer_reversal", this.sourceTransferReversal);
        return mData;
    }

}
