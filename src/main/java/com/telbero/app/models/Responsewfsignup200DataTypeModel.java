/*
 * Holds a reply of a string "status" and a nested ResponseModel10 under "response", translated
 * between raw JSON text, a Gson JsonObject and a String-keyed map. The JsonObject reader starts
 * from a default instance, so its nested model is pre-filled and is replaced only by a JSON
 * object. toMap converts that nested model to its own map, which the map constructor turns back
 * into a ResponseModel10. Equality and hashing cover both fields in the same order.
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

public class Responsewfsignup200DataTypeModel extends DataModel {

  public ResponseModel10 response;
  public String status;

  //Default Constructor
  public Responsewfsignup200DataTypeModel() {
    // Only this constructor pre-fills response; the map constructor leaves it null when "response"
    // is missing or not a map.
    this.response = new ResponseModel10();
   }

  public Responsewfsignup200DataTypeModel(Map<String, Object> dataTypeModelMap) {
    if (dataTypeModelMap.containsKey("status")) {
      Object statusObject = dataTypeModelMap.get("status");
      if ((statusObject instanceof String) ) {
        this.status = (String) statusObject;
      }
    }
    if (dataTypeModelMap.containsKey("response")) {
      Object responseMapObject = dataTypeModelMap.get("response");
      if (responseMapObject instanceof Map<?, ?>){
        this.response = new ResponseModel10((Map<String, Object>)responseMapObject);
      }
    }
  }

  public static Responsewfsignup200DataTypeModel fromJson(String json) {
    if (json == null) {
      return null;
    }

    JsonElement mainObject = new JsonParser().parse(json);
    if (mainObject.isJsonObject()) {
      return fromJson(mainObject.getAsJsonObject());
    }
    return null;
  }

  public static Responsewfsignup200DataTypeModel fromJson(JsonObject jsonObj) {
    GsonUtility.createDefaultGson();
    Responsewfsignup200DataTypeModel result = new Responsewfsignup200DataTypeModel();

    if (jsonObj.has("status")) {
      JsonElement statusElement = jsonObj.get("status");
      if (statusElement.isJsonPrimitive() && statusElement.getAsJsonPrimitive().isString()) {
        result.status = statusElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("response")) {
      JsonElement responseElement = jsonObj.get("response");
      if (responseElement.isJsonObject()) {
        // A string, array or JSON null under "response" skips this and keeps the default empty
        // ResponseModel10.
        result.response = ResponseModel10.fromJson(responseElement.getAsJsonObject());
      }
    }

    return result;
  }

  public Map<String, Object> toMap() {
    Map<String, Object> dataModelVariablesMap = new HashMap<>(2);
    dataModelVariablesMap.put("status", status);
    // The null check guards instances built from a map without "response"; in that case the entry
    // is stored as null rather than dropped.
    dataModelVariablesMap.put("response", response == null ? null : response.toMap());
    return dataModelVariablesMap;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof Responsewfsignup200DataTypeModel)) {
      return false;
    }
    if(obj == this) {
      return true;
    }

    Responsewfsignup200DataTypeModel rhs = (Responsewfsignup200DataTypeModel) obj;
    // Nested models compare through ResponseModel10.equals, so two replies match only if that
    // method says their responses do.
    return new EqualsBuilder()
      .append(this.status, rhs.status)
      .append(this.response, rhs.response)
    .isEquals();
  }

  @Override
  public int hashCode() {
      return new HashCodeBuilder(47, 79)
      .append(this.status)
      .append(this.response)
    .toHashCode();
  }

}
