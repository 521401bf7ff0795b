/*
 * Holds a message and a status as strings and converts them to and from a string-keyed Map and
 * Gson JSON text or trees. fromJson(String) parses text and forwards JSON objects to
 * fromJson(JsonObject). The Map constructor reads the same keys, and toMap writes them back. Only
 * string values are taken, so a missing or differently typed entry leaves its field null, and
 * equals and hashCode then compare that null.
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

public class Responseobjfacility400DataTypeModel extends DataModel {
  public String message;
  public String status;

  public Responseobjfacility400DataTypeModel() {}

  public Responseobjfacility400DataTypeModel(Map<String, Object> map) {
    super();
    // A non-String entry, such as Integer 400 under "status", is skipped and the field stays null.
    if(map.containsKey("message")){
       Object obj = map.get("message");
       if(obj instanceof String){
         this.message = (String)obj;
       }
    }
    if(map.containsKey("status")){
       Object obj = map.get("status");
       if(obj instanceof String){
         this.status = (String)obj;
       }
    }
  }

  @Override
  public boolean  equals(Object obj) {
    if(!(obj instanceof Responseobjfacility400DataTypeModel)){
      return false;
    }

    if(obj == this){
      return true;
    }

    Responseobjfacility400DataTypeModel rhs = (Responseobjfacility400DataTypeModel) obj;

    // Both fields take part, and two nulls compare equal.
    return new EqualsBuilder()
                  .append(this.message, rhs.message)
                  .append(this.status, rhs.status)
                  .isEquals();
  }

  public static Responseobjfacility400DataTypeModel fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    Responseobjfacility400DataTypeModel object = new Responseobjfacility400DataTypeModel();
    
    if(jsonObject.has("message")){
      JsonElement element = jsonObject.get("message");
      
      // Numbers, booleans and JSON null fail this test, so {"status": 400} leaves status null.
      if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()){
          object.message = element.getAsJsonPrimitive().getAsString();
      }
    }
    
    if(jsonObject.has("status")){
      JsonElement element = jsonObject.get("status");
      
      if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()){
          object.status = element.getAsJsonPrimitive().getAsString();
      }
    }
    
    return object;
  }

  public static Responseobjfacility400DataTypeModel fromJson(String jsonString) {
    if(jsonString == null){
        return null;
    }
    // Malformed text throws from the parser, while JSON that is an array or primitive returns
    // null.
    JsonElement element = new JsonParser().parse(jsonString);
    if(element.isJsonObject()){
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }


  @Override
  public int hashCode() {
    // With both fields null the result is 47*79*79 = 293327, since each null contributes zero.
    return new HashCodeBuilder(47, 79)
             .append(this.message)
             .append(this.status)
             .toHashCode();
  }

  public Map<String, Object> toMap(){
    // Null values are kept under their keys, so feeding this map to the Map constructor gives an
    // equal object.
    Map<String, Object> map = new HashMap<String, Object>(2);
    map.put("message", this.message);
    map.put("status", this.status);
    return map;
  }

}
