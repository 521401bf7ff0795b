/*
 * Holds one cancellation record as fourteen public fields and converts it between three forms: a
 * string-keyed map, JSON text or a parsed JSON object, and back to a map. Each field's wire key is
 * set by its SerializedName, and the map constructor, fromJson and toMap spell out those same key
 * strings, so renaming a key in one place means renaming it in all of them. Reading is lenient: a
 * missing key leaves the field null, string fields skip values of any other type, and a JSON date
 * that fails to parse is logged rather than thrown. equals and hashCode both cover all fourteen
 * fields, so two models match only when every field matches.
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

public class CancellationModel extends DataModel {
	@SerializedName("plan_end_date")
	public Date planEndDate;
	
	@SerializedName("inmate_custom_inmates")
	public String inmateCustomInmates;
	
	@SerializedName("plan_name_text")
	public String planNameText;
	
	@SerializedName("_id")
	public String id;
	
	@SerializedName("recommendation_text")
	public String recommendationText;
	
	@SerializedName("satisfaction_text")
	public String satisfactionText;
	
	/**
	 * The three audit keys (Created Date, Modified Date, Created By) contain spaces and capitals,
	 * unlike the others, and must be matched exactly wherever the key is written out below.
	 */
	@SerializedName("Created Date")
	public Date createdDate;
	
	@SerializedName("improvement_text")
	public String improvementText;
	
	@SerializedName("Modified Date")
	public Date modifiedDate;
	
	@SerializedName("plan_start_date")
	public Date planStartDate;
	
	@SerializedName("usage_amount_text")
	public String usageAmountText;
	
	@SerializedName("reason_text")
	public String reasonText;
	
	@SerializedName("Created By")
	public String createdBy;
	
	@SerializedName("plan_custom_plan")
	public String planCustomPlan;

		
	/**
	 * Leaves every field null; fromJson(JsonObject) starts from this and fills fields one at a
	 * time.
	 */
	public CancellationModel() {
	
	}
	
			
	/**
	 * The map must be non-null. Date fields accept either a Date or a Long read as epoch
	 * milliseconds, so 0L becomes the epoch start, while any other type, such as an Integer 0 or a
	 * date string, is ignored and the field stays null.
	 */
	public CancellationModel(Map<String, Object> map) {
		if (map.containsKey("plan_end_date")) {
			Object value = map.get("plan_end_date");
			if (value instanceof Date) {
				planEndDate = (Date)value;
			} else if (value instanceof Long) {
				planEndDate = new Date((Long)value);
			}
		}
		
		if (map.containsKey("inmate_custom_inmates")) {
			Object value = map.get("inmate_custom_inmates");
			// A non-String value under a text key, such as a number, is dropped rather than
			// converted; the same holds for every text field below.
			if (value instanceof String) {
				inmateCustomInmates = (String)value;
			}
		}
		
		if (map.containsKey("plan_name_text")) {
			Object value = map.get("plan_name_text");
			if (value instanceof String) {
				planNameText = (String)value;
			}
		}
		
		if (map.containsKey("_id")) {
			Object value = map.get("_id");
			if (value instanceof String) {
				id = (String)value;
			}
		}
		
		if (map.containsKey("recommendation_text")) {
			Object value = map.get("recommendation_text");
			if (value instanceof String) {
				recommendationText = (String)value;
			}
		}
		
		if (map.containsKey("satisfaction_text")) {
			Object value = map.get("satisfaction_text");
			if (value instanceof String) {
				satisfactionText = (String)value;
			}
		}
		
		if (map.containsKey("Created Date")) {
			Object value = map.get("Created Date");
			if (value instanceof Date) {
				createdDate = (Date)value;
			} else if (value instanceof Long) {
				createdDate = new Date((Long)value);
			}
		}
		
		if (map.containsKey("improvement_text")) {
			Object value = map.get("improvement_text");
			if (value instanceof String) {
				improvementText = (String)value;
			}
		}
		
		if (map.containsKey("Modified Date")) {
			Object value = map.get("Modified Date");
			if (value instanceof Date) {
				modifiedDate = (Date)value;
			} else if (value instanceof Long) {
				modifiedDate = new Date((Long)value);
			}
		}
		
		if (map.containsKey("plan_start_date")) {
			Object value = map.get("plan_start_date");
			if (value instanceof Date) {
				planStartDate = (Date)value;
			} else if (value instanceof Long) {
				planStartDate = new Date((Long)value);
			}
		}
		
		if (map.containsKey("usage_amount_text")) {
			Object value = map.get("usage_amount_text");
			if (value instanceof String) {
				usageAmountText = (String)value;
			}
		}
		
		if (map.containsKey("reason_text")) {
			Object value = map.get("reason_text");
			if (value instanceof String) {
				reasonText = (String)value;
			}
		}
		
		if (map.containsKey("Created By")) {
			Object value = map.get("Created By");
			if (value instanceof String) {
				createdBy = (String)value;
			}
		}
		
		if (map.containsKey("plan_custom_plan")) {
			Object value = map.get("plan_custom_plan");
			if (value instanceof String) {
				planCustomPlan = (String)value;
			}
		}
		
	}
	
			
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also returns false for null, so obj is non-null past this point, and
		// the identity check after it only short-cuts the field comparison.
		if (!(obj instanceof CancellationModel)) {
			return false;
		}
		
		if (obj == this) {
			return true;
		}
		
		CancellationModel rhs = (CancellationModel)obj;
		// EqualsBuilder compares each pair null-safely with equals, so two null dates count as
		// equal while a null and a set value do not.
		return new EqualsBuilder()
			.append(planEndDate, rhs.planEndDate)
			.append(inmateCustomInmates, rhs.inmateCustomInmates)
			.append(planNameText, rhs.planNameText)
			.append(id, rhs.id)
			.append(recommendationText, rhs.recommendationText)
			.append(satisfactionText, rhs.satisfactionText)
			.append(createdDate, rhs.createdDate)
			.append(improvementText, rhs.improvementText)
			.append(modifiedDate, rhs.modifiedDate)
			.append(planStartDate, rhs.planStartDate)
			.append(usageAmountText, rhs.usageAmountText)
			.append(reasonText, rhs.reasonText)
			.append(createdBy, rhs.createdBy)
			.append(planCustomPlan, rhs.planCustomPlan)
			.isEquals();
	}
	
			
	/**
	 * Returns null for null input or for valid JSON whose top level is not an object, such as an
	 * array or a bare string. Malformed text is not caught here, so whatever the parser throws
	 * reaches the caller.
	 */
	public static CancellationModel fromJson(String json) {
		if (null == json) {
			return null;
		}
	
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		if (!element.isJsonObject()) {
			return null;
		}
		
		JsonObject object = element.getAsJsonObject();
		return fromJson(object);
	}
	
			
	/**
	 * The object must be non-null. Only keys present in it are read, so absent keys leave the
	 * corresponding fields null.
	 */
	public static CancellationModel fromJson(JsonObject object) {
		// All four date fields are parsed with this one Gson instance, so the date text format
		// accepted is whatever GsonUtility configures.
		Gson gson = GsonUtility.createDefaultGson();
	
		CancellationModel model = new CancellationModel();
		if (object.has("plan_end_date")) {
			JsonElement element = object.get("plan_end_date");
			// A date that fails to parse is logged under DATA_MODEL and the field stays null;
			// reading continues with the remaining keys instead of aborting the whole model.
			try {
				model.planEndDate = gson.fromJson(element, Date.class);
			} catch (JsonSyntaxException e) {
				Log.e("DATA_MODEL", e.toString());
			}
		}
		
		if (object.has("inmate_custom_inmates")) {
			JsonElement element = object.get("inmate_custom_inmates");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.inmateCustomInmates = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("plan_name_text")) {
			JsonElement element = object.get("plan_name_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.planNameText = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("_id")) {
			JsonElement element = object.get("_id");
			// Only a JSON string is accepted: with "_id": 42 the primitive is a number, isString
			// is false and id stays null, and a JSON null or a nested object is skipped the same
			// way.
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.id = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("recommendation_text")) {
			JsonElement element = object.get("recommendation_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.recommendationText = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("satisfaction_text")) {
			JsonElement element = object.get("satisfaction_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.satisfactionText = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("Created Date")) {
			JsonElement element = object.get("Created Date");
			try {
				model.createdDate = gson.fromJson(element, Date.class);
			} catch (JsonSyntaxException e) {
				Log.e("DATA_MODEL", e.toString());
			}
		}
		
		if (object.has("improvement_text")) {
			JsonElement element = object.get("improvement_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.improvementText = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("Modified Date")) {
			JsonElement element = object.get("Modified Date");
			try {
				model.modifiedDate = gson.fromJson(element, Date.class);
			} catch (JsonSyntaxException e) {
				Log.e("DATA_MODEL", e.toString());
			}
		}
		
		if (object.has("plan_start_date")) {
			JsonElement element = object.get("plan_start_date");
			try {
				model.planStartDate = gson.fromJson(element, Date.class);
			} catch (JsonSyntaxException e) {
				Log.e("DATA_MODEL", e.toString());
			}
		}
		
		if (object.has("usage_amount_text")) {
			JsonElement element = object.get("usage_amount_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.usageAmountText = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("reason_text")) {
			JsonElement element = object.get("reason_text");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.reasonText = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("Created By")) {
			JsonElement element = object.get("Created By");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.createdBy = element.getAsJsonPrimitive().getAsString();
			}
		}
		
		if (object.has("plan_custom_plan")) {
			JsonElement element = object.get("plan_custom_plan");
			if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
				model.planCustomPlan = element.getAsJsonPrimitive().getAsString();
			}
		}
		
	
		return model;
	}
	
			
	/**
	 * Appends the same fourteen fields as equals, so equal models always hash equally; 47 and 79
	 * are the builder's odd seed and multiplier, and changing them or the append order changes
	 * every hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
			.append(planEndDate)
			.append(inmateCustomInmates)
			.append(planNameText)
			.append(id)
			.append(recommendationText)
			.append(satisfactionText)
			.append(createdDate)
			.append(improvementText)
			.append(modifiedDate)
			.append(planStartDate)
			.append(usageAmountText)
			.append(reasonText)
			.append(createdBy)
			.append(planCustomPlan)
			.toHashCode();
	}
	
			
	/**
	 * Writes all fourteen keys, including those whose value is null, using the key strings the map
	 * constructor reads. Dates are stored as Date objects and pass the constructor's Date check,
	 * so new CancellationModel(model.toMap()) rebuilds a model equal to the original.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>(14);
		map.put("plan_end_date", planEndDate);
		map.put("inmate_custom_inmates", inmateCustomInmates);
		map.put("plan_name_text", planNameText);
		map.put("_id", id);
		map.put("recommendation_text", recommendationText);
		map.put("satisfaction_text", satisfactionText);
		map.put("Created Date", createdDate);
		map.put("improvement_text", improvementText);
		map.put("Modified Date", modifiedDate);
		map.put("plan_start_date", planStartDate);
		map.put("usage_amount_text", usageAmountText);
		map.put("reason_text", reasonText);
		map.put("Created By", createdBy);
		map.put("plan_custom_plan", planCustomPlan);
		return map;
	}
	
	}
