/*
 * Pairs a nested ResponseModel24 with a text status and converts the pair among JSON text, a Gson
 * JsonObject, a plain Map and back. fromJson(String) parses the text and passes an object to
 * fromJson(JsonObject). That overload starts from the no-argument constructor, so it keeps a fresh
 * ResponseModel24 unless the JSON supplies a "response" object. The Map constructor starts with no
 * response, so response stays null when the map lacks a nested Map. toMap flattens response
 * through its own toMap, and equals and hashCode cover both fields.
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
*  Responsewfconfirmemail200DataTypeModel.java
* 
* This is a model class for Responsewfconfirmemail200DataType
*/
public class Responsewfconfirmemail200DataTypeModel extends DataModel {

    /**
     * Non-null after the no-argument constructor and fromJson, but left null by the Map
     * constructor when no nested Map is supplied.
     */
    public ResponseModel24 response;
    public String status;

    /**
      * Create an empty Responsewfconfirmemail200DataTypeModel
      */
    public Responsewfconfirmemail200DataTypeModel() {
                // Gives fromJson a non-null response to keep when the JSON has no "response"
                // object.
                this.response = new ResponseModel24();
            }

    /**
     * Create a Responsewfconfirmemail200DataTypeModel from Map<String, Object>.
     *
     * @param map the Map<String, Object> to convert to a Responsewfconfirmemail200DataTypeModel
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Responsewfconfirmemail200DataTypeModel (
            Map<String, Object> map) {
                if (map.containsKey("response")) {
                    Object val = map.get("response");
                    // Only a nested Map is converted; any other value, such as a String, leaves
                    // response null.
                    if (val instanceof Map) {
                                this.response = 
                                        new ResponseModel24(
                                                (Map) val);
                            }
                }
                // A missing or non-String status leaves status null.
                if (map.containsKey("status")) {
                    Object val = map.get("status");
                    if (val instanceof String) {
                                this.status = (String) val;
                            }
                }
            }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responsewfconfirmemail200DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responsewfconfirmemail200DataTypeModel rhs = (Responsewfconfirmemail200DataTypeModel) obj;
        // The response comparison is delegated to ResponseModel24's equals; null responses on both
        // sides count as equal.
        return new EqualsBuilder()
                .append(this.response, rhs.response)
                        .append(this.status, rhs.status).isEquals();
    }

    /**
     * Create a Responsewfconfirmemail200DataTypeModel from JsonObject
     *
     * @param  jsonObject  the JsonObject
     * @return             the converted Responsewfconfirmemail200DataTypeModel
     */
    public static Responsewfconfirmemail200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsewfconfirmemail200DataTypeModel retVal = new Responsewfconfirmemail200DataTypeModel();
        
        if (jsonObject.has("response")) {
		            JsonElement element = jsonObject.get("response");
		            // A JSON null, string or array under "response" is skipped, so retVal keeps
		            // the empty ResponseModel24 from the constructor.
		            if (element.isJsonObject()) {
		                retVal.response = ResponseModel24.fromJson(element.getAsJsonObject());
		            }
		        }
        // Status is taken only from a JSON string; a numeric status stays null.
        if (jsonObject.has("status")) {
		            JsonElement element = jsonObject.get("status");
		            if (element.isJsonPrimitive()
		                    && element.getAsJsonPrimitive().isString() ) {
		
		                retVal.status = element.getAsJsonPrimitive().getAsString();
		            }
		        }
        return retVal;
    }

    /**
     * Create a Responsewfconfirmemail200DataTypeModel from JSON String
     *
     * @param  in JSON String representation of Responsewfconfirmemail200DataTypeModel
     * @return    the converted Responsewfconfirmemail200DataTypeModel
     */
    public static Responsewfconfirmemail200DataTypeModel fromJson(String in) {
        // Null input returns null; malformed text throws from the parser.
        if (in == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement elem = parser.parse(in);
        // JSON that is not an object, such as an array, returns null.
        if (elem.isJsonObject()) {
            JsonObject jsonObj = elem.getAsJsonObject();
            return fromJson(jsonObj);
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Combines response's own hashCode with status's hash; with both null the result is 3713 *
        // 79 = 293327.
        return new HashCodeBuilder(47, 79).append(response).append(status).toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        // A model built from a map lacking a "response" Map has a null response, stored as null.
        map.put("response", this.response == null ? null : this.response.toMap());
        // Status is written even when null, so the map always carries both keys.
        map.put("status", this.status);
        return map;
    }
}
