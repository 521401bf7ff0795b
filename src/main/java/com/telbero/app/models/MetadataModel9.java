/*
 * Models a record with no properties, so JSON parsing, comparison, hashing and map conversion all
 * handle an empty field set. Parsing text leads, for a JSON object, to the JsonObject overload of
 * fromJson, which returns a newly built instance without reading any member.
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

public class MetadataModel9 extends DataModel {

    public MetadataModel9() {
    }

    public MetadataModel9(Map<String, Object> map) {
    }

    /**
     * Since nothing is appended, isEquals reports true for any two instances; null and other types
     * fail the instanceof test.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MetadataModel9)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        MetadataModel9 that = (MetadataModel9) other;

        EqualsBuilder equalsBuilder = new EqualsBuilder();

        return equalsBuilder.isEquals();
    }

    public static MetadataModel9 fromJson(JsonObject jsonObject) {

        GsonUtility.createDefaultGson();

        MetadataModel9 item = new MetadataModel9();

        return item;
    }

    public static MetadataModel9 fromJson(String jsonString) {
        if (jsonString == null) return null;

        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * Every instance hashes to the seed 47 because no field is appended, consistent with all
     * instances being equal.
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
