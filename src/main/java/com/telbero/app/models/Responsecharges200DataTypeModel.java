/*
 * Holds one flat record of 39 named values: strings, boxed integers and booleans, plus seven
 * nested model objects. It can be filled in three ways: from a Map keyed by snake_case names, from
 * JSON text or a Gson JsonObject, or left empty by the default constructor. Both constructors
 * first create empty nested models, so toMap can turn every nested model into a nested map
 * straight away. Each reader copies a key only when its value has the expected type; any other key
 * keeps its default. equals and hashCode use the same 39 fields, and toMap writes them back under
 * the same keys the readers accept.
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
 * Every field is public and mutable, and nothing here checks values after they are read. Callers
 * may assign fields directly, but the nested-model fields must stay non-null for toMap to work.
 */
public class Responsecharges200DataTypeModel extends DataModel {

    /**
     * Serialized Model Constructor
     *
     * @param data Data to be serialized from hashed map
     */
    @SuppressWarnings("unchecked")
    public Responsecharges200DataTypeModel(Map<String, Object> data) {
        // Initialize members of the model.
        this.transferData = new TransferDataModel();
        // The nested models start as empty instances before any key is read. A missing or mistyped
        // nested key therefore leaves an empty object rather than null, which toMap relies on.
        this.refunds = new RefundsModel();
        this.fraudDetails = new FraudDetailsModel();
        this.shipping = new ShippingModel();
        this.source = new SourceModel();
        this.outcome = new OutcomeModel();
        this.metadata = new MetadataModel11();
        // Each key is copied only when its value is an instance of the exact boxed type. A key
        // mapped to null fails instanceof, so the field keeps its default. A Long 500L or a Double
        // 500.0 under amount_refunded also fails the Integer test and is skipped, not converted.
        if(data.containsKey("captured") && data.get("captured") instanceof Boolean)
            this.captured = (Boolean)data.get("captured");
        if(data.containsKey("amount_refunded") && data.get("amount_refunded") instanceof Integer)
            this.amountRefunded = (Integer)data.get("amount_refunded");
        if(data.containsKey("description") && data.get("description") instanceof String)
            this.description = (String)data.get("description");
        // The instanceof test accepts any Map, but the cast to Map<String, Object> is unchecked,
        // so key types are not verified here. The map is handed unchanged to the nested model's
        // constructor, which decides which entries it keeps.
        if(data.containsKey("transfer_data") && data.get("transfer_data") instanceof Map<?, ?>)
            this.transferData = new TransferDataModel((Map<String, Object>)data.get("transfer_data"));
        if(data.containsKey("customer") && data.get("customer") instanceof String)
            this.customer = (String)data.get("customer");
        if(data.containsKey("transfer") && data.get("transfer") instanceof String)
            this.transfer = (String)data.get("transfer");
        if(data.containsKey("receipt_number") && data.get("receipt_number") instanceof String)
            this.receiptNumber = (String)data.get("receipt_number");
        if(data.containsKey("currency") && data.get("currency") instanceof String)
            this.currency = (String)data.get("currency");
        if(data.containsKey("receipt_email") && data.get("receipt_email") instanceof String)
            this.receiptEmail = (String)data.get("receipt_email");
        if(data.containsKey("refunds") && data.get("refunds") instanceof Map<?, ?>)
            this.refunds = new RefundsModel((Map<String, Object>)data.get("refunds"));
        if(data.containsKey("fraud_details") && data.get("fraud_details") instanceof Map<?, ?>)
            this.fraudDetails = new FraudDetailsModel((Map<String, Object>)data.get("fraud_details"));
        if(data.containsKey("dispute") && data.get("dispute") instanceof String)
            this.dispute = (String)data.get("dispute");
        if(data.containsKey("source_transfer") && data.get("source_transfer") instanceof String)
            this.sourceTransfer = (String)data.get("source_transfer");
        if(data.containsKey("transfer_group") && data.get("transfer_group") instanceof String)
            this.transferGroup = (String)data.get("transfer_group");
        // application_fee is read only as a String, while application_fee_amount below must be an
        // Integer. A number under application_fee is ignored.
        if(data.containsKey("application_fee") && data.get("application_fee") instanceof String)
            this.applicationFee = (String)data.get("application_fee");
        if(data.containsKey("id") && data.get("id") instanceof String)
            this.id = (String)data.get("id");
        if(data.containsKey("shipping") && data.get("shipping") instanceof Map<?, ?>)
            this.shipping = new ShippingModel((Map<String, Object>)data.get("shipping"));
        if(data.containsKey("on_behalf_of") && data.get("on_behalf_of") instanceof String)
            this.onBehalfOf = (String)data.get("on_behalf_of");
        if(data.containsKey("application_fee_amount") && data.get("application_fee_amount") instanceof Integer)
            this.applicationFeeAmount = (Integer)data.get("application_fee_amount");
        if(data.containsKey("balance_transaction") && data.get("balance_transaction") instanceof String)
            this.balanceTransaction = (String)data.get("balance_transaction");
        if(data.containsKey("status") && data.get("status") instanceof String)
            this.status = (String)data.get("status");
        if(data.containsKey("invoice") && data.get("invoice") instanceof String)
            this.invoice = (String)data.get("invoice");
        if(data.containsKey("amount") && data.get("amount") instanceof Integer)
            this.amount = (Integer)data.get("amount");
        // created must already be an Integer. A value above 2147483647 supplied as a Long fails
        // the test and leaves the field null.
        if(data.containsKey("created") && data.get("created") instanceof Integer)
            this.created = (Integer)data.get("created");
        if(data.containsKey("source") && data.get("source") instanceof Map<?, ?>)
            this.source = new SourceModel((Map<String, Object>)data.get("source"));
        if(data.containsKey("refunded") && data.get("refunded") instanceof Boolean)
            this.refunded = (Boolean)data.get("refunded");
        if(data.containsKey("destination") && data.get("destination") instanceof String)
            this.destination = (String)data.get("destination");
        if(data.containsKey("statement_descriptor") && data.get("statement_descriptor") instanceof String)
            this.statementDescriptor = (String)data.get("statement_descriptor");
        if(data.containsKey("review") && data.get("review") instanceof String)
            this.review = (String)data.get("review");
        if(data.containsKey("failure_message") && data.get("failure_message") instanceof String)
            this.failureMessage = (String)data.get("failure_message");
        if(data.containsKey("livemode") && data.get("livemode") instanceof Boolean)
            this.livemode = (Boolean)data.get("livemode");
        if(data.containsKey("object") && data.get("object") instanceof String)
            this.object = (String)data.get("object");
        if(data.containsKey("outcome") && data.get("outcome") instanceof Map<?, ?>)
            this.outcome = new OutcomeModel((Map<String, Object>)data.get("outcome"));
        if(data.containsKey("application") && data.get("application") instanceof String)
            this.application = (String)data.get("application");
        // metadata follows the same rule as the other nested keys. A non-Map value keeps the empty
        // instance made at the start of this constructor.
        if(data.containsKey("metadata") && data.get("metadata") instanceof Map<?, ?>)
            this.metadata = new MetadataModel11((Map<String, Object>)data.get("metadata"));
        if(data.containsKey("paid") && data.get("paid") instanceof Boolean)
            this.paid = (Boolean)data.get("paid");
        if(data.containsKey("payment_intent") && data.get("payment_intent") instanceof String)
            this.paymentIntent = (String)data.get("payment_intent");
        if(data.containsKey("order") && data.get("order") instanceof String)
            this.order = (String)data.get("order");
        // failure_code is the last key read. The map is only read and never modified, and keys not
        // listed here are ignored.
        if(data.containsKey("failure_code") && data.get("failure_code") instanceof String)
            this.failureCode = (String)data.get("failure_code");
    }

