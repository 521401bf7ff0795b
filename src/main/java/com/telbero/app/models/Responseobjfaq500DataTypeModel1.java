/*
 * Holds an error payload of two optional strings, code and message, and converts it between JSON
 * text, a JsonObject and a Map. fromJson(String) parses and passes objects on to
 * fromJson(JsonObject), which starts from an empty model and fills a field only when its value is
 * a JSON string. The map constructor applies the same rule to Map values. equals and hashCode
 * share the two fields.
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

public class Responseobjfaq500DataTypeModel1
  extends DataModel
{
  public static Responseobjfaq500DataTypeModel1 fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    Responseobjfaq500DataTypeModel1 model = new Responseobjfaq500DataTypeModel1();
    if (object.has("code"))
    {
      JsonElement element = object.get("code");
      // Only string primitives are taken, so {"code": 500} leaves code null. Numbers are not
      // coerced to text. A null object argument throws at has.
      if ((element.isJsonPrimitive()) && (element.getAsJsonPrimitive().isString())) {
        model.code = element.getAsJsonPrimitive().getAsString();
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
  
  public static Responseobjfaq500DataTypeModel1 fromJson(String json)
  {
    if (json == null) {
      return null;
    }
    // Gson's parser throws on malformed text. An array or bare value parses but returns null
    // below.
    JsonElement element = new JsonParser().parse(json);
    if (element.isJsonObject()) {
      return fromJson(element.getAsJsonObject());
    }
    return null;
  }
  
  public String code;
  public String message;
  
  public Responseobjfaq500DataTypeModel1() {}
  
  public Responseobjfaq500DataTypeModel1(Map<String, Object> map)
  {
    // Non-String values, including null, leave the field unset. A null map throws at containsKey.
    if (map.containsKey("code"))
    {
      Object value = map.get("code");
      if ((value instanceof String)) {
        this.code = ((String)value);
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
    boolean sameType = o instanceof Responseobjfaq500DataTypeModel1;
    if (!sameType) {
      return false;
    }
    if (o == this) {
      return true;
    }
    Responseobjfaq500DataTypeModel1 model = (Responseobjfaq500DataTypeModel1)o;
    return new EqualsBuilder().append(this.code, model.code).append(this.message, model.message).isEquals();
  }
  
  @Override
  public int hashCode()
  {
    // Appends run code then message. A model with both fields null hashes to 47 * 79 * 79 =
    // 293327, since each null multiplies by 79.
    return new HashCodeBuilder(47, 79).append(this.code).append(this.message).toHashCode();
  }
  
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new HashMap<>(2);
    // Both keys are always present, with null values when unset, so the map constructor can
    // rebuild an equal model.
    map.put("code", this.code);
    map.put("message", this.message);
    return map;
  }
}
