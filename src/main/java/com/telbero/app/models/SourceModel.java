/*
 * Holds one record of 32 public fields, 25 scalars and 7 nested models, and converts it between a
 * loose Map<String, Object>, a Gson JsonObject or JSON string, and back to a map. Both readers
 * look up each snake_case key, check the runtime type of its value and skip anything missing or of
 * the wrong type, so partial or malformed input gives a partly filled object rather than an error.
 * The two construction paths differ on nested defaults: the JSON path starts from empty nested
 * models, the map path from nulls. equals and hashCode cover the same 32 fields, and all state is
 * mutable public fields with no locking.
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
 * Each field's wire key is spelled in up to five places: the SerializedName annotation, the map
 * constructor, fromJson, toMap, and implicitly the Java name for unannotated fields. Adding or
 * renaming a field means touching every one of them, plus the equals and hashCode chains.
 */
@SuppressWarnings({"unused", "DefaultFileTemplate"})
public class SourceModel extends DataModel {

    // Fields without SerializedName, such as keys, metadata, email, country, type, object, id,
    // timezone and created, rely on their Java name being identical to the wire key when Gson
    // handles them reflectively.
    public KeysModel keys;
    public MetadataModel4 metadata;
    // SerializedName lets Gson's reflective (de)serialization map the snake_case key to the
    // camelCase field. The hand-written readers and toMap do not consult these annotations; they
    // spell the keys as literals.
    @SerializedName("decline_charge_on")
    public DeclineChargeOnModel declineChargeOn;
    @SerializedName("tos_acceptance")
    public TosAcceptanceModel tosAcceptance;
    public VerificationModel verification;
    @SerializedName("payout_schedule")
    public PayoutScheduleModel payoutSchedule;
    @SerializedName("support_address")
    public SupportAddressModel supportAddress;
    @SerializedName("product_description")
    public String productDescription;
    public String email;
    public String country;
    public String type;
    @SerializedName("display_name")
    public String displayName;
    // The flags use the Boolean wrapper, so null means absent or wrongly typed and stays distinct
    // from false. Unboxing a null one into a boolean throws NullPointerException.
    @SerializedName("details_submitted")
    public Boolean detailsSubmitted;
    @SerializedName("application_logo")
    public String applicationLogo;
    @SerializedName("charges_enabled")
    public Boolean chargesEnabled;
    public String object;
    @SerializedName("business_name")
    public String businessName;
    @SerializedName("application_icon")
    public String applicationIcon;
    @SerializedName("debit_negative_balances")
    public Boolean debitNegativeBalances;
    @SerializedName("application_url")
    public String applicationUrl;
    @SerializedName("payout_statement_descriptor")
    public String payoutStatementDescriptor;
    @SerializedName("support_phone")
    public String supportPhone;
    @SerializedName("payouts_enabled")
    public Boolean payoutsEnabled;
    @SerializedName("statement_descriptor")
    public String statementDescriptor;
    public String id;
    @SerializedName("application_name")
    public String applicationName;
    @SerializedName("business_logo")
    public String businessLogo;
    @SerializedName("business_url")
    public String businessUrl;
    @SerializedName("support_email")
    public String supportEmail;
    public String timezone;
    // Integer rather than long: the map constructor accepts only an Integer instance here, while
    // fromJson accepts any JSON number and narrows it to int.
    public Integer created;
    @SerializedName("default_currency")
    public String defaultCurrency;

    // Nested models start as empty instances while scalars stay null. fromJson builds on this
    // constructor, so a JSON object lacking "keys" yields an empty KeysModel, not null.
    public SourceModel() {
        keys = new KeysModel();
        metadata = new MetadataModel4();
        declineChargeOn = new DeclineChargeOnModel();
        tosAcceptance = new TosAcceptanceModel();
        verification = new VerificationModel();
        payoutSchedule = new PayoutScheduleModel();
        supportAddress = new SupportAddressModel();
    }

