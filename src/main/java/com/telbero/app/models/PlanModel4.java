/*
 * Holds one plan record with string, integer and boolean fields and a nested MetadataModel5, and
 * converts it between Gson JSON, a String-keyed map and back to a map. Both readers copy a field
 * only when its key is present and its value has the expected type, and leave every other field at
 * its starting value. The JSON names, map keys and toMap keys all use the same wire spelling, such
 * as usage_type. equals and hashCode cover the same thirteen fields, so equal instances hash
 * alike.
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

public class PlanModel4 extends DataModel {
  public String product;

  public String currency;

  @SerializedName("usage_type")
  public String usageType;

  public String object;

  @SerializedName("interval_count")
  public Integer intervalCount;

  @SerializedName("billing_scheme")
  public String billingScheme;

  public Integer amount;

  public Boolean livemode;

  public String interval;

  public Boolean active;

  public Integer created;

  /**
   * Starts as an empty MetadataModel5 under the no-arg constructor, but stays null under the map
   * constructor unless the map holds a Map under metadata, so readers of this field must handle
   * both.
   */
  public MetadataModel5 metadata;

  public String id;

  /**
   * Creating metadata here is why fromJson returns a non-null metadata even when the JSON lacks
   * that key or gives a non-object.
   */
  public PlanModel4() {
    metadata = new MetadataModel5();
  }

  /**
   * Uses exact type tests, so numbers must be Integer boxes: a Long or Double under amount,
   * interval_count or created is ignored and the field stays null. A null value also fails
   * instanceof. The no-arg constructor is not run, so a missing key leaves its field null,
   * metadata included.
   */
  public PlanModel4(Map<String, Object> map) {
    if (map.containsKey("product")) {
      Object fieldValue = map.get("product");
      if (fieldValue instanceof String) {
        product = (String) fieldValue;
      }
    }
    if (map.containsKey("currency")) {
      Object fieldValue = map.get("currency");
      if (fieldValue instanceof String) {
        currency = (String) fieldValue;
      }
    }
    if (map.containsKey("usage_type")) {
      Object fieldValue = map.get("usage_type");
      if (fieldValue instanceof String) {
        usageType = (String) fieldValue;
      }
    }
    if (map.containsKey("object")) {
      Object fieldValue = map.get("object");
      if (fieldValue instanceof String) {
        object = (String) fieldValue;
      }
    }
    if (map.containsKey("interval_count")) {
      Object fieldValue = map.get("interval_count");
      if (fieldValue instanceof Integer) {
        intervalCount = (Integer) fieldValue;
      }
    }
    if (map.containsKey("billing_scheme")) {
      Object fieldValue = map.get("billing_scheme");
      if (fieldValue instanceof String) {
        billingScheme = (String) fieldValue;
      }
    }
    if (map.containsKey("amount")) {
      Object fieldValue = map.get("amount");
      if (fieldValue instanceof Integer) {
        amount = (Integer) fieldValue;
      }
    }
    if (map.containsKey("livemode")) {
      Object fieldValue = map.get("livemode");
      if (fieldValue instanceof Boolean) {
        livemode = (Boolean) fieldValue;
      }
    }
    if (map.containsKey("interval")) {
      Object fieldValue = map.get("interval");
      if (fieldValue instanceof String) {
        interval = (String) fieldValue;
      }
    }
    if (map.containsKey("active")) {
      Object fieldValue = map.get("active");
      if (fieldValue instanceof Boolean) {
        active = (Boolean) fieldValue;
      }
    }
    if (map.containsKey("created")) {
      Object fieldValue = map.get("created");
      if (fieldValue instanceof Integer) {
        created = (Integer) fieldValue;
      }
    }
    if (map.containsKey("metadata")) {
      Object fieldValue = map.get("metadata");
      // Only a Map is accepted and handed to MetadataModel5's map constructor; the cast is
      // unchecked, so the nested map is expected to have String keys.
      if (fieldValue instanceof Map) {
        metadata = new MetadataModel5((Map<String, Object>) fieldValue);
      }
    }
    if (map.containsKey("id")) {
      Object fieldValue = map.get("id");
      if (fieldValue instanceof String) {
        id = (String) fieldValue;
      }
    }
  }

  @Override
  public boolean equals(Object otherObject) {
    // instanceof is false for null, so a null argument returns false before the cast.
    if (!(otherObject instanceof PlanModel4)) {
      return false;
    }

    final PlanModel4 other = (PlanModel4) otherObject;

    if (other == this) {
      return true;
    }
    return new EqualsBuilder()
            .append(product, other.product)
            .append(currency, other.currency)
            .append(usageType, other.usageType)
            .append(object, other.object)
            .append(intervalCount, other.intervalCount)
            .append(billingScheme, other.billingScheme)
            .append(amount, other.amount)
            .append(livemode, other.livemode)
            .append(interval, other.interval)
            .append(active, other.active)
            .append(created, other.created)
            .append(metadata, other.metadata)
            .append(id, other.id)
            .isEquals();
  }

  /**
   * Builds on the no-arg constructor, then overwrites each field whose member is a primitive of
   * the right kind: isString for text, isNumber for counts and amounts, isBoolean for flags. A
   * JSON null or wrongly typed member is skipped, leaving null or the empty metadata.
   */
  public static PlanModel4 fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    PlanModel4 instance = new PlanModel4();
    if (jsonObject.has("product")) {
      JsonElement jsonValue = jsonObject.get("product");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.product = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("currency")) {
      JsonElement jsonValue = jsonObject.get("currency");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.currency = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("usage_type")) {
      JsonElement jsonValue = jsonObject.get("usage_type");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.usageType = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("object")) {
      JsonElement jsonValue = jsonObject.get("object");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.object = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("interval_count")) {
      JsonElement jsonValue = jsonObject.get("interval_count");
      // getAsInt converts the JSON number to an int, so 12 gives 12 and 2.5 gives 2.
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isNumber()) {
        instance.intervalCount = jsonValue.getAsJsonPrimitive().getAsInt();
      }
    }
    if (jsonObject.has("billing_scheme")) {
      JsonElement jsonValue = jsonObject.get("billing_scheme");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.billingScheme = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("amount")) {
      JsonElement jsonValue = jsonObject.get("amount");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isNumber()) {
        instance.amount = jsonValue.getAsJsonPrimitive().getAsInt();
      }
    }
    if (jsonObject.has("livemode")) {
      JsonElement jsonValue = jsonObject.get("livemode");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isBoolean()) {
        instance.livemode = jsonValue.getAsJsonPrimitive().getAsBoolean();
      }
    }
    if (jsonObject.has("interval")) {
      JsonElement jsonValue = jsonObject.get("interval");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.interval = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("active")) {
      JsonElement jsonValue = jsonObject.get("active");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isBoolean()) {
        instance.active = jsonValue.getAsJsonPrimitive().getAsBoolean();
      }
    }
    if (jsonObject.has("created")) {
      JsonElement jsonValue = jsonObject.get("created");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isNumber()) {
        instance.created = jsonValue.getAsJsonPrimitive().getAsInt();
      }
    }
    // A nested object replaces the default metadata via MetadataModel5.fromJson; any other kind
    // keeps the empty default.
    if (jsonObject.has("metadata")) {
      JsonElement jsonValue = jsonObject.get("metadata");
      if (jsonValue.isJsonObject()) {
        instance.metadata = MetadataModel5.fromJson(jsonValue.getAsJsonObject());
      }
    }
    if (jsonObject.has("id")) {
      JsonElement jsonValue = jsonObject.get("id");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.id = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    return instance;
  }

  /**
   * Null text gives null, and so does JSON whose root is an array or a bare value. Malformed text
   * is not caught here, so the exception from JsonParser reaches the caller.
   */
  public static PlanModel4 fromJson(String jsonValue) {
    if (jsonValue == null) {
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonElement json = parser.parse(jsonValue);
    if (json.isJsonObject()) {
      return PlanModel4.fromJson(json.getAsJsonObject());
    }
    return null;
  }

  @Override
  public int hashCode() {
    // HashCodeBuilder requires odd, non-zero seeds such as 47 and 79. It appends the same fields
    // equals compares, and a field added to one must be added to the other.
    return new HashCodeBuilder(47, 79)
            .append(product)
            .append(currency)
            .append(usageType)
            .append(object)
            .append(intervalCount)
            .append(billingScheme)
            .append(amount)
            .append(livemode)
            .append(interval)
            .append(active)
            .append(created)
            .append(metadata)
            .append(id)
            .toHashCode();
  }

  /**
   * Every key is written even when its value is null, so containsKey is true for all thirteen.
   * Passing the map back to the map constructor leaves those fields null.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(13);
    map.put("product", product);
    map.put("currency", currency);
    map.put("usage_type", usageType);
    map.put("object", object);
    map.put("interval_count", intervalCount);
    map.put("billing_scheme", billingScheme);
    map.put("amount", amount);
    map.put("livemode", livemode);
    map.put("interval", interval);
    map.put("active", active);
    map.put("created", created);
    // The null check is needed because the map constructor can leave metadata null. Otherwise the
    // nested model is flattened with its own toMap.
    map.put("metadata", metadata != null ? metadata.toMap() : null);
    map.put("id", id);
    return map;
  }
}
