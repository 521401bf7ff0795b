/*
 * Wraps one nested ResponseModel15 under the key response and converts it between JSON text, a
 * Gson JsonObject and a Map. Each conversion hands the nested value to the matching
 * ResponseModel15 method. A model from the no-arg constructor, or from fromJson with no usable
 * response member, holds an empty ResponseModel15. A model from the Map constructor holds null
 * when the map lacks a Map under response. equals and hashCode both depend only on the nested
 * model.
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

public class Responseobjpicture201DataTypeModel extends DataModel
{
	public ResponseModel15 response;

	public Responseobjpicture201DataTypeModel()
	{
		this.response = new ResponseModel15();
	}

	@SuppressWarnings("unchecked")
	public Responseobjpicture201DataTypeModel(final Map<String, Object> map)
	{
		if (map.containsKey("response"))
		{
			final Object elem = map.get("response");
			if (elem instanceof Map<?, ?>)
			{
				// The cast is unchecked: only the outer type is tested, so key and value types
				// inside the nested map are taken on trust by ResponseModel15.
				this.response = new ResponseModel15((Map<String, Object>) elem);
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (!(obj instanceof Responseobjpicture201DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final Responseobjpicture201DataTypeModel rhs = (Responseobjpicture201DataTypeModel) obj;
		// Equality rests entirely on ResponseModel15.equals; null against null is a match.
		return new EqualsBuilder().append(this.response, rhs.response).isEquals();
	}

	public static Responseobjpicture201DataTypeModel fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		final JsonParser parser = new JsonParser();
		// Gson throws JsonSyntaxException for malformed text; an array or primitive root gives
		// null.
		final JsonElement rootElm = parser.parse(jsonData);
		if (rootElm.isJsonObject())
		{
			return fromJson(rootElm.getAsJsonObject());
		}
		else
		{
			return null;
		}
	}

	public static Responseobjpicture201DataTypeModel fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final Responseobjpicture201DataTypeModel model = new Responseobjpicture201DataTypeModel();

		if (asJsonObject.has("response"))
		{
			final JsonElement subValElm = asJsonObject.get("response");
			// Only a JSON object replaces the default nested model; a string, number or JSON null
			// there is skipped.
			if (subValElm.isJsonObject())
			{
				model.response = ResponseModel15.fromJson(subValElm.getAsJsonObject());
			}
		}
		return model;
	}

	@Override
	public int hashCode()
	{
		// With response null this yields 47*79 = 3713; otherwise 3713 plus the nested hashCode.
		return new HashCodeBuilder(47, 79).append(response).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(1);
		// Leaves the response key out when response is null, as after the map constructor with no
		// response key.
		if (response != null)
		{
			// The nested value goes in as a Map, not as a ResponseModel15, so the output holds
			// only Maps and values.
			map.put("response", response.toMap());
		}
		return map;
	}
}
