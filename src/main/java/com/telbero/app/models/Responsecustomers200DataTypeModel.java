/*
 * Holds a customer record made of scalar fields and four nested models, and converts it between
 * parsed JSON, plain Maps keyed by the snake_case wire names, and back to a Map. fromJson keeps a
 * key only when its JSON type matches the field. Strings and booleans are read directly, numbers
 * are read as int, and objects are handed to the nested model's own fromJson. It starts from the
 * no-argument constructor, so there the nested models default to fresh instances, while the Map
 * constructor leaves them null. equals, hashCode and toMap all cover the same fourteen fields.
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

@SuppressWarnings("all")
public class Responsecustomers200DataTypeModel extends DataModel {
  public String currency;
  
  public Boolean delinquent;
  
  /**
   * The annotated name is the same key that fromJson reads and toMap writes. Renaming it in only
   * one of those three places stops that field from carrying over between JSON and Map.
   */
  @SerializedName("default_source")
  public String defaultSource;
  
  public String id;
  
  public MetadataModel13 metadata;
  
  public String object;
  
  /**
   * accountBalance is an Integer object, so a missing or skipped value stays null rather than 0.
   */
  @SerializedName("account_balance")
  public Integer accountBalance;
  
  public Integer created;
  
  public Boolean livemode;
  
  public SubscriptionsModel subscriptions;
  
  @SerializedName("invoice_prefix")
  public String invoicePrefix;
  
  public String email;
  
  public SourcesModel sources;
  
  @SerializedName("invoice_settings")
  public InvoiceSettingsModel invoiceSettings;
  
  /**
   * Nested models start as new instances, and fromJson keeps them for any key that is absent or
   * not a JSON object. Scalar fields start null.
   */
  public Responsecustomers200DataTypeModel() {
    metadata = new MetadataModel13();
    subscriptions = new SubscriptionsModel();
    sources = new SourcesModel();
    invoiceSettings = new InvoiceSettingsModel();
  }
  
  /**
   * Nested fields stay null when their key is missing or is not a Map, unlike the no-argument
   * constructor, and toMap writes null for them. Values of the wrong type are skipped, not
   * converted.
   */
  public Responsecustomers200DataTypeModel(final Map<String, Object> map) {
    // A null map makes this first containsKey throw NullPointerException. A key that is present
    // with a null value counts as missing, because null is not an instance of String.
    if (map.containsKey("currency")) {
    	Object m = map.get("currency");
    	if(m instanceof String){
    		currency = (String)m;
    	}
    	
    }
    if (map.containsKey("delinquent")) {
    	Object m = map.get("delinquent");
    	if(m instanceof Boolean){
    		delinquent = (Boolean)m;
    	}
    	
    }
    if (map.containsKey("default_source")) {
    	Object m = map.get("default_source");
    	if(m instanceof String){
    		defaultSource = (String)m;
    	}
    	
    }
    if (map.containsKey("id")) {
    	Object m = map.get("id");
    	if(m instanceof String){
    		id = (String)m;
    	}
    	
    }
    if (map.containsKey("metadata")) {
    	Object m = map.get("metadata");
    	if(m instanceof Map){
    		metadata = new MetadataModel13((Map<String, Object>)m);
    	}
    	
    }
    if (map.containsKey("object")) {
    	Object m = map.get("object");
    	if(m instanceof String){
    		object = (String)m;
    	}
    	
    }
    if (map.containsKey("account_balance")) {
    	Object m = map.get("account_balance");
    	// For example, a Long 5 or a Double 5.0 under "account_balance" leaves accountBalance
    	// null.
    	if(m instanceof Integer){
    		accountBalance = (Integer)m;
    	}
    	
    }
    if (map.containsKey("created")) {
    	Object m = map.get("created");
    	if(m instanceof Integer){
    		created = (Integer)m;
    	}
    	
    }
    if (map.containsKey("livemode")) {
    	Object m = map.get("livemode");
    	if(m instanceof Boolean){
    		livemode = (Boolean)m;
    	}
    	
    }
    if (map.containsKey("subscriptions")) {
    	Object m = map.get("subscriptions");
    	if(m instanceof Map){
    		subscriptions = new SubscriptionsModel((Map<String, Object>)m);
    	}
    	
    }
    if (map.containsKey("invoice_prefix")) {
    	Object m = map.get("invoice_prefix");
    	if(m instanceof String){
    		invoicePrefix = (String)m;
    	}
    	
    }
    if (map.containsKey("email")) {
    	Object m = map.get("email");
    	if(m instanceof String){
    		email = (String)m;
    	}
    	
    }
    if (map.containsKey("sources")) {
    	Object m = map.get("sources");
    	if(m instanceof Map){
    		sources = new SourcesModel((Map<String, Object>)m);
    	}
    	
    }
    if (map.containsKey("invoice_settings")) {
    	Object m = map.get("invoice_settings");
    	if(m instanceof Map){
    		invoiceSettings = new InvoiceSettingsModel((Map<String, Object>)m);
    	}
    	
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Responsecustomers200DataTypeModel)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    Responsecustomers200DataTypeModel rhs = ((Responsecustomers200DataTypeModel) obj);
    return new EqualsBuilder().append(currency, rhs.currency).append(delinquent, rhs.delinquent).append(defaultSource, rhs.defaultSource).append(id, rhs.id).append(metadata, rhs.metadata).append(object, rhs.object).append(accountBalance, rhs.accountBalance).append(created, rhs.created).append(livemode, rhs.livemode).append(subscriptions, rhs.subscriptions).append(invoicePrefix, rhs.invoicePrefix).append(email, rhs.email).append(sources, rhs.sources).append(invoiceSettings, rhs.invoiceSettings).isEquals();
  }
  
  /**
   * A null obj throws NullPointerException at the first has call. A key holding JSON null passes
   * has but fails every type check, so scalars stay null and nested models keep their defaults.
   */
  public static Responsecustomers200DataTypeModel fromJson(final JsonObject obj) {
    GsonUtility.createDefaultGson();
    Responsecustomers200DataTypeModel typeobj = new Responsecustomers200DataTypeModel();
    if (obj.has("currency")) {
      final JsonElement e = obj.get("currency");
      // The isString check rejects numbers and booleans rather than converting them, so
      // "currency": 5 leaves currency null.
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.currency = e.getAsJsonPrimitive().getAsString();
      }
    }
    if (obj.has("delinquent")) {
      final JsonElement e = obj.get("delinquent");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
        typeobj.delinquent = e.getAsJsonPrimitive().getAsBoolean();
      }
    }
    if (obj.has("default_source")) {
      final JsonElement e = obj.get("default_source");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.defaultSource = e.getAsJsonPrimitive().getAsString();
      }
    }
    if (obj.has("id")) {
      final JsonElement e = obj.get("id");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.id = e.getAsJsonPrimitive().getAsString();
      }
    }
    if (obj.has("metadata")) {
      final JsonElement e = obj.get("metadata");
      // A string, array or other non-object value here keeps the default MetadataModel13 from the
      // constructor.
      if (e.isJsonObject()) {
        typeobj.metadata = MetadataModel13.fromJson(e.getAsJsonObject());
      }
    }
    if (obj.has("object")) {
      final JsonElement e = obj.get("object");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.object = e.getAsJsonPrimitive().getAsString();
      }
    }
    if (obj.has("account_balance")) {
      final JsonElement e = obj.get("account_balance");
      // isNumber rejects a quoted "100". getAsInt then narrows the number to an int, so 12.7
      // becomes 12.
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
        typeobj.accountBalance = e.getAsJsonPrimitive().getAsInt();
      }
    }
    if (obj.has("created")) {
      final JsonElement e = obj.get("created");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
        typeobj.created = e.getAsJsonPrimitive().getAsInt();
      }
    }
    if (obj.has("livemode")) {
      final JsonElement e = obj.get("livemode");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
        typeobj.livemode = e.getAsJsonPrimitive().getAsBoolean();
      }
    }
    if (obj.has("subscriptions")) {
      final JsonElement e = obj.get("subscriptions");
      if (e.isJsonObject()) {
        typeobj.subscriptions = SubscriptionsModel.fromJson(e.getAsJsonObject());
      }
    }
    if (obj.has("invoice_prefix")) {
      final JsonElement e = obj.get("invoice_prefix");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.invoicePrefix = e.getAsJsonPrimitive().getAsString();
      }
    }
    if (obj.has("email")) {
      final JsonElement e = obj.get("email");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.email = e.getAsJsonPrimitive().getAsString();
      }
    }
    if (obj.has("sources")) {
      final JsonElement e = obj.get("sources");
      if (e.isJsonObject()) {
        typeobj.sources = SourcesModel.fromJson(e.getAsJsonObject());
      }
    }
    if (obj.has("invoice_settings")) {
      final JsonElement e = obj.get("invoice_settings");
      if (e.isJsonObject()) {
        typeobj.invoiceSettings = InvoiceSettingsModel.fromJson(e.getAsJsonObject());
      }
    }
    return typeobj;
  }
  
  /**
   * Returns null for null input or for JSON that is not an object, such as an array. Malformed
   * text makes JsonParser throw a Gson parse exception instead of returning null.
   */
  public static Responsecustomers200DataTypeModel fromJson(final String str) {
    if (str == null) {
      return null;
    }
    final JsonElement e = new JsonParser().parse(str);
    if (e.isJsonObject()) {
      return fromJson(e.getAsJsonObject());
    }
    return null;
  }
  
  @Override
  public int hashCode() {
    // Uses the same fourteen fields as equals, so equal instances get equal hash codes. A null
    // field multiplies the running total by 79 and adds nothing.
    return new HashCodeBuilder(47, 79).append(currency).append(delinquent).append(defaultSource).append(id).append(metadata).append(object).append(accountBalance).append(created).append(livemode).append(subscriptions).append(invoicePrefix).append(email).append(sources).append(invoiceSettings).toHashCode();
  }
  
  public Map<String, Object> toMap() {
    // A capacity of 14 matches the number of entries. Every key is written even when its value is
    // null, so the result always has 14 keys, and each nested model appears as its own toMap
    // output or as null.
    Map<String, Object> map = new HashMap<String, Object>(14);
    map.put("currency", currency);
    map.put("delinquent", delinquent);
    map.put("default_source", defaultSource);
    map.put("id", id);
    map.put("metadata", metadata == null ? null : metadata.toMap());
    map.put("object", object);
    map.put("account_balance", accountBalance);
    map.put("created", created);
    map.put("livemode", livemode);
    map.put("subscriptions", subscriptions == null ? null : subscriptions.toMap());
    map.put("invoice_prefix", invoicePrefix);
    map.put("email", email);
    map.put("sources", sources == null ? null : sources.toMap());
    map.put("invoice_settings", invoiceSettings == null ? null : invoiceSettings.toMap());
    return map;
  }
  
}
