/*
 * Holds a status string and a message string for an error body, and moves them between JSON text,
 * a Gson JsonObject and a Map. The string fromJson parses the text and forwards an object root to
 * the JsonObject fromJson, which starts from an empty model and copies string members only. The
 * Map constructor applies the same string-only rule, and toMap writes both keys, so a toMap result
 * fed back through the Map constructor gives an equal object.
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

public class Responseobjpicture400DataTypeModel extends DataModel
{
	public String status;
	public String message;

	public Responseobjpicture400DataTypeModel()
	{
	}

	@SuppressWarnings("unchecked")
	public Responseobjpicture400DataTypeModel(final Map<String, Object> map)
	{
		// A missing key, a null value or a non-String value all leave status null.
		if (map.containsKey("status"))
		{
			final Object elem = map.get("status");
			if (elem instanceof String)
			{
				status = (String) elem;
			}
		}
		if (map.containsKey("message"))
		{
			final Object elem = map.get("message");
			if (elem instanceof String)
			{
				message = (String) elem;
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		// instanceof also rules out null, so no separate null check is needed.
		if (!(obj instanceof Responseobjpicture400DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final Responseobjpicture400DataTypeModel rhs = (Responseobjpicture400DataTypeModel) obj;
		return new EqualsBuilder().append(this.status, rhs.status).append(this.message, rhs.message).isEquals();
	}

	/**
	 * Parse JsonObject to DataModel
	 */
	public static Responseobjpicture400DataTypeModel fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final Responseobjpicture400DataTypeModel model = new Responseobjpicture400DataTypeModel();

		if (asJsonObject.has("status"))
		{
			final JsonElement subValElm = asJsonObject.get("status");
			// Given {"status":400,"message":"bad"}, only message is set, because 400 is a JSON
			// number rather than a string.
			if (subValElm.isJsonPrimitive() && subValElm.getAsJsonPrimitive().isString())
			{
				model.status = subValElm.getAsJsonPrimitive().getAsString();
			}
		}
		if (asJsonObject.has("message"))
		{
			final JsonElement subValElm = asJsonObject.get("message");
			if (subValElm.isJsonPrimitive() && subValElm.getAsJsonPrimitive().isString())
			{
				model.message = subValElm.getAsJsonPrimitive().getAsString();
			}
		}
		return model;
	}

	public static Responseobjpicture400DataTypeModel fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		// Malformed input makes Gson throw JsonSyntaxException; a non-object root returns null.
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
		// Both fields null gives 47*79*79 = 293327, the same value as any other all-null model
		// with these seeds.
		return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(2);
		// Null values are kept as entries, so both keys are always present in the result.
		map.put("status", status);
		map.put("message", message);
		return map;
	}
}
