/*
 * Holds a message and status pair and converts it between a generic Map, a Gson JsonObject or JSON
 * text, and back to a Map. Each reader copies a field only when its value is a string, so other
 * values leave the field null instead of failing. The String fromJson parses the text and
 * delegates an object result to the JsonObject overload, and equals and hashCode use the same two
 * fields.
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
 *   @data Type: Responseobjplan400DataTypeModel
 *   1.message - String
 *   2.status - String

 */
public class Responseobjplan400DataTypeModel extends DataModel {
     /**
      * Null until a source supplies a string under "message"; toMap still emits the key with a
      * null value.
      */
     public String message;
     public String status;

    public Responseobjplan400DataTypeModel() {

    }

    /**
     * The map must be non-null. A key whose value is null or not a String, such as an Integer 400
     * under "status", is skipped and the field stays null.
     */
    public Responseobjplan400DataTypeModel(Map<String, Object> map) {
       if(map.containsKey("message")){
            Object value = map.get("message");
            if (value instanceof String) {
              this.message =(String) value;
            }
        }
      if(map.containsKey("status")){
            Object value = map.get("status");
            if (value instanceof String) {
              this.status =(String) value;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjplan400DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjplan400DataTypeModel rhs = (Responseobjplan400DataTypeModel) obj;
        // Two null fields count as equal in EqualsBuilder, so two empty instances are equal.
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                .append(this.status, rhs.status)
                 .isEquals();
    }

    public static Responseobjplan400DataTypeModel fromJson(String jsonObjectString) {
    if (jsonObjectString == null) {
        return null;
    }
    // Malformed text makes the parser throw rather than return null; valid JSON that is an array
    // or a bare value reaches the null return.
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonObjectString);
    if (jsonElement.isJsonObject()) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return fromJson(jsonObject);
        }
    return null;
    }


    public static Responseobjplan400DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responseobjplan400DataTypeModel obj = new Responseobjplan400DataTypeModel();
        JsonElement jsonPrimitiveValue;
        if (jsonObject.has("message")) {
            jsonPrimitiveValue = jsonObject.get("message");
            // Only a JSON string is taken. "status": 400 is a number and "message": null is
            // JsonNull, so both leave the field null.
            if (jsonPrimitiveValue.isJsonPrimitive() && jsonPrimitiveValue.getAsJsonPrimitive().isString()) {
                obj.message = jsonPrimitiveValue.getAsJsonPrimitive().getAsString();
            }
        }
        if (jsonObject.has("status")) {
            jsonPrimitiveValue = jsonObject.get("status");
            if (jsonPrimitiveValue.isJsonPrimitive() && jsonPrimitiveValue.getAsJsonPrimitive().isString()) {
                obj.status = jsonPrimitiveValue.getAsJsonPrimitive().getAsString();
            }
        }
        return obj;
    }

    @Override
    public int hashCode() {
        // Starts at 47 and multiplies by 79 before adding each field's hash. A null adds zero, so
        // an empty instance hashes to 47*79*79 = 293327.
        int objectHashCode =  new HashCodeBuilder(47, 79).append(this.message).append(this.status).toHashCode();
        return objectHashCode;
    }

    public Map<String, Object> toMap() {
        // Both keys are always put, even with null values, so the map always has two entries.
        Map<String, Object> mapObj = new HashMap<String, Object>(2);
        mapObj.put("message", this.message );
        mapObj.put("status", this.status );
      return mapObj;
    }
 }
