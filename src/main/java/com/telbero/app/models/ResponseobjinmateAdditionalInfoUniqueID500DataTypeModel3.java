/*
 * Holds two optional strings, code and message, and moves them between a Map<String, Object>, Gson
 * JSON and back to a Map. Both input paths, the Map constructor and fromJson(JsonObject), copy a
 * value only when it is a string and otherwise leave the field null. fromJson(String) parses text
 * and, for a JSON object, defers to fromJson(JsonObject). toMap writes both keys back, and equals
 * and hashCode compare the same pair, so a model, its map and a model rebuilt from that map are
 * equal.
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

public class ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3 extends DataModel {

    public ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3() {
        super();
    }

    /**
     * Calling this with a null map throws NullPointerException. Entries whose value is null or not
     * a String, such as a Long, are ignored, and the field keeps its default null.
     */
    @SuppressWarnings("unchecked")
    public ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3(Map<String, Object> data) {
        if(data.containsKey("code")) {
            Object val = data.get("code");

            if (val instanceof String) {
                code = (String) val;
            }
        }

        if(data.containsKey("message")) {
            Object val = data.get("message");

            if (val instanceof String) {
                message = (String) val;
            }
        }
    }

    public String code;

    public String message;

    /**
     * Null and objects of other classes fail the instanceof check. Otherwise both fields are
     * compared with null-safe equality from EqualsBuilder.
     */
    public boolean equals(Object object) {
        if (!(object instanceof ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3)) {
            return false;
        }

        if(object == this) {
            return true;
        }

        ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3 rhs = (ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3) object;

        return new EqualsBuilder()
                .append(code, rhs.code)
                .append(message, rhs.message)
                .isEquals();
    }

    /**
     * A null string gives null, and unparsable text raises JsonSyntaxException from Gson. A
     * top-level array, number or JSON null also gives null, because only a JSON object is
     * converted.
     */
    public static ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3 fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(jsonString);

        if(json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }

    public static ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();

        ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3 result = new ResponseobjinmateAdditionalInfoUniqueID500DataTypeModel3();

        if (jsonObject.has("code")) {
            JsonElement value = jsonObject.get("code");

            // A non-string primitive is dropped, as is a nested object or a JSON null. For example
            // {"code": true} leaves code null, and a missing "message" key leaves message null.
            if(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                result.code = value.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("message")) {
            JsonElement value = jsonObject.get("message");

            if(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                result.message = value.getAsJsonPrimitive().getAsString();
            }
        }

        return result;
    }

    /**
     * Uses the fields compared in equals, so the equals/hashCode contract holds. 47 is the
     * starting total and 79 the multiplier; HashCodeBuilder requires both to be odd. Two null
     * fields give 47 * 79 * 79 = 293327.
     */
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(code)
                .append(message)
                .toHashCode();
    }

    /**
     * Null fields are still stored under their keys. The resulting map always has two entries and
     * round-trips through the Map constructor.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(2);

        result.put("code", code);

        result.put("message", message);

        return result;
    }
}
