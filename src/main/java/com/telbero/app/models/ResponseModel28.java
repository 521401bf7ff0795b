/*
 * Holds a page of PaymentModel results with count, cursor and remaining counters, read from a
 * loose Map, a Gson JsonObject or JSON text, and written back out as a Map. Each reader begins
 * with an empty results list and sets only the fields whose input has the expected type, ignoring
 * everything else. equals and hashCode cover the same four fields, so equal models always share a
 * hash.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseModel28 extends DataModel {
   /**
    * Not null after construction or fromJson. Non-object input items are left out, so the list
    * holds only converted payments, in source order.
    */
   public ArrayList<PaymentModel> results;
   /**
    * Stays null when its key is absent or mistyped, so callers need a null check before unboxing.
    */
   public Float count;
   public Float cursor;
   public Float remaining;

   public ResponseModel28() {
      this.results = new ArrayList<>();
   }

   /**
    * Keys that are missing or hold the wrong type leave the field untouched, so results stays an
    * empty list unless an Iterable is supplied.
    */
   public ResponseModel28(Map<String, Object> map) {
      this.results = new ArrayList<>();
      Object value;
      if(map.containsKey("results")) {
         value = map.get("results");
         // Any Iterable is accepted; another type, or null, keeps the empty list assigned above.
         if(value instanceof Iterable) {
            ArrayList<PaymentModel> list = new ArrayList<>();
            Iterator<?> iterator = ((Iterable<?>)value).iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  this.results = list;
                  break;
               }

               PaymentModel model = null;
               Object item = iterator.next();
               // Non-Map items are skipped, so a source holding two maps and a number produces two
               // payments.
               if(item instanceof Map) {
                  model = new PaymentModel((Map)item);
               }

               if(model != null) {
                  list.add(model);
               }
            }
         }
      }

      if(map.containsKey("count")) {
         value = map.get("count");
         // Only a Float instance is copied; a Double 4.0 or a Long 4 leaves count null, although
         // the JSON reader accepts any number.
         if(value instanceof Float) {
            this.count = (Float)value;
         }
      }

      if(map.containsKey("cursor")) {
         value = map.get("cursor");
         if(value instanceof Float) {
            this.cursor = (Float)value;
         }
      }

      if(map.containsKey("remaining")) {
         value = map.get("remaining");
         if(value instanceof Float) {
            this.remaining = (Float)value;
         }
      }

   }

   /**
    * A failed instanceof check also covers null, giving false. Distinct instances are compared
    * field by field, the list through each PaymentModel's equals and the Floats through
    * Float.equals, under which NaN equals NaN and 0.0 differs from -0.0.
    */
   public boolean equals(Object o) {
      boolean sameType = o instanceof ResponseModel28;
      boolean result = false;
      if(!sameType) {
         result = false;
      } else if(o == this) {
         result = true;
      } else {
         ResponseModel28 other = (ResponseModel28)o;
         result = (new EqualsBuilder()).append(this.results, other.results).append(this.count, other.count).append(this.cursor, other.cursor).append(this.remaining, other.remaining).isEquals();
      }

      return result;
   }

   /**
    * Yields null both for null text and for JSON whose root is not an object, such as [] or 12.
    * Text that is not valid JSON makes the parser throw rather than return null.
    */
   public static ResponseModel28 fromJson(String s) {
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

      return (ResponseModel28)result;
   }

   public static ResponseModel28 fromJson(JsonObject object) {
      GsonUtility.createDefaultGson();
      ResponseModel28 model = new ResponseModel28();
      Iterator<JsonElement> iterator;
      if(object.has("results")) {
         JsonElement resultsElement = object.get("results");
         // Anything other than an array here, including JSON null, leaves the empty list from the
         // no-argument constructor.
         if(resultsElement.isJsonArray()) {
            ArrayList<PaymentModel> list = new ArrayList<>();
            iterator = resultsElement.getAsJsonArray().iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  model.results = list;
                  break;
               }

               JsonElement item = iterator.next();
               PaymentModel itemModel = null;
               // Non-object entries are skipped, and a null returned by PaymentModel.fromJson is
               // not added, so [{...}, "x"] produces a single payment.
               if(item.isJsonObject()) {
                  itemModel = PaymentModel.fromJson(item.getAsJsonObject());
               }

               if(itemModel != null) {
                  list.add(itemModel);
               }
            }
         }
      }

      if(object.has("count")) {
         JsonElement countElement = object.get("count");
         // Whole or fractional JSON numbers are read through getAsFloat; values past 2^24 are
         // rounded, so 16777217 reads as 16777216.0. A numeric string like "3" is skipped.
         if(countElement.isJsonPrimitive() && countElement.getAsJsonPrimitive().isNumber()) {
            model.count = countElement.getAsJsonPrimitive().getAsFloat();
         }
      }

      JsonElement element;
      if(object.has("cursor")) {
         element = object.get("cursor");
         if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            model.cursor = element.getAsJsonPrimitive().getAsFloat();
         }
      }

      if(object.has("remaining")) {
         element = object.get("remaining");
         if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            model.remaining = element.getAsJsonPrimitive().getAsFloat();
         }
      }

      return model;
   }

   public int hashCode() {
      // Draws on the same fields as equals, keeping the two consistent; 47 and 79 are the
      // builder's odd seed and multiplier.
      return (new HashCodeBuilder(47, 79)).append(this.results).append(this.count).append(this.cursor).append(this.remaining).toHashCode();
   }

   /**
    * Throws if results has been set to null.
    */
   public Map<String, Object> toMap() {
      // All four keys are always written, with null values where a counter is unset; each payment
      // is flattened through its own toMap.
      HashMap<String, Object> map = new HashMap<>(4);
      ArrayList<Object> list = new ArrayList<>();
      Iterator<PaymentModel> iterator = this.results.iterator();

      while(iterator.hasNext()) {
         PaymentModel model = iterator.next();
         list.add(model.toMap());
      }

      map.put("results", list);
      map.put("count", this.count);
      map.put("cursor", this.cursor);
      map.put("remaining", this.remaining);
      return map;
   }
}
