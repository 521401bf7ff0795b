/*
 * Holds one page of plan results together with the numeric remaining, count and cursor values, and
 * converts between a generic map, Gson JSON and a map returned by toMap. Numbers are kept as
 * Float, and the results list is filled through PlanModel's own map and JSON readers. The JSON
 * reader builds on the no-argument constructor and so always yields a non-null list. The Map
 * constructor assigns results only for an iterable value and otherwise leaves it null. equals and
 * hashCode agree on all four fields, with the list compared element by element in order.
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

public class ResponseModel22 extends DataModel {

    /**
     * Boxed Float, so a value that is absent or of the wrong type is null rather than 0.
     */
    public Float remaining;
    public ArrayList<PlanModel> results;
    public Float count;
    public Float cursor;

    public ResponseModel22() {
        super();

        this.results = new ArrayList<>();
    }

    public ResponseModel22(
        Map<String, Object> value
    ) {
         
        if(value.containsKey("remaining")) {
            Object field = value.get("remaining");
            // The instanceof check rejects other numeric types: a Long 5 leaves remaining null.
            // Values written by toMap are Floats and pass.
            if(field instanceof Float) {
                this.remaining = (Float)field;
            }
        }
         
        if(value.containsKey("results")) {
            Object field = value.get("results");
            // Any Iterable works here, such as a Set or a List. Non-map items are dropped, so
            // [map, 7, null] yields a single PlanModel.
            if(field instanceof Iterable) {

                final ArrayList<PlanModel> list;
                list = new ArrayList<>();

                for(final Object item : (Iterable<?>)field) {
                    if(item instanceof Map) {
                        PlanModel object = new PlanModel((Map)item);

                        if (object != null) {
                            list.add(object);
                        }
                    }
                }

                // Assigned only for an iterable value; a missing or non-iterable value leaves
                // results null.
                this.results = list;
            }
        }
         
        if(value.containsKey("count")) {
            Object field = value.get("count");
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
    }

    @Override
    public boolean equals(Object value) {
        // Rejects null and every other class, even a model whose fields hold the same values.
        if (!(value instanceof ResponseModel22)) {
            return false;
        } else if (value == this) {
            return true;
        } else {

            final ResponseModel22 object;
            object = (ResponseModel22) value;

            // ArrayList.equals is order-sensitive, so the same plans in another order compare
            // unequal. The Float fields use Float.equals, which treats two NaN values as equal.
            return new EqualsBuilder()
                .append(remaining, object.remaining)
                .append(results, object.results)
                .append(count, object.count)
                .append(cursor, object.cursor)
                .isEquals();
        }
    }

    public static ResponseModel22 fromJson(
        final String value
    ) {

        final JsonParser parser;
        parser = new JsonParser();

        if(value == null) {
            return null;
        }

        final JsonElement element;
        // Gson throws on malformed text, so callers get an exception there rather than a null
        // result.
        element = parser.parse(value);

        // A top-level array or primitive produces null instead of a model.
        if(element.isJsonObject()) {
            final JsonObject object;
            object = element.getAsJsonObject();
            return fromJson(object);
        }

        return null;
    }

    public static ResponseModel22 fromJson(
        final JsonObject value
    ) {

        GsonUtility.createDefaultGson();

        final ResponseModel22 object;
        object = new ResponseModel22();

        if(value.has("remaining")) {
            JsonElement field = value.get("remaining");
            // A number such as 7 becomes 7.0f; a string "7" or a JSON null fails this test and
            // remaining stays null.
            if(field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
                object.remaining = field.getAsJsonPrimitive().getAsFloat();
            }
        }

        if(value.has("results")) {
            JsonElement field = value.get("results");
            // If the value is not an array, the empty list set by the constructor stays in place.
            if(field.isJsonArray()) {


                final ArrayList<PlanModel> list;
                list = new ArrayList<>();

                final JsonArray array;
                array = field.getAsJsonArray();

                for(final JsonElement item : array) {

                    PlanModel object2 = null;

                    // Non-object entries such as numbers, strings or null are skipped.
                    if(item.isJsonObject()) {
                        JsonObject entry = item.getAsJsonObject();
                        object2 = PlanModel.fromJson(entry);
                    }

                    // Only non-null PlanModel results enter the list.
                    if (object2 != null) {
                        list.add(object2);
                    }
                }

                object.results = list;
            }
        }

        if(value.has("count")) {
            JsonElement field = value.get("count");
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

        return object;
    }

    @Override
    public int hashCode() {

        // Appends the same fields in the same order as equals compares them, keeping equal models
        // at equal hash codes.
        return new HashCodeBuilder(47, 79)
            .append(remaining)
            .append(results)
            .append(count)
            .append(cursor)
            .toHashCode();
    }

    public Map<String, Object> toMap() {

        final Map<String, Object> map;
        map = new HashMap<>(4);

        // Every key is written even when its value is null, so the map always has four entries.
        map.put("remaining", remaining);

        ArrayList<Map<String, Object>> list = new ArrayList<>();
        // A null results, possible after the Map constructor without a results key, yields an empty list.
        for(final PlanModel object : results != null ? results : new ArrayList<PlanModel>()) {
            // Each plan becomes a nested map, so the output contains no model objects.
            list.add(object.toMap());
        }
        map.put("results", list);

        map.put("count", count);
        map.put("cursor", cursor);

        return map;

    }
}
