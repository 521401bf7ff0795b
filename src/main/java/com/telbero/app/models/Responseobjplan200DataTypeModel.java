/*
 * Wraps one nested ResponseModel22 under the key "response" and converts it between a generic Map,
 * Gson JSON and back to a Map. The construction paths differ: the no-arg constructor, and
 * therefore fromJson, starts from a default ResponseModel22, while the Map constructor leaves
 * response null when the key is absent or not a Map. Nested conversion is handed to
 * ResponseModel22's own Map constructor, fromJson and toMap.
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
 *   @data Type: Responseobjplan200DataTypeModel
 *   1.response - ResponseModel22

 */
public class Responseobjplan200DataTypeModel extends DataModel {
     //referenced property
     public ResponseModel22 response;

    public Responseobjplan200DataTypeModel() {
      this.response = new ResponseModel22() ;
    }

    public Responseobjplan200DataTypeModel(Map<String, Object> map) {
       if(map.containsKey("response")){
            Object value = map.get("response");
            // A value that is not a Map is ignored, and response stays null because this
            // constructor creates no default.
            if (value instanceof Map) {
             this.response = new ResponseModel22((Map)value);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjplan200DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjplan200DataTypeModel rhs = (Responseobjplan200DataTypeModel) obj;
        return new EqualsBuilder()
                .append(this.response, rhs.response)
                 .isEquals();
    }

    public static Responseobjplan200DataTypeModel fromJson(String jsonObjectString) {
    if (jsonObjectString == null) {
        return null;
    }
    // Malformed text makes the parser throw; valid JSON other than an object returns null.
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonObjectString);
    if (jsonElement.isJsonObject()) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return fromJson(jsonObject);
        }
    return null;
    }


    public static Responseobjplan200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responseobjplan200DataTypeModel obj = new Responseobjplan200DataTypeModel();
        JsonElement jsonObjectValue;
        if (jsonObject.has("response")) {
            jsonObjectValue = jsonObject.get("response");
            // When "response" is missing or not an object, obj keeps the default ResponseModel22
            // set by the no-arg constructor rather than null.
            if(jsonObjectValue.isJsonObject()){
                obj.response = ResponseModel22.fromJson(jsonObjectValue.getAsJsonObject());
            }
        }
        return obj;
    }

    @Override
    public int hashCode() {
        // With response null this is 47*79 = 3713; otherwise the nested hashCode is added after
        // the multiply.
        int objectHashCode =  new HashCodeBuilder(47, 79).append(this.response).toHashCode();
        return objectHashCode;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> mapObj = new HashMap<String, Object>(1);
        // The key is left out when response is null, so a model built from a map without
        // "response" gives an empty map.
        if (this.response != null) {
            mapObj.put("response", this.response.toMap() );
        }
      return mapObj;
    }
 }
