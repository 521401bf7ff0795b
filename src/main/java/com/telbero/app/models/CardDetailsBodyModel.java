/*
 * Carries a single card identifier under the wire key card_id and converts it between a map, JSON
 * text or a parsed JSON object, and back to a map, reading it as leniently as CancellationModel
 * does: a missing or non-string value leaves cardId null. equals and hashCode depend on cardId
 * alone.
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

public class CardDetailsBodyModel extends DataModel {
    @SerializedName("card_id")
    public String cardId;


    public CardDetailsBodyModel() {

    }


    /**
     * The map must be non-null; a card_id that is not a String, such as a Long, is ignored.
     */
    public CardDetailsBodyModel(Map<String, Object> map) {
        if (map.containsKey("card_id")) {
            Object value = map.get("card_id");
            if (value instanceof String) {
                cardId = (String) value;
            }
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CardDetailsBodyModel)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        CardDetailsBodyModel rhs = (CardDetailsBodyModel) obj;
        return new EqualsBuilder()
                .append(cardId, rhs.cardId)
                .isEquals();
    }


    /**
     * Returns null for null text or for a top-level value that is not a JSON object; malformed
     * text is not caught here.
     */
    public static CardDetailsBodyModel fromJson(String json) {
        if (null == json) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        if (!element.isJsonObject()) {
            return null;
        }

        JsonObject object = element.getAsJsonObject();
        return fromJson(object);
    }


    public static CardDetailsBodyModel fromJson(JsonObject object) {
        GsonUtility.createDefaultGson();
        CardDetailsBodyModel model = new CardDetailsBodyModel();

        if (object.has("card_id")) {
            JsonElement element = object.get("card_id");
            // Only a JSON string is kept, so "card_id": 123 leaves cardId null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.cardId = element.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }


    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(cardId)
                .toHashCode();
    }


    /**
     * Always holds exactly the card_id key, with a null value included, so new
     * CardDetailsBodyModel(model.toMap()) gives an equal model.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("card_id", cardId);
        return map;
    }

}
