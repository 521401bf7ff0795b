/*
 * Carries an id and a status as strings, read from a loose Map or from JSON and written back as a
 * two-key Map. Input of another type is skipped, so either field may stay null.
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

public class ResponseModel32 extends DataModel {
   public String id;
   public String status;

   public ResponseModel32() {
   }

   public ResponseModel32(Map<String, Object> map) {
      Object value;
      if(map.containsKey("id")) {
         value = map.get("id");
         // Only String values are accepted; a Long or Integer id leaves the field null.
         if(value instanceof String) {
            this.id = (String)value;
         }
      }

      if(map.containsKey("status")) {
         value = map.get("status");
         if(value instanceof String) {
            this.status = (String)value;
         }
      }

   }

   /**
    * Null and other types are unequal. Otherwise both strings are compared null-safely, so two
    * models with no id and no status are equal.
    */
   public boolean equals(Object o) {
      boolean sameType = o instanceof ResponseModel32;
      boolean result = false;
      if(!sameType) {
         result = false;
      } else if(o == this) {
         result = true;
      } else {
         ResponseModel32 other = (ResponseModel32)o;
         result = (new EqualsBuilder()).append(this.id, other.id).append(this.status, other.status).isEquals();
      }

      return result;
   }

   public static ResponseModel32 fromJson(JsonObject object) {
      GsonUtility.createDefaultGson();
      ResponseModel32 model = new ResponseModel32();
      if(object.has("id")) {
         JsonElement idElement = object.get("id");
         // Only a JSON string sets id; "id": 7 is ignored rather than turned into "7".
         if(idElement.isJsonPrimitive() && idElement.getAsJsonPrimitive().isString()) {
            model.id = idElement.getAsJsonPrimitive().getAsString();
         }
      }

      if(object.has("status")) {
         JsonElement statusElement = object.get("status");
         if(statusElement.isJsonPrimitive() && statusElement.getAsJsonPrimitive().isString()) {
            model.status = statusElement.getAsJsonPrimitive().getAsString();
         }
      }

      return model;
   }

   /**
    * Gives null for null input or a non-object root such as an array; malformed JSON throws from
    * the parser.
    */
   public static ResponseModel32 fromJson(String s) {
      Object result;
      if(s == null) {
         result = null;
      } else {
         JsonElement element = (new JsonParser()).parse(s);
         if(element.isJsonObject()) {
            result = fromJson(element.getAsJsonObject());
         } else {
            result = null;
         }
      }

      return (ResponseModel32)result;
   }

   public int hashCode() {
      // Hashes the same two fields as equals.
      return (new HashCodeBuilder(47, 79)).append(this.id).append(this.status).toHashCode();
   }

   public Map<String, Object> toMap() {
      // Both keys are always written, with null values where a field is unset.
      HashMap<String, Object> map = new HashMap<>(2);
      map.put("id", this.id);
      map.put("status", this.status);
      return map;
   }
}
