/*
 * Represents a two-string reply with "status" and "message" and converts it between raw JSON text,
 * a Gson JsonObject and a String-keyed map. fromJson(String) screens for null and for a non-object
 * root. The JsonObject reader then fills a new instance one string field at a time. toMap writes
 * the same key names the readers use, and equals and hashCode compare the two fields in matching
 * order.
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

public class Responsewfsignup500DataTypeModel extends DataModel {

  public String status;
  public String message;

  //Default Constructor
  public Responsewfsignup500DataTypeModel() {
   }

  /**
   * A map lacking both keys produces an instance with both fields null, the same as the
   * no-argument constructor.
   */
  public Responsewfsignup500DataTypeModel(Map<String, Object> dataTypeModelMap) {
    if (dataTypeModelMap.containsKey("status")) {
      Object statusObject = dataTypeModelMap.get("status");
      if ((statusObject instanceof String) ) {
        this.status = (String) statusObject;
      }
    }
    if (dataTypeModelMap.containsKey("message")) {
      Object messageObject = dataTypeModelMap.get("message");
      if ((messageObject instanceof String) ) {
        this.message = (String) messageObject;
      }
    }
  }

  public static Responsewfsignup500DataTypeModel fromJson(String json) {
    if (json == null) {
      return null;
    }

    // Gson raises its syntax exception here for malformed input, so callers see null only for a
    // null argument or a non-object root.
    JsonElement mainObject = new JsonParser().parse(json);
    if (mainObject.isJsonObject()) {
      return fromJson(mainObject.getAsJsonObject());
    }
    return null;
  }

  public static Responsewfsignup500DataTypeModel fromJson(JsonObject jsonObj) {
    GsonUtility.createDefaultGson();
    Responsewfsignup500DataTypeModel result = new Responsewfsignup500DataTypeModel();

    if (jsonObj.has("status")) {
      JsonElement statusElement = jsonObj.get("status");
      if (statusElement.isJsonPrimitive() && statusElement.getAsJsonPrimitive().isString()) {
        result.status = statusElement.getAsJsonPrimitive().getAsString();
      }
    }

    // Keys the reader does not name, such as extra fields in the reply, are silently ignored.
    if (jsonObj.has("message")) {
      JsonElement messageElement = jsonObj.get("message");
      if (messageElement.isJsonPrimitive() && messageElement.getAsJsonPrimitive().isString()) {
        result.message = messageElement.getAsJsonPrimitive().getAsString();
      }
    }

    return result;
  }

  public Map<String, Object> toMap() {
    Map<String, Object> dataModelVariablesMap = new HashMap<>(2);
    dataModelVariablesMap.put("status", status);
    dataModelVariablesMap.put("message", message);
    return dataModelVariablesMap;
  }

  @Override
  public boolean equals(Object obj) {
    // The type check precedes the identity check, and null fails instanceof, so equals(null)
    // returns false.
    if(!(obj instanceof Responsewfsignup500DataTypeModel)) {
      return false;
    }
    if(obj == this) {
      return true;
    }

    Responsewfsignup500DataTypeModel rhs = (Responsewfsignup500DataTypeModel) obj;
    return new EqualsBuilder()
      .append(this.status, rhs.status)
      .append(this.message, rhs.message)
    .isEquals();
  }

  @Override
  public int hashCode() {
      return new HashCodeBuilder(47, 79)
      .append(this.status)
      .append(this.message)
    .toHashCode();
  }

}
