/*
 * Collects constraint objects in one JsonArray. constraintsString serializes the array, and the
 * string constructor parses that text back, so constraints can be carried as a String and rebuilt.
 */
package com.telbero.app.lib.bubble;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Search constraints in the form the Data API takes in its "constraints" query parameter: a JSON
 * array of {"key", "constraint_type", "value"} objects, all of which a record must meet.
 */
public class BubbleConstraints {

    private final JsonArray constraints = new JsonArray();

    public BubbleConstraints() {
    }

    /**
     * Reads back a string made by constraintsString.
     */
    public BubbleConstraints(String constraintsString) {
        // The text must be a JSON array: malformed text or any other JSON value throws instead of
        // giving an empty set.
        for (JsonElement element : JsonParser.parseString(constraintsString).getAsJsonArray()) {
            constraints.add(element);
        }
    }

    public void add(String key, String constraintType, String value) {
        // All three properties are stored as JSON strings, so a numeric value is sent as text.
        JsonObject constraint = new JsonObject();
        constraint.addProperty("key", key);
        constraint.addProperty("constraint_type", constraintType);
        constraint.addProperty("value", value);
        // Always appended, never replaced: adding the same key twice keeps both constraints.
        constraints.add(constraint);
    }

    public String constraintsString() {
        // e.g. a single add("state", "equals", "CA") gives
        // [{"key":"state","constraint_type":"equals","value":"CA"}].
        return constraints.toString();
    }
}
