/*
 * Wraps one nested response object and leaves its parsing and map conversion to ResponseModel18.
 * fromJson(String) parses the text and passes objects to fromJson(JsonObject), which starts from
 * the no-argument constructor. A missing or non-object response therefore leaves a fresh
 * ResponseModel18 in place rather than null. Equality and hashing depend only on that nested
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

public class Responseobjfaq200DataTypeModel
  extends DataModel
{
  public static Responseobjfaq200DataTypeModel fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    Responseobjfaq200DataTypeModel model = new Responseobjfaq200DataTypeModel();
    if (object.has("response"))
    {
      JsonElement element = object.get("response");
      // Only a JSON object is passed down. A string, array or JSON null under response keeps the
      // default instance set by the constructor. A null object argument fails earlier, at has.
      if (element.isJsonObject()) {
        model.response = ResponseModel18.fromJson(element.getAsJsonObject());
      }
    }
    return model;
  }
  
  public static Responseobjfaq200DataTypeModel fromJson(String json)
  {
    if (json == null) {
      return null;
    }
    // Malformed text throws from Gson's parser rather than returning null.
    JsonElement element = new JsonParser().parse(json);
    if (element.isJsonObject()) {
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }
  
  public ResponseModel18 response;
  
  public Responseobjfaq200DataTypeModel()
  {
    this.response = new ResponseModel18();
  }
  
  /**
   * Unlike the no-argument constructor, this one leaves response null when the key is absent or
   * not a Map, and toMap then writes null for it.
   */
  public Responseobjfaq200DataTypeModel(Map<String, Object> map)
  {
    if (map.containsKey("response"))
    {
      Object value = map.get("response");
      if ((value instanceof Map)) {
        this.response = new ResponseModel18((Map)value);
      }
    }
  }
  
  @Override
  public boolean equals(Object o)
  {
    boolean sameType = o instanceof Responseobjfaq200DataTypeModel;
    if (!sameType) {
      return false;
    }
    if (o == this) {
      return true;
    }
    Responseobjfaq200DataTypeModel model = (Responseobjfaq200DataTypeModel)o;
    // A model built from a map without response holds null, so it never equals one holding the
    // default instance: EqualsBuilder treats null against non-null as unequal.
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
    // Stores whatever ResponseModel18's toMap returns, not the model object itself, so the map
    // constructor can read it back as a Map.
    map.put("response", this.response == null ? null : this.response.toMap());
    return map;
  }
}
