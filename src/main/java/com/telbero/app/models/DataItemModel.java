/*
 * Holds seven fields, two of them nested models (PlanModel2 and MetadataModel2), and converts
 * between a generic map, JSON text or a Gson JsonObject, and a map. fromJson starts from the
 * no-argument constructor, so plan and metadata begin as empty nested models; the map constructor
 * does not call it. Nested values are delegated to the nested types' own map constructors and
 * fromJson methods. equals and hashCode cover the same seven fields, and toMap nests plan and
 * metadata as maps.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DataItemModel extends DataModel {

    public String subscription;

    public String object;

    public PlanModel2 plan;

    /**
     * Boxed, so an absent value is null rather than 0.
     */
    public Integer created;

    public MetadataModel2 metadata;

    public Integer quantity;

    public String id;


    /**
     * Seeds plan and metadata with empty nested models; the five scalar fields stay null.
     */
    public DataItemModel() {


        plan = new PlanModel2();
        metadata = new MetadataModel2();

    }

    /**
     * Keys absent from the map, or holding the wrong type, leave their fields untouched. plan and
     * metadata then stay null, and toMap writes null for them.
     */
    @SuppressWarnings("unchecked")
    public DataItemModel(Map<String, Object> map) {

        if (map.containsKey("subscription")) {
            Object ov = map.get("subscription");
            if (ov instanceof String) {
                subscription = (String) ov;
            }
        }
        if (map.containsKey("object")) {
            Object ov = map.get("object");
            if (ov instanceof String) {
                object = (String) ov;
            }
        }
        // The unchecked cast assumes String keys. PlanModel2's map constructor interprets the
        // nested entries.
        if (map.containsKey("plan")) {
            Object ov = map.get("plan");
            if (ov instanceof Map) {
                plan = new PlanModel2((Map<String, Object>) ov);
            }
        }
        // Only an Integer instance passes, so a Long such as 5L or a Double such as 5.0 leaves
        // created null. The same applies to quantity below.
        if (map.containsKey("created")) {
            Object ov = map.get("created");
            if (ov instanceof Integer) {
                created = (Integer) ov;
            }
        }
        if (map.containsKey("metadata")) {
            Object ov = map.get("metadata");
            if (ov instanceof Map) {
                metadata = new MetadataModel2((Map<String, Object>) ov);
            }
        }
        if (map.containsKey("quantity")) {
            Object ov = map.get("quantity");
            if (ov instanceof Integer) {
                quantity = (Integer) ov;
            }
        }
        if (map.containsKey("id")) {
            Object ov = map.get("id");
            if (ov instanceof String) {
                id = (String) ov;
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        // instanceof rejects null and other types before the identity shortcut. plan and metadata
        // are compared through their own equals, and EqualsBuilder treats two null fields as
        // equal.
        if (!(o instanceof DataItemModel)) {
            return false;
        }
        if (o == this) {
            return true;
        }

        DataItemModel rhs = (DataItemModel) o;

        return new EqualsBuilder()
                .append(this.subscription, rhs.subscription)
                .append(this.object, rhs.object)
                .append(this.plan, rhs.plan)
                .append(this.created, rhs.created)
                .append(this.metadata, rhs.metadata)
                .append(this.quantity, rhs.quantity)
                .append(this.id, rhs.id)
                .isEquals();

    }

    /**
     * Returns null for null text or a top level that is not an object, such as an array. Malformed
     * text throws from Gson's parser.
     */
    public static DataItemModel fromJson(String json) {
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
     * json must be non-null. A key holding JSON null or the wrong kind keeps its default, so plan
     * and metadata stay the empty nested models from the constructor and scalars stay null.
     */
    public static DataItemModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();

        DataItemModel value = new DataItemModel();

        if (json.has("subscription")) {
            JsonElement jsonElement = json.get("subscription");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.subscription = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("object")) {
            JsonElement jsonElement = json.get("object");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.object = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("plan")) {
            JsonElement jsonElement = json.get("plan");
            if (jsonElement.isJsonObject()) {
                value.plan = PlanModel2.fromJson(jsonElement.getAsJsonObject());
            }
        }
        if (json.has("created")) {
            JsonElement jsonElement = json.get("created");
            // Any JSON number is narrowed by getAsInt, so 3.0 becomes 3. A quoted "3" is a string
            // and is skipped; quantity below follows the same rule.
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
                value.created = jsonElement.getAsJsonPrimitive().getAsInt();
            }
        }
        if (json.has("metadata")) {
            JsonElement jsonElement = json.get("metadata");
            if (jsonElement.isJsonObject()) {
                value.metadata = MetadataModel2.fromJson(jsonElement.getAsJsonObject());
            }
        }
        if (json.has("quantity")) {
            JsonElement jsonElement = json.get("quantity");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
                value.quantity = jsonElement.getAsJsonPrimitive().getAsInt();
            }
        }
        if (json.has("id")) {
            JsonElement jsonElement = json.get("id");
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
                value.id = jsonElement.getAsJsonPrimitive().getAsString();
            }
        }

        return value;
    }

    @Override
    public int hashCode() {

        // Uses the same seven fields as equals, in the same order, with the odd seeds 47 and 79,
        // so equal items hash alike.
        return new HashCodeBuilder(47, 79)
                .append(subscription)
                .append(object)
                .append(plan)
                .append(created)
                .append(metadata)
                .append(quantity)
                .append(id)
                .toHashCode();

    }

    /**
     * Writes all 7 keys even when their values are null. A null plan or
     * metadata is written as null.
     */
    public Map<String, Object> toMap() {

        Map<String, Object> value = new HashMap<String, Object>(7);
        value.put("subscription", subscription);
        value.put("object", object);
        value.put("plan", plan == null ? null : plan.toMap());
        value.put("created", created);
        value.put("metadata", metadata == null ? null : metadata.toMap());
        value.put("quantity", quantity);
        value.put("id", id);


        return value;
    }
}
