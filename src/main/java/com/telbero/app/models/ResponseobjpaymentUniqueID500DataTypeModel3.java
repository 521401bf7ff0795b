/*
 * Stores a message and a code, both strings, for an error response, and maps that pair to and from
 * JSON and Map forms. JSON text enters through the string fromJson, which passes an object root to
 * the JsonObject fromJson. That method fills a fresh model from string members only. The Map
 * constructor reads the same keys with the same string-only rule, and toMap emits them, so the Map
 * form round-trips to an equal model.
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

public class ResponseobjpaymentUniqueID500DataTypeModel3 extends DataModel
{
	public String message;
	public String code;

	public ResponseobjpaymentUniqueID500DataTypeModel3()
	{
	}

	@SuppressWarnings("unchecked")
	public ResponseobjpaymentUniqueID500DataTypeModel3(final Map<String, Object> map)
	{
		// Keys are read independently: a map with only message leaves code null, and a non-String
		// message is dropped without error.
		if (map.containsKey("message"))
		{
			final Object elem = map.get("message");
			if (elem instanceof String)
			{
				message = (String) elem;
			}
		}
		if (map.containsKey("code"))
		{
			final Object elem = map.get("code");
			if (elem instanceof String)
			{
				code = (String) elem;
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (!(obj instanceof ResponseobjpaymentUniqueID500DataTypeModel3))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpaymentUniqueID500DataTypeModel3 rhs = (ResponseobjpaymentUniqueID500DataTypeModel3) obj;
		// Two models with message "m" and code null are equal, since EqualsBuilder treats null
		// against null as a match.
		return new EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
	}

	/**
	 * Parse JsonObject to DataModel
	 */
	public static ResponseobjpaymentUniqueID500DataTypeModel3 fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpaymentUniqueID500DataTypeModel3 model = new ResponseobjpaymentUniqueID500DataTypeModel3();

		if (asJsonObject.has("message"))
		{
			final JsonElement subValElm = asJsonObject.get("message");
			// Checking isJsonPrimitive first avoids the IllegalStateException that
			// getAsJsonPrimitive throws on objects, arrays and JSON null.
			if (subValElm.isJsonPrimitive() && subValElm.getAsJsonPrimitive().isString())
			{
				model.message = subValElm.getAsJsonPrimitive().getAsString();
			}
		}
		if (asJsonObject.has("code"))
		{
			final JsonElement subValElm = asJsonObject.get("code");
			if (subValElm.isJsonPrimitive() && subValElm.getAsJsonPrimitive().isString())
			{
				model.code = subValElm.getAsJsonPrimitive().getAsString();
			}
		}
		return model;
	}

	public static ResponseobjpaymentUniqueID500DataTypeModel3 fromJson(final String jsonData)
	{
		// Null text gives null, not an empty model, so callers must handle both a null result and
		// null fields.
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
		// The seeds 47 and 79 make an all-null model hash to 47*79*79 = 293327.
		return new HashCodeBuilder(47, 79).append(message).append(code).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", message);
		map.put("code", code);
		return map;
	}
}
