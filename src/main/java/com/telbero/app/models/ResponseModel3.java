/*
 * Models a response with no fields: every construction path, including fromJson on any JSON
 * object, yields an instance without state, and toMap returns an empty map.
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

public class ResponseModel3 extends DataModel {
   public ResponseModel3() {
   }

   public ResponseModel3(Map<String, Object> map) {
   }

   /**
    * Any two instances are equal, because an EqualsBuilder with nothing appended reports true;
    * only null and other types are unequal.
    */
   public boolean equals(Object o) {
      boolean sameType = o instanceof ResponseModel3;
      boolean result = false;
      if(!sameType) {
         result = false;
      } else if(o == this) {
         result = true;
      } else {
         ResponseModel3 other = (ResponseModel3)o;
         result = (new EqualsBuilder()).isEquals();
      }

      return result;
   }

   public static ResponseModel3 fromJson(JsonObject object) {
      GsonUtility.createDefaultGson();
      ResponseModel3 model = new ResponseModel3();
      return model;
   }

   /**
    * Still returns null for null text or non-object JSON, even though the object's content is
    * never read.
    */
   public static ResponseModel3 fromJson(String s) {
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

      return (ResponseModel3)result;
   }

   public int hashCode() {
      // With nothing appended, the builder returns its seed, so every instance hashes to 47,
      // matching equals.
      return (new HashCodeBuilder(47, 79)).toHashCode();
   }

   public Map<String, Object> toMap() {
      HashMap<String, Object> map = new HashMap<>(0);
      return map;
   }
}
