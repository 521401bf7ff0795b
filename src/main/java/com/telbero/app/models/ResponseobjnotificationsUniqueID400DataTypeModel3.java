/*
 * Models a body made of two strings, status and message, and converts it between JSON, a Map and
 * an instance. Parsing flows from fromJson(String) into fromJson(JsonObject), which keeps only
 * values that are JSON strings. toMap emits what the Map constructor reads, and equals and
 * hashCode agree because both use status then message.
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

public class ResponseobjnotificationsUniqueID400DataTypeModel3 extends DataModel
{
  public String status;
  public String message;

  @Override
  public boolean equals(Object obj)
  {
    // Failing instanceof covers null too, so the cast below is never reached with a foreign type.
    if ( !(obj instanceof ResponseobjnotificationsUniqueID400DataTypeModel3     ))
      return false;

    if ( obj == this )
      return true;

    ResponseobjnotificationsUniqueID400DataTypeModel3     rhs     =      (ResponseobjnotificationsUniqueID400DataTypeModel3     )obj;

    // Null fields compare equal to null fields; any differing string makes the result false.
    return new EqualsBuilder().append(status, rhs.status).append(message, rhs.message).isEquals();
  }

  public static ResponseobjnotificationsUniqueID400DataTypeModel3     fromJson(JsonObject object)
  {
    GsonUtility.createDefaultGson();
    ResponseobjnotificationsUniqueID400DataTypeModel3     ret     = new ResponseobjnotificationsUniqueID400DataTypeModel3     ();
    if ( object.has("status") )
    {
      JsonElement elem = object.get("status");
      // Only string values are taken: {"status":true} or a JSON null value leaves status null.
      if ( (elem!=null) &&elem.isJsonPrimitive()&&elem.getAsJsonPrimitive().isString())
        ret.status = elem.getAsJsonPrimitive().getAsString();
    }
    if ( object.has("message") )
    {
      JsonElement elem = object.get("message");
      // A null JsonObject argument would already have thrown at object.has above.
      if ( (elem!=null) &&elem.isJsonPrimitive()&&elem.getAsJsonPrimitive().isString())
        ret.message = elem.getAsJsonPrimitive().getAsString();
    }
    return ret;
  }

  public static ResponseobjnotificationsUniqueID400DataTypeModel3     fromJson(String json)
  {
    if ( json == null )
      return null;
    JsonParser jsonParser = new JsonParser();
    JsonElement element = jsonParser.parse(json);
    // Null input gives null, as does valid JSON that is not an object; malformed text throws from
    // the parser.
    return element.isJsonObject() ?fromJson(element.getAsJsonObject()): null;
  }

  /**
   * Overrides the Object.hashCode() method.
   * @return int
   */
  @Override
  public int hashCode()
  {
    // With status "x" and message null the hash is (47*79 + "x".hashCode())*79, since a null field
    // adds nothing after its multiply.
    HashCodeBuilder builder     = new HashCodeBuilder(47,79).append(status).append(message);
    return builder.toHashCode();
  }

  public Map<String, Object> toMap()
  {
    // Always two entries, null values allowed, so callers see both keys even on an empty instance.
    Map<String, Object> m = new HashMap<String, Object>(2);
    m.put("status", this.status);
    m.put("message", this.message);

    return m;
  }

  public ResponseobjnotificationsUniqueID400DataTypeModel3     ()
  {
  }

  public ResponseobjnotificationsUniqueID400DataTypeModel3     (Map<String, Object> map)
  {
    if ( map.containsKey("status") )
    {
      Object o = map.get("status");
      // Entries that are absent, null or not a String leave the field at its default null; a null
      // map throws.
      if ( (o!=null) &&o instanceof String)
        status = (String)o;
    }
    if ( map.containsKey("message") )
    {
      Object o = map.get("message");
      if ( (o!=null) &&o instanceof String)
        message = (String)o;
    }
  }
}