    /**
     * Default Constructor
     */
    public Responsecharges200DataTypeModel() {
        // Initialize members of the model.
        this.transferData = new TransferDataModel();
        // Same seven nested defaults as the map constructor. The scalar fields have no
        // initializers, so every String, Integer and Boolean starts as null.
        this.refunds = new RefundsModel();
        this.fraudDetails = new FraudDetailsModel();
        this.shipping = new ShippingModel();
        this.source = new SourceModel();
        this.outcome = new OutcomeModel();
        this.metadata = new MetadataModel11();
    }

    /**
     * The SerializedName values match the keys used by the map constructor, fromJson and toMap. A
     * Gson instance that serializes this object by reflection would also write these names.
     */
    @SerializedName("captured")
    public Boolean captured ;

    /**
     * A boxed Integer, so null means the key was absent or had the wrong type, not zero.
     */
    @SerializedName("amount_refunded")
    public Integer amountRefunded ;

    @SerializedName("description")
    public String description ;

    /**
     * Non-null after either constructor. fromJson may replace it with whatever the nested fromJson
     * returns for a JSON object.
     */
    @SerializedName("transfer_data")
    public TransferDataModel transferData ;

    @SerializedName("customer")
    public String customer ;

    @SerializedName("transfer")
    public String transfer ;

