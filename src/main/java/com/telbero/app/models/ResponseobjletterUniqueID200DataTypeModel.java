/*
 * Holds one LetterModel under the key "response" and converts it between a JSON string, a Gson
 * JsonObject, a plain Map and back to a Map. The string reader parses the text and passes any JSON
 * object to the JsonObject reader. That reader starts from a default instance and replaces its
 * LetterModel only when "response" is itself an object. equals and hashCode both use response
 * alone, so two instances match exactly when their LetterModels do.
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

public class ResponseobjletterUniqueID200DataTypeModel extends DataModel {

    public ResponseobjletterUniqueID200DataTypeModel() {
        // The default instance always holds a non-null LetterModel. The Map constructor does not
        // chain here, so it leaves response null when the key is missing or not a Map.
        this.response = new LetterModel();
    }

    public LetterModel response;

    @SuppressWarnings("all")
    public ResponseobjletterUniqueID200DataTypeModel(final Map<String, Object> map) {
        if (map.containsKey("response")) {
            Object value = map.get("response");
            // Any other value, including null, is skipped silently.
            if (value instanceof Map) {
                this.response = new LetterModel((Map<String, Object>)value);
            }
        }
    }

    public boolean equals(final Object obj) {
        if ((obj instanceof ResponseobjletterUniqueID200DataTypeModel) == false) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final ResponseobjletterUniqueID200DataTypeModel rhs = (ResponseobjletterUniqueID200DataTypeModel) obj;
        return new EqualsBuilder().append(this.response, rhs.response).isEquals();
    }

    public static ResponseobjletterUniqueID200DataTypeModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        final JsonParser parser = new JsonParser();
        // Gson throws JsonSyntaxException on malformed text, while valid JSON that is not an
        // object falls through to return null.
        JsonElement jsonElement = parser.parse(json);
        if(jsonElement.isJsonObject()){
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    public static ResponseobjletterUniqueID200DataTypeModel fromJson(final JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponseobjletterUniqueID200DataTypeModel model = new ResponseobjletterUniqueID200DataTypeModel();
        // model came from the no-arg constructor, so a missing or non-object "response" keeps the
        // default LetterModel rather than null.
        if (jsonObject.has("response")) {
            JsonElement tempResponseObj = jsonObject.get("response");
            if(tempResponseObj.isJsonObject()){
                model.response = LetterModel.fromJson(tempResponseObj.getAsJsonObject());
            }
        }
        return model;
    }

    public int hashCode() {
        // With response null the hash is 47 * 79 = 3713; otherwise it is 3713 plus the LetterModel
        // hash.
        return new HashCodeBuilder(47, 79)
            .append(this.response)
            .toHashCode();
    }

    public Map<String,Object> toMap()
    {
        final Map<String,Object> map = new HashMap<String,Object>(1);
        // The key is always written; a nested Map feeds back through the Map constructor, and null
        // there leaves response null.
        map.put("response", this.response == null ? null : this.response.toMap());
        return map;
    }
}
