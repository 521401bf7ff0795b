/*
 * Models a failure reply of two strings, "code" and "message", reachable from raw JSON text, a
 * Gson JsonObject or a String-keyed map. Parsing from text goes through the JsonObject reader,
 * which copies a field only when its JSON value is a string. toMap writes both keys back under the
 * same names the readers look for. equals and hashCode compare the two fields in matching order.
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

public class ResponsewfsendletterApp500DataTypeModel extends DataModel {

  public String code;
  public String message;

  //Default Constructor
  public ResponsewfsendletterApp500DataTypeModel() {
   }

  /**
   * Each key is checked on its own; a code given as a number, for example, is skipped and stays
   * null.
   */
  public ResponsewfsendletterApp500DataTypeModel(Map<String, Object> dataTypeModelMap) {
    if (dataTypeModelMap.containsKey("code")) {
      Object codeObject = dataTypeModelMap.get("code");
      if ((codeObject instanceof String) ) {
        this.code = (String) codeObject;
      }
    }
    if (dataTypeModelMap.containsKey("message")) {
      Object messageObject = dataTypeModelMap.get("message");
      if ((messageObject instanceof String) ) {
        this.message = (String) messageObject;
      }
    }
  }

  public static ResponsewfsendletterApp500DataTypeModel fromJson(String json) {
    if (json == null) {
      return null;
    }

    // A JSON null or array root is parsed but rejected by the object test, returning null;
    // malformed text throws from Gson instead.
    JsonElement mainObject = new JsonParser().parse(json);
    if (mainObject.isJsonObject()) {
      return fromJson(mainObject.getAsJsonObject());
    }
    return null;
  }

  public static ResponsewfsendletterApp500DataTypeModel fromJson(JsonObject jsonObj) {
    GsonUtility.createDefaultGson();
    // Both fields start null here, so a JsonObject with neither key yields an instance equal to
    // new ResponsewfsendletterApp500DataTypeModel().
    ResponsewfsendletterApp500DataTypeModel result = new ResponsewfsendletterApp500DataTypeModel();

    if (jsonObj.has("code")) {
      JsonElement codeElement = jsonObj.get("code");
      if (codeElement.isJsonPrimitive() && codeElement.getAsJsonPrimitive().isString()) {
        result.code = codeElement.getAsJsonPrimitive().getAsString();
      }
    }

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
    dataModelVariablesMap.put("code", code);
    dataModelVariablesMap.put("message", message);
    return dataModelVariablesMap;
  }

  @Override
  public boolean equals(Object obj) {
    // Testing the type first also covers null, which fails instanceof and returns false before the
    // cast.
    if(!(obj instanceof ResponsewfsendletterApp500DataTypeModel)) {
      return false;
    }
    if(obj == this) {
      return true;
    }

    ResponsewfsendletterApp500DataTypeModel rhs = (ResponsewfsendletterApp500DataTypeModel) obj;
    return new EqualsBuilder()
      .append(this.code, rhs.code)
      .append(this.message, rhs.message)
    .isEquals();
  }

  @Override
  public int hashCode() {
      return new HashCodeBuilder(47, 79)
      .append(this.code)
      .append(this.message)
    .toHashCode();
  }

}
