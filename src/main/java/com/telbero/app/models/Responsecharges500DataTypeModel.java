/*
 * Models a response body that has no fields. Every instance equals every other instance of this
 * class, all share one hash code, and each converts to an empty Map. Both fromJson overloads
 * ignore the JSON content, apart from the String one checking that the text parses to an object.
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

@SuppressWarnings("all")
public class Responsecharges500DataTypeModel extends DataModel {
  public Responsecharges500DataTypeModel() {
  }
  
  /**
   * The map argument is never read, so even a null map is accepted.
   */
  public Responsecharges500DataTypeModel(final Map<String, Object> map) {
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Responsecharges500DataTypeModel)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    Responsecharges500DataTypeModel rhs = ((Responsecharges500DataTypeModel) obj);
    // With nothing appended, EqualsBuilder starts true and stays true, so any two instances
    // compare equal.
    return new EqualsBuilder().isEquals();
  }
  
  public static Responsecharges500DataTypeModel fromJson(final JsonObject obj) {
    GsonUtility.createDefaultGson();
    Responsecharges500DataTypeModel typeobj = new Responsecharges500DataTypeModel();
    return typeobj;
  }
  
  public static Responsecharges500DataTypeModel fromJson(final String str) {
    if (str == null) {
      return null;
    }
    final JsonElement e = new JsonParser().parse(str);
    if (e.isJsonObject()) {
      return fromJson(e.getAsJsonObject());
    }
    return null;
  }
  
  @Override
  public int hashCode() {
    // No fields are appended, so this always returns the seed, 47.
    return new HashCodeBuilder(47, 79).toHashCode();
  }
  
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(0);
    return map;
  }
}
