/*
 * Holds a message and code pair and converts it between a generic Map, a Gson JsonObject or JSON
 * text, and back to a Map. Each reader copies a field only when its value is a string, so any
 * other value leaves that field null instead of failing. The String fromJson parses the text and
 * hands an object result to the JsonObject overload, and equals and hashCode both work from the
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
 *   @data Type: ResponseobjpictureUniqueID500DataTypeModel1
 *   1.code - String
 *   2.message - String

 */
public class ResponseobjpictureUniqueID500DataTypeModel1 extends DataModel {
     /**
      * Stays null until a source supplies a string under "message"; toMap still emits the key with
      * a null value.
      */
     public String message;
     public String code;

    public ResponseobjpictureUniqueID500DataTypeModel1() {

    }

    /**
     * The map must be non-null. A key whose value is null or not a String, such as an Integer 500
     * under "code", is skipped and leaves the field null.
     */
    public ResponseobjpictureUniqueID500DataTypeModel1(Map<String, Object> map) {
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
        if (!(obj instanceof ResponseobjpictureUniqueID500DataTypeModel1)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjpictureUniqueID500DataTypeModel1 rhs = (ResponseobjpictureUniqueID500DataTypeModel1) obj;
        // EqualsBuilder counts two null fields as equal, so two freshly constructed instances are
        // equal.
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                .append(this.code, rhs.code)
                 .isEquals();
    }


    public static ResponseobjpictureUniqueID500DataTypeModel1 fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponseobjpictureUniqueID500DataTypeModel1 obj = new ResponseobjpictureUniqueID500DataTypeModel1();
        JsonElement jsonPrimitiveValue;
        if (jsonObject.has("message")) {
            jsonPrimitiveValue = jsonObject.get("message");
            // Only a JSON string is taken. "code": 500 is a number primitive and "message": null
            // is JsonNull, so both leave the field null.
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

    public static ResponseobjpictureUniqueID500DataTypeModel1 fromJson(String jsonObjectString) {
    if (jsonObjectString == null) {
        return null;
    }
    // Malformed text makes the Gson parser throw rather than return null; valid JSON that is an
    // array or a bare value reaches the null return below.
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
        // Starts at 47 and multiplies by 79 before adding each field's hash. A null field adds
        // zero, so an empty instance hashes to 47*79*79 = 293327.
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
