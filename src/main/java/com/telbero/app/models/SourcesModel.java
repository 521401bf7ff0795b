/*
 * Holds one page of a list response: CardModel entries in data plus the object, url, total_count
 * and has_more values. It is built from a loose Map<String, Object> by the Map constructor, or
 * from JSON by the two fromJson overloads, where the String form parses the text and delegates to
 * the JsonObject form. toMap writes the same keys back, and its data list of maps is accepted
 * again by the Map constructor. A value of the wrong type is ignored rather than rejected.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * List page of CardModel entries plus paging metadata. Every field is nullable except that
 * both constructors seed data with an empty list.
 */
public class SourcesModel extends DataModel {

    /**
     * Public and mutable; toMap iterates this list without a null check, so it must hold a list
     * whenever a map is requested.
     */
    public ArrayList<CardModel> data;

    public String object;

    public String url;

    @SerializedName("total_count")
    public Integer totalCount;

    @SerializedName("has_more")
    public Boolean hasMore;

    /**
     * Constructor
     */
    public SourcesModel() {

        data = new ArrayList<>();
    }

    /**
     * Constructor
     */
    @SuppressWarnings("unchecked")
    public SourcesModel(Map<String, Object> map) {

        // The map must be non-null, since containsKey is called on it directly. A key present with
        // a null value fails instanceof and leaves the field null.
        if (map.containsKey("object")) {

            Object object = map.get("object");

            if (object instanceof String) {

                this.object = (String) object;
            }
        }

        if (map.containsKey("url")) {

            Object object = map.get("url");

            if (object instanceof String) {

                this.url = (String) object;
            }
        }

        if (map.containsKey("total_count")) {

            Object object = map.get("total_count");

            // Only a boxed Integer is accepted; a Long such as 5L or a Double such as 5.0 fails
            // the check and leaves totalCount null.
            if (object instanceof Integer) {

                this.totalCount = (Integer) object;
            }
        }

        if (map.containsKey("has_more")) {

            Object object = map.get("has_more");

            if (object instanceof Boolean) {

                this.hasMore = (Boolean) object;
            }
        }

        // As in the no-arg constructor, data starts as an empty list and is replaced only when
        // the key holds an iterable.
        data = new ArrayList<>();

        if (map.containsKey("data")) {

            Object object = map.get("data");

            if (object instanceof Iterable<?>) {

                ArrayList<CardModel> items = new ArrayList<>();

                for (Object item : (Iterable<?>) object) {

                    CardModel dataItemModel3 = null;

                    // Entries that are not Maps, including null entries, are dropped without
                    // error, so a source of three elements where one is a String yields two cards.
                    if (item instanceof Map<?, ?>) {

                        dataItemModel3 =
                            new CardModel((Map<String, Object>) item);
                    }

                    if (dataItemModel3 != null) {

                        items.add(dataItemModel3);
                    }
                }

                this.data = items;
            }
        }
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object object) {

        // The type test also handles null, because instanceof is false for null; the identity
        // check after it only skips the field comparison.
        if (!(object instanceof SourcesModel)) {

            return false;
        }

        if (object == this) {

            return true;
        }

        SourcesModel rhs = ((SourcesModel) object);

        // data is compared with List equality, so the same cards in a different order make two
        // models unequal; each card comparison rests on CardModel.equals.
        return new EqualsBuilder()
            .append(this.object, rhs.object)
            .append(url, rhs.url)
            .append(totalCount, rhs.totalCount)
            .append(hasMore, rhs.hasMore)
            .append(data, rhs.data)
            .isEquals();
    }

    /**
     * Converts a Gson JsonObject into a model
     *
     * @param element JsonObject
     * @return The new SourcesModel instance
     */
    public static SourcesModel fromJson(JsonObject element) {

        GsonUtility.createDefaultGson();

        SourcesModel model = new SourcesModel();

        // A key present with JSON null still passes has, but its value is not a primitive, so the
        // field stays null just as when the key is missing.
        if (element.has("object")) {

            JsonElement object = element.get("object");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.object = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("url")) {

            JsonElement object = element.get("url");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.url = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("total_count")) {

            JsonElement object = element.get("total_count");

            // The number check rejects strings, so "total_count": "12" leaves the field null even
            // though the text is numeric.
            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isNumber()) {

                model.totalCount = object.getAsJsonPrimitive().getAsInt();
            }
        }

        if (element.has("has_more")) {

            JsonElement object = element.get("has_more");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isBoolean()) {

                model.hasMore = object.getAsJsonPrimitive().getAsBoolean();
            }
        }

        if (element.has("data")) {

            JsonElement object = element.get("data");

            if (object.isJsonArray()) {

                ArrayList<CardModel> items = new ArrayList<>();

                // Nested items go through CardModel.fromJson; entries that are not objects,
                // including JSON null, are skipped.
                for (JsonElement item : object.getAsJsonArray()) {

                    CardModel dataItemModel3 = null;

                    if (item.isJsonObject()) {

                        dataItemModel3 =
                            CardModel.fromJson(item.getAsJsonObject());
                    }

                    if (dataItemModel3 != null) {

                        items.add(dataItemModel3);
                    }
                }

                model.data = items;
            }
        }

        return model;
    }

    /**
     * Converts a JSONObject string into a model
     *
     * @param json JSON String
     * @return The new SourcesModel instance
     */
    public static SourcesModel fromJson(String json) {

        // Returns null both for null input and for JSON whose top level is not an object, such as
        // an array; syntax errors are not caught here and propagate from the Gson parser.
        if (json == null) {

            return null;
        }

        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(json);

        if (jsonElement.isJsonObject()) {

            return SourcesModel.fromJson(jsonElement.getAsJsonObject());
        }

        return null;
    }

    @Override
    public int hashCode() {

        // Uses the same five fields as equals, so equal models always hash alike; changing the
        // seed numbers or the append order changes every hash value.
        return new HashCodeBuilder(47, 79)
            .append(object)
            .append(url)
            .append(totalCount)
            .append(hasMore)
            .append(data)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        // Null fields are still put as keys with null values, so the result always has all five
        // keys.
        Map<String, Object> map = new HashMap<>(5);

        map.put("object", object);
        map.put("url", url);
        map.put("total_count", totalCount);
        map.put("has_more", hasMore);

        // Serialize data
        ArrayList<Map<String, Object>> dataMaps = new ArrayList<>();

        // Each card is converted with its own toMap, so data in the result is a list of plain maps
        // rather than CardModel objects.
        for (CardModel dataItemModel3 : data) {

            dataMaps.add(dataItemModel3.toMap());
        }

        map.put("data", dataMaps);

        return map;
    }
}
