/*
 * Represents a plan record of thirteen properties, one of them a nested MetadataModel3, and
 * converts it among JSON text, a Gson JsonObject, a string-keyed Map and its public fields. Text
 * goes through fromJson(String) to fromJson(JsonObject), which copies into a default instance
 * every recognised key whose JSON value has the field's type. The map constructor copies the same
 * keys using instanceof tests. metadata is non-null after the no-argument constructor but may be
 * null after the map constructor, which is why toMap guards it; equals and hashCode agree on all
 * thirteen fields.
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

public class PlanModel3 extends DataModel {

    /**
     * Left null by the map constructor when no Map sits under "metadata"; fromJson instead keeps
     * the fresh MetadataModel3 from the no-argument constructor.
     */
    public MetadataModel3 metadata;
    
/**
 * The annotation gives Gson's reflective mapping the snake_case key that fromJson, the map
 * constructor and toMap also write literally, so all four places must change together.
 */
@SerializedName("usage_type")
    public String usageType;
    
    public String id;
    
@SerializedName("interval_count")
    public Integer intervalCount;
    
    public String currency;
    
    public String product;
    
    public Integer created;
    
    /**
     * Boxed, so null marks a missing or mistyped input value; equals treats two nulls as equal.
     */
    public Boolean active;
    
    public String object;
    
    public Integer amount;
    
