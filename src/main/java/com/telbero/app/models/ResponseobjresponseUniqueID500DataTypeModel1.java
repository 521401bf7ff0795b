/*
 * Holds a message string and a code string and moves them between a Map, a Gson JsonObject and
 * JSON text. The text factory parses the input and delegates to the JsonObject factory. That
 * factory and the Map constructor each keep a member only when it is a string. equals and hashCode
 * both cover message and then code, so they stay consistent with each other.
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

public class ResponseobjresponseUniqueID500DataTypeModel1 extends DataModel {
  public String message;
  public String code;

  public ResponseobjresponseUniqueID500DataTypeModel1() {
  }

  /**
   * A value that is missing, null or not a String, such as a Long code, leaves the field null
   * instead of failing.
   */
  public ResponseobjresponseUniqueID500DataTypeModel1(Map<String, Object> values) {
    if (values.containsKey("message")) {
      Object obj = values.get("message");
      if (obj instanceof String) {
        this.message = (String) obj;
      }
    }
    if (values.containsKey("code")) {
      Object obj = values.get("code");
      if (obj instanceof String) {
        this.code = (String) obj;
      }
    }
  }

  public static ResponseobjresponseUniqueID500DataTypeModel1 fromJson(String json) {
    if (json == null)
      return null;
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(json);
    // Only a JSON object is converted; input like [] or "x" returns null, and a null string has
    // already returned null before parsing.
    if (jsonElement.isJsonObject()) {
      return ResponseobjresponseUniqueID500DataTypeModel1.fromJson(jsonElement.getAsJsonObject());
    } else {
      return null;
    }
  }

  public static ResponseobjresponseUniqueID500DataTypeModel1 fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    ResponseobjresponseUniqueID500DataTypeModel1 model =
        new ResponseobjresponseUniqueID500DataTypeModel1();
    if (jsonObject.has("message")) {
      JsonElement elem = jsonObject.get("message");
      // Checking isString first keeps getAsString from turning a number or boolean into text, so
      // "code": 42 leaves code null instead of setting it to "42".
      if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
        model.message = elem.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("code")) {
      JsonElement elem = jsonObject.get("code");
      if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
        model.code = elem.getAsJsonPrimitive().getAsString();
      }
    }
    return model;
  }

  public Map<String, Object> toMap() {
    Map<String, Object> values = new HashMap<>(2);
    values.put("message", this.message);
    values.put("code", this.code);
    return values;
  }

  @Override
  public boolean equals(final Object obj) {
    // instanceof is false for null, so equals(null) returns false before the cast below can run.
    if (obj instanceof ResponseobjresponseUniqueID500DataTypeModel1 == false)
      return false;
    if (this == obj)
      return true;
    final ResponseobjresponseUniqueID500DataTypeModel1 rhs =
        ((ResponseobjresponseUniqueID500DataTypeModel1) obj);
    return new EqualsBuilder().append(message, rhs.message).append(code, rhs.code).isEquals();
  }

  @Override
  public int hashCode() {
    // The seeds 47 and 79 must be odd; for message "a" (hash 97) and code null the result is 3713
    // + 97 = 3810, then 3810 * 79 = 300990.
    return new HashCodeBuilder(47, 79).append(message).append(code).toHashCode();
  }
}
