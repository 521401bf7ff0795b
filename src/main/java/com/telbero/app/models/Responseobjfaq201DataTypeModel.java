/*
 * Wraps one nested response object and leaves its parsing and map conversion to ResponseModel32.
 * fromJson(JsonObject) starts from the no-argument constructor, so when response is absent or not
 * an object the result still carries an empty ResponseModel32 rather than null. fromJson(String)
 * only adds text parsing and a null guard, and equals and hashCode look at nothing but the nested
 * value.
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

public class Responseobjfaq201DataTypeModel
  extends DataModel
{
  public static Responseobjfaq201DataTypeModel fromJson(String json)
  {
    if (json == null) {
      return null;
    }
    // Gson throws on malformed text. Well-formed non-object JSON, such as an array, falls through
    // to the null return.
    JsonElement element = new JsonParser().parse(json);
    if (element.isJsonObject()) {
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }
  
  public static Responseobjfaq201DataTypeModel fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    Responseobjfaq201DataTypeModel model = new Responseobjfaq201DataTypeModel();
    if (object.has("response"))
    {
      JsonElement element = object.get("response");
      // Arrays, strings and JSON null under response are ignored, and the default instance from
      // the constructor stays. A null object argument throws at has.
      if (element.isJsonObject()) {
        model.response = ResponseModel32.fromJson(element.getAsJsonObject());
      }
    }
    return model;
  }
  
  public ResponseModel32 response;
  
  public Responseobjfaq201DataTypeModel()
  {
    this.response = new ResponseModel32();
  }
  
  /**
   * Unlike the no-argument constructor, this one leaves response null when the key is absent or
   * not a Map, and toMap then writes null for it.
   */
  public Responseobjfaq201DataTypeModel(Map<String, Object> map)
  {
    if (map.containsKey("response"))
    {
      Object value = map.get("response");
      if ((value instanceof Map)) {
        this.response = new ResponseModel32((Map)value);
      }
    }
  }
  
  @Override
  public boolean equals(Object o)
  {
    boolean sameType = o instanceof Responseobjfaq201DataTypeModel;
    if (!sameType) {
      return false;
    }
    if (o == this) {
      return true;
    }
    Responseobjfaq201DataTypeModel model = (Responseobjfaq201DataTypeModel)o;
    // Compares with ResponseModel32's own equals. A null response and the default instance are
    // never equal, so a map-built model without response differs from one made by fromJson.
    return new EqualsBuilder().append(this.response, model.response).isEquals();
  }
  
  @Override
  public int hashCode()
  {
    return new HashCodeBuilder(47, 79).append(this.response).toHashCode();
  }
  
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new HashMap<>(1);
    // The nested model is flattened through its own toMap, so the result holds a map and never a
    // ResponseModel32.
    map.put("response", this.response == null ? null : this.response.toMap());
    return map;
  }
}
