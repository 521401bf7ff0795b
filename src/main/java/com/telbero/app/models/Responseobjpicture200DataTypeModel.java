/*
 * Wraps one nested ResponseModel25 under the key response and converts it between JSON text, a
 * Gson JsonObject and a Map. The nested part is handled by ResponseModel25's own fromJson, Map
 * constructor and toMap. The no-arg constructor creates an empty ResponseModel25, while the Map
 * constructor leaves response null unless the map holds a Map under that key. fromJson(JsonObject)
 * builds on the no-arg constructor, so an absent or non-object response member keeps that empty
 * nested model.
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

public class Responseobjpicture200DataTypeModel extends DataModel
{
	public ResponseModel25 response;

	public Responseobjpicture200DataTypeModel()
	{
		this.response = new ResponseModel25();
	}

	@SuppressWarnings("unchecked")
	public Responseobjpicture200DataTypeModel(final Map<String, Object> map)
	{
		if (map.containsKey("response"))
		{
			final Object elem = map.get("response");
			// The unchecked cast does not check key types, so the nested map is passed on as it
			// is; the annotation above silences the warning.
			if (elem instanceof Map<?, ?>)
			{
				this.response = new ResponseModel25((Map<String, Object>) elem);
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (!(obj instanceof Responseobjpicture200DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final Responseobjpicture200DataTypeModel rhs = (Responseobjpicture200DataTypeModel) obj;
		// Comparison goes through ResponseModel25.equals, and two null responses count as equal.
		return new EqualsBuilder().append(this.response, rhs.response).isEquals();
	}

	/**
	 * Parse JsonObject to DataModel
	 */
	public static Responseobjpicture200DataTypeModel fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final Responseobjpicture200DataTypeModel model = new Responseobjpicture200DataTypeModel();

		if (asJsonObject.has("response"))
		{
			final JsonElement subValElm = asJsonObject.get("response");
			// A JSON null or a primitive under response is ignored, leaving the nested model made
			// by the no-arg constructor.
			if (subValElm.isJsonObject())
			{
				model.response = ResponseModel25.fromJson(subValElm.getAsJsonObject());
			}
		}
		return model;
	}

	public static Responseobjpicture200DataTypeModel fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		final JsonParser parser = new JsonParser();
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

	@Override
	public int hashCode()
	{
		// A null response appends 0, giving 47*79 = 3713; otherwise the nested hashCode is added
		// to 3713.
		return new HashCodeBuilder(47, 79).append(response).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(1);
		// The key is omitted when response is null, which the map constructor allows.
		if (response != null)
		{
			// The nested model is stored as its own Map, so the result is a tree of Maps that the
			// Map constructor can read back.
			map.put("response", response.toMap());
		}
		return map;
	}
}
