/*
 * Carries no data at all: every constructor and factory yields a blank instance, any two instances
 * are equal, each hashes to the same value, and toMap gives an empty map.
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

public class InvoiceSettingsModel extends DataModel {
    public InvoiceSettingsModel() { }

    /**
     * The map's contents are never read, so any map, even null, gives a blank model.
     */
    public InvoiceSettingsModel(Map<String, Object> map) {
    }

    @Override
    public boolean equals(Object other) { 
        if (!(other instanceof InvoiceSettingsModel))
            return false;
        if (other == this)
            return true;

        InvoiceSettingsModel rhs = (InvoiceSettingsModel)other;
        return new EqualsBuilder()
            .isEquals();
    }

    public static InvoiceSettingsModel fromJson(JsonObject obj) {
        GsonUtility.createDefaultGson();
        InvoiceSettingsModel result = new InvoiceSettingsModel();
        return result;
    }

    /**
     * The string is still parsed, so malformed JSON throws JsonSyntaxException. A non-object root
     * gives null, and any object, such as {"a":1}, gives a blank model.
     */
    public static InvoiceSettingsModel fromJson(String json) {
        if (json == null)
            return null;

        JsonParser parser = new JsonParser();
        JsonElement rootElement = parser.parse(json);
        if (rootElement.isJsonObject())
            return InvoiceSettingsModel.fromJson(rootElement.getAsJsonObject());
        return null;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its seed, so every instance hashes to 47.
        return new HashCodeBuilder(47, 79)
            .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(0);
        return result;
    }

}
