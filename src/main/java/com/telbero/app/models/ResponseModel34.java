/*
 * Models a response with no fields: every constructor and fromJson produce an instance without
 * state, whatever the input, and toMap returns an empty map.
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

public class ResponseModel34 extends DataModel {
   public ResponseModel34() {
   }

   public ResponseModel34(Map<String, Object> map) {
   }

   /**
    * Any two instances compare equal, since an empty EqualsBuilder reports true; null and other
    * types give false.
    */
   public boolean equals(Object o) {
      boolean sameType = o instanceof ResponseModel34;
      boolean result = false;
      if(!sameType) {
         result = false;
      } else if(o == this) {
         result = true;
      } else {
         ResponseModel34 other = (ResponseModel34)o;
         result = (new EqualsBuilder()).isEquals();
      }

      return result;
   }

   public static ResponseModel34 fromJson(JsonObject object) {
      GsonUtility.createDefaultGson();
      ResponseModel34 model = new ResponseModel34();
      return model;
   }

   /**
    * Returns null for null input or JSON whose root is not an object, even though the object's
    * members are ignored.
    */
   public static ResponseModel34 fromJson(String s) {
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

      return (ResponseModel34)result;
   }

   public int hashCode() {
      // No fields are appended, so the result is always the seed 47, consistent with equals.
      return (new HashCodeBuilder(47, 79)).toHashCode();
   }

   public Map<String, Object> toMap() {
      HashMap<String, Object> map = new HashMap<>(0);
      return map;
   }
}
