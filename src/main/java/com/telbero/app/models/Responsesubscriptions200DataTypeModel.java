/*
 * Models a subscription record with nested items, metadata and plan objects plus number, string
 * and boolean fields, converting it between JSON text, a Gson JsonObject and a plain map. Both the
 * default and the Map constructor start with empty nested instances, and fromJson(JsonObject)
 * builds on the default constructor, so the nested fields are non-null unless assigned null later.
 * Each reader copies a value only when its type matches the field; otherwise the field keeps its
 * default. toMap writes nested objects back as maps, and equals and hashCode use all seventeen
 * fields in the same order.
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

public class Responsesubscriptions200DataTypeModel extends DataModel {
	/**
	 * Set to an empty instance by both constructors; fromJson replaces it only when the JSON holds
	 * an object under items.
	 */
	public ItemsModel items;
	/**
	 * The snake_case names here serve Gson reflection, while fromJson and toMap spell the same
	 * keys as literals, so renaming a key means changing both places.
	 */
	@SerializedName("billing_cycle_anchor")
	public Integer billingCycleAnchor;
	public Integer quantity;
	public MetadataModel1 metadata;
	public Integer start;
	public String billing;
	@SerializedName("current_period_start")
	public Integer currentPeriodStart;
	public Integer created;
	public String id;
	public String object;
	public String customer;
	@SerializedName("latest_invoice")
	public String latestInvoice;
	public String status;
	public PlanModel3 plan;
	@SerializedName("current_period_end")
	public Integer currentPeriodEnd;
	public Boolean livemode;
	@SerializedName("cancel_at_period_end")
	public Boolean cancelAtPeriodEnd;
	
	/**
	 * Creating the nested models up front means toMap can call their toMap without a null check as
	 * long as no caller assigns null to them.
	 */
	public Responsesubscriptions200DataTypeModel() {
		this.items = new ItemsModel();
		this.metadata = new MetadataModel1();
		this.plan = new PlanModel3();
	}
	
	/**
	 * Starts from the default constructor, so a map lacking items, metadata or plan keeps their
	 * empty instances rather than null.
	 */
	public Responsesubscriptions200DataTypeModel(Map<String, Object> dataMap2) {
		this();
		if (dataMap2.containsKey("items")) {
			Object valueObj = dataMap2.get("items");
			// Only a Map is accepted; a list or string under items leaves the empty instance from
			// this() in place.
			if(valueObj instanceof Map) {
			   this.items = new ItemsModel((Map<String, Object>)valueObj);;
			}
		}
		if (dataMap2.containsKey("billing_cycle_anchor")) {
			Object valueObj = dataMap2.get("billing_cycle_anchor");
			// The check is for Integer exactly, so a Long such as 5L or a Double such as 5.0 is
			// skipped and the field stays null.
			if(valueObj instanceof Integer) {
			   this.billingCycleAnchor = (Integer)valueObj;
			}
		}
		if (dataMap2.containsKey("quantity")) {
			Object valueObj = dataMap2.get("quantity");
			if(valueObj instanceof Integer) {
			   this.quantity = (Integer)valueObj;
			}
		}
		if (dataMap2.containsKey("metadata")) {
			Object valueObj = dataMap2.get("metadata");
			if(valueObj instanceof Map) {
			   this.metadata = new MetadataModel1((Map<String, Object>)valueObj);;
			}
		}
		if (dataMap2.containsKey("start")) {
			Object valueObj = dataMap2.get("start");
			if(valueObj instanceof Integer) {
			   this.start = (Integer)valueObj;
			}
		}
		if (dataMap2.containsKey("billing")) {
			Object valueObj = dataMap2.get("billing");
			if(valueObj instanceof String) {
			   this.billing = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("current_period_start")) {
			Object valueObj = dataMap2.get("current_period_start");
			if(valueObj instanceof Integer) {
			   this.currentPeriodStart = (Integer)valueObj;
			}
		}
		if (dataMap2.containsKey("created")) {
			Object valueObj = dataMap2.get("created");
			if(valueObj instanceof Integer) {
			   this.created = (Integer)valueObj;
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
		if (dataMap2.containsKey("customer")) {
			Object valueObj = dataMap2.get("customer");
			if(valueObj instanceof String) {
			   this.customer = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("latest_invoice")) {
			Object valueObj = dataMap2.get("latest_invoice");
			if(valueObj instanceof String) {
			   this.latestInvoice = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("status")) {
			Object valueObj = dataMap2.get("status");
			if(valueObj instanceof String) {
			   this.status = (String)valueObj;
			}
		}
		if (dataMap2.containsKey("plan")) {
			Object valueObj = dataMap2.get("plan");
			if(valueObj instanceof Map) {
			   this.plan = new PlanModel3((Map<String, Object>)valueObj);;
			}
		}
		if (dataMap2.containsKey("current_period_end")) {
			Object valueObj = dataMap2.get("current_period_end");
			if(valueObj instanceof Integer) {
			   this.currentPeriodEnd = (Integer)valueObj;
			}
		}
		if (dataMap2.containsKey("livemode")) {
			Object valueObj = dataMap2.get("livemode");
			// A string such as "true" is not a Boolean, so livemode stays null.
			if(valueObj instanceof Boolean) {
			   this.livemode = (Boolean)valueObj;
			}
		}
		if (dataMap2.containsKey("cancel_at_period_end")) {
			Object valueObj = dataMap2.get("cancel_at_period_end");
			if(valueObj instanceof Boolean) {
			   this.cancelAtPeriodEnd = (Boolean)valueObj;
			}
		}
		
	}
	
	@Override
	public boolean equals(Object other) {
		// Null and objects of other classes fail this test before the cast below.
		if (!(other instanceof Responsesubscriptions200DataTypeModel)) {
			return false;
		}	
		if (other == this) {
		    return true;
		}		
		Responsesubscriptions200DataTypeModel dataTypeModel = (Responsesubscriptions200DataTypeModel) other;	
		// Nested items, metadata and plan are compared with their own equals, so two fresh default
		// instances are equal only if those classes define equality by content.
		return new EqualsBuilder()
		          .append(this.items, dataTypeModel.items)
				  .append(this.billingCycleAnchor, dataTypeModel.billingCycleAnchor)
				  .append(this.quantity, dataTypeModel.quantity)
				  .append(this.metadata, dataTypeModel.metadata)
				  .append(this.start, dataTypeModel.start)
				  .append(this.billing, dataTypeModel.billing)
				  .append(this.currentPeriodStart, dataTypeModel.currentPeriodStart)
				  .append(this.created, dataTypeModel.created)
				  .append(this.id, dataTypeModel.id)
				  .append(this.object, dataTypeModel.object)
				  .append(this.customer, dataTypeModel.customer)
				  .append(this.latestInvoice, dataTypeModel.latestInvoice)
				  .append(this.status, dataTypeModel.status)
				  .append(this.plan, dataTypeModel.plan)
				  .append(this.currentPeriodEnd, dataTypeModel.currentPeriodEnd)
				  .append(this.livemode, dataTypeModel.livemode)
				  .append(this.cancelAtPeriodEnd, dataTypeModel.cancelAtPeriodEnd)
		          .isEquals();
	}
	
	public static Responsesubscriptions200DataTypeModel fromJson(JsonObject jsonObject) {	
        GsonUtility.createDefaultGson();		
		// Starting from the default constructor gives the nested fields empty instances before any
		// key is read.
		Responsesubscriptions200DataTypeModel dataTypeModel = new Responsesubscriptions200DataTypeModel();
		if (jsonObject.has("items")) {
			JsonElement jsonElement = jsonObject.get("items");
			// A JSON null or array under items is not an object, so the empty ItemsModel from the
			// constructor is kept.
			if (jsonElement.isJsonObject()) {
				 dataTypeModel.items = ItemsModel.fromJson(jsonElement.getAsJsonObject());
			}
		}
		if (jsonObject.has("billing_cycle_anchor")) {
			JsonElement jsonElement = jsonObject.get("billing_cycle_anchor");
			// A quoted number such as "3" is a string primitive, so isNumber fails and quantity
			// stays null rather than being parsed.
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
				// getAsInt reads the number as an int, so a fractional value such as 12.7 yields
				// 12 and the fraction is lost.
				dataTypeModel.billingCycleAnchor = jsonElement.getAsJsonPrimitive().getAsInt();
			}
		}
		if (jsonObject.has("quantity")) {
			JsonElement jsonElement = jsonObject.get("quantity");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
				dataTypeModel.quantity = jsonElement.getAsJsonPrimitive().getAsInt();
			}
		}
		if (jsonObject.has("metadata")) {
			JsonElement jsonElement = jsonObject.get("metadata");
			if (jsonElement.isJsonObject()) {
				 dataTypeModel.metadata = MetadataModel1.fromJson(jsonElement.getAsJsonObject());
			}
		}
		if (jsonObject.has("start")) {
			JsonElement jsonElement = jsonObject.get("start");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
				dataTypeModel.start = jsonElement.getAsJsonPrimitive().getAsInt();
			}
		}
		if (jsonObject.has("billing")) {
			JsonElement jsonElement = jsonObject.get("billing");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.billing = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("current_period_start")) {
			JsonElement jsonElement = jsonObject.get("current_period_start");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
				dataTypeModel.currentPeriodStart = jsonElement.getAsJsonPrimitive().getAsInt();
			}
		}
		if (jsonObject.has("created")) {
			JsonElement jsonElement = jsonObject.get("created");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
				dataTypeModel.created = jsonElement.getAsJsonPrimitive().getAsInt();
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
		if (jsonObject.has("customer")) {
			JsonElement jsonElement = jsonObject.get("customer");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.customer = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("latest_invoice")) {
			JsonElement jsonElement = jsonObject.get("latest_invoice");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.latestInvoice = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("status")) {
			JsonElement jsonElement = jsonObject.get("status");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
				dataTypeModel.status = jsonElement.getAsJsonPrimitive().getAsString();
			}
		}
		if (jsonObject.has("plan")) {
			JsonElement jsonElement = jsonObject.get("plan");
			// The nested plan object is parsed by PlanModel3's own fromJson; a non-object value
			// leaves the default plan in place.
			if (jsonElement.isJsonObject()) {
				 dataTypeModel.plan = PlanModel3.fromJson(jsonElement.getAsJsonObject());
			}
		}
		if (jsonObject.has("current_period_end")) {
			JsonElement jsonElement = jsonObject.get("current_period_end");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
				dataTypeModel.currentPeriodEnd = jsonElement.getAsJsonPrimitive().getAsInt();
			}
		}
		if (jsonObject.has("livemode")) {
			JsonElement jsonElement = jsonObject.get("livemode");
			// Only a JSON boolean is taken; 1 or "true" leaves livemode null.
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isBoolean()) {
				dataTypeModel.livemode = jsonElement.getAsJsonPrimitive().getAsBoolean();
			}
		}
		if (jsonObject.has("cancel_at_period_end")) {
			JsonElement jsonElement = jsonObject.get("cancel_at_period_end");
			if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isBoolean()) {
				dataTypeModel.cancelAtPeriodEnd = jsonElement.getAsJsonPrimitive().getAsBoolean();
			}
		}
		
		return dataTypeModel;
	}
	
	public static Responsesubscriptions200DataTypeModel fromJson(String jsonString) {
		if (jsonString == null) {
			return null;
		} 
		// Malformed text throws a Gson parse exception; a valid array or primitive at the top
		// level returns null below.
		JsonElement jsonElement = new JsonParser().parse(jsonString);
		if (jsonElement.isJsonObject()) {
		    return Responsesubscriptions200DataTypeModel.fromJson(jsonElement.getAsJsonObject());
		}
		return null;
	}
	
	@Override
	public int hashCode() {
		// Seeded with 47 and multiplied by 79 per field, in the same field order as equals, so
		// equal objects hash alike.
		return new HashCodeBuilder(47, 79)
				  .append(items)
				  .append(billingCycleAnchor)
				  .append(quantity)
				  .append(metadata)
				  .append(start)
				  .append(billing)
				  .append(currentPeriodStart)
				  .append(created)
				  .append(id)
				  .append(object)
				  .append(customer)
				  .append(latestInvoice)
				  .append(status)
				  .append(plan)
				  .append(currentPeriodEnd)
				  .append(livemode)
				  .append(cancelAtPeriodEnd)
		          .toHashCode();
	}
	
	public Map<String, Object> toMap() {
		// Every one of the seventeen keys is put even when its value is null, so map readers see
		// each key.
		Map<String, Object> dataMap2 = new HashMap<String, Object>(17);
		// items, metadata and plan are written as nested maps, which is the shape the Map
		// constructor expects under those keys; a null in any of them throws NullPointerException
		// here.
		dataMap2.put("items", this.items.toMap());
		dataMap2.put("billing_cycle_anchor", this.billingCycleAnchor);
		dataMap2.put("quantity", this.quantity);
		dataMap2.put("metadata", this.metadata.toMap());
		dataMap2.put("start", this.start);
		dataMap2.put("billing", this.billing);
		dataMap2.put("current_period_start", this.currentPeriodStart);
		dataMap2.put("created", this.created);
		dataMap2.put("id", this.id);
		dataMap2.put("object", this.object);
		dataMap2.put("customer", this.customer);
		dataMap2.put("latest_invoice", this.latestInvoice);
		dataMap2.put("status", this.status);
		dataMap2.put("plan", this.plan.toMap());
		dataMap2.put("current_period_end", this.currentPeriodEnd);
		dataMap2.put("livemode", this.livemode);
		dataMap2.put("cancel_at_period_end", this.cancelAtPeriodEnd);
		return dataMap2;
	}

}
