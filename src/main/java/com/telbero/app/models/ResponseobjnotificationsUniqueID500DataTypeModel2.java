/*
 * Stores a message and a code, both strings, and converts them between JSON text, a Gson object, a
 * Map and an instance. Text enters through fromJson(String), which parses and delegates objects to
 * fromJson(JsonObject). toMap produces the keys that the Map constructor reads, and equals and
 * hashCode use the same fields in the same order.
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

public class ResponseobjnotificationsUniqueID500DataTypeModel2 extends DataModel
{
  public String message;
  public String code;

  @Override
  public boolean equals(Object obj)
  {
    // A null or foreign argument fails here before the cast, so equals returns false rather than
    // throwing.
    if ( !(obj instanceof ResponseobjnotificationsUniqueID500DataTypeModel2     ))
      return false;
    if ( obj == this )
      return true;
    ResponseobjnotificationsUniqueID500DataTypeModel2     rhs     =      (ResponseobjnotificationsUniqueID500DataTypeModel2     )obj;
    // Nulls are compared safely; message "m" with code null equals only another instance holding
    // exactly that.
    return new EqualsBuilder().append(message, rhs.message).append(code, rhs.code).isEquals();
  }

  public static ResponseobjnotificationsUniqueID500DataTypeModel2     fromJson(String json)
  {
    if ( json == null )
      return null;
    JsonParser jsonParser = new JsonParser();
    JsonElement element = jsonParser.parse(json);
    // Returns null for null text and for JSON whose root is not an object; the Gson parser throws
    // on malformed text.
    return element.isJsonObject() ?fromJson(element.getAsJsonObject()): null;
  }

  public static ResponseobjnotificationsUniqueID500DataTypeModel2     fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    ResponseobjnotificationsUniqueID500DataTypeModel2     ret     = new ResponseobjnotificationsUniqueID500DataTypeModel2     ();
    if ( object.has("message") )
    {
      JsonElement elem = object.get("message");
      // Only JSON strings are copied, so {"message":12} leaves message null.
      if ( (elem!=null) &&elem.isJsonPrimitive()&&elem.getAsJsonPrimitive().isString())
        ret.message = elem.getAsJsonPrimitive().getAsString();
    }
    if ( object.has("code") )
    {
      JsonElement elem = object.get("code");
      if ( (elem!=null) &&elem.isJsonPrimitive()&&elem.getAsJsonPrimitive().isString())
        ret.code = elem.getAsJsonPrimitive().getAsString();
    }
    return ret;
  }

  /**
   * Overrides the Object.hashCode() method.
   * @return int
   */
  @Override
  public int hashCode()
  {
    // Empty instances all hash to 47*79*79 = 293327, consistent with equals treating them as
    // equal.
    HashCodeBuilder builder     = new HashCodeBuilder(47,79).append(message).append(code);
    return builder.toHashCode();
  }

  public Map<String, Object> toMap()
  {
    // Null fields are still written as null values, keeping both keys present for the Map
    // constructor.
    Map<String, Object> m = new HashMap<String, Object>(2);
    m.put("message", this.message);
    m.put("code", this.code);

    return m;
  }

  public ResponseobjnotificationsUniqueID500DataTypeModel2     ()
  {
  }

  public ResponseobjnotificationsUniqueID500DataTypeModel2     (Map<String, Object> map)
  {
    if ( map.containsKey("message") )
    {
      Object o = map.get("message");
      // Absent keys, null values and non-String values all leave the field null; a null map
      // throws.
      if ( (o!=null) &&o instanceof String)
        message = (String)o;
    }
    if ( map.containsKey("code") )
    {
      Object o = map.get("code");
      if ( (o!=null) &&o instanceof String)
        code = (String)o;
    }
  }
}
