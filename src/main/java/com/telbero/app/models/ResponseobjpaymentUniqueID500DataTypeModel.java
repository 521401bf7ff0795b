/*
 * Carries an error body made of two strings, message and code, and converts it between raw JSON
 * text, a Gson JsonObject and a Map. The string fromJson parses the text and passes an object root
 * on to the JsonObject fromJson. That method starts from an empty model and fills a field only
 * from a JSON string member. equals and hashCode both read message then code, so equal models hash
 * alike.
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

public class ResponseobjpaymentUniqueID500DataTypeModel extends DataModel
{
	public String message;
	public String code;

	public ResponseobjpaymentUniqueID500DataTypeModel()
	{
	}

	@SuppressWarnings("unchecked")
	public ResponseobjpaymentUniqueID500DataTypeModel(final Map<String, Object> map)
	{
		// Absent keys and values of other types are ignored, so a map holding code as the Integer
		// 500 leaves code null.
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
		// A null argument fails instanceof and returns false before the identity check runs.
		if (!(obj instanceof ResponseobjpaymentUniqueID500DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpaymentUniqueID500DataTypeModel rhs = (ResponseobjpaymentUniqueID500DataTypeModel) obj;
		return new EqualsBuilder().append(this.message, rhs.message).append(this.code, rhs.code).isEquals();
	}

	public static ResponseobjpaymentUniqueID500DataTypeModel fromJson(final String jsonData)
	{
		if (jsonData == null)
		{
			return null;
		}
		final JsonParser parser = new JsonParser();
		// Gson throws JsonSyntaxException on malformed text rather than returning null.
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
	public static ResponseobjpaymentUniqueID500DataTypeModel fromJson(final JsonObject asJsonObject)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpaymentUniqueID500DataTypeModel model = new ResponseobjpaymentUniqueID500DataTypeModel();

		if (asJsonObject.has("message"))
		{
			final JsonElement subValElm = asJsonObject.get("message");
			if (subValElm.isJsonPrimitive() && subValElm.getAsJsonPrimitive().isString())
			{
				model.message = subValElm.getAsJsonPrimitive().getAsString();
			}
		}
		if (asJsonObject.has("code"))
		{
			final JsonElement subValElm = asJsonObject.get("code");
			// A numeric code member such as 500 is a primitive but not a string, so it is not
			// copied.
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
		return new HashCodeBuilder(47, 79).append(message).append(code).toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(2);
		// Both keys are written even when their values are null, which lets the Map constructor
		// rebuild an equal object.
		map.put("message", message);
		map.put("code", code);
		return map;
	}
}
