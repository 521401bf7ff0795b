/*
 * Represents a response carrying message and status strings, converted from a map or JSON and back
 * to a map. All readers copy a field only when the source value is a string, so missing or
 * mistyped entries leave nulls. The JsonObject overload does the field copying, and the text
 * overload only parses and forwards JSON objects. equals and hashCode share the
 * message-then-status order, so equal instances always hash alike.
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

public class ResponseobjpictureUniqueID400DataTypeModel3 extends DataModel
{

	public String message = null;
	public String status = null;

	public ResponseobjpictureUniqueID400DataTypeModel3()
	{
	}

	/**
	 * Each key is optional. An empty map yields a model with both fields null, equal to the no-arg
	 * instance.
	 */
	public ResponseobjpictureUniqueID400DataTypeModel3(final Map<String, Object> modelMap)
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
		// Any argument that is not this class, null included, is unequal. Field comparison uses
		// equals, not identity.
		if (!(obj instanceof ResponseobjpictureUniqueID400DataTypeModel3))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpictureUniqueID400DataTypeModel3 rhs = ((ResponseobjpictureUniqueID400DataTypeModel3) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.message, rhs.message);
		eb.append(this.status, rhs.status);
		return eb.isEquals();
	}

	@SuppressWarnings("unused")
	public static ResponseobjpictureUniqueID400DataTypeModel3 fromJson(final String json)
	{
		ResponseobjpictureUniqueID400DataTypeModel3 responseobjpictureUniqueID400dataTypeModel3 = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		// Malformed input throws JsonSyntaxException from Gson. Valid JSON whose root is not an
		// object makes the method return null.
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpictureUniqueID400dataTypeModel3 = fromJson(jsonObj);
		}
		return responseobjpictureUniqueID400dataTypeModel3;
	}

	public static ResponseobjpictureUniqueID400DataTypeModel3 fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpictureUniqueID400DataTypeModel3 responseobjpictureUniqueID400dataTypeModel3 = new ResponseobjpictureUniqueID400DataTypeModel3();
		if (jsonObj.has("message"))
		{
			final JsonElement jmessage = jsonObj.get("message");
			// {"message":"not found","status":true} keeps message but drops status, since a
			// boolean primitive is not a string.
			if (jmessage.isJsonPrimitive() && jmessage.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel3.message = jmessage.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObj.has("status"))
		{
			final JsonElement jstatus = jsonObj.get("status");
			if (jstatus.isJsonPrimitive() && jstatus.getAsJsonPrimitive().isString())
			{
				responseobjpictureUniqueID400dataTypeModel3.status = jstatus.getAsJsonPrimitive().getAsString();
			}
		}
		return responseobjpictureUniqueID400dataTypeModel3;
	}

	@Override
	public int hashCode()
	{
		// With message null and status "B": 3713*79 + 66 = 293393. Reversing the appends would
		// give a different value.
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		hcb.append(message);
		hcb.append(status);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		// Null fields are written explicitly, so containsKey is true for both keys on every
		// returned map.
		final Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("message", message);
		map.put("status", status);

		return map;
	}

}
