/*
 * Carries an error reply of two strings, "message" and "status", and moves it between raw JSON
 * text, a Gson JsonObject and a String-keyed map. The text parser delegates to the JsonObject
 * parser, which fills a fresh instance one field at a time. toMap always emits both keys, null
 * values included, so its output can be fed straight back to the map constructor. equals and
 * hashCode read the same two fields.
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

public class ResponsewfsendletterApp400DataTypeModel extends DataModel {

  public String message;
  public String status;

  //Default Constructor
  public ResponsewfsendletterApp400DataTypeModel() {
   }

  /**
   * Keys that are absent or hold non-String values leave the matching field null instead of
   * failing.
   */
  public ResponsewfsendletterApp400DataTypeModel(Map<String, Object> dataTypeModelMap) {
    if (dataTypeModelMap.containsKey("message")) {
      Object messageObject = dataTypeModelMap.get("message");
      if ((messageObject instanceof String) ) {
        this.message = (String) messageObject;
      }
    }
    if (dataTypeModelMap.containsKey("status")) {
      Object statusObject = dataTypeModelMap.get("status");
      if ((statusObject instanceof String) ) {
        this.status = (String) statusObject;
      }
    }
  }

  public static ResponsewfsendletterApp400DataTypeModel fromJson(String json) {
    if (json == null) {
      return null;
    }

    // Gson throws its syntax exception on malformed text; a well-formed array or primitive falls
    // through to return null.
    JsonElement mainObject = new JsonParser().parse(json);
    if (mainObject.isJsonObject()) {
      return fromJson(mainObject.getAsJsonObject());
    }
    return null;
  }

  public static ResponsewfsendletterApp400DataTypeModel fromJson(JsonObject jsonObj) {
    GsonUtility.createDefaultGson();
    ResponsewfsendletterApp400DataTypeModel result = new ResponsewfsendletterApp400DataTypeModel();

    if (jsonObj.has("message")) {
      JsonElement messageElement = jsonObj.get("message");
      // Only JSON strings are copied, so {"message":null} or {"message":5} keeps message null.
      if (messageElement.isJsonPrimitive() && messageElement.getAsJsonPrimitive().isString()) {
        result.message = messageElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("status")) {
      JsonElement statusElement = jsonObj.get("status");
      if (statusElement.isJsonPrimitive() && statusElement.getAsJsonPrimitive().isString()) {
        result.status = statusElement.getAsJsonPrimitive().getAsString();
      }
    }


    return result;
  }

  public Map<String, Object> toMap() {
    Map<String, Object> dataModelVariablesMap = new HashMap<>(2);
    dataModelVariablesMap.put("message", message);
    dataModelVariablesMap.put("status", status);
    return dataModelVariablesMap;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof ResponsewfsendletterApp400DataTypeModel)) {
      return false;
    }
    if(obj == this) {
      return true;
    }

    ResponsewfsendletterApp400DataTypeModel rhs = (ResponsewfsendletterApp400DataTypeModel) obj;
    return new EqualsBuilder()
      .append(this.message, rhs.message)
      .append(this.status, rhs.status)
    .isEquals();
  }

  @Override
  public int hashCode() {
      // HashCodeBuilder requires both arguments to be odd. With both fields null, as after the
      // default constructor, the result is 47 × 79 × 79 = 293327, because each null adds 0 after
      // the running total is multiplied by 79.
      return new HashCodeBuilder(47, 79)
      .append(this.message)
      .append(this.status)
    .toHashCode();
  }

}
