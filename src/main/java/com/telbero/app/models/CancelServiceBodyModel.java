/*
 * Wraps a single string sent under the capitalised key "User" and converts it between a Map, a
 * Gson JsonObject or JSON string, and this object. Each reader copies the value only when it is a
 * string, so a missing, null or non-string value leaves user null. equals and hashCode depend only
 * on user, and toMap always writes the "User" key, even when its value is null.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CancelServiceBodyModel extends DataModel {

    /**
     * The key is "User" with a capital U in every reader and writer here, so input under a
     * lowercase "user" key is ignored.
     */
    @SerializedName("User")
    public String user;

    public CancelServiceBodyModel() {
        super();
    }

    public CancelServiceBodyModel(final Map<String, Object> data) {
        super();

        if (data.containsKey("User")) {
            final Object value = data.get("User");
            if (value instanceof String) {
                this.user = (String)value;
            }
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof CancelServiceBodyModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final CancelServiceBodyModel rhs = (CancelServiceBodyModel) obj;
        return new EqualsBuilder()
            .append(this.user, rhs.user)
            .isEquals();
    }

    public static CancelServiceBodyModel fromJson(final JsonObject el) {

        GsonUtility.createDefaultGson();
        final CancelServiceBodyModel wrFormatStrc = new CancelServiceBodyModel();

        if (el.has("User")) {
            final JsonElement elVal = el.get("User");
            // A JSON number such as 7 is not a string and is skipped, not converted.
            final boolean containB = elVal.isJsonPrimitive() && elVal.getAsJsonPrimitive().isString();
            if (containB) {
                wrFormatStrc.user = elVal.getAsJsonPrimitive().getAsString();
            }
        }
        return wrFormatStrc;
    }

    public static CancelServiceBodyModel fromJson(final String json) {
        if (json == null) {
            return null;
        }

        final JsonParser parser = new JsonParser();
        // Malformed text throws from the parser rather than returning null.
        final JsonElement el = parser.parse(json);

        // Well-formed JSON that is not an object, such as a bare string, returns null.
        if (el.isJsonObject()) {
            return fromJson(el.getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
            .append(this.user)
            .toHashCode();
    }

    public Map<String, Object> toMap() {
        final Map<String, Object> dataMap = new HashMap<String, Object>(1);
        dataMap.put("User", this.user);
        return dataMap;
    }
}
