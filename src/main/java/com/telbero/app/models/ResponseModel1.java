/*
 * Holds a page of InmateModel results with cursor, count and remaining numbers, and moves it
 * between JSON text, a Gson JsonObject and a plain Map. fromJson(String) parses the text and hands
 * objects to fromJson(JsonObject), which builds each entry with InmateModel.fromJson. The Map
 * constructor uses the InmateModel Map constructor, and toMap calls InmateModel.toMap on each
 * entry. Numbers are kept as Float on every path.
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

public class ResponseModel1 extends DataModel {

	/**
	 * Never null after construction; toMap iterates it directly, so setting this public field to
	 * null makes toMap throw a NullPointerException.
	 */
	public ArrayList<InmateModel> results;
	public Float cursor;
	public Float count;
	public Float remaining;

	public ResponseModel1() {
		this.results = new ArrayList<>();
	}

	/**
	 * When results is missing or not iterable it stays an empty list here.
	 */
	public ResponseModel1(final Map<String, Object> map) {
		// Delegating to the no-arg constructor guarantees results is an empty list even when the
		// map lacks the key.
		this();
		if(map.containsKey("results") ) {
			final Object object = map.get("results");
			if(object instanceof Iterable<?>) {
				final ArrayList<InmateModel> items = new ArrayList<>();
				// Elements that are not maps are skipped, so a list holding two maps and one null
				// yields two inmates.
				for(final Object item: (Iterable<?>)object) {
					InmateModel _item = null;
					if (item instanceof Map) {
						_item = new InmateModel((Map)item);
					}
					if(_item!=null) {
						items.add(_item);
					}
				}
				this.results = items;
			}
		}
		if(map.containsKey("cursor") ) {
			final Object object = map.get("cursor");
			// Only a Float instance counts, so a Double 2.0 leaves cursor null; a toMap result
			// holds Float values and round-trips.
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
		if(map.containsKey("remaining") ) {
			final Object object = map.get("remaining");
			if(object instanceof Float) {
				this.remaining = (Float) object;
			}
		}
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof ResponseModel1) {
			ResponseModel1 other = (ResponseModel1) obj;
			// The order of results matters, since ArrayList.equals compares entries pairwise.
			result = (this == obj) || new EqualsBuilder()
					.append(this.results, other.results)
					.append(this.cursor, other.cursor)
					.append(this.count, other.count)
					.append(this.remaining, other.remaining)
					.isEquals();
		}
		return result;
	}

	public static ResponseModel1 fromJson(String data){
		if(data == null) {
			return null;
		}
		else {
			// Malformed text throws from the parser; valid JSON that is not an object returns
			// null.
			final JsonElement jsonElement = new JsonParser().parse(data);
			if(jsonElement.isJsonObject()) {
				return fromJson(jsonElement.getAsJsonObject());
			}
		}
		return null;
	}

	public static ResponseModel1 fromJson(final JsonObject asJsonObject) {
		GsonUtility.createDefaultGson();
		final ResponseModel1 responseModel = new ResponseModel1();
		if(asJsonObject.has("results")) {
			final JsonElement jsonElement = asJsonObject.get("results");
		// A non-array results value keeps the empty list, and a null returned by
		// InmateModel.fromJson is also dropped.
		if(jsonElement.isJsonArray()) {
				final ArrayList<InmateModel> items = new ArrayList<>();
				for(final JsonElement item: jsonElement.getAsJsonArray()) {
					InmateModel _item = null;
					if (item.isJsonObject()) {
						_item = InmateModel.fromJson(item.getAsJsonObject());
					}
					if(_item!=null) {
						items.add(_item);
					}
				}
				responseModel.results = items;
			}
		}
		if(asJsonObject.has("cursor")) {
			final JsonElement jsonElement = asJsonObject.get("cursor");
		if(jsonElement.isJsonPrimitive()) {
				// Only JSON numbers are read and narrowed to float, so the string "7" is ignored
				// while 7 becomes 7.0f.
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
		if(asJsonObject.has("remaining")) {
			final JsonElement jsonElement = asJsonObject.get("remaining");
		if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isNumber())
					responseModel.remaining = jsonElement.getAsJsonPrimitive().getAsFloat();
			}
		}
		return responseModel;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(this.results)
				.append(this.cursor)
				.append(this.count)
				.append(this.remaining)
				.toHashCode();
	}

	public Map<String, Object> toMap() {
		Map<String, Object> result = new HashMap<>(4);
		{
			final ArrayList<Object> resultsItems = new ArrayList<>();
			for(final InmateModel item: this.results) {
				resultsItems.add(item.toMap());
			}
			result.put("results", resultsItems);
		}
		result.put("cursor", this.cursor);
		result.put("count", this.count);
		result.put("remaining", this.remaining);
		return result;
	}
}
