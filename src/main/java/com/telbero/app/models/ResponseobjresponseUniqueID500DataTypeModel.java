/*
 * Carries an error payload of two strings, code and message, between a loose Map, a Gson
 * JsonObject and raw JSON text. JSON text is parsed into a tree and passed to the JsonObject
 * factory. That factory and the Map constructor each copy a value only when it is a string. toMap
 * writes both keys, so building a model from its own toMap gives back an equal one.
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

public class ResponseobjresponseUniqueID500DataTypeModel extends DataModel {
  public String code;
  public String message;

  public ResponseobjresponseUniqueID500DataTypeModel() {
  }

  /**
   * Each key is copied only when its value is a String, so an Integer 500 or a null value leaves
   * that field null; a null map throws at containsKey.
   */
  public ResponseobjresponseUniqueID500DataTypeModel(Map<String, Object> values) {
    if (values.containsKey("code")) {
      Object obj = values.get("code");
      if (obj instanceof String) {
        this.code = (String) obj;
      }
    }
    if (values.containsKey("message")) {
      Object obj = values.get("message");
      if (obj instanceof String) {
        this.message = (String) obj;
      }
    }
  }

  public static ResponseobjresponseUniqueID500DataTypeModel fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    ResponseobjresponseUniqueID500DataTypeModel model =
        new ResponseobjresponseUniqueID500DataTypeModel();
    if (jsonObject.has("code")) {
      JsonElement elem = jsonObject.get("code");
      // A JSON number such as 500 is a primitive but not a string, and JSON null is not a
      // primitive, so either one leaves the field null.
      if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
        model.code = elem.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("message")) {
      JsonElement elem = jsonObject.get("message");
      if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
        model.message = elem.getAsJsonPrimitive().getAsString();
      }
    }
    return model;
  }

  public static ResponseobjresponseUniqueID500DataTypeModel fromJson(String json) {
    if (json == null)
      return null;
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(json);
    // Text that parses to an array or a bare value returns null rather than a model; malformed
    // text makes the Gson parser throw.
    if (jsonElement.isJsonObject()) {
      return ResponseobjresponseUniqueID500DataTypeModel.fromJson(jsonElement.getAsJsonObject());
    } else {
      return null;
    }
  }

  public Map<String, Object> toMap() {
    Map<String, Object> values = new HashMap<>(2);
    values.put("code", this.code);
    values.put("message", this.message);
    return values;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj instanceof ResponseobjresponseUniqueID500DataTypeModel == false)
      return false;
    if (this == obj)
      return true;
    final ResponseobjresponseUniqueID500DataTypeModel rhs =
        ((ResponseobjresponseUniqueID500DataTypeModel) obj);
    return new EqualsBuilder().append(code, rhs.code).append(message, rhs.message).isEquals();
  }

  @Override
  public int hashCode() {
    // HashCodeBuilder requires odd seeds; with both fields null the result is 47 * 79 = 3713, then
    // 3713 * 79 = 293327.
    return new HashCodeBuilder(47, 79).append(code).append(message).toHashCode();
  }
}
