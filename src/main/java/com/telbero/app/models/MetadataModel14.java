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

@SuppressWarnings({"all", "unchecked", "cast"})
public class MetadataModel14 extends DataModel {

    public MetadataModel14() {
    }

    // The map is ignored because there are no fields to fill.
    public MetadataModel14(Map<String, Object> map) {
    }

    /**
     * Checks equality by comparing each attribute.
     */
    public boolean equals(Object o) {
        if (!(o instanceof MetadataModel14)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        MetadataModel14 rhs = (MetadataModel14) o;
        return new EqualsBuilder()
                .isEquals();
    }

    /**
     * Constructs a DataModel object from the passed JSON.
     */
    public static MetadataModel14 fromJson(JsonObject json) {
        // The returned Gson is discarded; the JSON content is never read.
        GsonUtility.createDefaultGson();
        MetadataModel14 result = new MetadataModel14();
        return result;
    }

    /**
     * Constructs a DataModel object from the passed JSON string.
     */
    public static MetadataModel14 fromJson(String json) {
        // Null input returns null; malformed JSON throws, and a non-object root returns null.
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * Computes a hash code from each attribute.
     */
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .toHashCode();
    }

    /**
     * Creates a Map representation of this class.
     */
    public Map<String, Object> toMap() {
        // Always returns a new empty map.
        Map<String, Object> result = new HashMap<String, Object>(0);
        return result;
    }

}
