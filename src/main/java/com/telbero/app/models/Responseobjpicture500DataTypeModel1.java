/*
 * Carries a code and a message as strings, built from a map or from JSON, and flattened back to a
 * map by toMap. The map constructor and both fromJson overloads accept a value only when it is a
 * String or a JSON string. A missing key, a wrong-typed value or a JSON null leaves the field
 * null. The text overload parses with Gson and hands any object to the tree overload, which copies
 * the fields. equals and hashCode both read code then message.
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

public class Responseobjpicture500DataTypeModel1 extends DataModel
{

	public String code = null;
	public String message = null;

	public Responseobjpicture500DataTypeModel1()
	{
	}

	/**
	 * Keys are checked independently, so a map holding only "message" still sets message while
	 * code stays null. A non-String such as 500 is dropped.
	 */
	public Responseobjpicture500DataTypeModel1(final Map<String, Object> modelMap)
	{
		if (modelMap.containsKey("code"))
		{
			final Object objcode = modelMap.get("code");
			if (objcode instanceof String)
			{
				this.code = (String) objcode;
			}
		}
		if (modelMap.containsKey("message"))
		{
			final Object objmessage = modelMap.get("message");
			if (objmessage instanceof String)
			{
				this.message = (String) objmessage;
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		// Identity is tested after the type check, so null and other classes return false first.
		if (!(obj instanceof Responseobjpicture500DataTypeModel1))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final Responseobjpicture500DataTypeModel1 rhs = ((Responseobjpicture500DataTypeModel1) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.code, rhs.code);
		eb.append(this.message, rhs.message);
		return eb.isEquals();
	}

	@SuppressWarnings("unused")
	public static Responseobjpicture500DataTypeModel1 fromJson(final String json)
	{
		Responseobjpicture500DataTypeModel1 responseobjpicture500dataTypeModel1 = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		// Gson throws JsonSyntaxException for malformed input. A top-level array or primitive
		// returns null instead of a model.
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpicture500dataTypeModel1 = fromJson(jsonObj);
		}
		return responseobjpicture500dataTypeModel1;
	}

	public static Responseobjpicture500DataTypeModel1 fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final Responseobjpicture500DataTypeModel1 responseobjpicture500dataTypeModel1 = new Responseobjpicture500DataTypeModel1();
		if (jsonObj.has("code"))
		{
			final JsonElement jcode = jsonObj.get("code");
			// isString rejects numbers and booleans, so {"code": 404, "message": "x"} sets only
			// message.
			if (jcode.isJsonPrimitive() && jcode.getAsJsonPrimitive().isString())
			{
				responseobjpicture500dataTypeModel1.code = jcode.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObj.has("message"))
		{
			final JsonElement jmessage = jsonObj.get("message");
			if (jmessage.isJsonPrimitive() && jmessage.getAsJsonPrimitive().isString())
			{
				responseobjpicture500dataTypeModel1.message = jmessage.getAsJsonPrimitive().getAsString();
			}
		}
		return responseobjpicture500dataTypeModel1;
	}

	@Override
	public int hashCode()
	{
		// Order is code then message. With code "A" (hash 65) and message null: (47*79 + 65)*79 =
		// 3778*79 = 298462.
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		hcb.append(code);
		hcb.append(message);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		// Null fields are still put under their keys, so callers see both keys with null values
		// rather than absent keys.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("code", code);
		map.put("message", message);

		return map;
	}

}
