/*
 * Carries one page of notification results plus three numeric counters (count, cursor and
 * remaining), all stored as Float, and converts between a generic map, Gson JSON and the map built
 * by toMap. The JSON path starts from the no-argument constructor, so results is an empty list
 * unless the input replaces it. The Map constructor leaves results null when the key is absent or
 * not iterable. Each element is built by NotificationsModel from a map or a JsonObject. equals and
 * hashCode cover all four fields and compare the list element by element, in order.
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

public class ResponseModel2 extends DataModel {

    /**
     * Boxed, so a missing or mistyped counter is null rather than 0.
     */
    public Float count;
    public Float cursor;
    public ArrayList<NotificationsModel> results;
    public Float remaining;

    public ResponseModel2() {
        super();

        this.results = new ArrayList<>();
    }

    public ResponseModel2(
        Map<String, Object> value
    ) {
         
        if(value.containsKey("count")) {
            Object field = value.get("count");
            // Only a Float passes: a Double 3.0 or an Integer 3 in the map is ignored and count
            // stays null. toMap stores these fields as Float, so its own output passes this check.
            if(field instanceof Float) {
                this.count = (Float)field;
            }
        }
         
        if(value.containsKey("cursor")) {
            Object field = value.get("cursor");
            if(field instanceof Float) {
                this.cursor = (Float)field;
            }
        }
         
        if(value.containsKey("results")) {
            Object field = value.get("results");
            // Any Iterable is accepted, not only a List. Items that are not maps, such as strings
            // or nulls, are dropped, so [map, "x", map] gives two results.
            if(field instanceof Iterable) {

                final ArrayList<NotificationsModel> list;
                list = new ArrayList<>();

                for(final Object item : (Iterable<?>)field) {
                    if(item instanceof Map) {
                        NotificationsModel object = new NotificationsModel((Map)item);

                        if (object != null) {
                            list.add(object);
                        }
                    }
                }

                // Reached only for an iterable value; otherwise results keeps its field default,
                // null.
                this.results = list;
            }
        }
         
        if(value.containsKey("remaining")) {
            Object field = value.get("remaining");
            if(field instanceof Float) {
                this.remaining = (Float)field;
            }
        }
    }

    @Override
    public boolean equals(Object value) {
        // Returns false for null and for any other class, including other response models with the
        // same field values.
        if (!(value instanceof ResponseModel2)) {
            return false;
        } else if (value == this) {
            return true;
        } else {

            final ResponseModel2 object;
            object = (ResponseModel2) value;

            // results is compared with ArrayList.equals, so the same notifications in a different
            // order make the models unequal.
            return new EqualsBuilder()
                .append(count, object.count)
                .append(cursor, object.cursor)
                .append(results, object.results)
                .append(remaining, object.remaining)
                .isEquals();
        }
    }

    public static ResponseModel2 fromJson(
        final JsonObject value
    ) {

        GsonUtility.createDefaultGson();

        final ResponseModel2 object;
        object = new ResponseModel2();

        if(value.has("count")) {
            JsonElement field = value.get("count");
            // JSON numbers become float: 12 becomes 12.0f, and 16777217 rounds to 16777216.0f. A
            // quoted "12" is a string primitive and is skipped.
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
                object.count = field.getAsJsonPrimitive().getAsFloat();
            }
        }

        if(value.has("cursor")) {
            JsonElement field = value.get("cursor");
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
                object.cursor = field.getAsJsonPrimitive().getAsFloat();
            }
        }

        if(value.has("results")) {
            JsonElement field = value.get("results");
            // A non-array value, such as an object or a string, leaves the empty list from the
            // constructor in place rather than null.
            if(field.isJsonArray()) {


                final ArrayList<NotificationsModel> list;
                list = new ArrayList<>();

                final JsonArray array;
                array = field.getAsJsonArray();

                for(final JsonElement item : array) {

                    NotificationsModel object2 = null;

                    // Array entries that are not objects, such as 5 or null, are skipped.
                    if(item.isJsonObject()) {
                        JsonObject entry = item.getAsJsonObject();
                        object2 = NotificationsModel.fromJson(entry);
                    }

                    // Only non-null results of NotificationsModel.fromJson are added, so the list
                    // never holds null entries.
                    if (object2 != null) {
                        list.add(object2);
                    }
                }

                object.results = list;
            }
        }

        if(value.has("remaining")) {
            JsonElement field = value.get("remaining");
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
                object.remaining = field.getAsJsonPrimitive().getAsFloat();
            }
        }

        return object;
    }

    public static ResponseModel2 fromJson(
        final String value
    ) {

        final JsonParser parser;
        parser = new JsonParser();

        if(value == null) {
            return null;
        }

        final JsonElement element;
        // Malformed text makes Gson throw. Valid non-object JSON, such as an array, falls through
        // to the null return below.
        element = parser.parse(value);

        if(element.isJsonObject()) {
            final JsonObject object;
            object = element.getAsJsonObject();
            return fromJson(object);
        }

        return null;
    }

    @Override
    public int hashCode() {

        // Hashes the same four fields that equals compares, so equal models hash alike; the list
        // contributes its element-based hash.
        return new HashCodeBuilder(47, 79)
            .append(count)
            .append(cursor)
            .append(results)
            .append(remaining)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        final Map<String, Object> map;
        map = new HashMap<>(4);

        map.put("count", count);
        map.put("cursor", cursor);

        ArrayList<Map<String, Object>> list = new ArrayList<>();
        // Skipped if results is null, which can happen after the Map constructor when the key was
        // missing.
        if(results != null) {
            for(final NotificationsModel object : results) {
                // Each notification is flattened to its own map, so the result holds only maps,
                // lists and Floats, not model objects.
                list.add(object.toMap());
            }
        }
        map.put("results", list);

        map.put("remaining", remaining);

        return map;

    }
}
