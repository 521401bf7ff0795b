/*
 * Wraps one ResponseModel27 under the key "response" and converts it between parsed JSON, plain
 * Maps and back to a Map. fromJson(String) parses the text and passes an object on to
 * fromJson(JsonObject). That method starts from the no-argument constructor and replaces response
 * only when the JSON holds an object. equals and hashCode both depend on response alone.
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

@SuppressWarnings("all")
public class Responseobjcancellation200DataTypeModel extends DataModel {
  public ResponseModel27 response;
  
  public Responseobjcancellation200DataTypeModel() {
    response = new ResponseModel27();
  }
  
  /**
   * Leaves response null when the key is missing or not a Map; toMap then writes null
   * for it.
   */
  public Responseobjcancellation200DataTypeModel(final Map<String, Object> map) {
    if (map.containsKey("response")) {
    	Object m = map.get("response");
    	if(m instanceof Map){
    		response = new ResponseModel27((Map<String, Object>)m);
    	}
    	
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Responseobjcancellation200DataTypeModel)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    Responseobjcancellation200DataTypeModel rhs = ((Responseobjcancellation200DataTypeModel) obj);
    // An instance of a different model class fails the instanceof check above, so it is never
    // equal here, even when its response content matches.
    return new EqualsBuilder().append(response, rhs.response).isEquals();
  }
  
  /**
   * Returns null for null text or for JSON that is not an object. Malformed text makes JsonParser
   * throw.
   */
  public static Responseobjcancellation200DataTypeModel fromJson(final String str) {
    if (str == null) {
      return null;
    }
    final JsonElement e = new JsonParser().parse(str);
    if (e.isJsonObject()) {
      return fromJson(e.getAsJsonObject());
    }
    return null;
  }
  
  public static Responseobjcancellation200DataTypeModel fromJson(final JsonObject obj) {
    GsonUtility.createDefaultGson();
    Responseobjcancellation200DataTypeModel typeobj = new Responseobjcancellation200DataTypeModel();
    // A missing key, a JSON null or a non-object value keeps the fresh ResponseModel27 rather than
    // setting null.
    if (obj.has("response")) {
      final JsonElement e = obj.get("response");
      if (e.isJsonObject()) {
        typeobj.response = ResponseModel27.fromJson(e.getAsJsonObject());
      }
    }
    return typeobj;
  }
  
  @Override
  public int hashCode() {
    // A null response gives 47 × 79 = 3713. Otherwise response's hash is added to 3713.
    return new HashCodeBuilder(47, 79).append(response).toHashCode();
  }
  
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(1);
    // The key is always written, holding null when response is null. Passing that Map to the Map
    // constructor gives back a null response.
    map.put("response", response == null ? null : response.toMap());
    return map;
  }
}
