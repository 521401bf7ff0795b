/*
 * Holds a single error object from a response body and converts it between parsed JSON, plain Maps
 * and back to a Map. fromJson starts from the no-argument constructor, so error stays a fresh
 * ErrorModel2 unless the JSON has an object under "error". The Map constructor leaves error null
 * in that case instead. equals and hashCode both use error alone, so they stay consistent with
 * each other.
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
public class Responsecharges402DataTypeModel extends DataModel {
  public ErrorModel2 error;
  
  public Responsecharges402DataTypeModel() {
    error = new ErrorModel2();
  }
  
  /**
   * Unlike the no-argument constructor, this leaves error null when the key is missing or its
   * value is not a Map, and toMap then writes null for it.
   */
  public Responsecharges402DataTypeModel(final Map<String, Object> map) {
    if (map.containsKey("error")) {
    	Object m = map.get("error");
    	if(m instanceof Map){
    		error = new ErrorModel2((Map<String, Object>)m);
    	}
    	
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Responsecharges402DataTypeModel)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    Responsecharges402DataTypeModel rhs = ((Responsecharges402DataTypeModel) obj);
    // EqualsBuilder calls error.equals when both sides are non-null, and treats two nulls as
    // equal. Two instances built from Maps that lack "error" therefore compare equal.
    return new EqualsBuilder().append(error, rhs.error).isEquals();
  }
  
  public static Responsecharges402DataTypeModel fromJson(final JsonObject obj) {
    GsonUtility.createDefaultGson();
    Responsecharges402DataTypeModel typeobj = new Responsecharges402DataTypeModel();
    if (obj.has("error")) {
      final JsonElement e = obj.get("error");
      if (e.isJsonObject()) {
        typeobj.error = ErrorModel2.fromJson(e.getAsJsonObject());
      }
    }
    return typeobj;
  }
  
  public static Responsecharges402DataTypeModel fromJson(final String str) {
    if (str == null) {
      return null;
    }
    final JsonElement e = new JsonParser().parse(str);
    if (e.isJsonObject()) {
      return fromJson(e.getAsJsonObject());
    }
    return null;
  }
  
  @Override
  public int hashCode() {
    // With error null the builder only multiplies the seed, giving 47 × 79 = 3713. Otherwise
    // error's own hash is added to 3713.
    return new HashCodeBuilder(47, 79).append(error).toHashCode();
  }
  
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(1);
    map.put("error", error == null ? null : error.toMap());
    return map;
  }
}
