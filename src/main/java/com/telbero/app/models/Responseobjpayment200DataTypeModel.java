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

/**
 * Wraps a single nested response object; the no-argument and map constructors fill it, but the
 * JSON path can leave it null.
 */
public class Responseobjpayment200DataTypeModel extends DataModel
{
  public ResponseModel28 response;

  @Override
  public boolean equals(Object obj)
  {
    if ( !(obj instanceof Responseobjpayment200DataTypeModel     ))
      return false;
    if ( obj == this )
      return true;
    Responseobjpayment200DataTypeModel     rhs     =      (Responseobjpayment200DataTypeModel     )obj;
    return new EqualsBuilder().append(response, rhs.response).isEquals();
  }

  public static Responseobjpayment200DataTypeModel     fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    // The constructor has already set response, so a missing or non-object "response" key keeps
    // that fresh default rather than null.
    Responseobjpayment200DataTypeModel     ret     = new Responseobjpayment200DataTypeModel     ();
    if ( object.has("response") )
    {
      JsonElement elem = object.get("response");
      // Only a JSON object is delegated; arrays, primitives and JSON null keep the default.
      if ( (elem!=null) &&elem.isJsonObject())
        ret.response = ResponseModel28.fromJson(elem.getAsJsonObject());
    }
    return ret;
  }

  public static Responseobjpayment200DataTypeModel     fromJson(String json)
  {
    if ( json == null )
      return null;
    JsonParser jsonParser = new JsonParser();
    JsonElement element = jsonParser.parse(json);
    // A JSON array, primitive or null literal yields null rather than an empty model; malformed
    // text makes the parser throw.
    return element.isJsonObject() ?fromJson(element.getAsJsonObject()): null;
  }

  /**
   * Overrides the Object.hashCode() method.
   * @return int
   */
  @Override
  public int hashCode()
  {
    HashCodeBuilder builder     = new HashCodeBuilder(47,79).append(response);
    return builder.toHashCode();
  }

  public Map<String, Object> toMap()
  {
    Map<String, Object> m = new HashMap<String, Object>(1);

    // The nested map is built eagerly, so this throws if response is null.
    m.put("response", this.response.toMap());

    return m;
  }

  public Responseobjpayment200DataTypeModel     ()
  {
    response = new ResponseModel28();
  }

  public Responseobjpayment200DataTypeModel     (Map<String, Object> map)
  {
    // A fresh default is set first, so response is replaced only when the value is a Map; a null map
    // throws.
    response = new ResponseModel28();
    if ( map.containsKey("response") )
    {
      Object o = map.get("response");
      if ( (o!=null) &&o instanceof Map)
        response = new ResponseModel28((Map<String, Object>)o);
    }
  }
}
