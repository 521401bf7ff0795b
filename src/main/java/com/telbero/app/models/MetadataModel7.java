/*
 * Models a record without properties: JSON input, equality, hashing and map output all deal with
 * no fields. The String overload of fromJson parses the text and forwards a JSON object to the
 * JsonObject overload, which returns a new instance without looking at what the object holds.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MetadataModel7 extends DataModel {

    public MetadataModel7() {
    }

    public MetadataModel7(Map<String, Object> map) {
    }

    /**
     * No field comparisons are appended, so every pair of instances is equal; the instanceof check
     * rejects null and other classes.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MetadataModel7)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        MetadataModel7 that = (MetadataModel7) other;

        EqualsBuilder equalsBuilder = new EqualsBuilder();

        return equalsBuilder.isEquals();
    }

    public static MetadataModel7 fromJson(String jsonString) {
        if (jsonString == null) return null;

        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static MetadataModel7 fromJson(JsonObject jsonObject) {

        GsonUtility.createDefaultGson();

        MetadataModel7 item = new MetadataModel7();

        return item;
    }

    /**
     * toHashCode returns the seed 47 for all instances since nothing is appended, matching equals.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(47, 79);

        return builder.toHashCode();
    }

    public Map<String, Object> toMap() {
        return new HashMap<>(0);
    }

}
