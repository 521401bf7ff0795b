/*
 * Holds an error record of five optional strings, filled from a string-keyed map, a Gson JSON
 * object or raw JSON text, and turned back into a map. Both readers copy a value only when it is a
 * string, so an absent, null or non-string entry leaves its field null. equals and hashCode use
 * the same five fields. toMap writes them under the same snake_case keys the readers accept, so a
 * map from toMap rebuilds an equal instance.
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
public class ErrorModel1 extends DataModel {
	public ErrorModel1() {
	}

	/**
	 * Each key is copied only when its value is a String; a number such as 402 under "code" is
	 * skipped and that field stays null. A null params map throws NullPointerException.
	 */
	public ErrorModel1(Map<String, Object> params) {
		if (params.containsKey("type")) {
			Object objType = params.get("type");
			if (objType instanceof String) {
				type = (String) objType;
			}
		}
		if (params.containsKey("code")) {
			Object objCode = params.get("code");
			if (objCode instanceof String) {
				code = (String) objCode;
			}
		}
		if (params.containsKey("param")) {
			Object objParam = params.get("param");
			if (objParam instanceof String) {
				param = (String) objParam;
			}
		}
		if (params.containsKey("message")) {
			Object objMessage = params.get("message");
			if (objMessage instanceof String) {
				message = (String) objMessage;
			}
		}
		if (params.containsKey("doc_url")) {
			Object objDocUrl = params.get("doc_url");
			if (objDocUrl instanceof String) {
				docUrl = (String) objDocUrl;
			}
		}
	}

	public String type;
	public String code;
	public String param;
	public String message;
	/**
	 * Gson's reflective mapping uses the doc_url key, while the constructor, fromJson and toMap
	 * spell that key themselves, so all of them must change together.
	 */
	@SerializedName("doc_url")
	public String docUrl;

	/**
	 * The instanceof test runs first, so null returns false; EqualsBuilder compares the fields
	 * null-safely and counts two nulls as equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ErrorModel1)) return false;
		if (obj == this) return true;
		ErrorModel1 rhs = (ErrorModel1) obj;
		return new EqualsBuilder()
				.append(type, rhs.type)
				.append(code, rhs.code)
				.append(param, rhs.param)
				.append(message, rhs.message)
				.append(docUrl, rhs.docUrl)
				.isEquals();
	}

	/**
	 * Expects a non-null object. A JSON null, number, array or nested object under a key fails the
	 * primitive-string test and leaves that field null.
	 */
	public static ErrorModel1 fromJson(JsonObject rootObj) {
		GsonUtility.createDefaultGson();
		ErrorModel1 model = new ErrorModel1();
		if (rootObj.has("type")) {
			JsonElement el = rootObj.get("type");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.type = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("code")) {
			JsonElement el = rootObj.get("code");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.code = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("param")) {
			JsonElement el = rootObj.get("param");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.param = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("message")) {
			JsonElement el = rootObj.get("message");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.message = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("doc_url")) {
			JsonElement el = rootObj.get("doc_url");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.docUrl = el.getAsJsonPrimitive().getAsString();
			}

		}
		return model;
	}

	/**
	 * Null text gives null, and so does valid JSON whose root is not an object, such as an array;
	 * malformed text makes Gson's parser throw JsonSyntaxException.
	 */
	public static ErrorModel1 fromJson(String json) {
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
	 * The total starts at 47 and is multiplied by 79 before each field's hash is added, with null
	 * adding 0, so the append order changes the result. The fields must match those in equals, and
	 * HashCodeBuilder rejects even seeds.
	 */
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(type)
				.append(code)
				.append(param)
				.append(message)
				.append(docUrl)
				.toHashCode();
	}

	/**
	 * Every key is written even when its field is null. Capacity 5 gives an 8-slot table with a
	 * resize threshold of 6, so the five puts never cause a rehash.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>(5);
		map.put("type", type);
		map.put("code", code);
		map.put("param", param);
		map.put("message", message);
		map.put("doc_url", docUrl);
		return map;
	}

}
