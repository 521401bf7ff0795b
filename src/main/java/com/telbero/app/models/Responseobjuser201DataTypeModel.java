/*
 * Wraps one nested ResponseModel9 under the key response and moves it between a Map, a Gson
 * JsonObject and JSON text. Building and flattening the nested value is left to ResponseModel9's
 * Map constructor, fromJson and toMap. This class only selects the response member and tests that
 * it is a map or a JSON object. Equality and hashing go through ResponseModel9.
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

public class Responseobjuser201DataTypeModel extends DataModel {
  public ResponseModel9 response;

  public Responseobjuser201DataTypeModel() {
    // fromJson begins from this instance, so parsing {} leaves response as this fresh
    // ResponseModel9 rather than null.
    this.response = new ResponseModel9();
  }

  /**
   * This constructor leaves response null when the key is missing or not a Map, and toMap then
   * writes null for it.
   */
  public Responseobjuser201DataTypeModel(Map<String, Object> values) {
    if (values.containsKey("response")) {
      Object obj = values.get("response");
      if (obj instanceof Map) {
        this.response = new ResponseModel9((Map<String, Object>) obj);
      }
    }
  }

  public static Responseobjuser201DataTypeModel fromJson(String json) {
    if (json == null)
      return null;
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(json);
    // An array or scalar at the top level returns null; only a JSON object reaches the
    // field-reading overload.
    if (jsonElement.isJsonObject()) {
      return Responseobjuser201DataTypeModel.fromJson(jsonElement.getAsJsonObject());
    } else {
      return null;
    }
  }

  public static Responseobjuser201DataTypeModel fromJson(JsonObject jsonObject) {
    GsonUtility.createDefaultGson();
    Responseobjuser201DataTypeModel model = new Responseobjuser201DataTypeModel();
    if (jsonObject.has("response")) {
      JsonElement elem = jsonObject.get("response");
      // A response that is a string, array or JSON null fails this test and is ignored, so the
      // default from the constructor stays in place.
      if (elem.isJsonObject()) {
        model.response = ResponseModel9.fromJson(elem.getAsJsonObject());
      }
    }
    return model;
  }

  public Map<String, Object> toMap() {
    Map<String, Object> values = new HashMap<>(1);
    // A null response, which the Map constructor can leave, is written as a null value, so the
    // response key is always present.
    values.put("response", this.response == null ? null : this.response.toMap());
    return values;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj instanceof Responseobjuser201DataTypeModel == false)
      return false;
    if (this == obj)
      return true;
    final Responseobjuser201DataTypeModel rhs = ((Responseobjuser201DataTypeModel) obj);
    // The comparison uses ResponseModel9.equals on the nested values, with two nulls counted as
    // equal.
    return new EqualsBuilder().append(response, rhs.response).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder(47, 79).append(response).toHashCode();
  }
}
