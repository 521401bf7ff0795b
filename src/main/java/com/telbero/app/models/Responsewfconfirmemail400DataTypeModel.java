/*
 * Carries an optional text message and status and converts them among JSON text, a Gson
 * JsonObject, a plain Map and back. fromJson(String) parses the text and passes an object to
 * fromJson(JsonObject), which reads each field separately and only from a JSON string. The Map
 * constructor applies the same per-key String filter. toMap writes both keys back, so its output
 * rebuilds an equal model. equals and hashCode are based on the same two fields in the same order.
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
*  Responsewfconfirmemail400DataTypeModel.java
* 
* This is a model class for Responsewfconfirmemail400DataType
*/
public class Responsewfconfirmemail400DataTypeModel extends DataModel {

    public String message;
    public String status;

    /**
      * Create an empty Responsewfconfirmemail400DataTypeModel
      */
    public Responsewfconfirmemail400DataTypeModel() {
            }

    /**
     * Create a Responsewfconfirmemail400DataTypeModel from Map<String, Object>.
     *
     * @param map the Map<String, Object> to convert to a Responsewfconfirmemail400DataTypeModel
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Responsewfconfirmemail400DataTypeModel (
            Map<String, Object> map) {
                // Message and status are read independently; a missing or non-String value leaves
                // only that field null.
                if (map.containsKey("message")) {
                    Object val = map.get("message");
                    if (val instanceof String) {
                                this.message = (String) val;
                            }
                }
                if (map.containsKey("status")) {
                    Object val = map.get("status");
                    if (val instanceof String) {
                                this.status = (String) val;
                            }
                }
            }

    @Override
    public boolean equals(Object obj) {
        // Null is rejected because instanceof is false for null; subclass instances are accepted.
        if (!(obj instanceof Responsewfconfirmemail400DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responsewfconfirmemail400DataTypeModel rhs = (Responsewfconfirmemail400DataTypeModel) obj;
        // Both fields must match, and nulls on both sides count as equal.
        return new EqualsBuilder()
                .append(this.message, rhs.message)
                        .append(this.status, rhs.status).isEquals();
    }

    /**
     * Create a Responsewfconfirmemail400DataTypeModel from JSON String
     *
     * @param  in JSON String representation of Responsewfconfirmemail400DataTypeModel
     * @return    the converted Responsewfconfirmemail400DataTypeModel
     */
    public static Responsewfconfirmemail400DataTypeModel fromJson(String in) {
        // Null text returns null; malformed JSON throws from the parser.
        if (in == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement elem = parser.parse(in);
        // An array or bare JSON value returns null rather than an empty model.
        if (elem.isJsonObject()) {
            JsonObject jsonObj = elem.getAsJsonObject();
            return fromJson(jsonObj);
        }
        return null;
    }

    /**
     * Create a Responsewfconfirmemail400DataTypeModel from JsonObject
     *
     * @param  jsonObject  the JsonObject
     * @return             the converted Responsewfconfirmemail400DataTypeModel
     */
    public static Responsewfconfirmemail400DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responsewfconfirmemail400DataTypeModel retVal = new Responsewfconfirmemail400DataTypeModel();
        
        if (jsonObject.has("message")) {
		            JsonElement element = jsonObject.get("message");
		            // Numbers, booleans, objects and JSON null fail this test, so message keeps
		            // its null default.
		            if (element.isJsonPrimitive()
		                    && element.getAsJsonPrimitive().isString() ) {
		
		                retVal.message = element.getAsJsonPrimitive().getAsString();
		            }
		        }
        if (jsonObject.has("status")) {
		            JsonElement element = jsonObject.get("status");
		            // The same rule applies to status: a numeric status such as 400 is dropped.
		            if (element.isJsonPrimitive()
		                    && element.getAsJsonPrimitive().isString() ) {
		
		                retVal.status = element.getAsJsonPrimitive().getAsString();
		            }
		        }
        return retVal;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 3713 * 79 = 293327; with message null and status "a"
        // (hash 97) it is 293327 + 97 = 293424.
        return new HashCodeBuilder(47, 79).append(message).append(status).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always written, each holding null when its field is unset.
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("message", this.message);
        map.put("status", this.status);
        return map;
    }
}
