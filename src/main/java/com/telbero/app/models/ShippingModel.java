/*
 * Represents a shipment with four strings (carrier, tracking number, phone, name) and a nested
 * SupportAddressModel, converted between raw JSON text, a Gson JsonObject and a String-keyed map.
 * The readers and toMap use the JSON key "tracking_number" for trackingNumber, matching its
 * @SerializedName. fromJson(String) screens for null and non-object roots and hands off to
 * fromJson(JsonObject). That reader builds on a default instance and delegates the address to
 * SupportAddressModel.fromJson. toMap converts the address to its own map, and the map constructor
 * passes that form back to SupportAddressModel.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
@description Shipping information
**/
public class ShippingModel extends DataModel {

  /**
   * Starts as an empty SupportAddressModel in the default constructor, but the map constructor can leave
   * it null.
   */
  public SupportAddressModel address;
  public String carrier;
  /**
   * Gson reflection reads and writes this field under "tracking_number". Both hand-written readers
   * and toMap spell out that key too, so a rename must be made in each of them.
   */
  @SerializedName("tracking_number")
  public String trackingNumber;
  public String phone;
  public String name;

  //Default Constructor
  public ShippingModel() {
    this.address = new SupportAddressModel();
   }

  /**
   * Reads each key on its own; the address is built only when the value is a Map, and values of
   * the wrong type are skipped rather than converted.
   */
  public ShippingModel(Map<String, Object> dataTypeModelMap) {
    if (dataTypeModelMap.containsKey("carrier")) {
      Object carrierObject = dataTypeModelMap.get("carrier");
      if ((carrierObject instanceof String) ) {
        this.carrier = (String) carrierObject;
      }
    }
    if (dataTypeModelMap.containsKey("tracking_number")) {
      Object trackingNumberObject = dataTypeModelMap.get("tracking_number");
      if ((trackingNumberObject instanceof String) ) {
        this.trackingNumber = (String) trackingNumberObject;
      }
    }
    if (dataTypeModelMap.containsKey("phone")) {
      Object phoneObject = dataTypeModelMap.get("phone");
      if ((phoneObject instanceof String) ) {
        this.phone = (String) phoneObject;
      }
    }
    if (dataTypeModelMap.containsKey("name")) {
      Object nameObject = dataTypeModelMap.get("name");
      if ((nameObject instanceof String) ) {
        this.name = (String) nameObject;
      }
    }
    if (dataTypeModelMap.containsKey("address")) {
      Object addressMapObject = dataTypeModelMap.get("address");
      if (addressMapObject instanceof Map<?, ?>){
        this.address = new SupportAddressModel((Map<String, Object>)addressMapObject);
      }
    }
  }

  public static ShippingModel fromJson(String json) {
    if (json == null) {
      return null;
    }

    // Malformed text makes Gson throw; a well-formed non-object root returns null.
    JsonElement mainObject = new JsonParser().parse(json);
    if (mainObject.isJsonObject()) {
      return fromJson(mainObject.getAsJsonObject());
    }
    return null;
  }

  public static ShippingModel fromJson(JsonObject jsonObj) {
    GsonUtility.createDefaultGson();
    ShippingModel result = new ShippingModel();

    if (jsonObj.has("carrier")) {
      JsonElement carrierElement = jsonObj.get("carrier");
      if (carrierElement.isJsonPrimitive() && carrierElement.getAsJsonPrimitive().isString()) {
        result.carrier = carrierElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("tracking_number")) {
      JsonElement trackingNumberElement = jsonObj.get("tracking_number");
      // A numeric tracking number, such as {"tracking_number":12345}, is not a JSON string and
      // stays null.
      if (trackingNumberElement.isJsonPrimitive() && trackingNumberElement.getAsJsonPrimitive().isString()) {
        result.trackingNumber = trackingNumberElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("phone")) {
      JsonElement phoneElement = jsonObj.get("phone");
      if (phoneElement.isJsonPrimitive() && phoneElement.getAsJsonPrimitive().isString()) {
        result.phone = phoneElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("name")) {
      JsonElement nameElement = jsonObj.get("name");
      if (nameElement.isJsonPrimitive() && nameElement.getAsJsonPrimitive().isString()) {
        result.name = nameElement.getAsJsonPrimitive().getAsString();
      }
    }

    if (jsonObj.has("address")) {
      JsonElement addressElement = jsonObj.get("address");
      if (addressElement.isJsonObject()) {
        // A non-object address, such as a string or a JSON null, keeps the empty
        // SupportAddressModel from the default constructor.
        result.address = SupportAddressModel.fromJson(addressElement.getAsJsonObject());
      }
    }

    return result;
  }

  public Map<String, Object> toMap() {
    Map<String, Object> dataModelVariablesMap = new HashMap<>(5);
    dataModelVariablesMap.put("carrier", carrier);
    dataModelVariablesMap.put("tracking_number", trackingNumber);
    dataModelVariablesMap.put("phone", phone);
    dataModelVariablesMap.put("name", name);
    // Guards the null address a map-built instance can have, storing a null value under "address"
    // instead of failing.
    dataModelVariablesMap.put("address", address == null ? null : address.toMap());
    return dataModelVariablesMap;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof ShippingModel)) {
      return false;
    }
    if(obj == this) {
      return true;
    }

    ShippingModel rhs = (ShippingModel) obj;
    // Address equality is delegated to SupportAddressModel.equals.
    return new EqualsBuilder()
      .append(this.carrier, rhs.carrier)
      .append(this.trackingNumber, rhs.trackingNumber)
      .append(this.phone, rhs.phone)
      .append(this.name, rhs.name)
      .append(this.address, rhs.address)
    .isEquals();
  }

  @Override
  public int hashCode() {
      // Fields go in the same order as in equals, so instances equal there get equal hash codes;
      // the address contributes through SupportAddressModel.hashCode.
      return new HashCodeBuilder(47, 79)
      .append(this.carrier)
      .append(this.trackingNumber)
      .append(this.phone)
      .append(this.name)
      .append(this.address)
    .toHashCode();
  }

}
