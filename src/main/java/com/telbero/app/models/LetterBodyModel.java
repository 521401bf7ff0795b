/*
 * Holds one letter record whose snake_case JSON keys map to Java fields through @SerializedName.
 * An instance is built by the no-arg constructor, which pre-fills the four image sub-models; by
 * the map constructor, which copies only values of the expected Java type; or by fromJson, which
 * reads a JsonObject key by key and keeps the default for any key that is absent or of the wrong
 * JSON type. toMap writes back the same twenty keys with image sub-models as nested maps, the
 * shape the map constructor reads, and equals and hashCode cover those same twenty fields.
 */
package com.telbero.app.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LetterBodyModel extends DataModel {
	
	/**
	 * Non-null after the no-arg constructor; the map constructor leaves it null unless its map
	 * holds a nested Map under this key, and toMap then writes null for it.
	 */
	@SerializedName("image3_image")
	public Image3ImageModel image3Image;
	
	@SerializedName("envelope_pending_boolean")
	public Boolean envelopePendingBoolean;
	
	@SerializedName("printed_boolean")
	public Boolean printedBoolean;
	
	@SerializedName("inmate_custom_inmates")
	public String inmateCustomInmates;
	
	/**
	 * Filled from a Date or a Long of epoch milliseconds by the map constructor, and through Gson
	 * by fromJson.
	 */
	@SerializedName("returned_date_date")
	public Date returnedDateDate;
	
	@SerializedName("returned_resent_boolean")
	public Boolean returnedResentBoolean;
	
	@SerializedName("inmate_id_text")
	public String inmateIdText;
	
	@SerializedName("message_text")
	public String messageText;
	
	@SerializedName("postcard_boolean")
	public Boolean postcardBoolean;
	
	@SerializedName("returned_reason_text")
	public String returnedReasonText;
	
	@SerializedName("image2_image")
	public Image2ImageModel image2Image;
	
	@SerializedName("inmate_fullname_text")
	public String inmateFullnameText;
	
	@SerializedName("returned_resent_by_text")
	public String returnedResentByText;
	
	@SerializedName("reprint_requested_date_date")
	public Date reprintRequestedDateDate;
	
	@SerializedName("reprint_requested_by_text")
	public String reprintRequestedByText;
	
	@SerializedName("returned_boolean")
	public Boolean returnedBoolean;
	
	@SerializedName("app_user_text")
	public String appUserText;
	
	@SerializedName("printed_date_date")
	public Date printedDateDate;
	
	@SerializedName("image1_image")
	public Image1ImageModel image1Image;
	
	@SerializedName("image4_image")
	public Image4ImageModel image4Image;
	

	/**
	 * Scalar fields stay null here; the four image models are created up front, so fromJson keeps
	 * an empty image wherever its key is missing or not an object.
	 */
	public LetterBodyModel() {
		super();
		image3Image = new Image3ImageModel();
		image2Image = new Image2ImageModel();
		image1Image = new Image1ImageModel();
		image4Image = new Image4ImageModel();
	}
	
	/**
	 * Copies each key only when present and of the expected type, leaving the field null
	 * otherwise; because this calls super() rather than this(), the image fields are not
	 * pre-filled as in the no-arg constructor. The suppressed warning comes from casting nested
	 * values to Map<String, Object>.
	 */
	@SuppressWarnings("unchecked")
	public LetterBodyModel(Map<String, Object> map) {
		super();
		if (map.containsKey("image3_image")) {
			Object temp = map.get("image3_image");
			// Any Map passes this check, so a nested map with non-String keys still reaches the
			// image model's map constructor.
			if (temp instanceof Map) {
				image3Image = new Image3ImageModel((Map<String, Object>) temp);
			}
		}
		if (map.containsKey("envelope_pending_boolean")) {
			Object temp = map.get("envelope_pending_boolean");
			if (temp instanceof Boolean) {
				envelopePendingBoolean = (Boolean) temp;
			}
		}
		if (map.containsKey("printed_boolean")) {
			Object temp = map.get("printed_boolean");
			if (temp instanceof Boolean) {
				printedBoolean = (Boolean) temp;
			}
		}
		if (map.containsKey("inmate_custom_inmates")) {
			Object temp = map.get("inmate_custom_inmates");
			if (temp instanceof String) {
				inmateCustomInmates = (String) temp;
			}
		}
		if (map.containsKey("returned_date_date")) {
			Object temp = map.get("returned_date_date");
			// A Date is taken as is and a Long as epoch milliseconds, so 0L becomes the epoch
			// start; an Integer such as 0, or a String, is neither and leaves the field null.
			if (temp instanceof Date) {
				returnedDateDate = (Date) temp;
			} else if (temp instanceof Long) {
				returnedDateDate = new Date((Long) temp);
			}
		}
		if (map.containsKey("returned_resent_boolean")) {
			Object temp = map.get("returned_resent_boolean");
			if (temp instanceof Boolean) {
				returnedResentBoolean = (Boolean) temp;
			}
		}
		if (map.containsKey("inmate_id_text")) {
			Object temp = map.get("inmate_id_text");
			if (temp instanceof String) {
				inmateIdText = (String) temp;
			}
		}
		if (map.containsKey("message_text")) {
			Object temp = map.get("message_text");
			if (temp instanceof String) {
				messageText = (String) temp;
			}
		}
		if (map.containsKey("postcard_boolean")) {
			Object temp = map.get("postcard_boolean");
			if (temp instanceof Boolean) {
				postcardBoolean = (Boolean) temp;
			}
		}
		if (map.containsKey("returned_reason_text")) {
			Object temp = map.get("returned_reason_text");
			if (temp instanceof String) {
				returnedReasonText = (String) temp;
			}
		}
		if (map.containsKey("image2_image")) {
			Object temp = map.get("image2_image");
			if (temp instanceof Map) {
				image2Image = new Image2ImageModel((Map<String, Object>) temp);
			}
		}
		if (map.containsKey("inmate_fullname_text")) {
			Object temp = map.get("inmate_fullname_text");
			if (temp instanceof String) {
				inmateFullnameText = (String) temp;
			}
		}
		if (map.containsKey("returned_resent_by_text")) {
			Object temp = map.get("returned_resent_by_text");
			if (temp instanceof String) {
				returnedResentByText = (String) temp;
			}
		}
		if (map.containsKey("reprint_requested_date_date")) {
			Object temp = map.get("reprint_requested_date_date");
			if (temp instanceof Date) {
				reprintRequestedDateDate = (Date) temp;
			} else if (temp instanceof Long) {
				reprintRequestedDateDate = new Date((Long) temp);
			}
		}
		if (map.containsKey("reprint_requested_by_text")) {
			Object temp = map.get("reprint_requested_by_text");
			if (temp instanceof String) {
				reprintRequestedByText = (String) temp;
			}
		}
		if (map.containsKey("returned_boolean")) {
			Object temp = map.get("returned_boolean");
			if (temp instanceof Boolean) {
				returnedBoolean = (Boolean) temp;
			}
		}
		if (map.containsKey("app_user_text")) {
			Object temp = map.get("app_user_text");
			if (temp instanceof String) {
				appUserText = (String) temp;
			}
		}
		if (map.containsKey("printed_date_date")) {
			Object temp = map.get("printed_date_date");
			if (temp instanceof Date) {
				printedDateDate = (Date) temp;
			} else if (temp instanceof Long) {
				printedDateDate = new Date((Long) temp);
			}
		}
		if (map.containsKey("image1_image")) {
			Object temp = map.get("image1_image");
			if (temp instanceof Map) {
				image1Image = new Image1ImageModel((Map<String, Object>) temp);
			}
		}
		// No block depends on another, so the order of these key checks does not change the
		// result.
		if (map.containsKey("image4_image")) {
			Object temp = map.get("image4_image");
			if (temp instanceof Map) {
				image4Image = new Image4ImageModel((Map<String, Object>) temp);
			}
		}
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof LetterBodyModel)) {
			return false;
		}
		if(other == this) {
			return true;
		}

		// EqualsBuilder treats two nulls as equal and compares image sub-models by their own
		// equals, so a model with a null image differs from one holding an empty image, as after
		// the map and no-arg constructors respectively.
		LetterBodyModel rhs = (LetterBodyModel) other;
		return new EqualsBuilder()
				.append(image3Image, rhs.image3Image)
				.append(envelopePendingBoolean, rhs.envelopePendingBoolean)
				.append(printedBoolean, rhs.printedBoolean)
				.append(inmateCustomInmates, rhs.inmateCustomInmates)
				.append(returnedDateDate, rhs.returnedDateDate)
				.append(returnedResentBoolean, rhs.returnedResentBoolean)
				.append(inmateIdText, rhs.inmateIdText)
				.append(messageText, rhs.messageText)
				.append(postcardBoolean, rhs.postcardBoolean)
				.append(returnedReasonText, rhs.returnedReasonText)
				.append(image2Image, rhs.image2Image)
				.append(inmateFullnameText, rhs.inmateFullnameText)
				.append(returnedResentByText, rhs.returnedResentByText)
				.append(reprintRequestedDateDate, rhs.reprintRequestedDateDate)
				.append(reprintRequestedByText, rhs.reprintRequestedByText)
				.append(returnedBoolean, rhs.returnedBoolean)
				.append(appUserText, rhs.appUserText)
				.append(printedDateDate, rhs.printedDateDate)
				.append(image1Image, rhs.image1Image)
				.append(image4Image, rhs.image4Image)
				.isEquals();
	}
		
	/**
	 * Returns null for null input and for JSON whose top level is an array or primitive; malformed
	 * text makes the parser throw rather than return null.
	 */
	public static LetterBodyModel fromJson(String json) {
		if (json == null) { return null; }
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		if (element.isJsonObject()) {
			return LetterBodyModel.fromJson(element.getAsJsonObject());
		}
		return null;
	}
	
	/**
	 * Starts from the no-arg constructor, so each field keeps its default, null or an empty image
	 * model, when its key is absent or fails the type check.
	 */
	public static LetterBodyModel fromJson(JsonObject json) {
		// This Gson instance serves only the three date keys, so its date settings decide which
		// date texts parse.
		Gson gson =  GsonUtility.createDefaultGson();
		LetterBodyModel model = new LetterBodyModel();
		JsonElement element;
		
		if (json.has("image3_image")) {
			element = json.get("image3_image");
			// A nested object goes to the image model's own fromJson; a JSON null or string here
			// keeps the empty default.
			if (element.isJsonObject()) {
				model.image3Image = Image3ImageModel.fromJson(element.getAsJsonObject());
			}
		}
		if (json.has("envelope_pending_boolean")) {
			element = json.get("envelope_pending_boolean");
			// Only a real JSON boolean passes: a quoted "true" is a string primitive and a JSON
			// null is not a primitive, so both leave the field null.
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
				model.envelopePendingBoolean = element.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if (json.has("printed_boolean")) {
			element = json.get("printed_boolean");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
				model.printedBoolean = element.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if (json.has("inmate_custom_inmates")) {
			element = json.get("inmate_custom_inmates");
			// A number such as 42 is a primitive but not a string, so it is skipped rather than
			// converted to text.
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.inmateCustomInmates = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("returned_date_date")) {
			element = json.get("returned_date_date");
			// Dates skip the type checks used elsewhere; a value Gson cannot read throws
			// JsonSyntaxException, which is logged under the DATA_MODEL tag so the field stays
			// null and the remaining keys are still read.
			try {
				model.returnedDateDate = gson.fromJson(element, Date.class);
			} catch (JsonSyntaxException je) {
				Log.e("DATA_MODEL", je.toString());
			}
		}
		if (json.has("returned_resent_boolean")) {
			element = json.get("returned_resent_boolean");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
				model.returnedResentBoolean = element.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if (json.has("inmate_id_text")) {
			element = json.get("inmate_id_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.inmateIdText = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("message_text")) {
			element = json.get("message_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.messageText = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("postcard_boolean")) {
			element = json.get("postcard_boolean");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
				model.postcardBoolean = element.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if (json.has("returned_reason_text")) {
			element = json.get("returned_reason_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.returnedReasonText = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("image2_image")) {
			element = json.get("image2_image");
			if (element.isJsonObject()) {
				model.image2Image = Image2ImageModel.fromJson(element.getAsJsonObject());
			}
		}
		if (json.has("inmate_fullname_text")) {
			element = json.get("inmate_fullname_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.inmateFullnameText = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("returned_resent_by_text")) {
			element = json.get("returned_resent_by_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.returnedResentByText = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("reprint_requested_date_date")) {
			element = json.get("reprint_requested_date_date");
			// Same log-and-continue handling as the returned date, so one bad date never discards
			// the whole model.
			try {
				model.reprintRequestedDateDate = gson.fromJson(element, Date.class);
			} catch (JsonSyntaxException je) {
				Log.e("DATA_MODEL", je.toString());
			}
		}
		if (json.has("reprint_requested_by_text")) {
			element = json.get("reprint_requested_by_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.reprintRequestedByText = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("returned_boolean")) {
			element = json.get("returned_boolean");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
				model.returnedBoolean = element.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if (json.has("app_user_text")) {
			element = json.get("app_user_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.appUserText = element.getAsJsonPrimitive().getAsString();
			}
		}
		if (json.has("printed_date_date")) {
			element = json.get("printed_date_date");
			try {
				model.printedDateDate = gson.fromJson(element, Date.class);
			} catch (JsonSyntaxException je) {
				Log.e("DATA_MODEL", je.toString());
			}
		}
		if (json.has("image1_image")) {
			element = json.get("image1_image");
			if (element.isJsonObject()) {
				model.image1Image = Image1ImageModel.fromJson(element.getAsJsonObject());
			}
		}
		if (json.has("image4_image")) {
			element = json.get("image4_image");
			if (element.isJsonObject()) {
				model.image4Image = Image4ImageModel.fromJson(element.getAsJsonObject());
			}
		}

		// Keys not named above are ignored and none is required, so {} yields a model holding only
		// the four empty images.
		return model;
	}

	@Override
	public int hashCode() {
		// Hashes the same twenty fields that equals compares, so equal models hash alike; 47 and
		// 79 are the builder's odd seed and multiplier.
		return new HashCodeBuilder(47, 79)
				.append(image3Image)
				.append(envelopePendingBoolean)
				.append(printedBoolean)
				.append(inmateCustomInmates)
				.append(returnedDateDate)
				.append(returnedResentBoolean)
				.append(inmateIdText)
				.append(messageText)
				.append(postcardBoolean)
				.append(returnedReasonText)
				.append(image2Image)
				.append(inmateFullnameText)
				.append(returnedResentByText)
				.append(reprintRequestedDateDate)
				.append(reprintRequestedByText)
				.append(returnedBoolean)
				.append(appUserText)
				.append(printedDateDate)
				.append(image1Image)
				.append(image4Image)
				.toHashCode();
	}

	public Map<String, Object> toMap() {
		// Capacity 20 matches the number of keys put. Every key is written even when its value is
		// null, so containsKey is true for all twenty and feeding this map to the map constructor
		// leaves those fields null.
		Map<String, Object> map = new HashMap<String, Object>(20);
		// Image sub-models are turned into nested maps, while the three dates stay Date objects
		// rather than Long milliseconds.
		map.put("image3_image", image3Image != null ? image3Image.toMap() : null);
		map.put("envelope_pending_boolean", envelopePendingBoolean);
		map.put("printed_boolean", printedBoolean);
		map.put("inmate_custom_inmates", inmateCustomInmates);
		map.put("returned_date_date", returnedDateDate);
		map.put("returned_resent_boolean", returnedResentBoolean);
		map.put("inmate_id_text", inmateIdText);
		map.put("message_text", messageText);
		map.put("postcard_boolean", postcardBoolean);
		map.put("returned_reason_text", returnedReasonText);
		map.put("image2_image", image2Image != null ? image2Image.toMap() : null);
		map.put("inmate_fullname_text", inmateFullnameText);
		map.put("returned_resent_by_text", returnedResentByText);
		map.put("reprint_requested_date_date", reprintRequestedDateDate);
		map.put("reprint_requested_by_text", reprintRequestedByText);
		map.put("returned_boolean", returnedBoolean);
		map.put("app_user_text", appUserText);
		map.put("printed_date_date", printedDateDate);
		map.put("image1_image", image1Image != null ? image1Image.toMap() : null);
		map.put("image4_image", image4Image != null ? image4Image.toMap() : null);
		return map;		
	}	
}
