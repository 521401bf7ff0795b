/*
 * Holds one page of refund records: a url, a list of DataItemModel2 entries, a has_more flag and
 * an object string. The model converts between JSON text, a Gson JsonObject and a plain Map.
 * fromJson(String) parses the text and hands any object to fromJson(JsonObject), which copies each
 * key only when its JSON type matches. The Map constructor does the same for map values, and toMap
 * writes the values back under the same wire keys, so a toMap result fed to the Map constructor
 * rebuilds an equal model.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RefundsModel extends DataModel{

	public String url;
	/**
	 * Starts as an empty list in both constructors; toMap iterates it without a null check, so
	 * assigning null to this public field makes toMap throw.
	 */
	public ArrayList<DataItemModel2> data;

	/**
	 * The annotation gives Gson the wire key for reflective use; the hand-written parsers below
	 * read the literal has_more, so both must change together.
	 */
	@SerializedName("has_more")
	public Boolean hasMore;

	public String object;

	public RefundsModel(){
		this.data = new ArrayList<>();
	}

	/**
	 * The map constructor keeps data as an empty list when the key is absent or not iterable.
	 */
	public  RefundsModel(final Map<String, Object> map) {
		this.data = new ArrayList<>();
		if(map.containsKey("url") ) {
			final Object object = map.get("url");
			if(object instanceof String) {
				this.url = (String) object;
			}
		}
		if(map.containsKey("data") ) {
			final Object object = map.get("data");
			if(object instanceof Iterable<?>) {
				final ArrayList<DataItemModel2> items = new ArrayList<>();
				// Elements that are not maps are dropped without error, so a list of three entries
				// where one is a string yields two items.
				for(final Object item: (Iterable<?>)object) {
					DataItemModel2 _item = null;
					if (item instanceof Map) {
						_item = new DataItemModel2((Map)item);
					}
					if(_item!=null) {
						items.add(_item);
					}
				}
				this.data = items;
			}
		}
		if(map.containsKey("has_more") ) {
			final Object object = map.get("has_more");
			if(object instanceof Boolean) {
				this.hasMore = (Boolean) object;
			}
		}
		if(map.containsKey("object") ) {
			final Object object = map.get("object");
			if(object instanceof String) {
				this.object = (String) object;
			}
		}
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		// Two instances with the same field values are equal; data is compared with
		// ArrayList.equals, so the same items in a different order are not equal.
		if(obj instanceof RefundsModel) {
			RefundsModel other = (RefundsModel) obj;
			result = (this == obj) || new EqualsBuilder()
					.append(this.url, other.url)
					.append(this.data, other.data)
					.append(this.hasMore, other.hasMore)
					.append(this.object, other.object)
					.isEquals();
		}
		return result;
	}

	public static RefundsModel fromJson(String data){
		if(data == null) {
			return null;
		}
		else {
			// Malformed text throws from the parser; valid JSON that is an array or a primitive
			// falls through to the null return.
			final JsonElement jsonElement = new JsonParser().parse(data);
			if(jsonElement.isJsonObject()) {
				return fromJson(jsonElement.getAsJsonObject());
			}
		}
		return null;
	}

	public static RefundsModel fromJson(final JsonObject asJsonObject) {
		GsonUtility.createDefaultGson();
		final RefundsModel refundsModel = new RefundsModel();
		if(asJsonObject.has("url")) {
			final JsonElement jsonElement = asJsonObject.get("url");
			if(jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				refundsModel.url = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if(asJsonObject.has("data")) {
			final JsonElement jsonElement = asJsonObject.get("data");
			// If data is present but not an array, the empty list from the no-arg constructor
			// stays in place.
			if(jsonElement.isJsonArray()) {
				final ArrayList<DataItemModel2> items = new ArrayList<>();
				for(final JsonElement item: jsonElement.getAsJsonArray()) {
					DataItemModel2 _item = null;
					if (item.isJsonObject()) {
						_item = DataItemModel2.fromJson(item.getAsJsonObject());
					}
					if(_item!=null) {
						items.add(_item);
					}
				}
				refundsModel.data = items;
			}
		}
		if(asJsonObject.has("has_more")) {
			final JsonElement jsonElement = asJsonObject.get("has_more");
			// Only a JSON boolean is accepted; the string "true" leaves hasMore null.
			if(jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isBoolean()) {
				refundsModel.hasMore = jsonElement.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if(asJsonObject.has("object")) {
			final JsonElement jsonElement = asJsonObject.get("object");
			if(jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				refundsModel.object = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
	return refundsModel;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(this.url)
				.append(this.data)
				.append(this.hasMore)
				.append(this.object)
				.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Null fields are stored as null values under their keys rather than omitted, so the map
		// always has four keys.
		Map<String, Object> result = new HashMap<>(4);
		result.put("url", this.url);
		{
			final ArrayList<Object> dataItems = new ArrayList<>();
			for(final DataItemModel2 item: this.data) {
				dataItems.add(item.toMap());
			}
			result.put("data", dataItems);
		}
		result.put("has_more", this.hasMore);
		result.put("object", this.object);
		return result;
	}
}
