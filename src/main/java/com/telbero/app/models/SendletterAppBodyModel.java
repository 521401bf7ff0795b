/*
 * Holds a request body of four strings, "image1", "message", "user" and "inmate", and converts it
 * between raw JSON text, a Gson JsonObject and a String-keyed map. fromJson(String) rejects null
 * and non-object roots and then calls fromJson(JsonObject). That reader is declared first here but
 * copies each key only when its value is a JSON string. toMap returns all four keys, null values
 * included, and equals and hashCode cover all four fields in one order.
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

public class SendletterAppBodyModel extends DataModel {

  public String image1;
  public String message;
  public String user;
  public String inmate;

  //Default Constructor
  public SendletterAppBodyModel() {
   }

  /**
   * Each of the four keys is read independently; a missing key or a non-String value leaves that
   * field null, so a partial map still builds an instance.
   */
  public SendletterAppBodyModel(Map<String, Object> dataTypeModelMap) {
    if (dataTypeModelMap.containsKey("image1")) {
      Object image1Object = dataTypeModelMap.get("image1");
      if ((image1Object instanceof String) ) {
        this.image1 = (String) image1Object;
      }
    }
    if (dataTypeModelMap.containsKey("message")) {
      Object messageObject = dataTypeModelMap.get("message");
      if ((messageObject instanceof String) ) {
        this.message = (String) messageObject;
      }
    }
    if (dataTypeModelMap.containsKey("user")) {
      Object userObject = dataTypeModelMap.get("user");
      if ((userObject instanceof String) ) {
        this.user = (String) userObject;
      }
    }
    if (dataTypeModelMap.containsKey("inmate")) {
      Object inmateObject = dataTypeModelMap.get("inmate");
      if ((inmateObject instanceof String) ) {
        this.inmate = (String) inmateObject;
      }
    }
  }

  public static SendletterAppBodyModel fromJson(JsonObject jsonObj) {
    GsonUtility.createDefaultGson();
    SendletterAppBodyModel result = new SendletterAppBodyModel();

    if (jsonObj.has("image1")) {
      JsonElement image1Element = jsonObj.get("image1");
      // Only string values are taken, so {"image1":null} or {"image1":{}} leaves image1 null
      // rather than failing.
      if (image1Element.isJsonPrimitive() && image1Element.getAsJsonPrimitive().isString()) {
        result.image1 = image1Element.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("message")) {
      JsonElement messageElement = jsonObj.get("message");
      if (messageElement.isJsonPrimitive() && messageElement.getAsJsonPrimitive().isString()) {
        result.message = messageElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("user")) {
      JsonElement userElement = jsonObj.get("user");
      if (userElement.isJsonPrimitive() && userElement.getAsJsonPrimitive().isString()) {
        result.user = userElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("inmate")) {
      JsonElement inmateElement = jsonObj.get("inmate");
      if (inmateElement.isJsonPrimitive() && inmateElement.getAsJsonPrimitive().isString()) {
        result.inmate = inmateElement.getAsJsonPrimitive().getAsString();
      }
    }

    return result;
  }

  public static SendletterAppBodyModel fromJson(String json) {
    if (json == null) {
      return null;
    }

    // Malformed text throws from Gson; a top-level array or bare value parses but then returns
    // null.
    JsonElement mainObject = new JsonParser().parse(json);
    if (mainObject.isJsonObject()) {
      return fromJson(mainObject.getAsJsonObject());
    }
    return null;
  }

  public Map<String, Object> toMap() {
    // Sized for the four keys; every key is put even when its value is null, so containsKey is
    // true for all four.
    Map<String, Object> dataModelVariablesMap = new HashMap<>(4);
    dataModelVariablesMap.put("image1", image1);
    dataModelVariablesMap.put("message", message);
    dataModelVariablesMap.put("user", user);
    dataModelVariablesMap.put("inmate", inmate);
    return dataModelVariablesMap;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof SendletterAppBodyModel)) {
      return false;
    }
    if(obj == this) {
      return true;
    }

    SendletterAppBodyModel rhs = (SendletterAppBodyModel) obj;
    return new EqualsBuilder()
      .append(this.image1, rhs.image1)
      .append(this.message, rhs.message)
      .append(this.user, rhs.user)
      .append(this.inmate, rhs.inmate)
    .isEquals();
  }

  @Override
  public int hashCode() {
      // With all four fields null the result is 47 × 79 × 79 × 79 × 79 = 1830653807, which still
      // fits in an int. A non-null field adds its own hash times a power of 79, and the arithmetic
      // wraps on overflow.
      return new HashCodeBuilder(47, 79)
      .append(this.image1)
      .append(this.message)
      .append(this.user)
      .append(this.inmate)
    .toHashCode();
  }

}
