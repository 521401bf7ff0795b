/*
 * Holds a status and a message string, populated from a map or from JSON and read back through
 * toMap. The map constructor accepts only String values, and fromJson(JsonObject) accepts only
 * JSON string primitives. Anything else, including a JSON null, leaves the field at null.
 * fromJson(String) parses with Gson and forwards object roots to the JsonObject overload. Other
 * roots yield null. equals and hashCode combine status then message.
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

public class ResponseobjpictureUniqueID400DataTypeModel2 extends DataModel
{

	public String status = null;
	public String message = null;

	public ResponseobjpictureUniqueID400DataTypeModel2()
	{
	}

	/**
	 * If "status" maps to a Boolean or a number, status stays null. "message" is still read
	 * independently.
	 */
	public ResponseobjpictureUniqueID400DataTypeModel2(final Map<String, Object> modelMap)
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
		// The instanceof test also screens out null, so the later cast cannot fail.
		if (!(obj instanceof ResponseobjpictureUniqueID400DataTypeModel2))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpictureUniqueID400DataTypeModel2 rhs = ((ResponseobjpictureUniqueID400DataTypeModel2) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.status, rhs.status);
		eb.append(this.message, rhs.message);
		return eb.isEquals();
	}

	public static ResponseobjpictureUniqueID400DataTypeModel2 fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpictureUniqueID400DataTypeModel2 responseobjpictureUniqueID400dataTypeModel2 = new ResponseobjpictureUniqueID400DataTypeModel2();
		// {"status":"error"} sets status to "error" and leaves message null. {"status":{"x":1}} is
		// an object, not a primitive, so status stays null.
		if (jsonObj.has("status"))
		{
			final JsonElement jstatus = jsonObj.get("status");
			if (jstatus.isJsonPrimitive() && jstatus.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel2.status = jstatus.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObj.has("message"))
		{
			final JsonElement jmessage = jsonObj.get("message");
			if (jmessage.isJsonPrimitive() && jmessage.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel2.message = jmessage.getAsJsonPrimitive().getAsString();
			}
		}
		return responseobjpictureUniqueID400dataTypeModel2;
	}

	@SuppressWarnings("unused")
	public static ResponseobjpictureUniqueID400DataTypeModel2 fromJson(final String json)
	{
		ResponseobjpictureUniqueID400DataTypeModel2 responseobjpictureUniqueID400dataTypeModel2 = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		// Parsing errors surface as Gson's JsonSyntaxException. A parsed array or primitive leads
		// to a null return.
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpictureUniqueID400dataTypeModel2 = fromJson(jsonObj);
		}
		return responseobjpictureUniqueID400dataTypeModel2;
	}

	@Override
	public int hashCode()
	{
		// Order is status then message. With status "B" (66) and message null: (3713 + 66)*79 =
		// 298541.
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		hcb.append(status);
		hcb.append(message);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		// Nulls are stored rather than omitted, so the map has two keys for every model.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("status", status);
		map.put("message", message);

		return map;
	}

}
