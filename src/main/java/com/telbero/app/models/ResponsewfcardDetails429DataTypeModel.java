/*
 * Holds one optional text message and converts it among JSON text, a Gson JsonObject, a plain Map
 * and back. fromJson(String) parses the text and, for an object, calls fromJson(JsonObject), which
 * takes message only when it is a JSON string. The Map constructor keeps only String values, and
 * toMap writes the field under the same key, so rebuilding from toMap output yields an equal
 * model. equals and hashCode agree because both use message alone.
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
*  ResponsewfcardDetails429DataTypeModel.java
* 
* This is a model class for ResponsewfcardDetails429DataType
*/
public class ResponsewfcardDetails429DataTypeModel extends DataModel {

    public String message;

    /**
      * Create an empty ResponsewfcardDetails429DataTypeModel
      */
    public ResponsewfcardDetails429DataTypeModel() {
            }

    /**
     * Create a ResponsewfcardDetails429DataTypeModel from Map<String, Object>.
     *
     * @param map the Map<String, Object> to convert to a ResponsewfcardDetails429DataTypeModel
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ResponsewfcardDetails429DataTypeModel (
            Map<String, Object> map) {
                // A missing key or a value that is not a String leaves message null rather than
                // throwing.
                if (map.containsKey("message")) {
                    Object val = map.get("message");
                    if (val instanceof String) {
                                this.message = (String) val;
                            }
                }
            }

    @Override
    public boolean equals(Object obj) {
        // Null is rejected here as well, since instanceof is false for null; subclasses pass.
        if (!(obj instanceof ResponsewfcardDetails429DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponsewfcardDetails429DataTypeModel rhs = (ResponsewfcardDetails429DataTypeModel) obj;
        // Equal when both messages are null or String.equals holds.
        return new EqualsBuilder()
                .append(this.message, rhs.message).isEquals();
    }

    /**
     * Create a ResponsewfcardDetails429DataTypeModel from JSON String
     *
     * @param  in JSON String representation of ResponsewfcardDetails429DataTypeModel
     * @return    the converted ResponsewfcardDetails429DataTypeModel
     */
    public static ResponsewfcardDetails429DataTypeModel fromJson(String in) {
        // Null input returns null; malformed text throws from the parser instead.
        if (in == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement elem = parser.parse(in);
        // A valid array or bare JSON value returns null rather than an empty model.
        if (elem.isJsonObject()) {
            JsonObject jsonObj = elem.getAsJsonObject();
            return fromJson(jsonObj);
        }
        return null;
    }

    /**
     * Create a ResponsewfcardDetails429DataTypeModel from JsonObject
     *
     * @param  jsonObject  the JsonObject
     * @return             the converted ResponsewfcardDetails429DataTypeModel
     */
    public static ResponsewfcardDetails429DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        ResponsewfcardDetails429DataTypeModel retVal = new ResponsewfcardDetails429DataTypeModel();

        if (jsonObject.has("message")) {
		            JsonElement element = jsonObject.get("message");
		            // A number, boolean, nested object or JSON null under "message" fails this
		            // check, so the field stays null.
		            if (element.isJsonPrimitive()
		                    && element.getAsJsonPrimitive().isString() ) {
		
		                retVal.message = element.getAsJsonPrimitive().getAsString();
		            }
		        }
        return retVal;
    }

    @Override
    public int hashCode() {
        // Null message gives 47 * 79 = 3713; message "a" (hash 97) gives 3713 + 97 = 3810.
        return new HashCodeBuilder(47, 79).append(message).toHashCode();
    }

    public Map<String, Object> toMap() {
        // The "message" key is always written, with null when the field is unset.
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("message", this.message);
        return map;
    }
}
