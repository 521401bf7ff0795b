/*
 * Models a page of DataItemModel entries with has_more, total_count, url and object, parsed from
 * JSON or a String-keyed Map and written back to a Map. List entries of the wrong shape are
 * dropped, and a scalar of the wrong type leaves its field null. Both constructors set data to a
 * list, so it is not null after construction. equals and hashCode compare the list in order, along
 * with the four scalars.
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

public class ItemsModel1 extends DataModel {
    /**
     * Items in the order they were read; toMap iterates this list, so it must not be reassigned to
     * null.
     */
    public ArrayList<DataItemModel> data;

    /**
     * Boxed so that an absent has_more or total_count stays null rather than defaulting to false
     * or 0.
     */
    @SerializedName("has_more")
    public Boolean hasMore;

    @SerializedName("total_count")
    public Integer totalCount;

    public String url;

    public String object;

    public ItemsModel1() { 
        this.data = new ArrayList<DataItemModel>();
    }

    /**
     * data stays an empty list when the key is missing or not Iterable.
     */
    public ItemsModel1(Map<String, Object> map) {
        this.data = new ArrayList<>();
        if (map.containsKey("data")) {
            Object obj = map.get("data");
            if (obj instanceof Iterable<?>) {
                ArrayList<DataItemModel> arrayList = new ArrayList<DataItemModel>();
                Iterable<?> iterable = (Iterable<?>)obj;
                // Only Map entries become items; nulls and other types are dropped, so the list
                // can be shorter than the input.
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
        if (map.containsKey("has_more")) {
            Object obj = map.get("has_more");
            if (obj instanceof Boolean)
                this.hasMore = (Boolean)obj;
        }
        if (map.containsKey("total_count")) {
            Object obj = map.get("total_count");
            // Only an Integer is accepted; a Long or Double leaves totalCount null.
            if (obj instanceof Integer)
                this.totalCount = (Integer)obj;
        }
        if (map.containsKey("url")) {
            Object obj = map.get("url");
            if (obj instanceof String)
                this.url = (String)obj;
        }
        if (map.containsKey("object")) {
            Object obj = map.get("object");
            if (obj instanceof String)
                this.object = (String)obj;
        }
    }

    @Override
    public boolean equals(Object other) { 
        // instanceof comes first, so null returns false.
        if (!(other instanceof ItemsModel1))
            return false;
        if (other == this)
            return true;

        ItemsModel1 rhs = (ItemsModel1)other;
        // data is compared with ArrayList.equals, element by element and in order.
        return new EqualsBuilder()
            .append(this.data, rhs.data)
            .append(this.hasMore, rhs.hasMore)
            .append(this.totalCount, rhs.totalCount)
            .append(this.url, rhs.url)
            .append(this.object, rhs.object)
            .isEquals();
    }

    /**
     * obj must be non-null. Keys are read independently, so one bad value leaves only its own
     * field at its default: null, or an empty list for data.
     */
    public static ItemsModel1 fromJson(JsonObject obj) {
        GsonUtility.createDefaultGson();
        ItemsModel1 result = new ItemsModel1();
        if (obj.has("data")) {
            JsonElement element = obj.get("data");
            if (element.isJsonArray()) {
                ArrayList<DataItemModel> data = new ArrayList<DataItemModel>();
                JsonArray arr = element.getAsJsonArray();
                for (JsonElement jsonElement : arr) {
                    DataItemModel model = null;
                    // Elements that are not JSON objects are skipped, as is any for which
                    // DataItemModel.fromJson returns null.
                    if (jsonElement.isJsonObject())
                        model = DataItemModel.fromJson(jsonElement.getAsJsonObject());
                    if (model != null)
                        data.add(model);
                }
                result.data = data;
            }
        }

        if (obj.has("has_more")) {
            JsonElement element = obj.get("has_more");
            // Only a JSON boolean is taken; "false" as a string leaves hasMore null.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean())
                result.hasMore = element.getAsJsonPrimitive().getAsBoolean();
        }

        if (obj.has("total_count")) {
            JsonElement element = obj.get("total_count");
            // Any JSON number is read with getAsInt, so 3 gives 3, while a numeric string is
            // skipped.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber())
                result.totalCount = element.getAsJsonPrimitive().getAsInt();
        }

        if (obj.has("url")) {
            JsonElement element = obj.get("url");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.url = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("object")) {
            JsonElement element = obj.get("object");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.object = element.getAsJsonPrimitive().getAsString();
        }

        return result;
    }

    /**
     * Returns null for a null string or a non-object root; malformed text throws
     * JsonSyntaxException.
     */
    public static ItemsModel1 fromJson(String json) {
        if (json == null)
            return null;

        JsonParser parser = new JsonParser();
        JsonElement rootElement = parser.parse(json);
        if (rootElement.isJsonObject())
            return ItemsModel1.fromJson(rootElement.getAsJsonObject());
        return null;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal pages hash alike; the list's hash depends
        // on item order.
        return new HashCodeBuilder(47, 79)
            .append(this.data)
            .append(this.hasMore)
            .append(this.totalCount)
            .append(this.url)
            .append(this.object)
            .toHashCode();
    }

    /**
     * Each item goes through its own toMap, so data is written as a list of maps, possibly empty,
     * which the map constructor reads back into DataItemModel entries.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(5);
        ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (DataItemModel model : this.data) {
            data.add(model.toMap());
        }
        result.put("data", data);
        result.put("has_more", this.hasMore);
        result.put("total_count", this.totalCount);
        result.put("url", this.url);
        result.put("object", this.object);
        return result;
    }

}
