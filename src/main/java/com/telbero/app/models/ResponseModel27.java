/*
 * Holds a page of CancellationModel results plus three numeric counters (remaining, count,
 * cursor), and converts it between a loose Map, a Gson JsonObject or JSON text, and back to a Map.
 * Both readers start from an empty results list and fill only the fields whose input has the
 * expected shape, silently skipping the rest. equals and hashCode use the same four fields, so
 * equal models hash alike.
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

public class ResponseModel27 extends DataModel {
   /**
    * Not null after any constructor or fromJson. Elements keep input order, and input items that
    * are not objects are dropped rather than stored as null.
    */
   public ArrayList<CancellationModel> results;
   /**
    * Each counter stays null when the source lacks its key or holds the wrong type, so unboxing it
    * without a check can throw.
    */
   public Float remaining;
   public Float count;
   public Float cursor;

   public ResponseModel27() {
      this.results = new ArrayList<>();
   }

   /**
    * Builds from a loose map: keys that are missing or hold the wrong type leave the field
    * untouched, so results stays an empty list unless an Iterable is supplied.
    */
   public ResponseModel27(Map<String, Object> map) {
      this.results = new ArrayList<>();
      Object value;
      if(map.containsKey("results")) {
         value = map.get("results");
         // A value of any other type under this key, including null, leaves results as the empty
         // list created just above.
         if(value instanceof Iterable) {
            ArrayList<CancellationModel> list = new ArrayList<>();
            Iterator<?> iterator = ((Iterable<?>)value).iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  // The built list replaces the field only after the whole iterable has been
                  // consumed.
                  this.results = list;
                  break;
               }

               CancellationModel model = null;
               Object item = iterator.next();
               // Items that are not Maps, such as a String or a nested list, are skipped, so a
               // source of three entries with one string yields two results.
               if(item instanceof Map) {
                  model = new CancellationModel((Map)item);
               }

               if(model != null) {
                  list.add(model);
               }
            }
         }
      }

      if(map.containsKey("remaining")) {
         value = map.get("remaining");
         // Only a boxed Float is taken: a Double 2.0 or an Integer 2 here leaves remaining null,
         // while fromJson accepts any JSON number.
         if(value instanceof Float) {
            this.remaining = (Float)value;
         }
      }

      if(map.containsKey("count")) {
         value = map.get("count");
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

   }

   /**
    * Tests type before identity, so null and other classes give false. Otherwise the lists are
    * compared element by element through the elements' equals, and the Floats through
    * Float.equals, where two NaN values match and 0.0 and -0.0 do not.
    */
   public boolean equals(Object o) {
      boolean sameType = o instanceof ResponseModel27;
      boolean result = false;
      if(!sameType) {
         result = false;
      } else if(o == this) {
         result = true;
      } else {
         ResponseModel27 other = (ResponseModel27)o;
         result = (new EqualsBuilder()).append(this.results, other.results).append(this.remaining, other.remaining).append(this.count, other.count).append(this.cursor, other.cursor).isEquals();
      }

      return result;
   }

   public static ResponseModel27 fromJson(JsonObject object) {
      GsonUtility.createDefaultGson();
      ResponseModel27 model = new ResponseModel27();
      Iterator<JsonElement> iterator;
      JsonElement element;
      // A results value that is not an array, such as JSON null or an object, keeps the empty list
      // from the no-argument constructor.
      if(object.has("results")) {
         element = object.get("results");
         if(element.isJsonArray()) {
            ArrayList<CancellationModel> list = new ArrayList<>();
            iterator = element.getAsJsonArray().iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  model.results = list;
                  break;
               }

               JsonElement item = iterator.next();
               CancellationModel itemModel = null;
               // Entries that are not objects, like 5 or a nested array, are dropped, as is any
               // null returned by CancellationModel.fromJson; so [{...}, 5] gives one result.
               if(item.isJsonObject()) {
                  itemModel = CancellationModel.fromJson(item.getAsJsonObject());
               }

               if(itemModel != null) {
                  list.add(itemModel);
               }
            }
         }
      }

      if(object.has("remaining")) {
         JsonElement remainingElement = object.get("remaining");
         // Any JSON number is narrowed with getAsFloat, so integers above 2^24 lose precision:
         // 16777217 becomes 16777216.0. A quoted "7" is a string and is ignored.
         if(remainingElement.isJsonPrimitive() && remainingElement.getAsJsonPrimitive().isNumber()) {
            model.remaining = remainingElement.getAsJsonPrimitive().getAsFloat();
         }
      }

      if(object.has("count")) {
         JsonElement countElement = object.get("count");
         if(countElement.isJsonPrimitive() && countElement.getAsJsonPrimitive().isNumber()) {
            model.count = countElement.getAsJsonPrimitive().getAsFloat();
         }
      }

      if(object.has("cursor")) {
         element = object.get("cursor");
         if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            model.cursor = element.getAsJsonPrimitive().getAsFloat();
         }
      }

      return model;
   }

   /**
    * Returns null for null input and for valid JSON that is not an object, such as an array or a
    * bare number. Malformed text makes Gson's parser throw instead.
    */
   public static ResponseModel27 fromJson(String s) {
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

      return (ResponseModel27)result;
   }

   /**
    * Hashes exactly the fields equals compares; 47 and 79 are the builder's odd seed and
    * multiplier.
    */
   public int hashCode() {
      return (new HashCodeBuilder(47, 79)).append(this.results).append(this.remaining).append(this.count).append(this.cursor).toHashCode();
   }

   /**
    * Throws if results has been set to null.
    */
   public Map<String, Object> toMap() {
      // Each result becomes a nested map through its own toMap. Null counters are stored as null
      // entries, so all four keys are always present.
      HashMap<String, Object> map = new HashMap<>(4);
      ArrayList<Object> list = new ArrayList<>();
      Iterator<CancellationModel> iterator = this.results.iterator();

      while(iterator.hasNext()) {
         CancellationModel model = iterator.next();
         list.add(model.toMap());
      }

      map.put("results", list);
      map.put("remaining", this.remaining);
      map.put("count", this.count);
      map.put("cursor", this.cursor);
      return map;
   }
}
