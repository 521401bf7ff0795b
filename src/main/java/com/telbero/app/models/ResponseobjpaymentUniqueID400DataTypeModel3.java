/*
 * Holds an error body of two strings, status and message, and moves it between JSON text, a Gson
 * JsonObject and a plain Map. The string fromJson parses the text and hands an object root to the
 * JsonObject fromJson. That method copies only members that are JSON strings, and the Map
 * constructor keeps the same rule with instanceof. toMap writes both keys back, so passing its
 * result to the Map constructor gives an equal object.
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

public class ResponseobjpaymentUniqueID400DataTypeModel3 extends DataModel
{
	public String status;
	public String message;

	public ResponseobjpaymentUniqueID400DataTypeModel3()
	{
	}

	@SuppressWarnings("unchecked")
	public ResponseobjpaymentUniqueID400DataTypeModel3(final Map<String, Object> map)
	{
		// The map must be non-null, or containsKey throws NullPointerException; a null or
		// non-String value leaves the field null.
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
		if (!(obj instanceof ResponseobjpaymentUniqueID400DataTypeModel3))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpaymentUniqueID400DataTypeModel3 rhs = (ResponseobjpaymentUniqueID400DataTypeModel3) obj;
		return new EqualsBuilder().append(this.status, rhs.status).append(this.message, rhs.message).isEquals();
	}

	public static ResponseobjpaymentUniqueID400DataTypeModel3 fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		final JsonParser parser = new JsonParser();
		// Malformed text makes Gson throw JsonSyntaxException, which is not caught; valid JSON
		// whose root is an array or a primitive returns null instead.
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
	public static ResponseobjpaymentUniqueID400DataTypeModel3 fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpaymentUniqueID400DataTypeModel3 model = new ResponseobjpaymentUniqueID400DataTypeModel3();

		if (asJsonObject.has("status"))
		{
			final JsonElement subValElm = asJsonObject.get("status");
			// A JSON number such as 400 fails isString, and an explicit JSON null is not a
			// primitive, so both leave the field null.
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

	@Override
	public int hashCode()
	{
		// With both fields null, each append multiplies the running total by 79, so the result is
		// 47*79*79 = 293327.
		return new HashCodeBuilder(47, 79).append(status).append(message).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("status", status);
		map.put("message", message);
		return map;
	}
}
