/*
 * Holds an error record of five optional strings in the order type, doc_url, param, message and
 * code. The string fromJson parses text and hands an object root to the JsonObject overload. That
 * overload, like the map constructor, keeps only string values and leaves other fields null.
 * equals and hashCode use the same five fields. toMap returns the snake_case keys the readers
 * expect, so its output rebuilds an equal instance.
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
public class ErrorModel3 extends DataModel {
	public ErrorModel3() {
	}

	/**
	 * A value is copied only when it is a String; a Boolean under "param" is ignored. A null
	 * params map throws NullPointerException.
	 */
	public ErrorModel3(Map<String, Object> params) {
		if (params.containsKey("type")) {
			Object objType = params.get("type");
			if (objType instanceof String) {
				type = (String) objType;
			}
		}
		if (params.containsKey("doc_url")) {
			Object objDocUrl = params.get("doc_url");
			if (objDocUrl instanceof String) {
				docUrl = (String) objDocUrl;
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
		if (params.containsKey("code")) {
			Object objCode = params.get("code");
			if (objCode instanceof String) {
				code = (String) objCode;
			}
		}
	}

	public String type;
	/**
	 * The doc_url name serves Gson's reflective mapping; the hand-written readers and toMap use
	 * the same key literally.
	 */
	@SerializedName("doc_url")
	public String docUrl;
	public String param;
	public String message;
	public String code;

	/**
	 * null fails the instanceof test and returns false; EqualsBuilder treats two null fields as
	 * equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ErrorModel3)) return false;
		if (obj == this) return true;
		ErrorModel3 rhs = (ErrorModel3) obj;
		return new EqualsBuilder()
				.append(type, rhs.type)
				.append(docUrl, rhs.docUrl)
				.append(param, rhs.param)
				.append(message, rhs.message)
				.append(code, rhs.code)
				.isEquals();
	}

	/**
	 * Null text yields null, and so does a non-object root such as an array. Malformed JSON makes
	 * Gson's parser throw JsonSyntaxException.
	 */
	public static ErrorModel3 fromJson(String json) {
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
	 * Expects a non-null object. A key whose value is a JSON null, number, array or object fails
	 * the primitive-string check and leaves its field null.
	 */
	public static ErrorModel3 fromJson(JsonObject rootObj) {
		GsonUtility.createDefaultGson();
		ErrorModel3 model = new ErrorModel3();
		if (rootObj.has("type")) {
			JsonElement el = rootObj.get("type");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.type = el.getAsJsonPrimitive().getAsString();
			}

		}
		if (rootObj.has("doc_url")) {
			JsonElement el = rootObj.get("doc_url");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.docUrl = el.getAsJsonPrimitive().getAsString();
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
		if (rootObj.has("code")) {
			JsonElement el = rootObj.get("code");


			if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString()) {
				model.code = el.getAsJsonPrimitive().getAsString();
			}

		}
		return model;
	}

	/**
	 * The total starts at 47 and is multiplied by 79 before each field's hash is added, null
	 * adding 0. Reordering the appends changes every hash, and the fields must match those in
	 * equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder(47, 79)
				.append(type)
				.append(docUrl)
				.append(param)
				.append(message)
				.append(code)
				.toHashCode();
	}

	/**
	 * Null fields still get a key. Capacity 5 rounds to an 8-slot table with threshold 6, so the
	 * five entries fit without a resize.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>(5);
		map.put("type", type);
		map.put("doc_url", docUrl);
		map.put("param", param);
		map.put("message", message);
		map.put("code", code);
		return map;
	}

}
