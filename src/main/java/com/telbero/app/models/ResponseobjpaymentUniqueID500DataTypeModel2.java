/*
 * Represents an error payload of two string fields, message and code, and converts it to and from
 * JSON and Map forms. The JsonObject fromJson builds a fresh model and copies each member only
 * when it is a JSON string. The string fromJson, placed after it, parses text and calls it when
 * the root is an object. toMap and the Map constructor use the same two keys, and equals and
 * hashCode cover the same two fields in the same order.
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

public class ResponseobjpaymentUniqueID500DataTypeModel2 extends DataModel
{
	public String message;
	public String code;

	public ResponseobjpaymentUniqueID500DataTypeModel2()
	{
	}

	@SuppressWarnings("unchecked")
	public ResponseobjpaymentUniqueID500DataTypeModel2(final Map<String, Object> map)
	{
		// A String value is taken as it is; anything else, including null, leaves message unset.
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
		// instanceof rejects null and unrelated types, so the cast below cannot fail.
		if (!(obj instanceof ResponseobjpaymentUniqueID500DataTypeModel2))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpaymentUniqueID500DataTypeModel2 rhs = (ResponseobjpaymentUniqueID500DataTypeModel2) obj;
		return new EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
	}

	/**
	 * Parse JsonObject to DataModel
	 */
	public static ResponseobjpaymentUniqueID500DataTypeModel2 fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpaymentUniqueID500DataTypeModel2 model = new ResponseobjpaymentUniqueID500DataTypeModel2();

		if (asJsonObject.has("message"))
		{
			final JsonElement subValElm = asJsonObject.get("message");
			// Given {"message":"x","code":7}, message becomes "x" while code stays null because 7
			// is not a string.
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

	public static ResponseobjpaymentUniqueID500DataTypeModel2 fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		final JsonParser parser = new JsonParser();
		// Malformed text throws JsonSyntaxException from Gson, and it is not caught here.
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
		return new HashCodeBuilder(47, 79).append(message).append(code).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(2);
		// Keys are put even for null fields, so the returned map always has exactly two entries.
		map.put("message", message);
		map.put("code", code);
		return map;
	}
}