    @SerializedName("receipt_number")
    public String receiptNumber ;

    @SerializedName("currency")
    public String currency ;

    @SerializedName("receipt_email")
    public String receiptEmail ;

    @SerializedName("refunds")
    public RefundsModel refunds ;

    @SerializedName("fraud_details")
    public FraudDetailsModel fraudDetails ;

    @SerializedName("dispute")
    public String dispute ;

    @SerializedName("source_transfer")
    public String sourceTransfer ;

    @SerializedName("transfer_group")
    public String transferGroup ;

    /**
     * The fee is kept as a String here, unlike application_fee_amount.
     */
    @SerializedName("application_fee")
    public String applicationFee ;

    @SerializedName("id")
    public String id ;

    @SerializedName("shipping")
    public ShippingModel shipping ;

    @SerializedName("on_behalf_of")
    public String onBehalfOf ;

    /**
     * A boxed Integer, filled from an Integer map value or a JSON number.
     */
    @SerializedName("application_fee_amount")
    public Integer applicationFeeAmount ;

    @SerializedName("balance_transaction")
    public String balanceTransaction ;

    @SerializedName("status")
    public String status ;

    @SerializedName("invoice")
    public String invoice ;

    /**
     * From JSON, any number is narrowed to int. From a map, only an Integer is accepted.
     */
    @SerializedName("amount")
    public Integer amount ;

    /**
     * Kept as an int-sized Integer, with the same reading rules as amount.
     */
    @SerializedName("created")
    public Integer created ;

    @SerializedName("source")
    public SourceModel source ;

    @SerializedName("refunded")
    public Boolean refunded ;

    @SerializedName("destination")
    public String destination ;

    @SerializedName("statement_descriptor")
    public String statementDescriptor ;

    @SerializedName("review")
    public String review ;

    @SerializedName("failure_message")
    public String failureMessage ;

    /**
     * A boxed Boolean. JSON strings such as "true" are not accepted, only real booleans.
     */
    @SerializedName("livemode")
    public Boolean livemode ;

    @SerializedName("object")
    public String object ;

    @SerializedName("outcome")
    public OutcomeModel outcome ;

    @SerializedName("application")
    public String application ;

    /**
     * Holds the nested metadata model. Like the other nested fields, it starts as an empty
     * instance.
     */
    @SerializedName("metadata")
    public MetadataModel11 metadata ;

    @SerializedName("paid")
    public Boolean paid ;

    @SerializedName("payment_intent")
    public String paymentIntent ;

    @SerializedName("order")
    public String order ;

    /**
     * failure_code is the last of the 39 fields. equals, hashCode and toMap each list the same 39
     * in the same order.
     */
    @SerializedName("failure_code")
    public String failureCode ;



    @Override
    public boolean equals(Object rhs) {
        // The instanceof test runs first, so a null argument returns false. Instances of a
        // subclass also pass this test.
        if(!(rhs instanceof Responsecharges200DataTypeModel))
            return false;

        // The identity shortcut skips the 39 comparisons when both references point to the same
        // object.
        if(rhs == this)
            return true;

        Responsecharges200DataTypeModel rhsObj = (Responsecharges200DataTypeModel)rhs;
        // EqualsBuilder compares each pair with the values' own equals and treats two nulls as
        // equal. Nested models are compared through their own equals, so two empty default
        // instances match only if those classes define equality by content.
        return new EqualsBuilder()
            .append(this.captured , rhsObj.captured)
            .append(this.amountRefunded , rhsObj.amountRefunded)
            .append(this.description , rhsObj.description)
            .append(this.transferData , rhsObj.transferData)
            .append(this.customer , rhsObj.customer)
            .append(this.transfer , rhsObj.transfer)
            .append(this.receiptNumber , rhsObj.receiptNumber)
            .append(this.currency , rhsObj.currency)
            .append(this.receiptEmail , rhsObj.receiptEmail)
            .append(this.refunds , rhsObj.refunds)
            .append(this.fraudDetails , rhsObj.fraudDetails)
            .append(this.dispute , rhsObj.dispute)
            .append(this.sourceTransfer , rhsObj.sourceTransfer)
            .append(this.transferGroup , rhsObj.transferGroup)
            .append(this.applicationFee , rhsObj.applicationFee)
            .append(this.id , rhsObj.id)
            .append(this.shipping , rhsObj.shipping)
            .append(this.onBehalfOf , rhsObj.onBehalfOf)
            .append(this.applicationFeeAmount , rhsObj.applicationFeeAmount)
            .append(this.balanceTransaction , rhsObj.balanceTransaction)
            .append(this.status , rhsObj.status)
            .append(this.invoice , rhsObj.invoice)
            .append(this.amount , rhsObj.amount)
            .append(this.created , rhsObj.created)
            .append(this.source , rhsObj.source)
            .append(this.refunded , rhsObj.refunded)
            .append(this.destination , rhsObj.destination)
            .append(this.statementDescriptor , rhsObj.statementDescriptor)
            .append(this.review , rhsObj.review)
            .append(this.failureMessage , rhsObj.failureMessage)
            .append(this.livemode , rhsObj.livemode)
            .append(this.object , rhsObj.object)
            .append(this.outcome , rhsObj.outcome)
            .append(this.application , rhsObj.application)
            .append(this.metadata , rhsObj.metadata)
            .append(this.paid , rhsObj.paid)
            .append(this.paymentIntent , rhsObj.paymentIntent)
            .append(this.order , rhsObj.order)
            .append(this.failureCode , rhsObj.failureCode)
            .isEquals();
    }

