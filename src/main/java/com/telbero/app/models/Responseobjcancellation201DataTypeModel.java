/*
 * Wraps one ResponseModel36 under the key "response" and converts it between parsed JSON, plain
 * Maps and back to a Map. The String overload of fromJson parses the text and delegates to the
 * JsonObject overload. That overload begins from the no-argument constructor and swaps in a parsed
 * ResponseModel36 only when the JSON holds an object there. Equality and hashing use response
 * alone.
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
public class Responseobjcancellation201DataTypeModel extends DataModel {
  public ResponseModel36 response;
  
  public Responseobjcancellation201DataTypeModel() {
    response = new ResponseModel36();
  }
  
  /**
   * Leaves response null when the key is missing or not a Map; toMap then writes null
   * for it.
   */
  public Responseobjcancellation201DataTypeModel(final Map<String, Object> map) {
    if (map.containsKey("response")) {
    	Object m = map.get("response");
    	if(m instanceof Map){
    		response = new ResponseModel36((Map<String, Object>)m);
    	}
    	
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Responseobjcancellation201DataTypeModel)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    Responseobjcancellation201DataTypeModel rhs = ((Responseobjcancellation201DataTypeModel) obj);
    // EqualsBuilder treats two null responses as equal and otherwise defers to
    // ResponseModel36.equals.
    return new EqualsBuilder().append(response, rhs.response).isEquals();
  }
  
  /**
   * Null text and JSON that is not an object, such as a bare string, both give null. Malformed
   * text throws from JsonParser.
   */
  public static Responseobjcancellation201DataTypeModel fromJson(final String str) {
    if (str == null) {
      return null;
    }
    final JsonElement e = new JsonParser().parse(str);
    if (e.isJsonObject()) {
      return fromJson(e.getAsJsonObject());
    }
    return null;
  }
  
  public static Responseobjcancellation201DataTypeModel fromJson(final JsonObject obj) {
    GsonUtility.createDefaultGson();
    Responseobjcancellation201DataTypeModel typeobj = new Responseobjcancellation201DataTypeModel();
    // A JSON null under "response" passes has but fails isJsonObject, so the default instance from
    // the constructor remains.
    if (obj.has("response")) {
      final JsonElement e = obj.get("response");
      if (e.isJsonObject()) {
        typeobj.response = ResponseModel36.fromJson(e.getAsJsonObject());
      }
    }
    return typeobj;
  }
  
  @Override
  public int hashCode() {
    // The result is 3713 (47 × 79) when response is null, and 3713 plus response's hash otherwise.
    return new HashCodeBuilder(47, 79).append(response).toHashCode();
  }
  
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(1);
    // Writes null for a null response rather than omitting the key, so the Map always has exactly
    // one entry.
    map.put("response", response == null ? null : response.toMap());
    return map;
  }
}
