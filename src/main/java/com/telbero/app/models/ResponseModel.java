/*
 * Holds a page of LetterModel results plus the remaining, cursor and count numbers, and converts
 * it between JSON text, a Gson JsonObject and a plain Map. fromJson(String) parses the text and
 * delegates to fromJson(JsonObject), which builds each entry through LetterModel.fromJson. The Map
 * constructor builds entries through the LetterModel Map constructor, and toMap turns each back
 * with LetterModel.toMap. The results list starts empty in both constructors, which toMap depends
 * on because it iterates without a null check.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseModel extends DataModel{

	public ArrayList<LetterModel> results;
	/**
	 * The three counters are Float; JSON numbers pass through getAsFloat, so 16777217 is stored as
	 * 16777216.0.
	 */
	public Float remaining;
	public Float cursor;
	public Float count;

	public ResponseModel() {
		results = new ArrayList<>();
	}

	/**
	 * The map constructor leaves results empty if the key is absent or not iterable.
	 */
	public  ResponseModel(final Map<String, Object> map) {
		this.results = new ArrayList<>();

		if(map.containsKey("results") ) {
			final Object object = map.get("results");
			// A results value that is not iterable leaves the empty list; inside it, non-map
			// elements are dropped, so [map, "x", map] gives two letters.
			if(object instanceof Iterable<?>) {
				final ArrayList<LetterModel> items = new ArrayList<>();
				for(final Object item: (Iterable<?>)object) {
					LetterModel _item = null;
					if (item instanceof Map) {
						_item = new LetterModel((Map)item);
					}
					if(_item!=null) {
						items.add(_item);
					}
				}
				this.results = items;
			}
		}

		if(map.containsKey("remaining") ) {
			final Object object = map.get("remaining");
			// Only a Float instance is taken; an Integer 5 or a Double 5.0 under remaining leaves
			// the field null.
			if(object instanceof Float) {
				this.remaining = (Float) object;
			}
		}
		if(map.containsKey("cursor") ) {
			final Object object = map.get("cursor");
			if(object instanceof Float) {
				this.cursor = (Float) object;
			}
		}
		if(map.containsKey("count") ) {
			final Object object = map.get("count");
			if(object instanceof Float) {
				this.count = (Float) object;
			}
		}
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof ResponseModel) {
			ResponseModel other = (ResponseModel) obj;
			// results is compared with ArrayList.equals, so both the order of entries and each
			// LetterModel's equals matter.
			result = (this == obj) || new EqualsBuilder()
					.append(this.results, other.results)
					.append(this.remaining, other.remaining)
					.append(this.cursor, other.cursor)
					.append(this.count, other.count)
					.isEquals();
		}
		return result;
	}

	public static ResponseModel fromJson(String data){
		if(data == null) {
			return null;
		}
		else {
			// Malformed text throws from the parser; an array or primitive at top level gives
			// null.
			final JsonElement jsonElement = new JsonParser().parse(data);
			if(jsonElement.isJsonObject()) {
				return fromJson(jsonElement.getAsJsonObject());
			}
		}
		return null;
	}

	public static ResponseModel fromJson(final JsonObject asJsonObject) {
		GsonUtility.createDefaultGson();
		final ResponseModel responseModel = new ResponseModel();


		if(asJsonObject.has("results")) {
			final JsonElement jsonElement = asJsonObject.get("results");
			if(jsonElement.isJsonArray()) {
				final ArrayList<LetterModel> items = new ArrayList<>();
				for(final JsonElement item: jsonElement.getAsJsonArray()) {
					LetterModel _item = null;
					if (item.isJsonObject()) {
						_item = LetterModel.fromJson(item.getAsJsonObject());
					}
					if(_item!=null) {
						items.add(_item);
					}
				}
				responseModel.results = items;
			}
		}

		if(asJsonObject.has("remaining")) {
			final JsonElement jsonElement = asJsonObject.get("remaining");
			if(jsonElement.isJsonPrimitive()) {
				// A numeric string such as "3" is not a JSON number and is skipped, while 3
				// becomes 3.0f.
				if(jsonElement.getAsJsonPrimitive().isNumber())
					responseModel.remaining = jsonElement.getAsJsonPrimitive().getAsFloat();
			}
		}
		if(asJsonObject.has("cursor")) {
			final JsonElement jsonElement = asJsonObject.get("cursor");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isNumber())
					responseModel.cursor = jsonElement.getAsJsonPrimitive().getAsFloat();
			}
		}
		if(asJsonObject.has("count")) {
			final JsonElement jsonElement = asJsonObject.get("count");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isNumber())
					responseModel.count = jsonElement.getAsJsonPrimitive().getAsFloat();
			}
		}
		return responseModel;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(this.results)
				.append(this.remaining)
				.append(this.cursor)
				.append(this.count)
				.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Null counters stay as null entries, so the map always has four keys and can be passed
		// back to the Map constructor.
		Map<String, Object> result = new HashMap<>(4);
		{
			final ArrayList<Object> resultsItems = new ArrayList<>();
			for(final LetterModel item: this.results) {
				resultsItems.add(item.toMap());
			}
			result.put("results", resultsItems);
		}
		result.put("remaining", this.remaining);
		result.put("cursor", this.cursor);
		result.put("count", this.count);
		return result;
	}
}