    /**
     * Deserializes Model from Json String
     *
     * @param jsonString Json String from which model to be extracted
     * @return Responsecharges200DataTypeModel
     */
    public static Responsecharges200DataTypeModel fromJson(String jsonString) {
        // A null string returns null instead of throwing.
        if(jsonString == null)
            return null;

        // Malformed JSON text is not caught here, so the parser's exception reaches the caller.
        JsonParser parser = new JsonParser();
        JsonElement mJson = parser.parse(jsonString);
        // Only a top-level JSON object is decoded. An array such as [1], a bare number, or a JSON
        // null yields null.
        if(mJson.isJsonObject())
            return fromJson(mJson.getAsJsonObject());

        return null;

    }

    /**
     * Deserializes Model from JsonObject
     *
     * @param json Json object from which model to be extracted
     * @return Responsecharges200DataTypeModel
     */    
    public static Responsecharges200DataTypeModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        // Fields are filled onto a default-constructed object. Absent or rejected keys keep empty
        // nested models and null scalars, matching the map constructor.
        Responsecharges200DataTypeModel obj = new Responsecharges200DataTypeModel();
        // json.has is true even for an explicit JSON null. get then returns a JsonNull, not Java
        // null, and that fails the primitive test. So {"captured": null} and {"captured": "true"}
        // both leave captured null.
        if(json.has("captured")) {
            JsonElement elem = json.get("captured");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isBoolean()) {
                obj.captured = elem.getAsJsonPrimitive().getAsBoolean();
                
            }
        }
        if(json.has("amount_refunded")) {
            JsonElement elem = json.get("amount_refunded");
            // Any JSON number passes isNumber, and getAsInt narrows it as Number.intValue does. So
            // 12.7 is read as 12, and values outside int range are narrowed instead of rejected,
            // unlike the map constructor's strict Integer test.
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isNumber()) {
                obj.amountRefunded = elem.getAsJsonPrimitive().getAsInt();
                
            }
        }
        if(json.has("description")) {
            JsonElement elem = json.get("description");
            // isString rejects numbers and booleans, so {"description": 42} leaves description
            // null rather than turning it into "42".
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.description = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("transfer_data")) {
            JsonElement elem = json.get("transfer_data");
            // A JSON object replaces the default empty instance with the nested model's fromJson
            // result. A string, array or null under transfer_data keeps the empty instance.
            if (elem != null && elem.isJsonObject()) {
                obj.transferData = TransferDataModel.fromJson(elem.getAsJsonObject());
                
            }
        }
        if(json.has("customer")) {
            JsonElement elem = json.get("customer");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.customer = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("transfer")) {
            JsonElement elem = json.get("transfer");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.transfer = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("receipt_number")) {
            JsonElement elem = json.get("receipt_number");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.receiptNumber = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("currency")) {
            JsonElement elem = json.get("currency");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.currency = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("receipt_email")) {
            JsonElement elem = json.get("receipt_email");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.receiptEmail = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("refunds")) {
            JsonElement elem = json.get("refunds");
            if (elem != null && elem.isJsonObject()) {
                // The same object test applies to refunds. Its inner layout is left entirely to
                // the nested model's own fromJson.
                obj.refunds = RefundsModel.fromJson(elem.getAsJsonObject());
                
            }
        }
        if(json.has("fraud_details")) {
            JsonElement elem = json.get("fraud_details");
            if (elem != null && elem.isJsonObject()) {
                obj.fraudDetails = FraudDetailsModel.fromJson(elem.getAsJsonObject());
                
            }
        }
        if(json.has("dispute")) {
            JsonElement elem = json.get("dispute");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.dispute = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("source_transfer")) {
            JsonElement elem = json.get("source_transfer");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.sourceTransfer = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("transfer_group")) {
            JsonElement elem = json.get("transfer_group");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.transferGroup = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("application_fee")) {
            JsonElement elem = json.get("application_fee");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                // application_fee must be a JSON string here. A numeric value is skipped, the same
                // as in the map constructor.
                obj.applicationFee = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("id")) {
            JsonElement elem = json.get("id");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.id = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("shipping")) {
            JsonElement elem = json.get("shipping");
            if (elem != null && elem.isJsonObject()) {
                obj.shipping = ShippingModel.fromJson(elem.getAsJsonObject());
                
            }
        }
        if(json.has("on_behalf_of")) {
            JsonElement elem = json.get("on_behalf_of");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.onBehalfOf = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("application_fee_amount")) {
            JsonElement elem = json.get("application_fee_amount");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isNumber()) {
                // The same narrowing applies as for amount_refunded, so a fractional fee is
                // truncated toward zero.
                obj.applicationFeeAmount = elem.getAsJsonPrimitive().getAsInt();
                
            }
        }
        if(json.has("balance_transaction")) {
            JsonElement elem = json.get("balance_transaction");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.balanceTransaction = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("status")) {
            JsonElement elem = json.get("status");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.status = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("invoice")) {
            JsonElement elem = json.get("invoice");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.invoice = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("amount")) {
            JsonElement elem = json.get("amount");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isNumber()) {
                // For example, {"amount": 1999} sets amount to 1999, {"amount": "1999"} leaves it
                // null, and {"amount": 19.99} sets it to 19.
                obj.amount = elem.getAsJsonPrimitive().getAsInt();
                
            }
        }
        if(json.has("created")) {
            JsonElement elem = json.get("created");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isNumber()) {
                // created is read as an int. A JSON number beyond int range is narrowed rather
                // than refused.
                obj.created = elem.getAsJsonPrimitive().getAsInt();
                
            }
        }
        if(json.has("source")) {
            JsonElement elem = json.get("source");
            if (elem != null && elem.isJsonObject()) {
                obj.source = SourceModel.fromJson(elem.getAsJsonObject());
                
            }
        }
        if(json.has("refunded")) {
            JsonElement elem = json.get("refunded");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isBoolean()) {
                obj.refunded = elem.getAsJsonPrimitive().getAsBoolean();
                
            }
        }
        if(json.has("destination")) {
            JsonElement elem = json.get("destination");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.destination = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("statement_descriptor")) {
            JsonElement elem = json.get("statement_descriptor");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.statementDescriptor = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("review")) {
            JsonElement elem = json.get("review");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.review = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("failure_message")) {
            JsonElement elem = json.get("failure_message");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.failureMessage = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("livemode")) {
            JsonElement elem = json.get("livemode");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isBoolean()) {
                // Only a JSON true or false is accepted. A 0 or 1 fails isBoolean and leaves
                // livemode null.
                obj.livemode = elem.getAsJsonPrimitive().getAsBoolean();
                
            }
        }
        if(json.has("object")) {
            JsonElement elem = json.get("object");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.object = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("outcome")) {
            JsonElement elem = json.get("outcome");
            if (elem != null && elem.isJsonObject()) {
                obj.outcome = OutcomeModel.fromJson(elem.getAsJsonObject());
                
            }
        }
        if(json.has("application")) {
            JsonElement elem = json.get("application");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.application = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("metadata")) {
            JsonElement elem = json.get("metadata");
            if (elem != null && elem.isJsonObject()) {
                // metadata is replaced only by a JSON object. Other value types keep the empty
                // instance.
                obj.metadata = MetadataModel11.fromJson(elem.getAsJsonObject());
                
            }
        }
        if(json.has("paid")) {
            JsonElement elem = json.get("paid");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isBoolean()) {
                obj.paid = elem.getAsJsonPrimitive().getAsBoolean();
                
            }
        }
        if(json.has("payment_intent")) {
            JsonElement elem = json.get("payment_intent");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.paymentIntent = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("order")) {
            JsonElement elem = json.get("order");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                obj.order = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
        if(json.has("failure_code")) {
            JsonElement elem = json.get("failure_code");
            if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                // failure_code is the last key. Keys in the JSON object that are not named above
                // are ignored.
                obj.failureCode = elem.getAsJsonPrimitive().getAsString();
                
            }
        }
    // This overload never returns null for a non-null argument. A null JsonObject would throw a
    // NullPointerException at the first json.has call.
    return obj;
    }

    @Override
    public int hashCode() {
         // HashCodeBuilder is seeded with the odd numbers 47 and 79 and combines the same 39
         // fields as equals, so equal objects get equal hashes. Because the fields are public and
         // mutable, changing one after the object is stored in a hash-based collection changes its
         // hash.
         return new HashCodeBuilder(47, 79)
            .append(this.captured)
            .append(this.amountRefunded)
            .append(this.description)
            .append(this.transferData)
            .append(this.customer)
            .append(this.transfer)
            .append(this.receiptNumber)
            .append(this.currency)
            .append(this.receiptEmail)
            .append(this.refunds)
            .append(this.fraudDetails)
            .append(this.dispute)
            .append(this.sourceTransfer)
            .append(this.transferGroup)
            .append(this.applicationFee)
            .append(this.id)
            .append(this.shipping)
            .append(this.onBehalfOf)
            .append(this.applicationFeeAmount)
            .append(this.balanceTransaction)
            .append(this.status)
            .append(this.invoice)
            .append(this.amount)
            .append(this.created)
            .append(this.source)
            .append(this.refunded)
            .append(this.destination)
            .append(this.statementDescriptor)
            .append(this.review)
            .append(this.failureMessage)
            .append(this.livemode)
            .append(this.object)
            .append(this.outcome)
            .append(this.application)
            .append(this.metadata)
            .append(this.paid)
            .append(this.paymentIntent)
            .append(this.order)
            .append(this.failureCode).toHashCode();
    }

    /**
     * Every one of the 39 keys is always written, and null scalars are stored as null entries. The
     * nested models are turned into nested maps through their own toMap. Integer and Boolean
     * values keep their types, so the result passes the map constructor's instanceof tests when
     * fed back in.
     */
    public Map<String,Object> toMap() {
        // An initial capacity of 39 rounds up to a 64-slot table with a resize threshold of 48.
        // The 39 entries therefore fit without rehashing.
        Map<String, Object> data = new HashMap<>(39);
        data.put("captured", this.captured);
        data.put("amount_refunded", this.amountRefunded);
        data.put("description", this.description);
        // Calling toMap on the nested model needs a non-null transferData. If the public field has
        // been set to null, this line throws a NullPointerException.
        data.put("transfer_data", this.transferData.toMap());
        data.put("customer", this.customer);
        data.put("transfer", this.transfer);
        data.put("receipt_number", this.receiptNumber);
        data.put("currency", this.currency);
        data.put("receipt_email", this.receiptEmail);
        data.put("refunds", this.refunds.toMap());
        data.put("fraud_details", this.fraudDetails.toMap());
        data.put("dispute", this.dispute);
        data.put("source_transfer", this.sourceTransfer);
        data.put("transfer_group", this.transferGroup);
        data.put("application_fee", this.applicationFee);
        data.put("id", this.id);
        data.put("shipping", this.shipping.toMap());
        data.put("on_behalf_of", this.onBehalfOf);
        data.put("application_fee_amount", this.applicationFeeAmount);
        data.put("balance_transaction", this.balanceTransaction);
        data.put("status", this.status);
        data.put("invoice", this.invoice);
        data.put("amount", this.amount);
        data.put("created", this.created);
        // source is converted the same way as the other nested models and must also be non-null
        // when toMap is called.
        data.put("source", this.source.toMap());
        data.put("refunded", this.refunded);
        data.put("destination", this.destination);
        data.put("statement_descriptor", this.statementDescriptor);
        data.put("review", this.review);
        data.put("failure_message", this.failureMessage);
        data.put("livemode", this.livemode);
        data.put("object", this.object);
        data.put("outcome", this.outcome.toMap());
        data.put("application", this.application);
        // The nested metadata map is placed under the key "metadata", the same key the map
        // constructor reads it back from.
        data.put("metadata", this.metadata.toMap());
        data.put("paid", this.paid);
        data.put("payment_intent", this.paymentIntent);
        data.put("order", this.order);
        data.put("failure_code", this.failureCode);
        return data;
    }
}
