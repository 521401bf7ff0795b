/*
 * Wraps one nested ResponseModel6 under the key "response" and moves it between a Map, Gson JSON
 * and back to a Map. The nested conversion is handed to ResponseModel6's Map constructor, fromJson
 * and toMap. The no-argument constructor fills response with a new ResponseModel6, which fromJson
 * keeps when the key is absent. The Map constructor starts with response null and leaves it null
 * in that case.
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

public class Responseobjfacility201DataTypeModel extends DataModel {
  public ResponseModel6 response;

  public Responseobjfacility201DataTypeModel() {
    this.response = new ResponseModel6();
  }

  public Responseobjfacility201DataTypeModel(Map<String, Object> map) {
    super();
    // If the key is missing or not a Map, response stays null and toMap writes null
    // for it.
    if(map.containsKey("response")){
       Object obj = map.get("response");
      if(obj instanceof Map){
        // The unchecked cast accepts any Map, so its key types are not checked at this point.
        this.response = new ResponseModel6((Map<String, Object>)obj);
      }
    }
  }

  @Override
  public boolean  equals(Object obj) {
    if(!(obj instanceof Responseobjfacility201DataTypeModel)){
      return false;
    }

    if(obj == this){
      return true;
    }

    Responseobjfacility201DataTypeModel rhs = (Responseobjfacility201DataTypeModel) obj;

    // Delegates to ResponseModel6.equals, and a null response on both sides counts as equal.
    return new EqualsBuilder()
                  .append(this.response, rhs.response)
                  .isEquals();
  }

  public static Responseobjfacility201DataTypeModel fromJson(String jsonString) {
    if(jsonString == null){
        return null;
    }
    // Parse errors throw from Gson, and a JSON array or bare value leads to the null return below.
    JsonElement element = new JsonParser().parse(jsonString);
    if(element.isJsonObject()){
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }

  public static Responseobjfacility201DataTypeModel fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    Responseobjfacility201DataTypeModel object = new Responseobjfacility201DataTypeModel();
    
    if(jsonObject.has("response")){
      JsonElement element = jsonObject.get("response");
      
      // A JSON null, array or primitive under "response" is ignored, leaving the default
      // ResponseModel6 from the constructor.
      if(element.isJsonObject()){
        object.response = ResponseModel6.fromJson(element.getAsJsonObject());
      }
    }
    
    return object;
  }


  @Override
  public int hashCode() {
    return new HashCodeBuilder(47, 79)
             .append(this.response)
             .toHashCode();
  }

  public Map<String, Object> toMap(){
    Map<String, Object> map = new HashMap<String, Object>(1);
    // The key is written even when response is null, so the map always holds one entry.
    map.put("response", this.response == null ? null : this.response.toMap());
    return map;
  }

}
