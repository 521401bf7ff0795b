/*
 * Represents a status-and-message pair and converts it from a map, from JSON text or a Gson
 * object, and back into a map. The text overload parses and, only for a JSON object, delegates to
 * the tree overload. The tree overload and the map constructor each copy a field only when its
 * value is a string. Because the same fields drive equals, hashCode and toMap, a model survives a
 * toMap round trip through the map constructor unchanged.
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

public class ResponseobjpictureUniqueID400DataTypeModel extends DataModel
{

	public String status = null;
	public String message = null;

	public ResponseobjpictureUniqueID400DataTypeModel()
	{
	}

	/**
	 * Here status is read before message, but neither depends on the other. A non-String value
	 * under either key leaves that field null.
	 */
	public ResponseobjpictureUniqueID400DataTypeModel(final Map<String, Object> modelMap)
	{
		if (modelMap.containsKey("status"))
		{
			final Object objstatus = modelMap.get("status");
			if (objstatus instanceof String)
			{
				this.status = (String) objstatus;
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
		// Null and foreign types fail instanceof and return false. The same instance returns true
		// without comparing fields.
		if (!(obj instanceof ResponseobjpictureUniqueID400DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpictureUniqueID400DataTypeModel rhs = ((ResponseobjpictureUniqueID400DataTypeModel) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.status, rhs.status);
		eb.append(this.message, rhs.message);
		return eb.isEquals();
	}

	public static ResponseobjpictureUniqueID400DataTypeModel fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpictureUniqueID400DataTypeModel responseobjpictureUniqueID400dataTypeModel = new ResponseobjpictureUniqueID400DataTypeModel();
		// For {"status":"400","message":"bad id"} both fields are set. {"status":400} leaves
		// status null because the value is a number, not a string.
		if (jsonObj.has("status"))
		{
			final JsonElement jstatus = jsonObj.get("status");
			if (jstatus.isJsonPrimitive() && jstatus.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel.status = jstatus.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObj.has("message"))
		{
			final JsonElement jmessage = jsonObj.get("message");
			if (jmessage.isJsonPrimitive() && jmessage.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel.message = jmessage.getAsJsonPrimitive().getAsString();
			}
		}
		return responseobjpictureUniqueID400dataTypeModel;
	}

	@SuppressWarnings("unused")
	public static ResponseobjpictureUniqueID400DataTypeModel fromJson(final String json)
	{
		ResponseobjpictureUniqueID400DataTypeModel responseobjpictureUniqueID400dataTypeModel = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		// Malformed JSON throws JsonSyntaxException from Gson. A JSON array or bare value returns
		// null, so callers must null-check the result.
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpictureUniqueID400dataTypeModel = fromJson(jsonObj);
		}
		return responseobjpictureUniqueID400dataTypeModel;
	}

	@Override
	public int hashCode()
	{
		// With status null and message "A": the first step gives 47*79 = 3713, and then 3713*79 +
		// 65 = 293392.
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		hcb.append(status);
		hcb.append(message);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		// Both keys are always present, holding null when unset, which lets the map constructor
		// restore the same nulls.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("status", status);
		map.put("message", message);

		return map;
	}

}
