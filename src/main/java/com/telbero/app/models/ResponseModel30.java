/*
 * Carries a status and an id as strings, filled from a loose Map or from JSON and written back out
 * as a two-key Map. Values of the wrong type are skipped, leaving the matching field null.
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

public class ResponseModel30 extends DataModel {
   public String status;
   public String id;

   public ResponseModel30() {
   }

   public ResponseModel30(Map<String, Object> map) {
      Object value;
      if(map.containsKey("status")) {
         value = map.get("status");
         // Only String instances are taken; an Integer or a nested map under status leaves the
         // field null.
         if(value instanceof String) {
            this.status = (String)value;
         }
      }

      if(map.containsKey("id")) {
         value = map.get("id");
         if(value instanceof String) {
            this.id = (String)value;
         }
      }

   }

   /**
    * Null and other types give false. Otherwise both fields are compared null-safely, so two
    * models whose fields are both null are equal.
    */
   public boolean equals(Object o) {
      boolean sameType = o instanceof ResponseModel30;
      boolean result = false;
      if(!sameType) {
         result = false;
      } else if(o == this) {
         result = true;
      } else {
         ResponseModel30 other = (ResponseModel30)o;
         result = (new EqualsBuilder()).append(this.status, other.status).append(this.id, other.id).isEquals();
      }

      return result;
   }

   public static ResponseModel30 fromJson(JsonObject object) {
      GsonUtility.createDefaultGson();
      ResponseModel30 model = new ResponseModel30();
      if(object.has("status")) {
         JsonElement statusElement = object.get("status");
         // Needs a JSON string, so "status": 1 or "status": true is ignored rather than converted
         // to text.
         if(statusElement.isJsonPrimitive() && statusElement.getAsJsonPrimitive().isString()) {
            model.status = statusElement.getAsJsonPrimitive().getAsString();
         }
      }

      if(object.has("id")) {
         JsonElement idElement = object.get("id");
         if(idElement.isJsonPrimitive() && idElement.getAsJsonPrimitive().isString()) {
            model.id = idElement.getAsJsonPrimitive().getAsString();
         }
      }

      return model;
   }

   /**
    * Gives null for null input or for JSON whose root is not an object; malformed text makes the
    * parser throw.
    */
   public static ResponseModel30 fromJson(String s) {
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

      return (ResponseModel30)result;
   }

   public int hashCode() {
      // Uses the same two fields as equals, so equal models share a hash.
      return (new HashCodeBuilder(47, 79)).append(this.status).append(this.id).toHashCode();
   }

   public Map<String, Object> toMap() {
      // Both keys are always written, with null values for unset fields.
      HashMap<String, Object> map = new HashMap<>(2);
      map.put("status", this.status);
      map.put("id", this.id);
      return map;
   }
}
