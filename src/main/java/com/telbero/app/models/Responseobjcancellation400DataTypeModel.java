/*
 * Holds a status string and a message string, read from JSON or from a Map, and writes them back
 * to a Map under the same two keys. fromJson keeps a value only when it is a JSON string, and the
 * Map constructor keeps it only when it is a String, so any other type leaves the field null.
 * Because both fields are plain strings, building a new instance from m.toMap() gives one that
 * equals m.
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
public class Responseobjcancellation400DataTypeModel extends DataModel {
  public String status;
  
  public String message;
  
  public Responseobjcancellation400DataTypeModel() {
  }
  
  /**
   * Keys that are present with null or non-String values are skipped. A null map throws
   * NullPointerException at containsKey.
   */
  public Responseobjcancellation400DataTypeModel(final Map<String, Object> map) {
    if (map.containsKey("status")) {
    	Object m = map.get("status");
    	if(m instanceof String){
    		status = (String)m;
    	}
    	
    }
    if (map.containsKey("message")) {
    	Object m = map.get("message");
    	if(m instanceof String){
    		message = (String)m;
    	}
    	
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Responseobjcancellation400DataTypeModel)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    Responseobjcancellation400DataTypeModel rhs = ((Responseobjcancellation400DataTypeModel) obj);
    // A Responseobjcancellation400DataTypeModel1 with the same status and message fails the
    // instanceof check and is never equal here, even though its hash code matches.
    return new EqualsBuilder().append(status, rhs.status).append(message, rhs.message).isEquals();
  }
  
  public static Responseobjcancellation400DataTypeModel fromJson(final String str) {
    if (str == null) {
      return null;
    }
    // Returns null for null text or for JSON that is not an object. Malformed text makes
    // JsonParser throw.
    final JsonElement e = new JsonParser().parse(str);
    if (e.isJsonObject()) {
      return fromJson(e.getAsJsonObject());
    }
    return null;
  }
  
  /**
   * A null obj throws NullPointerException. A number under "status", such as 404, leaves status
   * null rather than "404".
   */
  public static Responseobjcancellation400DataTypeModel fromJson(final JsonObject obj) {
    GsonUtility.createDefaultGson();
    Responseobjcancellation400DataTypeModel typeobj = new Responseobjcancellation400DataTypeModel();
    if (obj.has("status")) {
      final JsonElement e = obj.get("status");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.status = e.getAsJsonPrimitive().getAsString();
      }
    }
    if (obj.has("message")) {
      final JsonElement e = obj.get("message");
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
        typeobj.message = e.getAsJsonPrimitive().getAsString();
      }
    }
    return typeobj;
  }
  
  @Override
  public int hashCode() {
    // With both fields null the result is 47 × 79 × 79 = 293327. Each non-null field adds its
    // String hash after its multiplication step.
    return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
  }
  
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(2);
    // Null fields are still written, so the Map always holds both keys.
    map.put("status", status);
    map.put("message", message);
    return map;
  }
}