    // Does not call this(), so each nested field stays null unless the map holds a Map under its
    // key. For the same missing key, this path therefore gives null where fromJson gives an empty
    // model. EqualsBuilder treats null against a non-null model as unequal, so the two results do
    // not compare equal. A null map throws NullPointerException at the first containsKey.
    @SuppressWarnings("unchecked")
    public SourceModel(Map<String, Object> map) {
        // A key mapped to null passes containsKey but fails instanceof, so the field stays null. A
        // value of another type, such as an Integer under "email", is skipped silently without any
        // exception.
        if (map.containsKey("product_description")) {
            Object val = map.get("product_description");
            if (val instanceof String) {
                productDescription = (String) val;
            }
        }
        if (map.containsKey("email")) {
            Object val = map.get("email");
            if (val instanceof String) {
                email = (String) val;
            }
        }
        if (map.containsKey("country")) {
            Object val = map.get("country");
            if (val instanceof String) {
                country = (String) val;
            }
        }
        if (map.containsKey("type")) {
            Object val = map.get("type");
            if (val instanceof String) {
                type = (String) val;
            }
        }
        // instanceof Map<?, ?> proves only that the value is a Map. The cast to Map<String,
        // Object> is not checked at run time, so the nested constructor receives the map exactly
        // as given.
        if (map.containsKey("keys")) {
            Object val = map.get("keys");
            if (val instanceof Map<?, ?>) {
                //noinspection unchecked
                keys = new KeysModel((Map<String, Object>) val);
            }
        }
        if (map.containsKey("metadata")) {
            Object val = map.get("metadata");
            if (val instanceof Map<?, ?>) {
                //noinspection unchecked
                metadata = new MetadataModel4((Map<String, Object>) val);
            }
        }
        if (map.containsKey("display_name")) {
            Object val = map.get("display_name");
            if (val instanceof String) {
                displayName = (String) val;
            }
        }
        // Only a real Boolean is taken; the string "true" or the number 1 leaves the field null.
        if (map.containsKey("details_submitted")) {
            Object val = map.get("details_submitted");
            if (val instanceof Boolean) {
                detailsSubmitted = (Boolean) val;
            }
        }
        if (map.containsKey("decline_charge_on")) {
            Object val = map.get("decline_charge_on");
            if (val instanceof Map<?, ?>) {
                //noinspection unchecked
                declineChargeOn = new DeclineChargeOnModel((Map<String, Object>) val);
            }
        }
        if (map.containsKey("application_logo")) {
            Object val = map.get("application_logo");
            if (val instanceof String) {
                applicationLogo = (String) val;
            }
        }
        if (map.containsKey("charges_enabled")) {
            Object val = map.get("charges_enabled");
            if (val instanceof Boolean) {
                chargesEnabled = (Boolean) val;
            }
        }
        if (map.containsKey("tos_acceptance")) {
            Object val = map.get("tos_acceptance");
            if (val instanceof Map<?, ?>) {
                //noinspection unchecked
                tosAcceptance = new TosAcceptanceModel((Map<String, Object>) val);
            }
        }
        if (map.containsKey("object")) {
            Object val = map.get("object");
            if (val instanceof String) {
                object = (String) val;
            }
        }
        if (map.containsKey("business_name")) {
            Object val = map.get("business_name");
            if (val instanceof String) {
                businessName = (String) val;
            }
        }
        if (map.containsKey("application_icon")) {
            Object val = map.get("application_icon");
            if (val instanceof String) {
                applicationIcon = (String) val;
            }
        }
        if (map.containsKey("debit_negative_balances")) {
            Object val = map.get("debit_negative_balances");
            if (val instanceof Boolean) {
                debitNegativeBalances = (Boolean) val;
            }
        }
        if (map.containsKey("application_url")) {
            Object val = map.get("application_url");
            if (val instanceof String) {
                applicationUrl = (String) val;
            }
        }
        if (map.containsKey("verification")) {
            Object val = map.get("verification");
            if (val instanceof Map<?, ?>) {
                //noinspection unchecked
                verification = new VerificationModel((Map<String, Object>) val);
            }
        }
        if (map.containsKey("payout_statement_descriptor")) {
            Object val = map.get("payout_statement_descriptor");
            if (val instanceof String) {
                payoutStatementDescriptor = (String) val;
            }
        }
        if (map.containsKey("support_phone")) {
            Object val = map.get("support_phone");
            if (val instanceof String) {
                supportPhone = (String) val;
            }
        }
        if (map.containsKey("payouts_enabled")) {
            Object val = map.get("payouts_enabled");
            if (val instanceof Boolean) {
                payoutsEnabled = (Boolean) val;
            }
        }
        if (map.containsKey("statement_descriptor")) {
            Object val = map.get("statement_descriptor");
            if (val instanceof String) {
                statementDescriptor = (String) val;
            }
        }
        if (map.containsKey("id")) {
            Object val = map.get("id");
            if (val instanceof String) {
                id = (String) val;
            }
        }
        if (map.containsKey("application_name")) {
            Object val = map.get("application_name");
            if (val instanceof String) {
                applicationName = (String) val;
            }
        }
        if (map.containsKey("business_logo")) {
            Object val = map.get("business_logo");
            if (val instanceof String) {
                businessLogo = (String) val;
            }
        }
        if (map.containsKey("business_url")) {
            Object val = map.get("business_url");
            if (val instanceof String) {
                businessUrl = (String) val;
            }
        }
        if (map.containsKey("support_email")) {
            Object val = map.get("support_email");
            if (val instanceof String) {
                supportEmail = (String) val;
            }
        }
        if (map.containsKey("timezone")) {
            Object val = map.get("timezone");
            if (val instanceof String) {
                timezone = (String) val;
            }
        }
        if (map.containsKey("payout_schedule")) {
            Object val = map.get("payout_schedule");
            if (val instanceof Map<?, ?>) {
                //noinspection unchecked
                payoutSchedule = new PayoutScheduleModel((Map<String, Object>) val);
            }
        }
        if (map.containsKey("support_address")) {
            Object val = map.get("support_address");
            if (val instanceof Map<?, ?>) {
                //noinspection unchecked
                supportAddress = new SupportAddressModel((Map<String, Object>) val);
            }
        }
        // Only an Integer instance passes. A Long 5L or a Double 5.0, which other map producers
        // may yield for numbers, fails instanceof and leaves created null.
        if (map.containsKey("created")) {
            Object val = map.get("created");
            if (val instanceof Integer) {
                created = (Integer) val;
            }
        }
        if (map.containsKey("default_currency")) {
            Object val = map.get("default_currency");
            if (val instanceof String) {
                defaultCurrency = (String) val;
            }
        }
    }

