/*
 * Holds one page of DataItemModel1 entries with has_more, url, total_count and object alongside.
 * The Map constructor and fromJson(JsonObject) fill the fields in that order; fromJson(String)
 * parses text and delegates to the JsonObject form, and toMap writes the same five keys back. Both
 * readers start data as an empty list before looking at the input, so data is non-null after
 * either constructor or fromJson. equals and hashCode read the public fields at call time, so
 * later changes to them affect both.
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

public class SubscriptionsModel extends DataModel {

    /**
     * Entries are built by DataItemModel1's Map constructor or fromJson and kept in input order.
     */
    public ArrayList<DataItemModel1> data;

    @SerializedName("has_more")
    public Boolean hasMore;

    public String url;

    @SerializedName("total_count")
    public Integer totalCount;

    public String object;

    /**
     * Constructor
     */
    public SubscriptionsModel() {

        data = new ArrayList<>();
    }

    /**
     * Constructor
     */
    @SuppressWarnings("unchecked")
    public SubscriptionsModel(Map<String, Object> map) {

        // Fields are filled only when the key exists and its value has the exact expected type;
        // anything else leaves the field null, except data, which defaults to an empty list.
        if (map.containsKey("has_more")) {

            Object object = map.get("has_more");

            if (object instanceof Boolean) {

                this.hasMore = (Boolean) object;
            }
        }

        // If data is absent or not iterable it stays an empty list.
        this.data = new ArrayList<>();

        if (map.containsKey("data")) {

            Object object = map.get("data");

            if (object instanceof Iterable<?>) {

                ArrayList<DataItemModel1> items = new ArrayList<>();

                for (Object item : (Iterable<?>) object) {

                    DataItemModel1 dataItemModel1 = null;

                    // A non-Map entry such as a String or null never reaches the DataItemModel1
                    // constructor; the unchecked cast assumes the map's keys are Strings, which is
                    // not verified here.
                    if (item instanceof Map<?, ?>) {

                        dataItemModel1 =
                            new DataItemModel1((Map<String, Object>) item);
                    }

                    if (dataItemModel1 != null) {

                        items.add(dataItemModel1);
                    }
                }

                this.data = items;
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

            // For example, a value of 7L leaves totalCount null, because a Long is not an Integer.
            if (object instanceof Integer) {

                this.totalCount = (Integer) object;
            }
        }

        if (map.containsKey("object")) {

            Object object = map.get("object");

            if (object instanceof String) {

                this.object = (String) object;
            }
        }
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object object) {

        // A SourcesModel with identical field values is never equal to this class, since the type
        // test comes first.
        if (!(object instanceof SubscriptionsModel)) {

            return false;
        }

        if (object == this) {

            return true;
        }

        SubscriptionsModel rhs = ((SubscriptionsModel) object);

        // The five fields appended here are the same five that hashCode uses, which keeps equal
        // instances hashing alike.
        return new EqualsBuilder()
            .append(hasMore, rhs.hasMore)
            .append(data, rhs.data)
            .append(url, rhs.url)
            .append(totalCount, rhs.totalCount)
            .append(this.object, rhs.object)
            .isEquals();
    }

    /**
     * Converts a Gson JsonObject into a model
     *
     * @param element JsonObject
     * @return The new SubscriptionsModel instance
     */
    public static SubscriptionsModel fromJson(JsonObject element) {

        GsonUtility.createDefaultGson();

        SubscriptionsModel model = new SubscriptionsModel();

        if (element.has("has_more")) {

            JsonElement object = element.get("has_more");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isBoolean()) {

                model.hasMore = object.getAsJsonPrimitive().getAsBoolean();
            }
        }

        // A data value that is not an array, such as an object or a string, leaves the empty list
        // from the no-arg constructor in place.
        if (element.has("data")) {

            JsonElement object = element.get("data");

            if (object.isJsonArray()) {

                ArrayList<DataItemModel1> items = new ArrayList<>();

                // Array entries that are not objects, including JSON null and nested arrays, are
                // skipped, so an array of an object, a null and another object yields two items.
                for (JsonElement item : object.getAsJsonArray()) {

                    DataItemModel1 dataItemModel1 = null;

                    if (item.isJsonObject()) {

                        dataItemModel1 =
                            DataItemModel1.fromJson(item.getAsJsonObject());
                    }

                    if (dataItemModel1 != null) {

                        items.add(dataItemModel1);
                    }
                }

                model.data = items;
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

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isNumber()) {

                model.totalCount = object.getAsJsonPrimitive().getAsInt();
            }
        }

        if (element.has("object")) {

            JsonElement object = element.get("object");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.object = object.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    /**
     * Converts a JSONObject string into a model
     *
     * @param json JSON String
     * @return The new SubscriptionsModel instance
     */
    public static SubscriptionsModel fromJson(String json) {

        // Malformed text makes the Gson parser throw; only null input and JSON that is not an
        // object at the top level return null.
        if (json == null) {

            return null;
        }

        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(json);

        if (jsonElement.isJsonObject()) {

            return SubscriptionsModel.fromJson(jsonElement.getAsJsonObject());
        }

        return null;
    }

    @Override
    public int hashCode() {

        // Same fields as equals; any field added to one must be added to the other.
        return new HashCodeBuilder(47, 79)
            .append(hasMore)
            .append(data)
            .append(url)
            .append(totalCount)
            .append(object)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        // The capacity of 5 matches the five keys put; null field values are stored as explicit
        // null entries.
        Map<String, Object> map = new HashMap<>(5);

        map.put("has_more", hasMore);

        // Serialize data
        ArrayList<Map<String, Object>> dataMaps = new ArrayList<>();

        // data must be non-null here; both constructors and fromJson leave it as a list, but the
        // public field can be reassigned.
        for (DataItemModel1 dataItemModel1 : data) {

            dataMaps.add(dataItemModel1.toMap());
        }

        map.put("data", dataMaps);
        map.put("url", url);
        map.put("total_count", totalCount);
        map.put("object", object);

        return map;
    }
}
