/*
 * Wraps one nested ResponseModel30 under the key "response" and converts it between a generic Map,
 * Gson JSON and back to a Map. The no-arg constructor, which fromJson also uses, starts from a
 * default ResponseModel30, whereas the Map constructor leaves response null when the key is
 * missing or not a Map. Nested conversion is handed to ResponseModel30's own Map constructor,
 * fromJson and toMap.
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
 *   @data Type: Responseobjplan201DataTypeModel
 *   1.response - ResponseModel30

 */
public class Responseobjplan201DataTypeModel extends DataModel {
     //referenced property
     public ResponseModel30 response;

    public Responseobjplan201DataTypeModel() {
      this.response = new ResponseModel30() ;
    }

    public Responseobjplan201DataTypeModel(Map<String, Object> map) {
       if(map.containsKey("response")){
            Object value = map.get("response");
            // A value that is not a Map is skipped, and response stays null since this constructor
            // sets no default.
            if (value instanceof Map) {
             this.response = new ResponseModel30((Map)value);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Responseobjplan201DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Responseobjplan201DataTypeModel rhs = (Responseobjplan201DataTypeModel) obj;
        return new EqualsBuilder()
                .append(this.response, rhs.response)
                 .isEquals();
    }

    public static Responseobjplan201DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        Responseobjplan201DataTypeModel obj = new Responseobjplan201DataTypeModel();
        JsonElement jsonObjectValue;
        if (jsonObject.has("response")) {
            jsonObjectValue = jsonObject.get("response");
            // When "response" is absent or not an object, obj keeps the default ResponseModel30
            // from the no-arg constructor instead of null.
            if(jsonObjectValue.isJsonObject()){
                obj.response = ResponseModel30.fromJson(jsonObjectValue.getAsJsonObject());
            }
        }
        return obj;
    }

    public static Responseobjplan201DataTypeModel fromJson(String jsonObjectString) {
    if (jsonObjectString == null) {
        return null;
    }
    // The parser throws on malformed text; valid JSON that is not an object returns null.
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
        // A null response yields 47*79 = 3713; otherwise the nested hashCode is added after the
        // multiply.
        int objectHashCode =  new HashCodeBuilder(47, 79).append(this.response).toHashCode();
        return objectHashCode;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> mapObj = new HashMap<String, Object>(1);
        // The key is omitted when response is null, so a model built from a map lacking "response"
        // converts to an empty map.
        if (this.response != null) {
            mapObj.put("response", this.response.toMap() );
        }
      return mapObj;
    }
 }
