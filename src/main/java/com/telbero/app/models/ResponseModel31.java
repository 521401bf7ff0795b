/*
 * Holds a user id, an expiry number and a token read from a loose Map or from JSON, and writes
 * them back out as a Map under the same key names. The snake_case key user_id is matched by hand
 * in both readers and in toMap; the annotation on the field serves Gson's reflective mapping. Any
 * value of the wrong type is skipped, leaving that field null.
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

public class ResponseModel31 extends DataModel {
   /**
    * Gson's reflective mapping reads and writes this field under user_id; the hand-written methods
    * below use that key directly.
    */
   @SerializedName("user_id")
   public String userId;
   /**
    * Stays null when expires is absent or not a number, so unboxing it without a check can throw.
    */
   public Float expires;
   public String token;

   public ResponseModel31() {
   }

   public ResponseModel31(Map<String, Object> map) {
      Object value;
      if(map.containsKey("user_id")) {
         value = map.get("user_id");
         if(value instanceof String) {
            this.userId = (String)value;
         }
      }

      if(map.containsKey("expires")) {
         value = map.get("expires");
         // Only a Float instance is copied; a Long or Double under expires leaves the field null,
         // while fromJson accepts any JSON number.
         if(value instanceof Float) {
            this.expires = (Float)value;
         }
      }

      if(map.containsKey("token")) {
         value = map.get("token");
         if(value instanceof String) {
            this.token = (String)value;
         }
      }

   }

   /**
    * Null and other types give false. Otherwise the strings are compared null-safely and expires
    * through Float.equals, so two NaN expiries match and 0.0 and -0.0 do not.
    */
   public boolean equals(Object o) {
      boolean sameType = o instanceof ResponseModel31;
      boolean result = false;
      if(!sameType) {
         result = false;
      } else if(o == this) {
         result = true;
      } else {
         ResponseModel31 other = (ResponseModel31)o;
         result = (new EqualsBuilder()).append(this.userId, other.userId).append(this.expires, other.expires).append(this.token, other.token).isEquals();
      }

      return result;
   }

   public static ResponseModel31 fromJson(JsonObject object) {
      GsonUtility.createDefaultGson();
      ResponseModel31 model = new ResponseModel31();
      if(object.has("user_id")) {
         JsonElement userIdElement = object.get("user_id");
         if(userIdElement.isJsonPrimitive() && userIdElement.getAsJsonPrimitive().isString()) {
            model.userId = userIdElement.getAsJsonPrimitive().getAsString();
         }
      }

      if(object.has("expires")) {
         JsonElement expiresElement = object.get("expires");
         if(expiresElement.isJsonPrimitive() && expiresElement.getAsJsonPrimitive().isNumber()) {
            // Narrowed with getAsFloat, so large whole numbers lose precision: a value such as
            // 1700000001 can come back as 1700000000.0, because a float keeps only 24 bits of
            // mantissa.
            model.expires = expiresElement.getAsJsonPrimitive().getAsFloat();
         }
      }

      if(object.has("token")) {
         JsonElement tokenElement = object.get("token");
         // Requires a JSON string; a numeric token is ignored.
         if(tokenElement.isJsonPrimitive() && tokenElement.getAsJsonPrimitive().isString()) {
            model.token = tokenElement.getAsJsonPrimitive().getAsString();
         }
      }

      return model;
   }

   /**
    * Returns null for null input or for JSON whose root is not an object; malformed text throws
    * from the parser.
    */
   public static ResponseModel31 fromJson(String s) {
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

      return (ResponseModel31)result;
   }

   public int hashCode() {
      // Hashes the same three fields equals compares.
      return (new HashCodeBuilder(47, 79)).append(this.userId).append(this.expires).append(this.token).toHashCode();
   }

   public Map<String, Object> toMap() {
      // All three keys are always present, with null values for unset fields.
      HashMap<String, Object> map = new HashMap<>(3);
      map.put("user_id", this.userId);
      map.put("expires", this.expires);
      map.put("token", this.token);
      return map;
   }
}
