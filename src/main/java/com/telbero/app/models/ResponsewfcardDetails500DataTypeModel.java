/*
 * Carries an optional code and message as text and converts them among JSON text, a Gson
 * JsonObject, a plain Map and back. fromJson(String) parses the text and passes an object to
 * fromJson(JsonObject). That overload and the Map constructor each set a field only when its value
 * is a string, checking each key separately, so one bad value does not stop the other from being
 * read. toMap writes both keys back, and equals and hashCode cover the same two fields, so a model
 * rebuilt from its toMap output compares equal.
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

/**
*  ResponsewfcardDetails500DataTypeModel.java
* 
* This is a model class for ResponsewfcardDetails500DataType
*/
public class ResponsewfcardDetails500DataTypeModel extends DataModel {

    public String code;
    public String message;

    /**
      * Create an empty ResponsewfcardDetails500DataTypeModel
      */
    public ResponsewfcardDetails500DataTypeModel() {
            }

    /**
     * Create a ResponsewfcardDetails500DataTypeModel from Map<String, Object>.
     *
     * @param map the Map<String, Object> to convert to a ResponsewfcardDetails500DataTypeModel
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ResponsewfcardDetails500DataTypeModel (
            Map<String, Object> map) {
                // Each key is checked on its own; a missing or non-String value leaves just that
                // field null.
                if (map.containsKey("code")) {
                    Object val = map.get("code");
                    if (val instanceof String) {
                                this.code = (String) val;
                            }
                }
                if (map.containsKey("message")) {
                    Object val = map.get("message");
                    if (val instanceof String) {
                                this.message = (String) val;
                            }
                }
            }

    @Override
    public boolean equals(Object obj) {
        // Null is rejected, since instanceof is false for null; subclass instances are accepted.
        if (!(obj instanceof ResponsewfcardDetails500DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponsewfcardDetails500DataTypeModel rhs = (ResponsewfcardDetails500DataTypeModel) obj;
        // Both fields must match, and for each field two nulls count as equal.
        return new EqualsBuilder()
                .append(this.code, rhs.code)
                        .append(this.message, rhs.message).isEquals();
    }

    /**
     * Create a ResponsewfcardDetails500DataTypeModel from JSON String
     *
     * @param  in JSON String representation of ResponsewfcardDetails500DataTypeModel
     * @return    the converted ResponsewfcardDetails500DataTypeModel
     */
    public static ResponsewfcardDetails500DataTypeModel fromJson(String in) {
        // Null input returns null; malformed text throws from the Gson parser.
        if (in == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement elem = parser.parse(in);
        // Non-object JSON, such as an array or a bare string, gives null.
        if (elem.isJsonObject()) {
            JsonObject jsonObj = elem.getAsJsonObject();
            return fromJson(jsonObj);
        }
        return null;
    }

    /**
     * Create a ResponsewfcardDetails500DataTypeModel from JsonObject
     *
     * @param  jsonObject  the JsonObject
     * @return             the converted ResponsewfcardDetails500DataTypeModel
     */
    public static ResponsewfcardDetails500DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfcardDetails500DataTypeModel retVal = new ResponsewfcardDetails500DataTypeModel();
        
        if (jsonObject.has("code")) {
		            JsonElement element = jsonObject.get("code");
		            // A numeric code such as 500 fails the isString test and is dropped, leaving
		            // code null.
		            if (element.isJsonPrimitive()
		                    && element.getAsJsonPrimitive().isString() ) {
		
		                retVal.code = element.getAsJsonPrimitive().getAsString();
		            }
		        }
        if (jsonObject.has("message")) {
		            JsonElement element = jsonObject.get("message");
		            if (element.isJsonPrimitive()
		                    && element.getAsJsonPrimitive().isString() ) {
		
		                retVal.message = element.getAsJsonPrimitive().getAsString();
		            }
		        }
        return retVal;
    }

    @Override
    public int hashCode() {
        // Field order matters: with both fields null the result is 3713 * 79 = 293327, while code
        // "a" (hash 97) with message null gives (3713 + 97) * 79 = 300990.
        return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always written, each holding null when its field is unset.
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("code", this.code);
        map.put("message", this.message);
        return map;
    }
}