@SerializedName("billing_scheme")
    public String billingScheme;
    
    public String interval;
    
    public Boolean livemode;
    
    /**
     * Default constructor creates a default DataModel
     */
    public PlanModel3() {
        // This default survives fromJson whenever "metadata" is absent or not a JSON object.
        this.metadata = new MetadataModel3();

    }

    /**
     * Deserialize javascript object as a string to construct a DataModel
     * @param jsonObject javascript object serialized as a string
     * @return Deserialized DataModel.
     */
    public static PlanModel3 fromJson(String jsonObject) {
        // A null string returns null without parsing; malformed text makes the Gson parser throw a
        // JsonParseException.
        if (null == jsonObject) {
            return null;
        }
        
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(jsonObject);
        
        // Valid JSON that is not an object, such as "[1]" or "7", parses but gives null here.
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * Deserialize javascript object as a JsonObject to construct a DataModel class variable
     * @param jsonObject the deserialized JsonObject.
     * @return Deserialized DataModel.
     */
    public static PlanModel3 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        // Each field starts from the no-argument constructor, so a missing or mistyped key leaves
        // it null and metadata at its fresh default.
        PlanModel3 target = new PlanModel3();
        
        // has() also matches an explicit JSON null, which fails isJsonPrimitive, so {"usage_type":
        // null} leaves the field null as an absent key would.
        if (jsonObject.has("usage_type")) {
            JsonElement thisJsonObjectElement = jsonObject.get("usage_type");
            // Only JSON strings pass; a number under "usage_type" fails isString and is skipped.
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isString()) {
                target.usageType = thisJsonObjectElement.getAsJsonPrimitive().getAsString();
            }
        }
        
        if (jsonObject.has("id")) {
            JsonElement thisJsonObjectElement = jsonObject.get("id");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isString()) {
                target.id = thisJsonObjectElement.getAsJsonPrimitive().getAsString();
            }
        }
        
        if (jsonObject.has("interval_count")) {
            JsonElement thisJsonObjectElement = jsonObject.get("interval_count");
            // A numeric string such as "2" fails isNumber and is skipped rather than converted.
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isNumber()) {
                // getAsInt narrows the parsed number to int, so a fractional or out-of-range value
                // is not kept exactly; created and amount are read the same way.
                target.intervalCount = thisJsonObjectElement.getAsJsonPrimitive().getAsInt();
            }
        }
        
        if (jsonObject.has("currency")) {
            JsonElement thisJsonObjectElement = jsonObject.get("currency");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isString()) {
                target.currency = thisJsonObjectElement.getAsJsonPrimitive().getAsString();
            }
        }
        
        if (jsonObject.has("product")) {
            JsonElement thisJsonObjectElement = jsonObject.get("product");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isString()) {
                target.product = thisJsonObjectElement.getAsJsonPrimitive().getAsString();
            }
        }
        
        if (jsonObject.has("created")) {
            JsonElement thisJsonObjectElement = jsonObject.get("created");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isNumber()) {
                target.created = thisJsonObjectElement.getAsJsonPrimitive().getAsInt();
            }
        }
        
        if (jsonObject.has("active")) {
            JsonElement thisJsonObjectElement = jsonObject.get("active");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isBoolean()) {
                // Only true or false literals pass; the string "true" is skipped.
                target.active = thisJsonObjectElement.getAsJsonPrimitive().getAsBoolean();
            }
        }
        
        if (jsonObject.has("object")) {
            JsonElement thisJsonObjectElement = jsonObject.get("object");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isString()) {
                target.object = thisJsonObjectElement.getAsJsonPrimitive().getAsString();
            }
        }
        
        // A JSON null or any non-object under "metadata" keeps the default rather than clearing
        // it.
        if (jsonObject.has("metadata")) {
            JsonElement thisJsonObjectElement = jsonObject.get("metadata");
            if (thisJsonObjectElement.isJsonObject()) {
                // MetadataModel3.fromJson parses the nested object, and its own rules decide what
                // its keys become.
                target.metadata = MetadataModel3.fromJson(thisJsonObjectElement.getAsJsonObject());
            }
        }
        
        if (jsonObject.has("amount")) {
            JsonElement thisJsonObjectElement = jsonObject.get("amount");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isNumber()) {
                target.amount = thisJsonObjectElement.getAsJsonPrimitive().getAsInt();
            }
        }
        
        if (jsonObject.has("billing_scheme")) {
            JsonElement thisJsonObjectElement = jsonObject.get("billing_scheme");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isString()) {
                target.billingScheme = thisJsonObjectElement.getAsJsonPrimitive().getAsString();
            }
        }
        
        if (jsonObject.has("interval")) {
            JsonElement thisJsonObjectElement = jsonObject.get("interval");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isString()) {
                target.interval = thisJsonObjectElement.getAsJsonPrimitive().getAsString();
            }
        }
        
        if (jsonObject.has("livemode")) {
            JsonElement thisJsonObjectElement = jsonObject.get("livemode");
            if (thisJsonObjectElement.isJsonPrimitive() && thisJsonObjectElement.getAsJsonPrimitive().isBoolean()) {
                target.livemode = thisJsonObjectElement.getAsJsonPrimitive().getAsBoolean();
            }
        }
        
        // Keys not named above are ignored, so extra input properties do not cause a failure.
        return target;
    }

    /**
     * Construct a DataModel given the map version of that datamodel.
     * @param properties Map<String, Object> of the DataModel required for instantiation of the entity.
     */
    public PlanModel3(Map<String, Object> properties) {
        // A null properties map throws NullPointerException at this first containsKey. This
        // constructor does not preset metadata, so it stays null unless a Map is found under
        // "metadata".
        if (properties.containsKey("usage_type")) {
            Object thisProperty = properties.get("usage_type");
            if (thisProperty instanceof String) {
                this.usageType = (String) thisProperty;
            }
        }
        
        if (properties.containsKey("id")) {
            Object thisProperty = properties.get("id");
            if (thisProperty instanceof String) {
                this.id = (String) thisProperty;
            }
        }
        
        if (properties.containsKey("interval_count")) {
            Object thisProperty = properties.get("interval_count");
            // The test is exact: 3L, 3.0 or a null value under "interval_count" is skipped, while
            // an Integer as written by toMap passes.
            if (thisProperty instanceof Integer) {
                this.intervalCount = (Integer) thisProperty;
            }
        }
        
        if (properties.containsKey("currency")) {
            Object thisProperty = properties.get("currency");
            if (thisProperty instanceof String) {
                this.currency = (String) thisProperty;
            }
        }
        
        if (properties.containsKey("product")) {
            Object thisProperty = properties.get("product");
            if (thisProperty instanceof String) {
                this.product = (String) thisProperty;
            }
        }
        
        if (properties.containsKey("created")) {
            Object thisProperty = properties.get("created");
            if (thisProperty instanceof Integer) {
                this.created = (Integer) thisProperty;
            }
        }
        
        if (properties.containsKey("active")) {
            Object thisProperty = properties.get("active");
            if (thisProperty instanceof Boolean) {
                this.active = (Boolean) thisProperty;
            }
        }
        
        if (properties.containsKey("object")) {
            Object thisProperty = properties.get("object");
            if (thisProperty instanceof String) {
                this.object = (String) thisProperty;
            }
        }
        
        if (properties.containsKey("metadata")) {
            Object thisProperty = properties.get("metadata");
            // Any Map passes; the cast to Map<String, Object> is unchecked because generic types
            // are erased at run time.
            if (thisProperty instanceof Map<?, ?>) {
                @SuppressWarnings("unchecked")
                Map<String, Object> thisMap = (Map<String, Object>) properties.get("metadata");
                // The nested map goes to MetadataModel3's constructor, which decides how its
                // entries are read.
                this.metadata = new MetadataModel3(thisMap);
            }
        }
        
        if (properties.containsKey("amount")) {
            Object thisProperty = properties.get("amount");
            if (thisProperty instanceof Integer) {
                this.amount = (Integer) thisProperty;
            }
        }
        
        if (properties.containsKey("billing_scheme")) {
            Object thisProperty = properties.get("billing_scheme");
            if (thisProperty instanceof String) {
                this.billingScheme = (String) thisProperty;
            }
        }
        
        if (properties.containsKey("interval")) {
            Object thisProperty = properties.get("interval");
            if (thisProperty instanceof String) {
                this.interval = (String) thisProperty;
            }
        }
        
        if (properties.containsKey("livemode")) {
            Object thisProperty = properties.get("livemode");
            if (thisProperty instanceof Boolean) {
                this.livemode = (Boolean) thisProperty;
            }
        }
        

    }

    /**
     * A non-null metadata has its own map nested under "metadata". All 13 keys
     * are always written, and null fields become null values.
     */
    public Map<String, Object> toMap() {
        // HashMap rounds the requested capacity 13 up to a 16-slot table, and its iteration order
        // does not follow the put order below.
        Map<String, Object> map = new HashMap<String, Object>(13);
        
        map.put("usage_type", this.usageType);
        
        map.put("id", this.id);
        
        map.put("interval_count", this.intervalCount);
        
        map.put("currency", this.currency);
        
        map.put("product", this.product);
        
        map.put("created", this.created);
        
        map.put("active", this.active);
        
        map.put("object", this.object);
        
        // The guard is needed because the map constructor leaves metadata null when its input has
        // no Map under "metadata".
        map.put("metadata", this.metadata == null ? null : this.metadata.toMap());
        
        map.put("amount", this.amount);
        
        map.put("billing_scheme", this.billingScheme);
        
        map.put("interval", this.interval);
        
        map.put("livemode", this.livemode);
        

        // Apart from metadata, each value keeps the Java type the map constructor tests for, so
        // passing this map back there restores the other twelve fields.
        return map;
    }

    @Override
    public boolean equals(Object target) {
        // A null target fails instanceof and returns false before any field is read; an instance
        // of a subclass passes.
        if (!(target instanceof PlanModel3)) {
            return false;
        }
        if (target == this) {
            return true;
        }

        PlanModel3 targetPlanModel = (PlanModel3) target;

        // EqualsBuilder compares each pair with equals after handling nulls, and after the first
        // differing pair the later appends do no work; metadata uses MetadataModel3's equals.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        
        equalsBuilder.append(this.usageType, targetPlanModel.usageType);
        
        equalsBuilder.append(this.id, targetPlanModel.id);
        
        equalsBuilder.append(this.intervalCount, targetPlanModel.intervalCount);
        
        equalsBuilder.append(this.currency, targetPlanModel.currency);
        
        equalsBuilder.append(this.product, targetPlanModel.product);
        
        equalsBuilder.append(this.created, targetPlanModel.created);
        
        equalsBuilder.append(this.active, targetPlanModel.active);
        
        equalsBuilder.append(this.object, targetPlanModel.object);
        
        equalsBuilder.append(this.metadata, targetPlanModel.metadata);
        
        equalsBuilder.append(this.amount, targetPlanModel.amount);
        
        equalsBuilder.append(this.billingScheme, targetPlanModel.billingScheme);
        
        equalsBuilder.append(this.interval, targetPlanModel.interval);
        
        equalsBuilder.append(this.livemode, targetPlanModel.livemode);
        

        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 47 and, for each append, multiplies by 79 and adds the value's
        // hashCode or 0 for null; a null usageType makes the first step 47 * 79 = 3713.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(47, 79);
        
        hashCodeBuilder.append(this.usageType);
        
        hashCodeBuilder.append(this.id);
        
        hashCodeBuilder.append(this.intervalCount);
        
        hashCodeBuilder.append(this.currency);
        
        hashCodeBuilder.append(this.product);
        
        hashCodeBuilder.append(this.created);
        
        hashCodeBuilder.append(this.active);
        
        hashCodeBuilder.append(this.object);
        
        hashCodeBuilder.append(this.metadata);
        
        hashCodeBuilder.append(this.amount);
        
        hashCodeBuilder.append(this.billingScheme);
        
        hashCodeBuilder.append(this.interval);
        
        // The appends cover exactly the fields equals compares, which keeps equal objects at equal
        // hash codes; a field added to one method belongs in the other too.
        hashCodeBuilder.append(this.livemode);
        

        return hashCodeBuilder.toHashCode();
    }

}
