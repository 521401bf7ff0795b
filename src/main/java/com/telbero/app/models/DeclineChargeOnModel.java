/*
 * Holds two optional Boolean flags and converts them between a loose Map, a Gson JsonObject and an
 * outgoing Map, with value equality over both flags. Both readers accept a value only when it
 * really is a boolean, so a string "true" or a number leaves the flag null instead of failing.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Stripe account setting: whether a charge is declined when the address (AVS) or the CVC check
 * fails. Either flag stays null unless its value is a boolean.
 */
public class DeclineChargeOnModel extends DataModel {

    @SerializedName("avs_failure")
    public Boolean avsFailure;
    @SerializedName("cvc_failure")
    public Boolean cvcFailure;

    public DeclineChargeOnModel() {

    }

    /**
     * A key that is absent, null or of another type fails instanceof, so that field keeps its
     * default null; a null map throws NullPointerException.
     */
    public DeclineChargeOnModel(Map<String, Object> dataObj) {
        if (dataObj.get("avs_failure") instanceof Boolean) {
            this.avsFailure = (Boolean) dataObj.get("avs_failure");
        }
        if (dataObj.get("cvc_failure") instanceof Boolean) {
            this.cvcFailure = (Boolean) dataObj.get("cvc_failure");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DeclineChargeOnModel)) {
            return false;
        }
        DeclineChargeOnModel rhs = (DeclineChargeOnModel) obj;
        return new EqualsBuilder()
                .append(avsFailure, rhs.avsFailure)
                .append(cvcFailure, rhs.cvcFailure)
                .isEquals();
    }

    /**
     * Each element is checked before getAsBoolean, which would otherwise parse a string primitive
     * or throw on an object or array; a JSON null is a JsonNull, not a primitive, so it also
     * leaves the flag null.
     */
    public static DeclineChargeOnModel fromJson(JsonObject json) {
        DeclineChargeOnModel model = new DeclineChargeOnModel();
        JsonElement element = json.get("avs_failure");
        if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
            model.avsFailure = element.getAsBoolean();
        }
        element = json.get("cvc_failure");
        if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
            model.cvcFailure = element.getAsBoolean();
        }
        return model;
    }

    /**
     * Hashes the same two fields that equals compares, so equal models hash alike; both builders
     * accept null flags.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(avsFailure)
                .append(cvcFailure)
                .toHashCode();
    }

    /**
     * Null flags are still put under their keys, so the map always holds both keys, e.g.
     * {avs_failure=true, cvc_failure=null}.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("avs_failure", avsFailure);
        map.put("cvc_failure", cvcFailure);
        return map;
    }
}