    // A null or non-SourceModel argument returns false before any field is read. Otherwise, all 32
    // fields are compared pairwise by EqualsBuilder. It treats two nulls as equal and null against
    // non-null as unequal, and otherwise delegates to the field's own equals, so nested models
    // compare by their own equals.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SourceModel)) {
            return false;
        } else if (obj == this) {
            return true;
        } else {
            final SourceModel other = (SourceModel) obj;
            // The fields appended here are the same 32 appended in hashCode, in the same order.
            // Any field added to one chain must be added to the other, or equal objects could hash
            // differently in HashMap or HashSet.
            return new EqualsBuilder()
                    .append(productDescription, other.productDescription)
                    .append(email, other.email)
                    .append(country, other.country)
                    .append(type, other.type)
                    .append(keys, other.keys)
                    .append(metadata, other.metadata)
                    .append(displayName, other.displayName)
                    .append(detailsSubmitted, other.detailsSubmitted)
                    .append(declineChargeOn, other.declineChargeOn)
                    .append(applicationLogo, other.applicationLogo)
                    .append(chargesEnabled, other.chargesEnabled)
                    .append(tosAcceptance, other.tosAcceptance)
                    .append(object, other.object)
                    .append(businessName, other.businessName)
                    .append(applicationIcon, other.applicationIcon)
                    .append(debitNegativeBalances, other.debitNegativeBalances)
                    .append(applicationUrl, other.applicationUrl)
                    .append(verification, other.verification)
                    .append(payoutStatementDescriptor, other.payoutStatementDescriptor)
                    .append(supportPhone, other.supportPhone)
                    .append(payoutsEnabled, other.payoutsEnabled)
                    .append(statementDescriptor, other.statementDescriptor)
                    .append(id, other.id)
                    .append(applicationName, other.applicationName)
                    .append(businessLogo, other.businessLogo)
                    .append(businessUrl, other.businessUrl)
                    .append(supportEmail, other.supportEmail)
                    .append(timezone, other.timezone)
                    .append(payoutSchedule, other.payoutSchedule)
                    .append(supportAddress, other.supportAddress)
                    .append(created, other.created)
                    .append(defaultCurrency, other.defaultCurrency)
                    .isEquals();
        }
    }

    // Starts from the no-argument result and overwrites a field only when its key is present with
    // the expected JSON type. Otherwise the default stays: null for scalars, an empty model for
    // nested fields. Nested objects are delegated to each model's own fromJson. A null argument
    // throws NullPointerException at the first has call.
    public static SourceModel fromJson(JsonObject object) {
        GsonUtility.createDefaultGson();

        final SourceModel result = new SourceModel();

        if (object.has("product_description")) {
            final JsonElement element = object.get("product_description");
            // isJsonPrimitive must come first because get returns JsonNull for an explicit null,
            // which is not a primitive, so "email": null leaves the field null. isString then
            // rejects numbers and booleans: "email": 5 is skipped even though getAsString would
            // turn it into "5".
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.productDescription = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("email")) {
            final JsonElement element = object.get("email");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.email = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("country")) {
            final JsonElement element = object.get("country");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.country = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("type")) {
            final JsonElement element = object.get("type");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.type = element.getAsJsonPrimitive().getAsString();
            }
        }

        // A JSON null, array or primitive under a nested key fails isJsonObject and leaves the
        // empty model from the constructor in place.
        if (object.has("keys")) {
            final JsonElement element = object.get("keys");
            if (element.isJsonObject()) {
                result.keys = KeysModel.fromJson(element.getAsJsonObject());
            }
        }

        if (object.has("metadata")) {
            final JsonElement element = object.get("metadata");
            if (element.isJsonObject()) {
                result.metadata = MetadataModel4.fromJson(element.getAsJsonObject());
            }
        }

        if (object.has("display_name")) {
            final JsonElement element = object.get("display_name");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.displayName = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("details_submitted")) {
            final JsonElement element = object.get("details_submitted");
            // isBoolean accepts only the JSON literals true and false; the string "true" is
            // skipped.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
                result.detailsSubmitted = element.getAsJsonPrimitive().getAsBoolean();
            }
        }

        if (object.has("decline_charge_on")) {
            final JsonElement element = object.get("decline_charge_on");
            if (element.isJsonObject()) {
                result.declineChargeOn = DeclineChargeOnModel.fromJson(element.getAsJsonObject());
            }
        }

        if (object.has("application_logo")) {
            final JsonElement element = object.get("application_logo");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.applicationLogo = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("charges_enabled")) {
            final JsonElement element = object.get("charges_enabled");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
                result.chargesEnabled = element.getAsJsonPrimitive().getAsBoolean();
            }
        }

        if (object.has("tos_acceptance")) {
            final JsonElement element = object.get("tos_acceptance");
            if (element.isJsonObject()) {
                result.tosAcceptance = TosAcceptanceModel.fromJson(element.getAsJsonObject());
            }
        }

        // Inside this method the name object refers to the JsonObject parameter, so the field of
        // the same name is read and written only as result.object.
        if (object.has("object")) {
            final JsonElement element = object.get("object");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.object = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("business_name")) {
            final JsonElement element = object.get("business_name");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.businessName = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("application_icon")) {
            final JsonElement element = object.get("application_icon");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.applicationIcon = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("debit_negative_balances")) {
            final JsonElement element = object.get("debit_negative_balances");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
                result.debitNegativeBalances = element.getAsJsonPrimitive().getAsBoolean();
            }
        }

        if (object.has("application_url")) {
            final JsonElement element = object.get("application_url");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.applicationUrl = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("verification")) {
            final JsonElement element = object.get("verification");
            if (element.isJsonObject()) {
                result.verification = VerificationModel.fromJson(element.getAsJsonObject());
            }
        }

        if (object.has("payout_statement_descriptor")) {
            final JsonElement element = object.get("payout_statement_descriptor");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.payoutStatementDescriptor = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("support_phone")) {
            final JsonElement element = object.get("support_phone");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.supportPhone = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("payouts_enabled")) {
            final JsonElement element = object.get("payouts_enabled");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
                result.payoutsEnabled = element.getAsJsonPrimitive().getAsBoolean();
            }
        }

        if (object.has("statement_descriptor")) {
            final JsonElement element = object.get("statement_descriptor");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.statementDescriptor = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("id")) {
            final JsonElement element = object.get("id");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.id = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("application_name")) {
            final JsonElement element = object.get("application_name");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.applicationName = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("business_logo")) {
            final JsonElement element = object.get("business_logo");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.businessLogo = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("business_url")) {
            final JsonElement element = object.get("business_url");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.businessUrl = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("support_email")) {
            final JsonElement element = object.get("support_email");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.supportEmail = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("timezone")) {
            final JsonElement element = object.get("timezone");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.timezone = element.getAsJsonPrimitive().getAsString();
            }
        }

        if (object.has("payout_schedule")) {
            final JsonElement element = object.get("payout_schedule");
            if (element.isJsonObject()) {
                result.payoutSchedule = PayoutScheduleModel.fromJson(element.getAsJsonObject());
            }
        }

        if (object.has("support_address")) {
            final JsonElement element = object.get("support_address");
            if (element.isJsonObject()) {
                result.supportAddress = SupportAddressModel.fromJson(element.getAsJsonObject());
            }
        }

        if (object.has("created")) {
            final JsonElement element = object.get("created");
            // isNumber accepts any JSON number, and getAsInt narrows it, e.g. 1.5 becomes 1. A
            // numeric string such as "5" fails isNumber and leaves created null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
                result.created = element.getAsJsonPrimitive().getAsInt();
            }
        }

        if (object.has("default_currency")) {
            final JsonElement element = object.get("default_currency");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.defaultCurrency = element.getAsJsonPrimitive().getAsString();
            }
        }

        return result;
    }

    // A null string returns null without parsing. Text that parses to something other than an
    // object, such as an array, a number or the literal null, also returns null. Malformed text
    // makes the Gson parser throw JsonSyntaxException, which is not caught here.
    public static SourceModel fromJson(String json) {
        if (json == null) {
            return null;
        }

        final JsonParser parser = new JsonParser();
        final JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }

        return null;
    }

    // HashCodeBuilder starts the total at 47 and, for each append, computes total * 79 +
    // fieldHash. A null field adds 0, and int overflow wraps silently. For example, with only
    // productDescription set to a string of hash h, the first step gives 47 * 79 + h = 3713 + h.
    // That value is then multiplied by 79 once for each of the remaining 31 nulls. HashCodeBuilder
    // requires both constants to be odd and nonzero and throws IllegalArgumentException otherwise.
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(productDescription)
                .append(email)
                .append(country)
                .append(type)
                .append(keys)
                .append(metadata)
                .append(displayName)
                .append(detailsSubmitted)
                .append(declineChargeOn)
                .append(applicationLogo)
                .append(chargesEnabled)
                .append(tosAcceptance)
                .append(object)
                .append(businessName)
                .append(applicationIcon)
                .append(debitNegativeBalances)
                .append(applicationUrl)
                .append(verification)
                .append(payoutStatementDescriptor)
                .append(supportPhone)
                .append(payoutsEnabled)
                .append(statementDescriptor)
                .append(id)
                .append(applicationName)
                .append(businessLogo)
                .append(businessUrl)
                .append(supportEmail)
                .append(timezone)
                .append(payoutSchedule)
                .append(supportAddress)
                .append(created)
                .append(defaultCurrency)
                .toHashCode();
    }

    // Writes every field under its snake_case key, including null scalars, so the map always
    // carries all 32 keys. Nested models are turned into maps through their own toMap, and a
    // null nested model, as the map constructor leaves when a nested key is absent, is written as
    // null.
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>(32);

        map.put("product_description", productDescription);
        map.put("email", email);
        map.put("country", country);
        map.put("type", type);
        map.put("keys", keys == null ? null : keys.toMap());
        map.put("metadata", metadata == null ? null : metadata.toMap());
        map.put("display_name", displayName);
        map.put("details_submitted", detailsSubmitted);
        map.put("decline_charge_on", declineChargeOn == null ? null : declineChargeOn.toMap());
        map.put("application_logo", applicationLogo);
        map.put("charges_enabled", chargesEnabled);
        map.put("tos_acceptance", tosAcceptance == null ? null : tosAcceptance.toMap());
        map.put("object", object);
        map.put("business_name", businessName);
        map.put("application_icon", applicationIcon);
        map.put("debit_negative_balances", debitNegativeBalances);
        map.put("application_url", applicationUrl);
        map.put("verification", verification == null ? null : verification.toMap());
        map.put("payout_statement_descriptor", payoutStatementDescriptor);
        map.put("support_phone", supportPhone);
        map.put("payouts_enabled", payoutsEnabled);
        map.put("statement_descriptor", statementDescriptor);
        map.put("id", id);
        map.put("application_name", applicationName);
        map.put("business_logo", businessLogo);
        map.put("business_url", businessUrl);
        map.put("support_email", supportEmail);
        map.put("timezone", timezone);
        map.put("payout_schedule", payoutSchedule == null ? null : payoutSchedule.toMap());
        map.put("support_address", supportAddress == null ? null : supportAddress.toMap());
        // created goes in as an Integer object, the only numeric type the map constructor reads
        // back, so scalar fields survive a toMap then map-constructor round trip.
        map.put("created", created);
        map.put("default_currency", defaultCurrency);

        // A fresh HashMap is built on each call, so adding or removing its top-level entries does
        // not affect this model's fields.
        return map;
    }

}
