/*
 * Carries a longitude, latitude and address text and moves them between a loose Map, JSON text or
 * a parsed tree, and back to a Map. Both readers fill a field only when its key exists and its
 * value has the expected type; anything else leaves that field null instead of failing. The string
 * fromJson parses the text and delegates to the JsonObject overload. equals and hashCode use the
 * same three fields, so equal instances always share a hash.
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

public class GeographicAddressModel extends DataModel {
    public Float lng;
    public Float lat;
    public String address;

    /**
     * Type checks are exact: a lng given as Double 1.5 fails instanceof Float and stays null, as
     * does a key mapped to null. A null map throws NullPointerException.
     */
    public GeographicAddressModel(final Map<String, Object> data) {
        if (data.containsKey("lng")) {
            final Object mTmp = data.get("lng");
            if (mTmp instanceof Float) lng = (Float)mTmp;
        }
        if (data.containsKey("lat")) {
            final Object mTmp = data.get("lat");
            if (mTmp instanceof Float) lat = (Float)mTmp;
        }
        if (data.containsKey("address")) {
            final Object mTmp = data.get("address");
            if (mTmp instanceof String) address = (String)mTmp;
        }
    }

    public GeographicAddressModel() {

    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeographicAddressModel)) return false;
        if (o == this) {
            return true;
        }

        final GeographicAddressModel rhs = (GeographicAddressModel) o;
        return new EqualsBuilder()
                .append(this.lng, rhs.lng)
                .append(this.lat, rhs.lat)
                .append(this.address, rhs.address)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(lng)
                .append(lat)
                .append(address)
                .toHashCode();
    }

    /**
     * Keys match the Map constructor's, so new GeographicAddressModel(m.toMap()) equals m; null
     * fields are written as keys mapped to null.
     */
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>(3);
        map.put("lng", this.lng);
        map.put("lat", this.lat);
        map.put("address", this.address);
        return map;
    }

    public static GeographicAddressModel fromJson(final String json) {
        if(json == null) {
            return null;
        }

        // Malformed text makes the parser throw; well-formed JSON that is not an object, such as
        // [1,2], reaches the null return.
        final JsonElement mParsedResp = new JsonParser().parse(json);

        if(mParsedResp.isJsonObject()) {
            return fromJson(mParsedResp.getAsJsonObject());
        }

        return null;
    }

    public static GeographicAddressModel fromJson(final JsonObject json) {
        GsonUtility.createDefaultGson();
        final GeographicAddressModel mObject = new GeographicAddressModel();
        if (json.has("lng")) {
            final JsonElement mJsonEle = json.get("lng");
            // getAsFloat narrows the number to float precision; a quoted "12.5" is a string
            // primitive and is skipped, as is a JSON null.
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isNumber()) {
                mObject.lng = mJsonEle.getAsJsonPrimitive().getAsFloat();
            }
        }
        if (json.has("lat")) {
            final JsonElement mJsonEle = json.get("lat");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isNumber()) {
                mObject.lat = mJsonEle.getAsJsonPrimitive().getAsFloat();
            }
        }
        if (json.has("address")) {
            final JsonElement mJsonEle = json.get("address");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.address = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        return mObject;
    }
}
