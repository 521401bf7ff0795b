/*
 * Holds one record of eighteen fields (six Integer, six String, two Boolean, one Float and three
 * nested models) and converts it between JSON, a loose key-value map and back. A caller builds an
 * instance from JSON text or a Gson JsonObject through fromJson, or from a map through the map
 * constructor. toMap writes a map keyed by the same snake_case names that both readers look up.
 * Each reader copies a value only when it has the kind the field expects and otherwise leaves the
 * field at its default, so mismatched input is dropped without any error. equals and hashCode
 * cover the same eighteen fields in the same order, so equal instances hash alike.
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

public class DataItemModel1  extends DataModel {
    /**
     * {"type":"integer"}
     */
    public Integer quantity;
    /**
     * {"type":"string"}
     */
    public String billing;
    /**
     * {"type":"boolean"}
     */
    @SerializedName("cancel_at_period_end")
    public Boolean cancelAtPeriodEnd;
    /**
     * {"type":"string"}
     */
    public String object;
    /**
     * {"type":"number"}
     */
    @SerializedName("tax_percent")
    public Float taxPercent;
    /**
     * {"type":"integer"}
     */
    @SerializedName("current_period_end")
    public Integer currentPeriodEnd;
    /**
     * {"type":"object","existingJavaType":"com.telbero.app.models.PlanModel1"}
     */
    public PlanModel1 plan;
    /**
     * {"type":"boolean"}
     */
    public Boolean livemode;
    /**
     * {"type":"string"}
     */
    public String customer;
    /**
     * {"type":"integer"}
     */
    @SerializedName("billing_cycle_anchor")
    public Integer billingCycleAnchor;
    /**
     * {"type":"string"}
     */
    @SerializedName("latest_invoice")
    public String latestInvoice;
    /**
     * {"type":"integer"}
     */
    @SerializedName("current_period_start")
    public Integer currentPeriodStart;
    /**
     * {"type":"object","existingJavaType":"com.telbero.app.models.MetadataModel6"}
     */
    public MetadataModel6 metadata;
    /**
     * {"type":"string"}
     */
    public String id;
    /**
     * {"type":"integer"}
     */
    public Integer created;
    /**
     * {"type":"string"}
     */
    public String status;
    /**
     * {"type":"integer"}
     */
    public Integer start;
    /**
     * {"type":"object","existingJavaType":"com.telbero.app.models.ItemsModel1"}
     */
    public ItemsModel1 items;

    // Empty constructor
    public DataItemModel1() {
        // Each scalar field starts null, but the three nested models start as empty instances.
        // fromJson builds on this constructor, so its result has non-null plan, metadata and items
        // unless the JSON supplies an object that replaces one of them.
        plan = new PlanModel1();
        metadata = new MetadataModel6();
        items = new ItemsModel1();
    }

    // Base Constructor
    public DataItemModel1(Map<String, Object> properties) {
        // This constructor does not run the empty constructor, so plan, metadata or items stays
        // null when the map has no Map under that key. A value is copied only if it already is the
        // field's exact boxed type. For example, {"quantity": 3} sets quantity to 3, while
        // {"quantity": 3L} or {"quantity": 3.0} leaves it null because a Long or a Double is not
        // an Integer. A key mapped to null and a missing key both leave the field null. A null map
        // throws NullPointerException at the first containsKey.
        if (properties.containsKey("quantity")) {
            Object value = properties.get("quantity");
            if (value instanceof Integer) {
                this.quantity = (Integer) value;
            }
        }
        if (properties.containsKey("billing")) {
            Object value = properties.get("billing");
            if (value instanceof String) {
                this.billing = (String) value;
            }
        }
        if (properties.containsKey("cancel_at_period_end")) {
            Object value = properties.get("cancel_at_period_end");
            if (value instanceof Boolean) {
                this.cancelAtPeriodEnd = (Boolean) value;
            }
        }
        if (properties.containsKey("object")) {
            Object value = properties.get("object");
            if (value instanceof String) {
                this.object = (String) value;
            }
        }
        if (properties.containsKey("tax_percent")) {
            Object value = properties.get("tax_percent");
            // Only a Float is taken here. A Double such as 8.25 fails the instanceof test and
            // leaves taxPercent null, even though fromJson accepts any JSON number for the same
            // key.
            if (value instanceof Float) {
                this.taxPercent = (Float) value;
            }
        }
        if (properties.containsKey("current_period_end")) {
            Object value = properties.get("current_period_end");
            if (value instanceof Integer) {
                this.currentPeriodEnd = (Integer) value;
            }
        }
        if (properties.containsKey("plan")) {
             Object value = properties.get("plan");
            // Any Map implementation passes this check and is handed to PlanModel1's map
            // constructor. A non-map value, such as a String id, leaves plan null.
            if (value instanceof Map) {
                this.plan = new PlanModel1((Map<String, Object>)value);
            }
        }
        if (properties.containsKey("livemode")) {
            Object value = properties.get("livemode");
            if (value instanceof Boolean) {
                this.livemode = (Boolean) value;
            }
        }
        if (properties.containsKey("customer")) {
            Object value = properties.get("customer");
            if (value instanceof String) {
                this.customer = (String) value;
            }
        }
        if (properties.containsKey("billing_cycle_anchor")) {
            Object value = properties.get("billing_cycle_anchor");
            if (value instanceof Integer) {
                this.billingCycleAnchor = (Integer) value;
            }
        }
        if (properties.containsKey("latest_invoice")) {
            Object value = properties.get("latest_invoice");
            if (value instanceof String) {
                this.latestInvoice = (String) value;
            }
        }
        if (properties.containsKey("current_period_start")) {
            Object value = properties.get("current_period_start");
            if (value instanceof Integer) {
                this.currentPeriodStart = (Integer) value;
            }
        }
        if (properties.containsKey("metadata")) {
             Object value = properties.get("metadata");
            if (value instanceof Map) {
                this.metadata = new MetadataModel6((Map<String, Object>)value);
            }
        }
        if (properties.containsKey("id")) {
            Object value = properties.get("id");
            if (value instanceof String) {
                this.id = (String) value;
            }
        }
        if (properties.containsKey("created")) {
            Object value = properties.get("created");
            if (value instanceof Integer) {
                this.created = (Integer) value;
            }
        }
        if (properties.containsKey("status")) {
            Object value = properties.get("status");
            if (value instanceof String) {
                this.status = (String) value;
            }
        }
        if (properties.containsKey("start")) {
            Object value = properties.get("start");
            if (value instanceof Integer) {
                this.start = (Integer) value;
            }
        }
        if (properties.containsKey("items")) {
             Object value = properties.get("items");
            if (value instanceof Map) {
                this.items = new ItemsModel1((Map<String, Object>)value);
            }
        }
    }

    /**
     * The instanceof test comes first, so null and instances of other classes return false before
     * the cast can fail. An identical reference then returns true at once. Otherwise the fields
     * are compared one by one, nested models through their own equals, and two nulls count as
     * equal. A field added to the class must be appended both here and in hashCode, or equal
     * objects could hash differently.
     */
    @Override
    public boolean equals(Object other) {
          if (other instanceof DataItemModel1 == false) {
              return false;
          }
          if (other == this) {
              return true;
          }
          DataItemModel1 rhs = ((DataItemModel1) other);
          return new EqualsBuilder()
              .append(this.quantity, rhs.quantity)
              .append(this.billing, rhs.billing)
              .append(this.cancelAtPeriodEnd, rhs.cancelAtPeriodEnd)
              .append(this.object, rhs.object)
              .append(this.taxPercent, rhs.taxPercent)
              .append(this.currentPeriodEnd, rhs.currentPeriodEnd)
              .append(this.plan, rhs.plan)
              .append(this.livemode, rhs.livemode)
              .append(this.customer, rhs.customer)
              .append(this.billingCycleAnchor, rhs.billingCycleAnchor)
              .append(this.latestInvoice, rhs.latestInvoice)
              .append(this.currentPeriodStart, rhs.currentPeriodStart)
              .append(this.metadata, rhs.metadata)
              .append(this.id, rhs.id)
              .append(this.created, rhs.created)
              .append(this.status, rhs.status)
              .append(this.start, rhs.start)
              .append(this.items, rhs.items)
              .isEquals();
    }

    /**
     * Returns null for null input and for JSON whose top level is not an object, such as "[1,2]",
     * "42" or "null". Text that is not valid JSON makes Gson's parser throw rather than return
     * null. A top-level object is passed on to the JsonObject overload.
     */
    public static DataItemModel1 fromJson(String jsonStr) {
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
     * Starts from the empty constructor, so the nested models begin as empty defaults. Each field
     * is filled only when its key is present and the value has the right JSON kind. Anything else,
     * including an explicit JSON null, keeps the default, and keys not named here are ignored. A
     * null jsonObject throws NullPointerException the first time it is queried.
     */
    public static DataItemModel1 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        DataItemModel1 mInstance = new DataItemModel1();
        if (jsonObject.has("quantity")) {
            JsonElement element = jsonObject.get("quantity");
            // Integer fields need a JSON number. A quoted "3" is a string primitive, so it fails
            // isNumber and quantity stays null. The value 2.5 passes, and getAsInt narrows it to
            // 2.
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.quantity = element.getAsJsonPrimitive().getAsInt();
                }
            }
        }
        if (jsonObject.has("billing")) {
            JsonElement element = jsonObject.get("billing");
            // String fields need a JSON string. A number or boolean under this key, such as
            // "billing": 5, is skipped and the field stays null.
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.billing = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("cancel_at_period_end")) {
            JsonElement element = jsonObject.get("cancel_at_period_end");
            if (element.isJsonPrimitive()) {
                // Boolean fields accept only a JSON true or false. The string "true" and the
                // number 1 are both skipped.
                if (element.getAsJsonPrimitive().isBoolean()) {
                    mInstance.cancelAtPeriodEnd = element.getAsJsonPrimitive().getAsBoolean();
                }
            }
        }
        if (jsonObject.has("object")) {
            JsonElement element = jsonObject.get("object");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.object = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("tax_percent")) {
            JsonElement element = jsonObject.get("tax_percent");
            if (element.isJsonPrimitive()) {
                // Any JSON number is accepted and narrowed by getAsFloat, so 8.25 becomes 8.25f
                // and an integer 8 becomes 8.0f.
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.taxPercent = element.getAsJsonPrimitive().getAsFloat();
                }
            }
        }
        if (jsonObject.has("current_period_end")) {
            JsonElement element = jsonObject.get("current_period_end");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.currentPeriodEnd = element.getAsJsonPrimitive().getAsInt();
                }
            }
        }
        if (jsonObject.has("plan")) {
            JsonElement element = jsonObject.get("plan");
            // A nested key is read only when its value is a JSON object. Null, an array or a
            // primitive leaves the empty default from the constructor in place. An object replaces
            // that default with whatever PlanModel1.fromJson builds from it.
            if (element.isJsonObject()) {
                mInstance.plan = PlanModel1.fromJson(element.getAsJsonObject());
            }
        }
        if (jsonObject.has("livemode")) {
            JsonElement element = jsonObject.get("livemode");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isBoolean()) {
                    mInstance.livemode = element.getAsJsonPrimitive().getAsBoolean();
                }
            }
        }
        if (jsonObject.has("customer")) {
            JsonElement element = jsonObject.get("customer");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.customer = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("billing_cycle_anchor")) {
            JsonElement element = jsonObject.get("billing_cycle_anchor");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.billingCycleAnchor = element.getAsJsonPrimitive().getAsInt();
                }
            }
        }
        if (jsonObject.has("latest_invoice")) {
            JsonElement element = jsonObject.get("latest_invoice");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isString()) {
                    mInstance.latestInvoice = element.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("current_period_start")) {
            JsonElement element = jsonObject.get("current_period_start");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.currentPeriodStart = element.getAsJsonPrimitive().getAsInt();
                }
            }
        }
        if (jsonObject.has("metadata")) {
            JsonElement element = jsonObject.get("metadata");
            if (element.isJsonObject()) {
                mInstance.metadata = MetadataModel6.fromJson(element.getAsJsonObject());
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
        if (jsonObject.has("created")) {
            JsonElement element = jsonObject.get("created");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.created = element.getAsJsonPrimitive().getAsInt();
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
        if (jsonObject.has("start")) {
            JsonElement element = jsonObject.get("start");
            if (element.isJsonPrimitive()) {
                if (element.getAsJsonPrimitive().isNumber()) {
                    mInstance.start = element.getAsJsonPrimitive().getAsInt();
                }
            }
        }
        if (jsonObject.has("items")) {
            JsonElement element = jsonObject.get("items");
            if (element.isJsonObject()) {
                mInstance.items = ItemsModel1.fromJson(element.getAsJsonObject());
            }
        }
        return mInstance;
    }

    /**
     * HashCodeBuilder folds in the same fields as equals, in the same order, starting from 47 and
     * multiplying by 79. The library requires both numbers to be odd. Changing either one changes
     * every hash value but not equality.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(this.quantity)
                .append(this.billing)
                .append(this.cancelAtPeriodEnd)
                .append(this.object)
                .append(this.taxPercent)
                .append(this.currentPeriodEnd)
                .append(this.plan)
                .append(this.livemode)
                .append(this.customer)
                .append(this.billingCycleAnchor)
                .append(this.latestInvoice)
                .append(this.currentPeriodStart)
                .append(this.metadata)
                .append(this.id)
                .append(this.created)
                .append(this.status)
                .append(this.start)
                .append(this.items)
                .toHashCode();
    }

    /**
     * All eighteen keys are always present, and unset fields appear with null values. The keys are
     * the snake_case names that the map constructor reads. Scalars keep their boxed types, so an
     * Integer quantity of 3 and a Float taxPercent of 8.25f come back unchanged when the map is
     * passed to the map constructor.
     */
    public Map<String, Object> toMap() {
        // The initial capacity is set to the number of keys written below.
        Map<String, Object> mData = new HashMap<>(18);
        mData.put("quantity", this.quantity);
        mData.put("billing", this.billing);
        mData.put("cancel_at_period_end", this.cancelAtPeriodEnd);
        mData.put("object", this.object);
        mData.put("tax_percent", this.taxPercent);
        mData.put("current_period_end", this.currentPeriodEnd);
        // A nested model is converted with its own toMap. It is stored as null when the field is
        // null, which happens when the instance came from the map constructor without that key.
        mData.put("plan", this.plan != null ? this.plan.toMap() : null);
        mData.put("livemode", this.livemode);
        mData.put("customer", this.customer);
        mData.put("billing_cycle_anchor", this.billingCycleAnchor);
        mData.put("latest_invoice", this.latestInvoice);
        mData.put("current_period_start", this.currentPeriodStart);
        mData.put("metadata", this.metadata != null ? this.metadata.toMap() : null);
        mData.put("id", this.id);
        mData.put("created", this.created);
        mData.put("status", this.status);
        mData.put("start", this.start);
        mData.put("items", this.items != null ? this.items.toMap() : null);
        return mData;
    }

}
