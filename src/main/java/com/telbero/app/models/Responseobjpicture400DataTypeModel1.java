/*
 * Stores status and message strings from an error body and converts them between JSON text, a Gson
 * JsonObject and a Map. JSON text goes through the string fromJson, which returns null for null
 * input or a non-object root and otherwise calls the JsonObject fromJson. That method fills a new
 * model from string members only, the same rule the Map constructor applies with instanceof.
 * equals and hashCode use status then message.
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

public class Responseobjpicture400DataTypeModel1 extends DataModel
{
	public String status;
	public String message;

	public Responseobjpicture400DataTypeModel1()
	{
	}

	@SuppressWarnings("unchecked")
	public Responseobjpicture400DataTypeModel1(final Map<String, Object> map)
	{
		// Requires a non-null map; entries that are absent, null or not Strings are skipped,
		// leaving the field null.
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
		if (!(obj instanceof Responseobjpicture400DataTypeModel1))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		// The cast is safe because instanceof above has already rejected null and other types.
		final Responseobjpicture400DataTypeModel1 rhs = (Responseobjpicture400DataTypeModel1) obj;
		return new EqualsBuilder().append(this.status, rhs.status).append(this.message, rhs.message).isEquals();
	}

	public static Responseobjpicture400DataTypeModel1 fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final Responseobjpicture400DataTypeModel1 model = new Responseobjpicture400DataTypeModel1();

		if (asJsonObject.has("status"))
		{
			final JsonElement subValElm = asJsonObject.get("status");
			// has() is true for an explicit JSON null member, but JsonNull is not a primitive, so
			// the member is skipped like a missing one.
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

	public static Responseobjpicture400DataTypeModel1 fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		final JsonParser parser = new JsonParser();
		// Gson throws JsonSyntaxException on malformed text; it is not caught here.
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
		// A model with status "E" and message null hashes to (47*79 + 69)*79 = 3782*79 = 298778.
		return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(2);
		// Both keys are always written, even with null values, so the map constructor can rebuild
		// an equal model.
		map.put("status", status);
		map.put("message", message);
		return map;
	}
}
