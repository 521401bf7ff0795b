/*
 * Models a token record with scalar fields plus nested bankAccount and card objects, converting it
 * between JSON text, a Gson JsonObject and a plain map. The default constructor gives both nested
 * fields empty instances, and the Map constructor and fromJson(JsonObject) both build on it, then
 * overwrite a field only when its value has the expected type. toMap emits the nested objects as
 * maps, matching what the Map constructor reads back. equals and hashCode cover the same nine
 * fields.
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

public class Responsetokens200DataTypeModel extends DataModel {
	public Integer created;
	/**
	 * Gson reflection uses this annotated name, while fromJson and toMap use the literal key
	 * client_ip, so both must change together.
	 */
	@SerializedName("client_ip")
	public String clientIp;
	public String id;
	public String object;
	public String type;
	public Boolean used;
	@SerializedName("bank_account")
	public BankAccountModel bankAccount;
	public CardModel card;
	public Boolean livemode;
	
	/**
	 * Non-null nested instances here are what let toMap call their toMap directly.
	 */
	public Responsetokens200DataTypeModel() {
		this.bankAccount = new BankAccountModel();
		this.card = new CardModel();
	}
	
	/**
	 * Like the default constructor this keeps bankAccount and card as empty instances when their
	 * keys are missing or not maps.
	 */
	public Responsetokens200DataTypeModel(Map<String, Object> dataMap2) {
		this();
		if (dataMap2.containsKey("created")) {
			Object valueObj = dataMap2.get("created");
			// Only an Integer is copied; a Long such as 1700L under created is skipped and created
			// stays null.
			if(valueObj instanceof Integer) {
			   this.created = (Integer)valueObj;
			}
		}
		if (dataMap2.containsKey("client_ip")) {
			Object valueObj = dataMap2.get("client_ip");
			if(valueObj instanceof String) {
			   this.clientIp = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("id")) {
			Object valueObj = dataMap2.get("id");
			if(valueObj instanceof String) {
			   this.id = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("object")) {
			Object valueObj = dataMap2.get("object");
			if(valueObj instanceof String) {
			   this.object = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("type")) {
			Object valueObj = dataMap2.get("type");
			if(valueObj instanceof String) {
			   this.type = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("used")) {
			Object valueObj = dataMap2.get("used");
			if(valueObj instanceof Boolean) {
			   this.used = (Boolean)valueObj;
			}
		}
		if (dataMap2.containsKey("bank_account")) {
			Object valueObj = dataMap2.get("bank_account");
			// A value that is not a Map, including null, leaves the empty BankAccountModel from
			// this() in place.
			if(valueObj instanceof Map) {
			   this.bankAccount = new BankAccountModel((Map<String, Object>)valueObj);;
			}
		}
		if (dataMap2.containsKey("card")) {
			Object valueObj = dataMap2.get("card");
			if(valueObj instanceof Map) {
			   this.card = new CardModel((Map<String, Object>)valueObj);;
			}
		}
		if (dataMap2.containsKey("livemode")) {
			Object valueObj = dataMap2.get("livemode");
			if(valueObj instanceof Boolean) {
			   this.livemode = (Boolean)valueObj;
			}
		}
		
	}
	
	@Override
	public boolean equals(Object other) {
		// Null and other classes return false before any field is compared.
		if (!(other instanceof Responsetokens200DataTypeModel)) {
			return false;
		}	
		if (other == this) {
		    return true;
		}		
		Responsetokens200DataTypeModel dataTypeModel = (Responsetokens200DataTypeModel) other;	
		return new EqualsBuilder()
		          .append(this.created, dataTypeModel.created)
				  .append(this.clientIp, dataTypeModel.clientIp)
				  .append(this.id, dataTypeModel.id)
				  .append(this.object, dataTypeModel.object)
				  .append(this.type, dataTypeModel.type)
				  .append(this.used, dataTypeModel.used)
				  .append(this.bankAccount, dataTypeModel.bankAccount)
				  .append(this.card, dataTypeModel.card)
				  .append(this.livemode, dataTypeModel.livemode)
		          .isEquals();
	}
	
	public static Responsetokens200DataTypeModel fromJson(String jsonString) {
		if (jsonString == null) {
			return null;
		} 
		// Invalid JSON throws a Gson parse exception; JSON that parses to something other than an
		// object returns null.
		JsonElement jsonElement = new JsonParser().parse(jsonString);
		if (jsonElement.isJsonObject()) {
		    return Responsetokens200DataTypeModel.fromJson(jsonElement.getAsJsonObject());
		}
		return null;
	}
	
	public static Responsetokens200DataTypeModel fromJson(JsonObject jsonObject) {	
        GsonUtility.createDefaultGson();		
		// Begins from the default constructor, so bankAccount and card remain empty instances when
		// their keys are missing, null or not objects.
		Responsetokens200DataTypeModel dataTypeModel = new Responsetokens200DataTypeModel();
		if (jsonObject.has("created")) {
			JsonElement jsonElement = jsonObject.get("created");
			// A quoted number such as "1700" is a string primitive and fails isNumber, so created
			// stays null.
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
				dataTypeModel.created = jsonElement.getAsJsonPrimitive().getAsInt();
			}
		}
		if (jsonObject.has("client_ip")) {
			JsonElement jsonElement = jsonObject.get("client_ip");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.clientIp = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("id")) {
			JsonElement jsonElement = jsonObject.get("id");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.id = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("object")) {
			JsonElement jsonElement = jsonObject.get("object");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.object = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("type")) {
			JsonElement jsonElement = jsonObject.get("type");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.type = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("used")) {
			JsonElement jsonElement = jsonObject.get("used");
			// Only a JSON boolean sets used; 0, 1 or "false" leave it null.
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isBoolean()) {
				dataTypeModel.used = jsonElement.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if (jsonObject.has("bank_account")) {
			JsonElement jsonElement = jsonObject.get("bank_account");
			// The nested object is parsed by BankAccountModel's own fromJson rather than by the
			// field loop here.
			if (jsonElement.isJsonObject()) {
				 dataTypeModel.bankAccount = BankAccountModel.fromJson(jsonElement.getAsJsonObject());
			}
		}
		if (jsonObject.has("card")) {
			JsonElement jsonElement = jsonObject.get("card");
			if (jsonElement.isJsonObject()) {
				 dataTypeModel.card = CardModel.fromJson(jsonElement.getAsJsonObject());
			}
		}
		if (jsonObject.has("livemode")) {
			JsonElement jsonElement = jsonObject.get("livemode");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isBoolean()) {
				dataTypeModel.livemode = jsonElement.getAsJsonPrimitive().getAsBoolean();
			}
		}
		
		return dataTypeModel;
	}
	
	@Override
	public int hashCode() {
		// Lists the same nine fields as equals, so objects equal by that method produce the same
		// hash.
		return new HashCodeBuilder(47, 79)
				  .append(created)
				  .append(clientIp)
				  .append(id)
				  .append(object)
				  .append(type)
				  .append(used)
				  .append(bankAccount)
				  .append(card)
				  .append(livemode)
		          .toHashCode();
	}
	
	public Map<String, Object> toMap() {
		// All nine keys are always put, with null values for unset scalar fields.
		Map<String, Object> dataMap2 = new HashMap<String, Object>(9);
		dataMap2.put("created", this.created);
		dataMap2.put("client_ip", this.clientIp);
		dataMap2.put("id", this.id);
		dataMap2.put("object", this.object);
		dataMap2.put("type", this.type);
		dataMap2.put("used", this.used);
		// Throws if bankAccount or card has been set to null.
		dataMap2.put("bank_account", this.bankAccount.toMap());
		dataMap2.put("card", this.card.toMap());
		dataMap2.put("livemode", this.livemode);
		return dataMap2;
	}
}
