/*
 * Holds the seven fields of an outcome record (rule, risk level and score, network status, type,
 * seller message, reason) and converts them between three forms: a JSON object, a generic
 * key/value map and a Java object with public mutable fields. The map constructor and fromJson
 * read each key only when it is present with the expected Java or JSON type, and otherwise leave
 * that field null. toMap writes the same keys back out. equals and hashCode cover the same seven
 * fields. No call order is required between these methods.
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
 * Every field starts as null. On each input path a missing or mistyped key therefore shows up as
 * null, never as a default value.
 */
public class OutcomeModel extends DataModel {

    // fields
    public String rule;

    /**
     * Each SerializedName value repeats the literal key used by the map constructor, fromJson and
     * toMap. Changing a key means changing it in all four places.
     */
    @SerializedName(value = "risk_level")
    public String riskLevel;

    @SerializedName(value = "network_status")
    public String networkStatus;

    public String type;

    @SerializedName(value = "seller_message")
    public String sellerMessage;

    public String reason;

    /**
     * Boxed Integer, so a missing or mistyped risk_score stays null instead of reading as 0.
     */
    @SerializedName(value = "risk_score")
    public Integer riskScore;

    // constructors
    public OutcomeModel() {
        super();
    }

    /**
     * A null map throws NullPointerException at the first containsKey. An absent key, a null value
     * or a value of another type leaves the field null, because no conversion is attempted.
     */
    public OutcomeModel(Map<String, Object> map) {
        super();

        // init all fields with appropriate values from map, if any
        if (map.containsKey("rule")) {
            final Object ruleValue = map.get("rule");
            if (ruleValue instanceof String) {
                this.rule = (String) ruleValue;
            }
        }

        if (map.containsKey("risk_level")) {
            final Object riskLevelValue = map.get("risk_level");
            if (riskLevelValue instanceof String) {
                this.riskLevel = (String) riskLevelValue;
            }
        }

        if (map.containsKey("network_status")) {
            final Object networkStatusValue = map.get("network_status");
            if (networkStatusValue instanceof String) {
                this.networkStatus = (String) networkStatusValue;
            }
        }

        if (map.containsKey("type")) {
            final Object typeValue = map.get("type");
            if (typeValue instanceof String) {
                this.type = (String) typeValue;
            }
        }

        if (map.containsKey("seller_message")) {
            final Object sellerMessageValue = map.get("seller_message");
            if (sellerMessageValue instanceof String) {
                this.sellerMessage = (String) sellerMessageValue;
            }
        }

        if (map.containsKey("reason")) {
            final Object reasonValue = map.get("reason");
            if (reasonValue instanceof String) {
                this.reason = (String) reasonValue;
            }
        }

        if (map.containsKey("risk_score")) {
            final Object riskScoreValue = map.get("risk_score");
            // Only an Integer is accepted. A Long 7L or a Double 7.0 leaves riskScore null.
            if (riskScoreValue instanceof Integer) {
                this.riskScore = (Integer) riskScoreValue;
            }
        }
    }

    // Object interfaces
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null. It admits subclasses, which are then
        // compared on these seven fields only.
        if (!(obj instanceof OutcomeModel)) return false;
        if (obj == this) return true;

        final OutcomeModel other = (OutcomeModel) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly constructed empty models are equal.
        return new EqualsBuilder()
                .append(this.rule, other.rule)
                .append(this.riskLevel, other.riskLevel)
                .append(this.networkStatus, other.networkStatus)
                .append(this.type, other.type)
                .append(this.sellerMessage, other.sellerMessage)
                .append(this.reason, other.reason)
                .append(this.riskScore, other.riskScore)
                .isEquals();
    }
    /**
     * A null string returns null, and so does valid JSON that is not an object, such as an array,
     * a number or the literal null. Malformed text is not caught here, so Gson's parse exception
     * reaches the caller.
     */
    public static OutcomeModel fromJson(String json) {
        if (json == null) return null;

        final JsonParser parser = new JsonParser();

        final JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * Starts from an empty model and copies a key only when it holds the expected JSON type. A
     * JSON null, a number where a string is expected or a nested object leaves that field null
     * rather than failing. A null jsonObject throws NullPointerException at the first has call.
     */
    public static OutcomeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        final OutcomeModel model = new OutcomeModel();

        if (jsonObject.has("rule")) {
            final JsonElement ruleElement = jsonObject.get("rule");
            // isJsonPrimitive is checked first because Gson's getAsJsonPrimitive throws on
            // objects, arrays and JSON null.
            if (ruleElement.isJsonPrimitive() && ruleElement.getAsJsonPrimitive().isString()) {
                model.rule = ruleElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("risk_level")) {
            final JsonElement riskLevelElement = jsonObject.get("risk_level");
            if (riskLevelElement.isJsonPrimitive() && riskLevelElement.getAsJsonPrimitive().isString()) {
                model.riskLevel = riskLevelElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("network_status")) {
            final JsonElement networkStatusElement = jsonObject.get("network_status");
            if (networkStatusElement.isJsonPrimitive() && networkStatusElement.getAsJsonPrimitive().isString()) {
                model.networkStatus = networkStatusElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("type")) {
            final JsonElement typeElement = jsonObject.get("type");
            if (typeElement.isJsonPrimitive() && typeElement.getAsJsonPrimitive().isString()) {
                model.type = typeElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("seller_message")) {
            final JsonElement sellerMessageElement = jsonObject.get("seller_message");
            if (sellerMessageElement.isJsonPrimitive() && sellerMessageElement.getAsJsonPrimitive().isString()) {
                model.sellerMessage = sellerMessageElement.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("reason")) {
            final JsonElement reasonElement = jsonObject.get("reason");
            if (reasonElement.isJsonPrimitive() && reasonElement.getAsJsonPrimitive().isString()) {
                model.reason = reasonElement.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("risk_score")) {
            final JsonElement riskScoreElement = jsonObject.get("risk_score");
            // isNumber rejects numeric strings. {"risk_score":"7"} leaves riskScore null, while
            // {"risk_score":7} sets it to 7.
            if (riskScoreElement.isJsonPrimitive() && riskScoreElement.getAsJsonPrimitive().isNumber()) {
                model.riskScore = riskScoreElement.getAsJsonPrimitive().getAsInt();
            }
        }

        return model;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so models that are equal also hash equally.
        // Changing the two seed numbers or the append order changes every hash value.
        return new HashCodeBuilder(47, 79)
                .append(this.rule)
                .append(this.riskLevel)
                .append(this.networkStatus)
                .append(this.type)
                .append(this.sellerMessage)
                .append(this.reason)
                .append(this.riskScore)
                .toHashCode();
    }

    // object serialization
    public Map<String, Object> toMap() {
        // Every key is written even when its field is null, so the map always has seven entries.
        // Passing it back to the map constructor rebuilds an equal model, because each value keeps
        // the exact type that constructor checks for.
        final Map<String, Object> map = new HashMap<>(7);

        map.put("rule", this.rule);
        map.put("risk_level", this.riskLevel);
        map.put("network_status", this.networkStatus);
        map.put("type", this.type);
        map.put("seller_message", this.sellerMessage);
        map.put("reason", this.reason);
        map.put("risk_score", this.riskScore);

        return map;
    }

}
