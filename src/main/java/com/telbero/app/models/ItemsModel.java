/*
 * Models one page of a list response: a list of DataItemModel entries plus has_more, url, object
 * and total_count. The page can be read from JSON or a Map and written to a Map. Each list element
 * is built by DataItemModel's own fromJson or map constructor and written back through its toMap,
 * so the page format nests the item format. Wrongly typed values are skipped rather than failing
 * the parse, and equals and hashCode compare the list element by element, in order.
 */
package com.telbero.app.models;

import com.google.gson.JsonArray;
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
 * Paged list wrapper holding DataItemModel entries plus paging fields; data is never null after
 * either constructor path in the JSON factory.
 */
public class ItemsModel extends DataModel {
    /**
     * Holds the page's items in the order they were read. toMap iterates this list, so it must not
     * be set to null after construction.
     */
    public ArrayList<DataItemModel> data;

    /**
     * Boxed so that a missing or wrongly typed has_more stays null instead of reading as false;
     * totalCount is boxed for the same reason.
     */
    @SerializedName("has_more")
    public Boolean hasMore;

    public String url;

    public String object;

    @SerializedName("total_count")
    public Integer totalCount;

    public ItemsModel() { 
        this.data = new ArrayList<DataItemModel>();
    }

    /**
     * Data starts as an empty list and stays empty when the key is absent or not Iterable, so
     * toMap can still loop over it.
     */
    public ItemsModel(Map<String, Object> map) {
        this.data = new ArrayList<DataItemModel>();
        if (map.containsKey("has_more")) {
            Object obj = map.get("has_more");
            if (obj instanceof Boolean)
                this.hasMore = (Boolean)obj;
        }
        if (map.containsKey("url")) {
            Object obj = map.get("url");
            if (obj instanceof String)
                this.url = (String)obj;
        }
        // Entries that are not Maps, such as strings or nulls, are dropped. A Map entry is passed
        // as a raw type to DataItemModel, so its keys are not checked to be Strings here.
        if (map.containsKey("data")) {
            Object obj = map.get("data");
            if (obj instanceof Iterable<?>) {
                ArrayList<DataItemModel> arrayList = new ArrayList<DataItemModel>();
                Iterable<?> iterable = (Iterable<?>)obj;
                for (Object item : iterable) {
                    DataItemModel v = null;
                    if (item instanceof Map<?,?>) {
                        v = new DataItemModel((Map)item);
                    } 
                    if (v != null)
                        arrayList.add(v);
                }
                this.data = arrayList;
            }
        }
        if (map.containsKey("object")) {
            Object obj = map.get("object");
            if (obj instanceof String)
                this.object = (String)obj;
        }
        // Only an Integer is taken; a Long 5L or a Double 5.0 leaves totalCount null.
        if (map.containsKey("total_count")) {
            Object obj = map.get("total_count");
            if (obj instanceof Integer)
                this.totalCount = (Integer)obj;
        }
    }

    @Override
    public boolean equals(Object other) { 
        // A null argument fails instanceof and gives false before the identity check.
        if (!(other instanceof ItemsModel))
            return false;
        if (other == this)
            return true;

        ItemsModel rhs = (ItemsModel)other;
        // data is compared with ArrayList.equals, so the same items in a different order make two
        // pages unequal.
        return new EqualsBuilder()
            .append(this.hasMore, rhs.hasMore)
            .append(this.url, rhs.url)
            .append(this.data, rhs.data)
            .append(this.object, rhs.object)
            .append(this.totalCount, rhs.totalCount)
            .isEquals();
    }

    /**
     * Returns null for a null string or a non-object root; malformed text throws
     * JsonSyntaxException from the parser.
     */
    public static ItemsModel fromJson(String json) {
        if (json == null)
            return null;

        JsonParser parser = new JsonParser();
        JsonElement rootElement = parser.parse(json);
        if (rootElement.isJsonObject())
            return ItemsModel.fromJson(rootElement.getAsJsonObject());
        return null;
    }

    /**
     * obj must be non-null. result starts from the no-arg constructor, so data is an empty list
     * when the data key is absent or not an array.
     */
    public static ItemsModel fromJson(JsonObject obj) {
        GsonUtility.createDefaultGson();
        ItemsModel result = new ItemsModel();
        if (obj.has("has_more")) {
            JsonElement element = obj.get("has_more");
            // Only a JSON boolean counts; the string "true" is skipped and hasMore stays null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean())
                result.hasMore = element.getAsJsonPrimitive().getAsBoolean();
        }

        if (obj.has("url")) {
            JsonElement element = obj.get("url");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.url = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("data")) {
            JsonElement element = obj.get("data");
            if (element.isJsonArray()) {
                ArrayList<DataItemModel> data = new ArrayList<DataItemModel>();
                JsonArray arr = element.getAsJsonArray();
                // Non-object elements and null results from DataItemModel.fromJson are dropped,
                // so order is kept but gaps close up.
                for (JsonElement jsonElement : arr) {
                    DataItemModel model = null;
                    if (jsonElement.isJsonObject())
                        model = DataItemModel.fromJson(jsonElement.getAsJsonObject());
                    if (model != null)
                        data.add(model);
                }
                result.data = data;
            }
        }

        if (obj.has("object")) {
            JsonElement element = obj.get("object");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.object = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("total_count")) {
            JsonElement element = obj.get("total_count");
            // Any JSON number is accepted and read with getAsInt, so 12 gives 12, while the string
            // "12" is skipped.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber())
                result.totalCount = element.getAsJsonPrimitive().getAsInt();
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals; the list contributes its own hashCode, which
        // depends on item order.
        return new HashCodeBuilder(47, 79)
            .append(this.hasMore)
            .append(this.url)
            .append(this.data)
            .append(this.object)
            .append(this.totalCount)
            .toHashCode();
    }

    /**
     * Each item is converted through its own toMap, so data becomes a list of maps, or an empty
     * list when there are no items; the map constructor reads this list back.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(5);
        result.put("has_more", this.hasMore);
        result.put("url", this.url);
        ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (DataItemModel model : this.data) {
            data.add(model.toMap());
        }
        result.put("data", data);
        result.put("object", this.object);
        result.put("total_count", this.totalCount);
        return result;
    }

}
