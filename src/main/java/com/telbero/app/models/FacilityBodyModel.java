/*
 * Holds a facility record of twelve optional strings covering its name, type, identifier and
 * several address parts, plus a free-text custom-details value. Records come from a string-keyed
 * map, a Gson JSON object or raw JSON text, and both readers copy a value only when it is a
 * string, leaving every other field null. equals, hashCode and toMap each walk the same twelve
 * fields in the same order. toMap writes exactly the keys the readers look up, so a map or JSON
 * record round-trips to an equal instance. Adding a field means touching the declaration, its Gson
 * name, both readers, equals, hashCode and toMap.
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

@SuppressWarnings("all")
public class FacilityBodyModel extends DataModel {
	public FacilityBodyModel() {
	}

	/**
	 * Each of the twelve keys is read on its own; a missing key or a non-String value, such as a
	 * number under "zip_text", leaves that field null. A null params map throws
	 * NullPointerException.
	 */
	public FacilityBodyModel(Map<String, Object> params) {
		if (params.containsKey("physical_address_text")) {
			Object objPhysicalAddressText = params.get("physical_address_text");
			if (objPhysicalAddressText instanceof String) {
				physicalAddressText = (String) objPhysicalAddressText;
			}
		}
		if (params.containsKey("zip_text")) {
			Object objZipText = params.get("zip_text");
			if (objZipText instanceof String) {
				zipText = (String) objZipText;
			}
		}
		if (params.containsKey("type_text")) {
			Object objTypeText = params.get("type_text");
			if (objTypeText instanceof String) {
				typeText = (String) objTypeText;
			}
		}
		// The "id_text" entry is read as text, so a numeric identifier such as 17 is skipped
		// rather than converted.
		if (params.containsKey("id_text")) {
			Object objId = params.get("id_text");
			if (objId instanceof String) {
				idText = (String) objId;
			}
		}
		if (params.containsKey("state_text")) {
			Object objStateText = params.get("state_text");
			if (objStateText instanceof String) {
				stateText = (String) objStateText;
			}
		}
		// This is the only key without the _text suffix, and it is matched exactly as written
		// here, in fromJson and in toMap.
		if (params.containsKey("facility_detail_custom_facility_details")) {
			Object objFacilityDetailCustomFacilityDetails = params.get("facility_detail_custom_facility_details");
			if (objFacilityDetailCustomFacilityDetails instanceof String) {
				facilityDetailCustomFacilityDetails = (String) objFacilityDetailCustomFacilityDetails;
			}
		}
		if (params.containsKey("county_text")) {
			Object objCountyText = params.get("county_text");
			if (objCountyText instanceof String) {
				countyText = (String) objCountyText;
			}
		}
		if (params.containsKey("address_text")) {
			Object objAdressText = params.get("address_text");
			if (objAdressText instanceof String) {
				addressText = (String) objAdressText;
			}
		}
		if (params.containsKey("country_text")) {
			Object objCountryText = params.get("country_text");
			if (objCountryText instanceof String) {
				countryText = (String) objCountryText;
			}
		}
		if (params.containsKey("name_text")) {
			Object objNameText = params.get("name_text");
			if (objNameText instanceof String) {
				nameText = (String) objNameText;
			}
		}
		if (params.containsKey("city_text")) {
			Object objCityText = params.get("city_text");
			if (objCityText instanceof String) {
				cityText = (String) objCityText;
			}
		}
		if (params.containsKey("unit_text")) {
			Object objUnitText = params.get("unit_text");
			if (objUnitText instanceof String) {
				unitText = (String) objUnitText;
			}
		}
	}

	@SerializedName("physical_address_text")
	public String physicalAddressText;
	@SerializedName("zip_text")
	public String zipText;
	@SerializedName("type_text")
	public String typeText;
	@SerializedName("id_text")
	public String idText;
	@SerializedName("state_text")
	public String stateText;
	/**
	 * Held as a single string, so structured custom details in JSON, such as an object or array,
	 * are not captured by fromJson.
	 */
	@SerializedName("facility_detail_custom_facility_details")
	public String facilityDetailCustomFacilityDetails;
	@SerializedName("county_text")
	public String countyText;
	@SerializedName("address_text")
	public String addressText;
	@SerializedName("country_text")
	public String countryText;
	@SerializedName("name_text")
	public String nameText;
	@SerializedName("city_text")
	public String cityText;
	@SerializedName("unit_text")
	public String unitText;

	/**
	 * null and other types return false at the instanceof check. All twelve fields are compared
	 * null-safely, so two empty instances are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof FacilityBodyModel)) return false;
		if (obj == this) return true;
		FacilityBodyModel rhs = (FacilityBodyModel) obj;
		return new EqualsBuilder()
				.append(physicalAddressText, rhs.physicalAddressText)
				.append(zipText, rhs.zipText)
				.append(typeText, rhs.typeText)
				.append(idText, rhs.idText)
				.append(stateText, rhs.stateText)
				.append(facilityDetailCustomFacilityDetails, rhs.facilityDetailCustomFacilityDetails)
				.append(countyText, rhs.countyText)
				.append(addressText, rhs.addressText)
				.append(countryText, rhs.countryText)
				.append(nameText, rhs.nameText)
				.append(cityText, rhs.cityText)
				.append(unitText, rhs.unitText)
				.isEquals();
	}

	/**
	 * Expects a non-null object. For each of the twelve keys, a JSON null, number, boolean, array
	 * or nested object fails the primitive-string test and leaves the field null; keys not listed
	 * here are ignored.
	 */
	public static FacilityBodyModel fromJson(JsonObject rootObj) {
		GsonUtility.createDefaultGson();
		FacilityBodyModel model = new FacilityBodyModel();
		if (rootObj.has("physical_address_text")) {
			JsonElement el = rootObj.get("physical_address_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.physicalAddressText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("zip_text")) {
			JsonElement el = rootObj.get("zip_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.zipText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("type_text")) {
			JsonElement el = rootObj.get("type_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.typeText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("id_text")) {
			JsonElement el = rootObj.get("id_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.idText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("state_text")) {
			JsonElement el = rootObj.get("state_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.stateText = el.getAsJsonPrimitive().getAsString();
			}

		}
		// An object under this key, the shape structured details would take, fails the
		// primitive-string test and leaves the field null.
		if (rootObj.has("facility_detail_custom_facility_details")) {
			JsonElement el = rootObj.get("facility_detail_custom_facility_details");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.facilityDetailCustomFacilityDetails = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("county_text")) {
			JsonElement el = rootObj.get("county_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.countyText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("address_text")) {
			JsonElement el = rootObj.get("address_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.addressText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("country_text")) {
			JsonElement el = rootObj.get("country_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.countryText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("name_text")) {
			JsonElement el = rootObj.get("name_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.nameText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("city_text")) {
			JsonElement el = rootObj.get("city_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.cityText = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("unit_text")) {
			JsonElement el = rootObj.get("unit_text");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.unitText = el.getAsJsonPrimitive().getAsString();
			}

		}
		return model;
	}

	/**
	 * Null text returns null. A root that parses but is not an object, such as an array of
	 * facilities, also returns null, while malformed text makes Gson's parser throw
	 * JsonSyntaxException.
	 */
	public static FacilityBodyModel fromJson(String json) {
		if (json == null) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonElement rootElem = parser.parse(json);
		if (rootElem.isJsonObject()){
			return fromJson(rootElem.getAsJsonObject());
		}
		return null;
	}

	/**
	 * The total starts at 47 and, for each of the twelve fields in turn, becomes total * 79 plus
	 * that field's hash, with null adding 0, so an instance with every field null hashes to 47
	 * times 79 to the twelfth power, wrapped to int. The appended fields must match equals, and
	 * the seeds must stay odd.
	 */
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(physicalAddressText)
				.append(zipText)
				.append(typeText)
				.append(idText)
				.append(stateText)
				.append(facilityDetailCustomFacilityDetails)
				.append(countyText)
				.append(addressText)
				.append(countryText)
				.append(nameText)
				.append(cityText)
				.append(unitText)
				.toHashCode();
	}

	/**
	 * Every key is written, with null for unset fields. A capacity of 12 gives a 16-slot table
	 * with threshold 12, and the twelfth put brings the size to 12, which does not exceed it, so
	 * the map is never resized.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>(12);
		map.put("physical_address_text", physicalAddressText);
		map.put("zip_text", zipText);
		map.put("type_text", typeText);
		map.put("id_text", idText);
		map.put("state_text", stateText);
		map.put("facility_detail_custom_facility_details", facilityDetailCustomFacilityDetails);
		map.put("county_text", countyText);
		map.put("address_text", addressText);
		map.put("country_text", countryText);
		map.put("name_text", nameText);
		map.put("city_text", cityText);
		map.put("unit_text", unitText);
		return map;
	}

}
