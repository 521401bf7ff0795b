/*
 * Holds an error record of six optional strings, among them a decline code and a charge. It is
 * built from a string-keyed map, a Gson JSON object or raw JSON text, and turned back into a map.
 * Each reader accepts only string values, so anything else under a key leaves that field null.
 * equals and hashCode cover the same six fields. toMap emits the snake_case keys the readers look
 * up, so the map and JSON forms round-trip to an equal instance.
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
public class ErrorModel2 extends DataModel {
	public ErrorModel2() {
	}

	/**
	 * Only String values are taken; if "charge" holds a map or a number, charge stays null. A null
	 * params map throws NullPointerException.
	 */
	public ErrorModel2(Map<String, Object> params) {
		if (params.containsKey("message")) {
			Object objMessage = params.get("message");
			if (objMessage instanceof String) {
				message = (String) objMessage;
			}
		}
		if (params.containsKey("code")) {
			Object objCode = params.get("code");
			if (objCode instanceof String) {
				code = (String) objCode;
			}
		}
		if (params.containsKey("doc_url")) {
			Object objDocUrl = params.get("doc_url");
			if (objDocUrl instanceof String) {
				docUrl = (String) objDocUrl;
			}
		}
		if (params.containsKey("type")) {
			Object objType = params.get("type");
			if (objType instanceof String) {
				type = (String) objType;
			}
		}
		if (params.containsKey("decline_code")) {
			Object objDeclineCode = params.get("decline_code");
			if (objDeclineCode instanceof String) {
				declineCode = (String) objDeclineCode;
			}
		}
		if (params.containsKey("charge")) {
			Object objCharge = params.get("charge");
			if (objCharge instanceof String) {
				charge = (String) objCharge;
			}
		}
	}

	public String message;
	public String code;
	/**
	 * The Gson names here and on decline_code must match the literal keys used by the constructor,
	 * fromJson and toMap.
	 */
	@SerializedName("doc_url")
	public String docUrl;
	public String type;
	@SerializedName("decline_code")
	public String declineCode;
	/**
	 * charge is kept as plain text, so a nested JSON object under "charge" is never captured.
	 */
	public String charge;

	/**
	 * A null or foreign-type argument returns false before any cast; the six fields are compared
	 * null-safely.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ErrorModel2)) return false;
		if (obj == this) return true;
		ErrorModel2 rhs = (ErrorModel2) obj;
		return new EqualsBuilder()
				.append(message, rhs.message)
				.append(code, rhs.code)
				.append(docUrl, rhs.docUrl)
				.append(type, rhs.type)
				.append(declineCode, rhs.declineCode)
				.append(charge, rhs.charge)
				.isEquals();
	}

	/**
	 * Expects a non-null object. A key whose value is a JSON null, number, boolean, array or
	 * object is skipped because it is not a primitive string.
	 */
	public static ErrorModel2 fromJson(JsonObject rootObj) {
		GsonUtility.createDefaultGson();
		ErrorModel2 model = new ErrorModel2();
		if (rootObj.has("message")) {
			JsonElement el = rootObj.get("message");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.message = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("code")) {
			JsonElement el = rootObj.get("code");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.code = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("doc_url")) {
			JsonElement el = rootObj.get("doc_url");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.docUrl = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("type")) {
			JsonElement el = rootObj.get("type");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.type = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("decline_code")) {
			JsonElement el = rootObj.get("decline_code");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.declineCode = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("charge")) {
			JsonElement el = rootObj.get("charge");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.charge = el.getAsJsonPrimitive().getAsString();
			}

		}
		return model;
	}

	/**
	 * Null input returns null. A parsed root that is not an object, such as "[]" or "42", also
	 * returns null, while malformed JSON makes Gson's parser throw JsonSyntaxException.
	 */
	public static ErrorModel2 fromJson(String json) {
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
	 * The total starts at 47 and each field is folded in as total * 79 + hash, with null counting
	 * 0, in the order listed. The list must stay aligned with equals, and both seeds must stay odd
	 * for HashCodeBuilder.
	 */
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(message)
				.append(code)
				.append(docUrl)
				.append(type)
				.append(declineCode)
				.append(charge)
				.toHashCode();
	}

	/**
	 * All six keys are present even for null fields. A capacity of 6 gives an 8-slot table with
	 * threshold 6, and the sixth put brings the size to 6, which does not exceed it, so no resize
	 * occurs.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>(6);
		map.put("message", message);
		map.put("code", code);
		map.put("doc_url", docUrl);
		map.put("type", type);
		map.put("decline_code", declineCode);
		map.put("charge", charge);
		return map;
	}

}
