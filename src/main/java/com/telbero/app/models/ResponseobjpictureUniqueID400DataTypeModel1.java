/*
 * Models a message and status response as two string fields. It builds them from a map, from
 * parsed JSON text or from a Gson object, and exposes them again through toMap. Every input path
 * ignores values that are not strings, leaving the field null. JSON text reaches the fields only
 * through the JsonObject overload, and only when the parsed root is an object. Equality and
 * hashing both use message followed by status.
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

public class ResponseobjpictureUniqueID400DataTypeModel1 extends DataModel
{

	public String message = null;
	public String status = null;

	public ResponseobjpictureUniqueID400DataTypeModel1()
	{
	}

	/**
	 * The lookups are independent. A map containing "status" as an Integer and "message" as a
	 * String sets only message.
	 */
	public ResponseobjpictureUniqueID400DataTypeModel1(final Map<String, Object> modelMap)
	{
		if (modelMap.containsKey("message"))
		{
			final Object objmessage = modelMap.get("message");
			if (objmessage instanceof String)
			{
				this.message = (String) objmessage;
			}
		}
		if (modelMap.containsKey("status"))
		{
			final Object objstatus = modelMap.get("status");
			if (objstatus instanceof String)
			{
				this.status = (String) objstatus;
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		// The type check runs first, so a null argument returns false. EqualsBuilder then compares
		// each field null-safely.
		if (!(obj instanceof ResponseobjpictureUniqueID400DataTypeModel1))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpictureUniqueID400DataTypeModel1 rhs = ((ResponseobjpictureUniqueID400DataTypeModel1) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.message, rhs.message);
		eb.append(this.status, rhs.status);
		return eb.isEquals();
	}

	public static ResponseobjpictureUniqueID400DataTypeModel1 fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpictureUniqueID400DataTypeModel1 responseobjpictureUniqueID400dataTypeModel1 = new ResponseobjpictureUniqueID400DataTypeModel1();
		// A JSON null, number, boolean, array or nested object under either key is skipped, so
		// that field remains null.
		if (jsonObj.has("message"))
		{
			final JsonElement jmessage = jsonObj.get("message");
			if (jmessage.isJsonPrimitive() && jmessage.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel1.message = jmessage.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObj.has("status"))
		{
			final JsonElement jstatus = jsonObj.get("status");
			if (jstatus.isJsonPrimitive() && jstatus.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel1.status = jstatus.getAsJsonPrimitive().getAsString();
			}
		}
		return responseobjpictureUniqueID400dataTypeModel1;
	}

	@SuppressWarnings("unused")
	public static ResponseobjpictureUniqueID400DataTypeModel1 fromJson(final String json)
	{
		ResponseobjpictureUniqueID400DataTypeModel1 responseobjpictureUniqueID400dataTypeModel1 = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		// Gson raises JsonSyntaxException on malformed text. Valid non-object roots such as [1,2]
		// produce null rather than a model.
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpictureUniqueID400dataTypeModel1 = fromJson(jsonObj);
		}
		return responseobjpictureUniqueID400dataTypeModel1;
	}

	@Override
	public int hashCode()
	{
		// message is appended before status. With both set to "A" (hash 65): (3713 + 65)*79 + 65 =
		// 298527.
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		hcb.append(message);
		hcb.append(status);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		// Unset fields are written as null values, so the map always has both keys.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", message);
		map.put("status", status);

		return map;
	}

}
