/*
 * Holds four text fields of a response body and converts them between JSON text, a Gson JsonObject
 * and a plain Map keyed by the snake_case wire names. fromJson(String) parses the text and
 * delegates to fromJson(JsonObject). That method and the Map constructor each set a field only
 * when its value is a string, so missing or mistyped keys leave it null. toMap writes the same
 * keys back, so feeding its result to the Map constructor yields an equal model.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseBodyModel extends DataModel {

	/**
	 * The SerializedName keys must stay equal to the literals used in fromJson, the Map
	 * constructor and toMap, which read them directly.
	 */
	@SerializedName("message_text")
	public String messageText;

	@SerializedName("app_user_text")
	public String appUserText;

	@SerializedName("customer_user")
	public String customerUser;

	@SerializedName("inmate_custom_inmates")
	public String inmateCustomInmates;

	public ResponseBodyModel(){

	}
	/**
	 * Keys other than the four known ones are ignored, and a non-string value such as 42 under
	 * message_text leaves that field null.
	 */
	public  ResponseBodyModel(final Map<String, Object> map) {
		if(map.containsKey("message_text") ) {
			final Object object = map.get("message_text");
			if(object instanceof String) {
				this.messageText = (String) object;
			}
		}
		if(map.containsKey("app_user_text") ) {
			final Object object = map.get("app_user_text");
			if(object instanceof String) {
				this.appUserText = (String) object;
			}
		}
		if(map.containsKey("customer_user") ) {
			final Object object = map.get("customer_user");
			if(object instanceof String) {
				this.customerUser = (String) object;
			}
		}
		if(map.containsKey("inmate_custom_inmates") ) {
			final Object object = map.get("inmate_custom_inmates");
			if(object instanceof String) {
				this.inmateCustomInmates = (String) object;
			}
		}
	}

	@Override
	public boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof ResponseBodyModel) {
			ResponseBodyModel other = (ResponseBodyModel) obj;
			// Compares all four strings with null-safe equality, so two models with every field
			// null are equal.
			result = (this == obj) || new EqualsBuilder()
					.append(this.messageText, other.messageText)
					.append(this.appUserText, other.appUserText)
					.append(this.customerUser, other.customerUser)
					.append(this.inmateCustomInmates, other.inmateCustomInmates)
					.isEquals();
		}
		return result;
	}

	public static ResponseBodyModel fromJson(String data){
		if(data == null) {
			return null;
		}
		else {
			// Malformed text throws from the parser; a JSON array or primitive gives null rather
			// than a model.
			final JsonElement jsonElement = new JsonParser().parse(data);
			if(jsonElement.isJsonObject()) {
				return fromJson(jsonElement.getAsJsonObject());
			}
		}
		return null;
	}

	public static ResponseBodyModel fromJson(final JsonObject asJsonObject) {

		GsonUtility.createDefaultGson();
		final ResponseBodyModel responseModel = new ResponseBodyModel();
		if(asJsonObject.has("message_text")) {
			final JsonElement jsonElement = asJsonObject.get("message_text");
			if(jsonElement.isJsonPrimitive()) {
				// A JSON number or boolean is skipped here, not converted to text, so
				// {"message_text": 5} leaves messageText null.
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.messageText = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if(asJsonObject.has("app_user_text")) {
			final JsonElement jsonElement = asJsonObject.get("app_user_text");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.appUserText = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if(asJsonObject.has("customer_user")) {
			final JsonElement jsonElement = asJsonObject.get("customer_user");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.customerUser = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}

		if(asJsonObject.has("inmate_custom_inmates")) {
			final JsonElement jsonElement = asJsonObject.get("inmate_custom_inmates");
			if(jsonElement.isJsonPrimitive()) {
				if(jsonElement.getAsJsonPrimitive().isString())
					responseModel.inmateCustomInmates = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		return responseModel;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(this.messageText)
				.append(this.appUserText)
				.append(this.customerUser)
				.append(this.inmateCustomInmates)
				.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Null fields are kept as entries with null values, so the map always holds four keys.
		Map<String, Object> result = new HashMap<>(4);
		result.put("message_text", this.messageText);
		result.put("app_user_text", this.appUserText);
		result.put("customer_user", this.customerUser);
		result.put("inmate_custom_inmates", this.inmateCustomInmates);
		return result;
	}
}
