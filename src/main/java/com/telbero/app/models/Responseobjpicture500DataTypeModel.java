/*
 * Holds a two-string payload of message and code, and converts it from a Java map, from JSON text
 * or a Gson tree, and back to a map. Each entry point looks keys up by exact name and keeps a
 * value only when it is a string. Otherwise the field stays null. Because toMap writes both keys
 * back as strings or nulls, a map from toMap rebuilds an equal model. equals and hashCode read the
 * same two fields in the same order, so equal models always hash alike.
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

public class Responseobjpicture500DataTypeModel extends DataModel
{

	public String message = null;
	public String code = null;

	public Responseobjpicture500DataTypeModel()
	{
	}

	/**
	 * A key that is present but holds a non-String, such as Integer 500 under "code", is skipped
	 * and the field stays null. A null map throws NullPointerException at the first containsKey.
	 */
	public Responseobjpicture500DataTypeModel(final Map<String, Object> modelMap)
	{
		if (modelMap.containsKey("message"))
		{
			final Object objmessage = modelMap.get("message");
			if (objmessage instanceof String)
			{
				this.message = (String) objmessage;
			}
		}
		if (modelMap.containsKey("code"))
		{
			final Object objcode = modelMap.get("code");
			if (objcode instanceof String)
			{
				this.code = (String) objcode;
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		// A null argument fails instanceof, so it returns false before the cast is reached.
		if (!(obj instanceof Responseobjpicture500DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final Responseobjpicture500DataTypeModel rhs = ((Responseobjpicture500DataTypeModel) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.message, rhs.message);
		eb.append(this.code, rhs.code);
		return eb.isEquals();
	}

	@SuppressWarnings("unused")
	public static Responseobjpicture500DataTypeModel fromJson(final String json)
	{
		Responseobjpicture500DataTypeModel responseobjpicture500dataTypeModel = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		// Malformed text makes Gson throw JsonSyntaxException here. Well-formed text that is not
		// an object, such as an array, skips the branch and the method returns null.
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpicture500dataTypeModel = fromJson(jsonObj);
		}
		return responseobjpicture500dataTypeModel;
	}

	public static Responseobjpicture500DataTypeModel fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final Responseobjpicture500DataTypeModel responseobjpicture500dataTypeModel = new Responseobjpicture500DataTypeModel();
		if (jsonObj.has("message"))
		{
			final JsonElement jmessage = jsonObj.get("message");
			// Only JSON strings are copied. {"code": 500} is a number primitive and {"code": null}
			// is JsonNull, so both leave code null.
			if (jmessage.isJsonPrimitive() && jmessage.getAsJsonPrimitive().isString())
			{
				responseobjpicture500dataTypeModel.message = jmessage.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObj.has("code"))
		{
			final JsonElement jcode = jsonObj.get("code");
			if (jcode.isJsonPrimitive() && jcode.getAsJsonPrimitive().isString())
			{
				responseobjpicture500dataTypeModel.code = jcode.getAsJsonPrimitive().getAsString();
			}
		}
		return responseobjpicture500dataTypeModel;
	}

	@Override
	public int hashCode()
	{
		// HashCodeBuilder requires an odd seed and an odd multiplier. With both fields null the
		// result is 47*79*79 = 293327. Swapping the two appends changes the hash whenever a field
		// is non-null.
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		hcb.append(message);
		hcb.append(code);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		// Both keys are always written, nulls included, so even a default model yields two
		// entries.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", message);
		map.put("code", code);

		return map;
	}

}
