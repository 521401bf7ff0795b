/*
 * Holds a code and a message string read from a Map, a JSON string or a Gson JsonObject and
 * written back out as a Map. The JSON string overload parses the text and passes any object to the
 * JsonObject overload, which fills each field only from a JSON string member. The Map constructor
 * keeps only Java String values by the same rule, and anything else leaves the field null. equals,
 * hashCode and toMap all use the two fields in the order code then message.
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

public class Responseobjquestion500DataTypeModel1 extends DataModel {

    public String code;
    public String message;

    @SuppressWarnings("UnusedDeclaration")
    public Responseobjquestion500DataTypeModel1() {
    }

    /**
     * Requires data to be non-null. A present but non-String value, such as a Double under
     * message, is ignored and message stays null.
     */
    @SuppressWarnings("unchecked")
    public Responseobjquestion500DataTypeModel1(Map<String, Object> data) {

        if (data.containsKey("code")) {
            Object obj = data.get("code");
            if (obj instanceof String) {
                this.code = (String) obj;
            }

        }

        if (data.containsKey("message")) {
            Object obj = data.get("message");
            if (obj instanceof String) {
                this.message = (String) obj;
            }

        }

    }

    @Override
    public boolean equals(Object other) {
        // Since null is never an instance of this class, equals(null) returns false before any
        // cast.
        if (!(other instanceof Responseobjquestion500DataTypeModel1)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjquestion500DataTypeModel1 rhs = ((Responseobjquestion500DataTypeModel1) other);
        // Null on both sides of a field counts as equal in EqualsBuilder, so partially filled
        // instances can still compare equal.
        return new EqualsBuilder().append(this.code, rhs.code).append(this.message, rhs.message).isEquals();
    }


    /**
     * Returns null for null input or when the parsed top level is not an object, as with
     * "\"text\"". Malformed JSON makes JsonParser throw.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static Responseobjquestion500DataTypeModel1 fromJson(String data) {
        if (data == null) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(data);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }

        return null;
    }

    public static Responseobjquestion500DataTypeModel1 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();


        Responseobjquestion500DataTypeModel1 ret = new Responseobjquestion500DataTypeModel1();

        if (jsonObject.has("code")) {
            JsonElement elem = jsonObject.get("code");
            // An array or object under code fails isJsonPrimitive, so {"code": ["E1"]} leaves code
            // null.
            if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                ret.code = elem.getAsJsonPrimitive().getAsString();
            }
        }

        if (jsonObject.has("message")) {
            JsonElement elem = jsonObject.get("message");
            if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
                ret.message = elem.getAsJsonPrimitive().getAsString();
            }
        }

        return ret;

    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, so equal instances get the same
        // hash.
        return new HashCodeBuilder(47, 79).append(this.code).append(this.message).toHashCode();
    }

    @SuppressWarnings("UnusedDeclaration")
    public Map<String, Object> toMap() {
        // Missing values are written as null entries, so the map always has exactly the keys code
        // and message.
        Map<String, Object> map = new HashMap<>(2);

        map.put("code", this.code);
        map.put("message", this.message);
        return map;

    }


}
