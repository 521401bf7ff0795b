/*
 * Holds a reply made of a nested ResponseModel21 under "response" and a string under "status", and
 * converts it between raw JSON text, a Gson JsonObject and a String-keyed map. fromJson(String)
 * only screens for null and for a non-object root before delegating to fromJson(JsonObject). That
 * reader starts from a default instance and overwrites a field only when its JSON has the expected
 * shape. toMap flattens the nested model to its own map, which is the form the map constructor
 * accepts back.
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

public class ResponsewfsendletterApp200DataTypeModel extends DataModel {

  public ResponseModel21 response;
  public String status;

  //Default Constructor
  public ResponsewfsendletterApp200DataTypeModel() {
    // Gives response an empty nested model, so fromJson keeps a non-null value when the JSON lacks
    // a usable "response".
    this.response = new ResponseModel21();
   }

  /**
   * Does not chain to the default constructor, so here a missing or non-map "response" leaves the
   * field null; a non-String "status" is skipped the same way.
   */
  public ResponsewfsendletterApp200DataTypeModel(Map<String, Object> dataTypeModelMap) {
    if (dataTypeModelMap.containsKey("response")) {
      Object responseMapObject = dataTypeModelMap.get("response");
      if (responseMapObject instanceof Map<?, ?>){
        this.response = new ResponseModel21((Map<String, Object>)responseMapObject);
      }
    }
    if (dataTypeModelMap.containsKey("status")) {
      Object statusObject = dataTypeModelMap.get("status");
      if ((statusObject instanceof String) ) {
        this.status = (String) statusObject;
      }
    }
  }

  public static ResponsewfsendletterApp200DataTypeModel fromJson(String json) {
    if (json == null) {
      return null;
    }

    // Malformed text makes Gson throw here rather than return null; a valid array or bare value
    // reaches the null return below.
    JsonElement mainObject = new JsonParser().parse(json);
    if (mainObject.isJsonObject()) {
      return fromJson(mainObject.getAsJsonObject());
    }
    return null;
  }

  public static ResponsewfsendletterApp200DataTypeModel fromJson(JsonObject jsonObj) {
    GsonUtility.createDefaultGson();
    ResponsewfsendletterApp200DataTypeModel result = new ResponsewfsendletterApp200DataTypeModel();

    if (jsonObj.has("response")) {
      JsonElement responseElement = jsonObj.get("response");
      if (responseElement.isJsonObject()) {
        result.response = ResponseModel21.fromJson(responseElement.getAsJsonObject());
      }
    }

    if (jsonObj.has("status")) {
      JsonElement statusElement = jsonObj.get("status");
      // A number or a JSON null fails this test, so {"status":200} leaves status null.
      if (statusElement.isJsonPrimitive() && statusElement.getAsJsonPrimitive().isString()) {
        result.status = statusElement.getAsJsonPrimitive().getAsString();
      }
    }

    return result;
  }

  public Map<String, Object> toMap() {
    Map<String, Object> dataModelVariablesMap = new HashMap<>(2);
    dataModelVariablesMap.put("response", response == null ? null : response.toMap());
    dataModelVariablesMap.put("status", status);
    return dataModelVariablesMap;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof ResponsewfsendletterApp200DataTypeModel)) {
      return false;
    }
    if(obj == this) {
      return true;
    }

    ResponsewfsendletterApp200DataTypeModel rhs = (ResponsewfsendletterApp200DataTypeModel) obj;
    return new EqualsBuilder()
      .append(this.response, rhs.response)
      .append(this.status, rhs.status)
    .isEquals();
  }

  @Override
  public int hashCode() {
      return new HashCodeBuilder(47, 79)
      .append(this.response)
      .append(this.status)
    .toHashCode();
  }

}
