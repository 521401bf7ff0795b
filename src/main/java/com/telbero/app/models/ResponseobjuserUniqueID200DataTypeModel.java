/*
 * Wraps a single UserModel under the key "response" and converts it from JSON text, a Gson
 * JsonObject or a map, and back to a nested map. fromJson(JsonObject) starts from the no-argument
 * constructor. A missing or non-object "response" member therefore leaves a fresh empty UserModel
 * in place rather than null. Equality and hashing delegate to the wrapped UserModel.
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

public class ResponseobjuserUniqueID200DataTypeModel extends DataModel {

    public UserModel response;

    public ResponseobjuserUniqueID200DataTypeModel() {
        // Gives fromJson(JsonObject) a non-null response to fall back on when the JSON lacks one.
        this.response = new UserModel();
    }

    public ResponseobjuserUniqueID200DataTypeModel(Map<String, Object> map) {
        // The map constructor leaves response null when the key is missing or not a map, and toMap
        // then writes null for it.
        if (map.containsKey("response") && map.get("response") instanceof Map) {
            this.response = new UserModel((Map<String, Object>)map.get("response"));
        }

    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof ResponseobjuserUniqueID200DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        final ResponseobjuserUniqueID200DataTypeModel rhs = ((ResponseobjuserUniqueID200DataTypeModel) other);
        return new EqualsBuilder().append(response, rhs.response).isEquals();
    }

    /**
     * Returns null for null input or JSON whose top level is not an object; malformed text makes
     * the parser throw.
     */
    public static ResponseobjuserUniqueID200DataTypeModel fromJson(String json) {
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element.isJsonObject()) {
                return fromJson(element.getAsJsonObject());
            }
        }
        return null;
    }

    public static ResponseobjuserUniqueID200DataTypeModel fromJson(JsonObject data)
    {
        GsonUtility.createDefaultGson();

        ResponseobjuserUniqueID200DataTypeModel responseobjuserUniqueID200DataTypeModel = new ResponseobjuserUniqueID200DataTypeModel();

        if (data.has("response")) {
            JsonElement jsonElement = data.get("response");
            // An array, primitive or JSON null under "response" is ignored, which keeps the
            // default UserModel.
            if (jsonElement.isJsonObject()) {
                responseobjuserUniqueID200DataTypeModel.response = UserModel.fromJson(jsonElement.getAsJsonObject());
            }
        }

        return responseobjuserUniqueID200DataTypeModel;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79).append(response).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(1);

        // The nested value is itself a map, the only form the map constructor accepts under this
        // key, so toMap output can be read back by that constructor.
        map.put("response", this.response == null ? null : this.response.toMap());

        return map;
    }
}
