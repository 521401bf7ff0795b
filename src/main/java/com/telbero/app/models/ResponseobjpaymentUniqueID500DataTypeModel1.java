/*
 * Models a two-string error payload of message and code. It can be built empty, from a Map or
 * through two fromJson overloads, and toMap turns it back into a Map. The string overload parses
 * the text and defers to the JsonObject overload for an object root, returning null for null input
 * or any other root. Each of these paths takes only string values, so fields that are absent, null
 * or of another type end up null.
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

public class ResponseobjpaymentUniqueID500DataTypeModel1 extends DataModel
{
	public String message;
	public String code;

	public ResponseobjpaymentUniqueID500DataTypeModel1()
	{
	}

	@SuppressWarnings("unchecked")
	public ResponseobjpaymentUniqueID500DataTypeModel1(final Map<String, Object> map)
	{
		// Whether the key is absent or maps to null, the field is left null.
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
		if (!(obj instanceof ResponseobjpaymentUniqueID500DataTypeModel1))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpaymentUniqueID500DataTypeModel1 rhs = (ResponseobjpaymentUniqueID500DataTypeModel1) obj;
		// Field order matches hashCode, so equal models always hash alike; null compared with null
		// counts as a match.
		return new EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
	}

	public static ResponseobjpaymentUniqueID500DataTypeModel1 fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		final JsonParser parser = new JsonParser();
		// Input such as [1] parses to an array, fails isJsonObject and yields null.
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

	/**
	 * Parse JsonObject to DataModel
	 */
	public static ResponseobjpaymentUniqueID500DataTypeModel1 fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpaymentUniqueID500DataTypeModel1 model = new ResponseobjpaymentUniqueID500DataTypeModel1();

		if (asJsonObject.has("message"))
		{
			final JsonElement subValElm = asJsonObject.get("message");
			// The primitive check comes first because getAsJsonPrimitive throws
			// IllegalStateException on an object, an array or a JSON null.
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

	@Override
	public int hashCode()
	{
		// A null field appends 0, so a model with message null and code "E1" hashes to 47*79*79 +
		// "E1".hashCode() = 293327 + 2188 = 295515.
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
