/*
 * Holds a message and code pair and converts it from a generic Map, a Gson JsonObject or JSON
 * text, and back to a Map. Each reader copies a field only when it finds a string, so any other
 * value leaves that field null rather than failing. The String fromJson parses the text and
 * delegates an object result to the JsonObject overload, while equals and hashCode compare the
 * same two fields.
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

/*
 *   @data Type: Responseobjplan500DataTypeModel1
 *   1.code - String
 *   2.message - String

 */
public class Responseobjplan500DataTypeModel1 extends DataModel {
     /**
      * Stays null until a source supplies a string under "message"; toMap still emits the key with
      * a null value.
      */
     public String message;
     public String code;

    public Responseobjplan500DataTypeModel1() {

    }

    /**
     * Requires a non-null map. A present key whose value is null or not a String, for example an
     * Integer 500 under "code", leaves that field null.
     */
    public Responseobjplan500DataTypeModel1(Map<String, Object> map) {
       if(map.containsKey("message")){
            Object value = map.get("message");
            if (value instanceof String) {
              this.message =(String) value;
            }
        }
      if(map.containsKey("code")){
            Object value = map.get("code");
            if (value instanceof String) {
              this.code =(String) value;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjplan500DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjplan500DataTypeModel1 rhs = (Responseobjplan500DataTypeModel1) obj;
        // EqualsBuilder counts two nulls as equal, so two freshly constructed instances are equal.
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                .append(this.code, rhs.code)
                 .isEquals();
    }


    public static Responseobjplan500DataTypeModel1 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responseobjplan500DataTypeModel1 obj = new Responseobjplan500DataTypeModel1();
        JsonElement jsonPrimitiveValue;
        if (jsonObject.has("message")) {
            jsonPrimitiveValue = jsonObject.get("message");
            // Accepts only a JSON string. A number such as "code": 500, or a JSON null, fails this
            // test and the field stays null.
            if (jsonPrimitiveValue.isJsonPrimitive() && jsonPrimitiveValue.getAsJsonPrimitive().isString()) {
                obj.message = jsonPrimitiveValue.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("code")) {
            jsonPrimitiveValue = jsonObject.get("code");
            if (jsonPrimitiveValue.isJsonPrimitive() && jsonPrimitiveValue.getAsJsonPrimitive().isString()) {
                obj.code = jsonPrimitiveValue.getAsJsonPrimitive().getAsString();
            }
        }
        return obj;
    }

    public static Responseobjplan500DataTypeModel1 fromJson(String jsonObjectString) {
    if (jsonObjectString == null) {
        return null;
    }
    // The parser throws on malformed text rather than returning null; well-formed JSON that is not
    // an object falls through to the null return.
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonObjectString);
    if (jsonElement.isJsonObject()) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return fromJson(jsonObject);
        }
    return null;
    }


    @Override
    public int hashCode() {
        // Begins at 47 and multiplies by 79 before adding each field's hash. Nulls add zero, so
        // two null fields give 47*79*79 = 293327.
        int objectHashCode =  new HashCodeBuilder(47, 79).append(this.message).append(this.code).toHashCode();
        return objectHashCode;
    }

    public Map<String, Object> toMap() {
        // Both keys are always put, even with null values, so the map always has two entries.
        Map<String, Object> mapObj = new HashMap<String, Object>(2);
        mapObj.put("message", this.message );
        mapObj.put("code", this.code );
      return mapObj;
    }
 }
