/*
 * Converts an error payload of two optional string properties, message and code, between JSON
 * text, a parsed JsonObject and a plain Map, and back into a Map. fromJson(String) parses the text
 * and passes objects on to fromJson(JsonObject). Both readers copy a value only when it is a
 * string and leave the field null otherwise. equals and hashCode cover the same two fields, so
 * they stay consistent.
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

public class ResponseobjfacilityUniqueID500DataTypeModel3
  extends DataModel
{
  public static ResponseobjfacilityUniqueID500DataTypeModel3 fromJson(String json)
  {
    if (json == null) {
      return null;
    }
    // Malformed text makes Gson's parser throw here. Valid JSON that is not an object, such as an
    // array or "42", reaches the null return below.
    JsonElement element = new JsonParser().parse(json);
    if (element.isJsonObject()) {
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }
  
  public static ResponseobjfacilityUniqueID500DataTypeModel3 fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    ResponseobjfacilityUniqueID500DataTypeModel3 model = new ResponseobjfacilityUniqueID500DataTypeModel3();
    if (object.has("message"))
    {
      JsonElement element = object.get("message");
      // Only JSON strings are copied. {"code": 500} holds a number, so code stays null, and a JSON
      // null is not a primitive, so it is skipped as well.
      if ((element.isJsonPrimitive()) && (element.getAsJsonPrimitive().isString())) {
        model.message = element.getAsJsonPrimitive().getAsString();
      }
    }
    if (object.has("code"))
    {
      JsonElement element = object.get("code");
      if ((element.isJsonPrimitive()) && (element.getAsJsonPrimitive().isString())) {
        model.code = element.getAsJsonPrimitive().getAsString();
      }
    }
    return model;
  }
  
  public String message;
  public String code;
  
  public ResponseobjfacilityUniqueID500DataTypeModel3() {}
  
  public ResponseobjfacilityUniqueID500DataTypeModel3(Map<String, Object> map)
  {
    // A null map throws at containsKey. A key mapped to null, or to a non-String such as an
    // Integer, leaves the field null.
    if (map.containsKey("message"))
    {
      Object value = map.get("message");
      if ((value instanceof String)) {
        this.message = ((String)value);
      }
    }
    if (map.containsKey("code"))
    {
      Object value = map.get("code");
      if ((value instanceof String)) {
        this.code = ((String)value);
      }
    }
  }
  
  @Override
  public boolean equals(Object o)
  {
    boolean sameType = o instanceof ResponseobjfacilityUniqueID500DataTypeModel3;
    if (!sameType) {
      return false;
    }
    if (o == this) {
      return true;
    }
    ResponseobjfacilityUniqueID500DataTypeModel3 model = (ResponseobjfacilityUniqueID500DataTypeModel3)o;
    return new EqualsBuilder().append(this.message, model.message).append(this.code, model.code).isEquals();
  }
  
  @Override
  public int hashCode()
  {
    // HashCodeBuilder needs odd seeds. Each null field only multiplies the total by 79, so a model
    // with both fields null hashes to 47 * 79 * 79 = 293327.
    return new HashCodeBuilder(47, 79).append(this.message).append(this.code).toHashCode();
  }
  
  public Map<String, Object> toMap()
  {
    // Null values are written too, so both keys are always present and passing this map to the map
    // constructor rebuilds an equal model.
    Map<String, Object> map = new HashMap<>(2);
    map.put("message", this.message);
    map.put("code", this.code);
    return map;
  }
}
