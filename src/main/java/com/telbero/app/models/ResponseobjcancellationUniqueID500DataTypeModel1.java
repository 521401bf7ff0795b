/*
 * Carries a message and a code, both strings, and converts them between a string-keyed Map and
 * Gson JSON text or trees, and back to a Map. fromJson(String) parses text and passes objects on
 * to fromJson(JsonObject). The Map constructor and toMap form the map round trip. Equality and
 * hashing cover both fields, and any field whose input is missing or is not a string stays null.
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

public class ResponseobjcancellationUniqueID500DataTypeModel1 extends DataModel {
  public String message;
  public String code;

  public ResponseobjcancellationUniqueID500DataTypeModel1() {}

  public ResponseobjcancellationUniqueID500DataTypeModel1(Map<String, Object> map) {
    super();
    // A value of another type, such as Integer 500 under "code", is skipped and leaves the field
    // null.
    if(map.containsKey("message")){
       Object obj = map.get("message");
       if(obj instanceof String){
         this.message = (String)obj;
       }
    }
    if(map.containsKey("code")){
       Object obj = map.get("code");
       if(obj instanceof String){
         this.code = (String)obj;
       }
    }
  }

  @Override
  public boolean  equals(Object obj) {
    if(!(obj instanceof ResponseobjcancellationUniqueID500DataTypeModel1)){
      return false;
    }

    if(obj == this){
      return true;
    }

    ResponseobjcancellationUniqueID500DataTypeModel1 rhs = (ResponseobjcancellationUniqueID500DataTypeModel1) obj;

    return new EqualsBuilder()
                  .append(this.message, rhs.message)
                  .append(this.code, rhs.code)
                  .isEquals();
  }

  public static ResponseobjcancellationUniqueID500DataTypeModel1 fromJson(String jsonString) {
    if(jsonString == null){
        return null;
    }
    // Malformed text makes the parser throw instead of returning null, while valid JSON that is an
    // array or a primitive reaches the null return below.
    JsonElement element = new JsonParser().parse(jsonString);
    if(element.isJsonObject()){
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }

  public static ResponseobjcancellationUniqueID500DataTypeModel1 fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    ResponseobjcancellationUniqueID500DataTypeModel1 object = new ResponseobjcancellationUniqueID500DataTypeModel1();
    
    if(jsonObject.has("message")){
      JsonElement element = jsonObject.get("message");
      
      // Numbers, booleans and JSON null all fail this test, so {"code": 500} leaves code null.
      if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()){
          object.message = element.getAsJsonPrimitive().getAsString();
      }
    }
    
    if(jsonObject.has("code")){
      JsonElement element = jsonObject.get("code");
      
      if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()){
          object.code = element.getAsJsonPrimitive().getAsString();
      }
    }
    
    return object;
  }


  @Override
  public int hashCode() {
    // With both fields null this yields 47*79*79 = 293327, because each null adds zero after the
    // multiply by 79.
    return new HashCodeBuilder(47, 79)
             .append(this.message)
             .append(this.code)
             .toHashCode();
  }

  public Map<String, Object> toMap(){
    // Both keys are written even when their values are null, so passing this map to the Map
    // constructor rebuilds an equal instance.
    Map<String, Object> map = new HashMap<String, Object>(2);
    map.put("message", this.message);
    map.put("code", this.code);
    return map;
  }

}
