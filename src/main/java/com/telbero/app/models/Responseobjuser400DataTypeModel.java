/*
 * Holds an error reply with a message string and a status string and converts it among a Map, a
 * Gson JsonObject and JSON text. The JsonObject factory starts from an empty model and copies only
 * members that are JSON strings. The text factory parses the input and hands objects to it. toMap
 * writes both keys back, and equals and hashCode use the same pair in the same order.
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

public class Responseobjuser400DataTypeModel extends DataModel {
  public String message;
  public String status;

  public Responseobjuser400DataTypeModel() {
  }

  /**
   * Values that are missing, null or not Strings, such as an Integer status of 400, leave the
   * field null; a null map throws NullPointerException.
   */
  public Responseobjuser400DataTypeModel(Map<String, Object> values) {
    if (values.containsKey("message")) {
      Object obj = values.get("message");
      if (obj instanceof String) {
        this.message = (String) obj;
      }
    }
    if (values.containsKey("status")) {
      Object obj = values.get("status");
      if (obj instanceof String) {
        this.status = (String) obj;
      }
    }
  }

  public static Responseobjuser400DataTypeModel fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    Responseobjuser400DataTypeModel model = new Responseobjuser400DataTypeModel();
    if (jsonObject.has("message")) {
      JsonElement elem = jsonObject.get("message");
      // A status sent as the number 400 is a primitive but not a string, so it is skipped, and
      // JSON null is not a primitive at all.
      if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
        model.message = elem.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("status")) {
      JsonElement elem = jsonObject.get("status");
      if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
        model.status = elem.getAsJsonPrimitive().getAsString();
      }
    }
    return model;
  }

  public static Responseobjuser400DataTypeModel fromJson(String json) {
    if (json == null)
      return null;
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(json);
    if (jsonElement.isJsonObject()) {
      // Text that parses to an array or a bare value returns null; malformed text makes the Gson
      // parser throw.
      return Responseobjuser400DataTypeModel.fromJson(jsonElement.getAsJsonObject());
    } else {
      return null;
    }
  }

  public Map<String, Object> toMap() {
    // Both keys are put even when null, so the map has size 2 and rebuilding through the Map
    // constructor gives an equal model.
    Map<String, Object> values = new HashMap<>(2);
    values.put("message", this.message);
    values.put("status", this.status);
    return values;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj instanceof Responseobjuser400DataTypeModel == false)
      return false;
    if (this == obj)
      return true;
    final Responseobjuser400DataTypeModel rhs = ((Responseobjuser400DataTypeModel) obj);
    return new EqualsBuilder().append(message, rhs.message).append(status, rhs.status).isEquals();
  }

  @Override
  public int hashCode() {
    // Seeds must be odd; with message "a" (hash 97) and status null the result is 3713 + 97 =
    // 3810, then 3810 * 79 = 300990.
    return new HashCodeBuilder(47, 79).append(message).append(status).toHashCode();
  }
}
