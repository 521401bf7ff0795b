/*
 * Holds a message and a code as strings, filled from a map, from JSON text or from a Gson object,
 * and turned back into a map by toMap. Each path keeps only string values, so a numeric code such
 * as 500 in the input leaves code null. Text input is parsed once and delegated to the JsonObject
 * overload when the root is an object. equals, hashCode and toMap use the same two fields.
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

public class ResponseobjpictureUniqueID500DataTypeModel extends DataModel
{

	public String message = null;
	public String code = null;

	public ResponseobjpictureUniqueID500DataTypeModel()
	{
	}

	/**
	 * A present key with a non-String value is ignored. A null map throws NullPointerException on
	 * the first lookup.
	 */
	public ResponseobjpictureUniqueID500DataTypeModel(final Map<String, Object> modelMap)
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
		// The instanceof guard returns false for null before the identity shortcut runs.
		if (!(obj instanceof ResponseobjpictureUniqueID500DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpictureUniqueID500DataTypeModel rhs = ((ResponseobjpictureUniqueID500DataTypeModel) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.message, rhs.message);
		eb.append(this.code, rhs.code);
		return eb.isEquals();
	}

	@SuppressWarnings("unused")
	public static ResponseobjpictureUniqueID500DataTypeModel fromJson(final String json)
	{
		ResponseobjpictureUniqueID500DataTypeModel responseobjpictureUniqueID500dataTypeModel = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		// Gson throws JsonSyntaxException on malformed text. A non-object root returns null.
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpictureUniqueID500dataTypeModel = fromJson(jsonObj);
		}
		return responseobjpictureUniqueID500dataTypeModel;
	}

	public static ResponseobjpictureUniqueID500DataTypeModel fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpictureUniqueID500DataTypeModel responseobjpictureUniqueID500dataTypeModel = new ResponseobjpictureUniqueID500DataTypeModel();
		if (jsonObj.has("message"))
		{
			final JsonElement jmessage = jsonObj.get("message");
			if (jmessage.isJsonPrimitive() && jmessage.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID500dataTypeModel.message = jmessage.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObj.has("code"))
		{
			final JsonElement jcode = jsonObj.get("code");
			// {"message":"fail","code":500} sets message only. {"code":"500"} sets code because
			// the value is a quoted string.
			if (jcode.isJsonPrimitive() && jcode.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID500dataTypeModel.code = jcode.getAsJsonPrimitive().getAsString();
			}
		}
		return responseobjpictureUniqueID500dataTypeModel;
	}

	@Override
	public int hashCode()
	{
		// message is appended first. With message "A" (65) and code "B" (66): (3713 + 65)*79 + 66
		// = 298528.
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		hcb.append(message);
		hcb.append(code);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		// Both keys are written even when null, so passing this map to the map constructor
		// restores the same two fields.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", message);
		map.put("code", code);

		return map;
	}

}
