/*
 * Wraps a single nested response and leaves its parsing, map conversion and equality to FaqModel.
 * fromJson(String) parses the text and passes objects to fromJson(JsonObject), which starts from
 * the no-argument constructor. A missing or non-object response therefore leaves an empty FaqModel
 * instead of null. The map constructor gives no such default, so the two creation paths can
 * produce unequal models for the same missing key.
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

public class ResponseobjfaqUniqueID200DataTypeModel
  extends DataModel
{
  public static ResponseobjfaqUniqueID200DataTypeModel fromJson(String json)
  {
    if (json == null) {
      return null;
    }
    // Malformed text throws from Gson's parser. Valid non-object JSON reaches the null return.
    JsonElement element = new JsonParser().parse(json);
    if (element.isJsonObject()) {
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }
  
  public static ResponseobjfaqUniqueID200DataTypeModel fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    ResponseobjfaqUniqueID200DataTypeModel model = new ResponseobjfaqUniqueID200DataTypeModel();
    if (object.has("response"))
    {
      JsonElement element = object.get("response");
      // A response that is a string, array or JSON null is ignored, and the empty FaqModel set by
      // the constructor remains. A null object argument throws at has.
      if (element.isJsonObject()) {
        model.response = FaqModel.fromJson(element.getAsJsonObject());
      }
    }
    return model;
  }
  
  public FaqModel response;
  
  public ResponseobjfaqUniqueID200DataTypeModel()
  {
    this.response = new FaqModel();
  }
  
  /**
   * Unlike the no-argument constructor, this one leaves response null when the key is absent or
   * not a Map, and toMap then writes null for it.
   */
  public ResponseobjfaqUniqueID200DataTypeModel(Map<String, Object> map)
  {
    if (map.containsKey("response"))
    {
      Object value = map.get("response");
      if ((value instanceof Map)) {
        this.response = new FaqModel((Map)value);
      }
    }
  }
  
  @Override
  public boolean equals(Object o)
  {
    boolean sameType = o instanceof ResponseobjfaqUniqueID200DataTypeModel;
    if (!sameType) {
      return false;
    }
    if (o == this) {
      return true;
    }
    ResponseobjfaqUniqueID200DataTypeModel model = (ResponseobjfaqUniqueID200DataTypeModel)o;
    // Delegates to FaqModel's equals. A null response never equals a non-null one under
    // EqualsBuilder.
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
    // The nested FaqModel is stored as its own toMap result, which the map constructor accepts
    // back only if that result is a Map.
    map.put("response", this.response == null ? null : this.response.toMap());
    return map;
  }
}
