/*
 * Wraps one nested CancellationModel under the "response" key and converts it to and from maps and
 * JSON. The no-argument constructor starts response as an empty CancellationModel, while the map
 * constructor leaves it null when the key is missing or not a map, which is why toMap checks for
 * null. fromJson on text parses it and passes a root object to fromJson on a JsonObject, which
 * hands the nested object to CancellationModel.fromJson.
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

public class ResponseobjcancellationUniqueID200DataTypeModel extends DataModel {
	
	public CancellationModel response;
	
	
	public ResponseobjcancellationUniqueID200DataTypeModel(){
		// This default is what fromJson returns as response when the JSON has no usable "response"
		// object.
		this.response = new CancellationModel();
	}
	
	public ResponseobjcancellationUniqueID200DataTypeModel(final Map<String, Object> map) {
		if (map.containsKey("response")) {
			Object field = map.get("response");
			// Only the outer Map type is tested here; the cast to String keys is unchecked, and
			// the nested values are left to CancellationModel's map constructor.
			if(field instanceof Map<?,?>) {
				this.response = new CancellationModel((Map<String, Object>) field);
			}		
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResponseobjcancellationUniqueID200DataTypeModel)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		ResponseobjcancellationUniqueID200DataTypeModel rhs = (ResponseobjcancellationUniqueID200DataTypeModel) obj;
		return new EqualsBuilder()
		.append(this.response, rhs.response)
		.isEquals();
	}

	/**
	 * @param jsonString
	 *     JSON representation of an instance of 'ResponseobjcancellationUniqueID200DataTypeModel'
	 */
	public static ResponseobjcancellationUniqueID200DataTypeModel fromJson(final String jsonString){
		// Null text and roots that are not JSON objects both give null; malformed text makes the
		// Gson parser throw.
		if(jsonString == null) {
			return null;
		}
		final JsonElement jsonElement = new JsonParser().parse(jsonString);
		if (jsonElement.isJsonObject()) {
			return ResponseobjcancellationUniqueID200DataTypeModel.fromJson(jsonElement.getAsJsonObject());
	    }
	    else{
	    	return null;
	    }
	}

	/**
	 * Create an instance of 'ResponseobjcancellationUniqueID200DataTypeModel' from JSON.
	 * @param jsonObject
	 *      JSON element corresponding to an instance of 'ResponseobjcancellationUniqueID200DataTypeModel'
	 */
	public static ResponseobjcancellationUniqueID200DataTypeModel fromJson(final JsonObject jsonObject){
		GsonUtility.createDefaultGson();
		final ResponseobjcancellationUniqueID200DataTypeModel responseobjcancellationUniqueID200DataTypeModel = new ResponseobjcancellationUniqueID200DataTypeModel();
		
		if(jsonObject.has("response") ){
			final JsonElement element = jsonObject.get("response");
			
			// A JSON null, array or primitive under "response" keeps the empty model made by the
			// constructor.
			if (element.isJsonObject()) {
				responseobjcancellationUniqueID200DataTypeModel.response = CancellationModel.fromJson(element.getAsJsonObject());
		    }
		}
		
		
		return responseobjcancellationUniqueID200DataTypeModel ;
	}


	
	@Override
	public int hashCode() {
		// Equality and hashing of the nested model come from CancellationModel's own equals and
		// hashCode.
		return new HashCodeBuilder(47, 79).append(response)
		.toHashCode();
	}

	public Map<String, Object> toMap() {
		// The value is the nested model's own map, the shape the map constructor expects when
		// rebuilding response.
		final Map<String, Object> map = new HashMap<String, Object>(1);
		// response stays null when built from a map without a "response" entry
		map.put("response", response != null ? response.toMap() : null);
		return map;
	}
	
}
