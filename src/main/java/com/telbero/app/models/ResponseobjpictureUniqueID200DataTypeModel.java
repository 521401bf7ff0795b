/*
 * Wraps one nested PictureModel under the "response" key and converts it between a map, Gson JSON
 * and a map again. The nested object's conversion, equality and hashing are delegated to
 * PictureModel. Defaults differ by entry point. The no-arg constructor, which fromJson(JsonObject)
 * starts from, creates a new PictureModel. The map constructor leaves response null unless
 * "response" holds a Map.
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

public class ResponseobjpictureUniqueID200DataTypeModel extends DataModel
{

	public PictureModel response = null;

	/**
	 * fromJson(JsonObject) builds on this instance, so a JSON object without "response" still
	 * yields a default PictureModel, not null.
	 */
	public ResponseobjpictureUniqueID200DataTypeModel()
	{
		this.response = new PictureModel();
	}

	public ResponseobjpictureUniqueID200DataTypeModel(final Map<String, Object> modelMap)
	{
		if (modelMap.containsKey("response"))
		{
			final Object objresponse = modelMap.get("response");
			// A "response" value that is not a Map leaves response null. A nested map is handed to
			// PictureModel's map constructor as its own key set.
			if (objresponse instanceof Map)
			{
				this.response = new PictureModel((Map<String, Object>) objresponse);
			}
		}
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (!(obj instanceof ResponseobjpictureUniqueID200DataTypeModel))
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		final ResponseobjpictureUniqueID200DataTypeModel rhs = ((ResponseobjpictureUniqueID200DataTypeModel) obj);
		final EqualsBuilder eb = new EqualsBuilder();
		// EqualsBuilder returns false if exactly one side is null, and otherwise calls
		// PictureModel.equals.
		eb.append(this.response, rhs.response);
		return eb.isEquals();
	}

	@SuppressWarnings("unused")
	public static ResponseobjpictureUniqueID200DataTypeModel fromJson(final String json)
	{
		ResponseobjpictureUniqueID200DataTypeModel responseobjpictureUniqueID200dataTypeModel = null;
		final JsonParser parser = new JsonParser();
		if (json == null)
		{
			return null;
		}
		final JsonElement parsed = parser.parse(json);
		if (parsed.isJsonObject())
		{
			final JsonObject jsonObj = parsed.getAsJsonObject();
			responseobjpictureUniqueID200dataTypeModel = fromJson(jsonObj);
		}
		return responseobjpictureUniqueID200dataTypeModel;
	}

	public static ResponseobjpictureUniqueID200DataTypeModel fromJson(final JsonObject jsonObj)
	{
		GsonUtility.createDefaultGson();
		final ResponseobjpictureUniqueID200DataTypeModel responseobjpictureUniqueID200dataTypeModel = new ResponseobjpictureUniqueID200DataTypeModel();
		if (jsonObj.has("response"))
		{
			final JsonElement jresponse = jsonObj.get("response");
			// If "response" is an array, a primitive or JSON null, the default PictureModel set by
			// the constructor is kept.
			if (jresponse.isJsonObject())
			{
				responseobjpictureUniqueID200dataTypeModel.response = PictureModel.fromJson(jresponse.getAsJsonObject());
			}
		}
		return responseobjpictureUniqueID200dataTypeModel;
	}

	@Override
	public int hashCode()
	{
		final HashCodeBuilder hcb = new HashCodeBuilder(47, 79);
		// A null response contributes zero, giving 47*79 = 3713. Otherwise PictureModel.hashCode
		// is folded in.
		hcb.append(response);
		return hcb.toHashCode();
	}

	public Map<String, Object> toMap()
	{
		final Map<String, Object> map = new HashMap<String, Object>(1);
		// A model built from a map lacking "response" has a null response, written as null.
		map.put("response", response == null ? null : response.toMap());

		return map;
	}

}
