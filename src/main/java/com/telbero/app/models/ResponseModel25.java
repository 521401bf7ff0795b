/*
 * Holds one page of picture results plus the numeric cursor, remaining and count values,
 * converting between a generic map, Gson JSON and the map built by toMap. Unlike the sibling paged
 * models, both constructors here start results as an empty list, so after construction it is null
 * only if a caller assigns null to the public field. PictureModel builds each element from a map
 * or a JsonObject. equals and hashCode cover all four fields, with the list compared by content
 * and order.
 */
package com.telbero.app.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseModel25 extends DataModel {

    /**
     * Non-null after either constructor; toMap iterates it without a null check.
     */
    public ArrayList<PictureModel> results;
    public Float cursor;
    public Float remaining;
    public Float count;

    public ResponseModel25() {
        super();

        this.results = new ArrayList<>();
    }

    public ResponseModel25(
        Map<String, Object> value
    ) {
        // Set before reading the map so that a non-iterable value such as a string also leaves an
        // empty list; toMap relies on this.
        this.results = new ArrayList<>();
         
        if(value.containsKey("results")) {
            Object field = value.get("results");
            // Accepts any Iterable. Items that are not maps are skipped, so [map, "x"] gives one
            // PictureModel.
            if(field instanceof Iterable) {

                final ArrayList<PictureModel> list;
                list = new ArrayList<>();

                for(final Object item : (Iterable<?>)field) {
                    if(item instanceof Map) {
                        PictureModel object = new PictureModel((Map)item);

                        if (object != null) {
                            list.add(object);
                        }
                    }
                }

                // When the key is missing the field keeps the empty default, like the no-argument
                // constructor.
                this.results = list;
            }
        }
         
        if(value.containsKey("cursor")) {
            Object field = value.get("cursor");
            // Only a Float instance is copied; a Double 2.0 leaves cursor null. toMap writes
            // Floats, so its output passes.
            if(field instanceof Float) {
                this.cursor = (Float)field;
            }
        }
         
        if(value.containsKey("remaining")) {
            Object field = value.get("remaining");
            if(field instanceof Float) {
                this.remaining = (Float)field;
            }
        }
         
        if(value.containsKey("count")) {
            Object field = value.get("count");
            if(field instanceof Float) {
                this.count = (Float)field;
            }
        }
    }

    @Override
    public boolean equals(Object value) {
        // null and other classes return false, including models whose fields happen to hold the
        // same values.
        if (!(value instanceof ResponseModel25)) {
            return false;
        } else if (value == this) {
            return true;
        } else {

            final ResponseModel25 object;
            object = (ResponseModel25) value;

            // ArrayList.equals compares elements in order, using PictureModel's equals for each
            // pair.
            return new EqualsBuilder()
                .append(results, object.results)
                .append(cursor, object.cursor)
                .append(remaining, object.remaining)
                .append(count, object.count)
                .isEquals();
        }
    }

    public static ResponseModel25 fromJson(
        final JsonObject value
    ) {

        GsonUtility.createDefaultGson();

        final ResponseModel25 object;
        object = new ResponseModel25();

        if(value.has("results")) {
            JsonElement field = value.get("results");
            // A non-array value leaves the empty list from the no-argument constructor.
            if(field.isJsonArray()) {


                final ArrayList<PictureModel> list;
                list = new ArrayList<>();

                final JsonArray array;
                array = field.getAsJsonArray();

                for(final JsonElement item : array) {

                    PictureModel object2 = null;

                    // Entries that are not JSON objects, for example 3 or null, are skipped.
                    if(item.isJsonObject()) {
                        JsonObject entry = item.getAsJsonObject();
                        object2 = PictureModel.fromJson(entry);
                    }

                    // Only non-null PictureModel results are added to the list.
                    if (object2 != null) {
                        list.add(object2);
                    }
                }

                object.results = list;
            }
        }

        if(value.has("cursor")) {
            JsonElement field = value.get("cursor");
            // Numbers are narrowed to float: 10 becomes 10.0f, and 16777217 rounds to 16777216.0f.
            // A quoted "10" or a JSON null is skipped.
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
                object.cursor = field.getAsJsonPrimitive().getAsFloat();
            }
        }

        if(value.has("remaining")) {
            JsonElement field = value.get("remaining");
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
                object.remaining = field.getAsJsonPrimitive().getAsFloat();
            }
        }

        if(value.has("count")) {
            JsonElement field = value.get("count");
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
                object.count = field.getAsJsonPrimitive().getAsFloat();
            }
        }

        return object;
    }

    public static ResponseModel25 fromJson(
        final String value
    ) {

        final JsonParser parser;
        parser = new JsonParser();

        if(value == null) {
            return null;
        }

        final JsonElement element;
        // Malformed text causes Gson to throw here rather than return null.
        element = parser.parse(value);

        // Non-object JSON, such as an array or a bare number, returns null.
        if(element.isJsonObject()) {
            final JsonObject object;
            object = element.getAsJsonObject();
            return fromJson(object);
        }

        return null;
    }

    @Override
    public int hashCode() {

        // Hashes the same four fields that equals compares, so equal models produce equal hash
        // codes.
        return new HashCodeBuilder(47, 79)
            .append(results)
            .append(cursor)
            .append(remaining)
            .append(count)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        final Map<String, Object> map;
        map = new HashMap<>(4);

        ArrayList<Map<String, Object>> list = new ArrayList<>();
        // Throws if results has been set to null.
        for(final PictureModel object : results) {
            // Each picture is flattened to its own map, so the output holds only maps, lists and
            // Floats.
            list.add(object.toMap());
        }
        map.put("results", list);

        map.put("cursor", cursor);
        map.put("remaining", remaining);
        map.put("count", count);

        return map;

    }
}
