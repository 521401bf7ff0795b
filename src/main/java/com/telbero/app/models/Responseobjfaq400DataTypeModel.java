/*
 * Holds an error payload of two optional strings, status and message, and moves it between JSON
 * text, a JsonObject and a Map. fromJson(String) parses the text and passes objects to
 * fromJson(JsonObject). The map constructor mirrors the JSON reader and accepts only String
 * values. toMap always emits both keys, and equals and hashCode use the same fields, so a map
 * round trip gives back an equal model.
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

public class Responseobjfaq400DataTypeModel
  extends DataModel
{
  public static Responseobjfaq400DataTypeModel fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    Responseobjfaq400DataTypeModel model = new Responseobjfaq400DataTypeModel();
    if (object.has("status"))
    {
      JsonElement element = object.get("status");
      // A numeric status such as {"status": 400} is a primitive but not a string, so status stays
      // null. A JSON null is not a primitive at all. A null object argument throws at has.
      if ((element.isJsonPrimitive()) && (element.getAsJsonPrimitive().isString())) {
        model.status = element.getAsJsonPrimitive().getAsString();
      }
    }
    if (object.has("message"))
    {
      JsonElement element = object.get("message");
      if ((element.isJsonPrimitive()) && (element.getAsJsonPrimitive().isString())) {
        model.message = element.getAsJsonPrimitive().getAsString();
      }
    }
    return model;
  }
  
  public static Responseobjfaq400DataTypeModel fromJson(String json)
  {
    if (json == null) {
      return null;
    }
    // Gson's parser throws on malformed text, so null comes back only for a null argument or
    // well-formed non-object JSON.
    JsonElement element = new JsonParser().parse(json);
    if (element.isJsonObject()) {
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }
  
  public String status;
  public String message;
  
  public Responseobjfaq400DataTypeModel() {}
  
  public Responseobjfaq400DataTypeModel(Map<String, Object> map)
  {
    // A null map throws at containsKey. Present keys with null or non-String values are skipped,
    // not converted.
    if (map.containsKey("status"))
    {
      Object value = map.get("status");
      if ((value instanceof String)) {
        this.status = ((String)value);
      }
    }
    if (map.containsKey("message"))
    {
      Object value = map.get("message");
      if ((value instanceof String)) {
        this.message = ((String)value);
      }
    }
  }
  
  @Override
  public boolean equals(Object o)
  {
    boolean sameType = o instanceof Responseobjfaq400DataTypeModel;
    if (!sameType) {
      return false;
    }
    if (o == this) {
      return true;
    }
    Responseobjfaq400DataTypeModel model = (Responseobjfaq400DataTypeModel)o;
    return new EqualsBuilder().append(this.status, model.status).append(this.message, model.message).isEquals();
  }
  
  @Override
  public int hashCode()
  {
    // With odd seeds 47 and 79, every null field just multiplies the total by 79. A model with
    // both fields null therefore hashes to 293327.
    return new HashCodeBuilder(47, 79).append(this.status).append(this.message).toHashCode();
  }
  
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new HashMap<>(2);
    // Both keys are written even when null, so the map always has exactly two entries.
    map.put("status", this.status);
    map.put("message", this.message);
    return map;
  }
}
