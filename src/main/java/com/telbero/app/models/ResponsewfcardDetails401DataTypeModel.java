/*
 * Holds one optional text message and converts it among JSON text, a Gson JsonObject, a plain Map
 * and back. fromJson(String) parses the text and hands an object on to fromJson(JsonObject), which
 * copies message only when it is a JSON string. The Map constructor applies the same String-only
 * filter, and toMap writes the field back under the same key, so feeding toMap output to the Map
 * constructor gives an equal model. equals and hashCode both depend on message alone, which keeps
 * them consistent for hash-based collections.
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
*  ResponsewfcardDetails401DataTypeModel.java
* 
* This is a model class for ResponsewfcardDetails401DataType
*/
public class ResponsewfcardDetails401DataTypeModel extends DataModel {

    public String message;

    /**
      * Create an empty ResponsewfcardDetails401DataTypeModel
      */
    public ResponsewfcardDetails401DataTypeModel() {
            }

    /**
     * Create a ResponsewfcardDetails401DataTypeModel from Map<String, Object>.
     *
     * @param map the Map<String, Object> to convert to a ResponsewfcardDetails401DataTypeModel
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ResponsewfcardDetails401DataTypeModel (
            Map<String, Object> map) {
                // A missing key or a value of another type, such as an Integer, leaves message
                // null instead of throwing.
                if (map.containsKey("message")) {
                    Object val = map.get("message");
                    if (val instanceof String) {
                                this.message = (String) val;
                            }
                }
            }

    @Override
    public boolean equals(Object obj) {
        // Null fails here too, because instanceof is false for null; instances of subclasses pass.
        if (!(obj instanceof ResponsewfcardDetails401DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponsewfcardDetails401DataTypeModel rhs = (ResponsewfcardDetails401DataTypeModel) obj;
        // Compares with String.equals, and two null messages count as equal.
        return new EqualsBuilder()
                .append(this.message, rhs.message).isEquals();
    }

    /**
     * Create a ResponsewfcardDetails401DataTypeModel from JsonObject
     *
     * @param  jsonObject  the JsonObject
     * @return             the converted ResponsewfcardDetails401DataTypeModel
     */
    public static ResponsewfcardDetails401DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfcardDetails401DataTypeModel retVal = new ResponsewfcardDetails401DataTypeModel();
        
        if (jsonObject.has("message")) {
		            JsonElement element = jsonObject.get("message");
		            // A JSON number, boolean, object or null under "message" fails this test, so
		            // the field stays null rather than being coerced.
		            if (element.isJsonPrimitive()
		                    && element.getAsJsonPrimitive().isString() ) {
		
		                retVal.message = element.getAsJsonPrimitive().getAsString();
		            }
		        }
        return retVal;
    }

    /**
     * Create a ResponsewfcardDetails401DataTypeModel from JSON String
     *
     * @param  in JSON String representation of ResponsewfcardDetails401DataTypeModel
     * @return    the converted ResponsewfcardDetails401DataTypeModel
     */
    public static ResponsewfcardDetails401DataTypeModel fromJson(String in) {
        // Malformed text throws from the parser instead of returning null.
        if (in == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement elem = parser.parse(in);
        // Well-formed JSON that is not an object, such as an array, gives null, not an empty
        // model.
        if (elem.isJsonObject()) {
            JsonObject jsonObj = elem.getAsJsonObject();
            return fromJson(jsonObj);
        }
        return null;
    }

    @Override
    public int hashCode() {
        // A null message yields 47 * 79 = 3713; message "a" (hash 97) yields 3713 + 97 = 3810.
        return new HashCodeBuilder(47, 79).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        // The key is always written, holding null when message is unset.
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("message", this.message);
        return map;
    }
}
