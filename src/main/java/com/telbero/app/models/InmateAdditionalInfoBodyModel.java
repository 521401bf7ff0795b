/*
 * Carries four String values under the keys relationship_text, anniversary_text,
 * inmate_custom_inmates and inmate_dob_text, and converts them between a Map keyed by those names,
 * JSON text or a parsed tree, and toMap's output. The @SerializedName annotations give Gson the
 * same snake_case keys that the hand-written readers and toMap use. Each reader copies a value
 * only when it is present and a String, otherwise leaving the field null. equals and hashCode
 * cover all four fields.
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

public class InmateAdditionalInfoBodyModel extends DataModel {
    /**
     * The Java field names differ from the wire keys; rename a key here only together with the
     * matching literals in the constructor, toMap and fromJson.
     */
    @SerializedName("relationship_text")
    public String relationshipText;
    @SerializedName("anniversary_text")
    public String anniversaryText;
    @SerializedName("inmate_custom_inmates")
    public String inmateCustomInmates;
    @SerializedName("inmate_dob_text")
    public String inmateDobText;

    /**
     * Values must already be Strings: an anniversary_text stored as a Date or Long is dropped, not
     * formatted. A null map throws NullPointerException.
     */
    public InmateAdditionalInfoBodyModel(final Map<String, Object> data) {
        if (data.containsKey("relationship_text")) {
            final Object mTmp = data.get("relationship_text");
            if (mTmp instanceof String) relationshipText = (String)mTmp;
        }
        if (data.containsKey("anniversary_text")) {
            final Object mTmp = data.get("anniversary_text");
            if (mTmp instanceof String) anniversaryText = (String)mTmp;
        }
        if (data.containsKey("inmate_custom_inmates")) {
            final Object mTmp = data.get("inmate_custom_inmates");
            if (mTmp instanceof String) inmateCustomInmates = (String)mTmp;
        }
        if (data.containsKey("inmate_dob_text")) {
            final Object mTmp = data.get("inmate_dob_text");
            if (mTmp instanceof String) inmateDobText = (String)mTmp;
        }
    }

    public InmateAdditionalInfoBodyModel() {

    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InmateAdditionalInfoBodyModel)) return false;
        if (o == this) {
            return true;
        }

        final InmateAdditionalInfoBodyModel rhs = (InmateAdditionalInfoBodyModel) o;
        // All four fields must match; two nulls count as equal.
        return new EqualsBuilder()
                .append(this.relationshipText, rhs.relationshipText)
                .append(this.anniversaryText, rhs.anniversaryText)
                .append(this.inmateCustomInmates, rhs.inmateCustomInmates)
                .append(this.inmateDobText, rhs.inmateDobText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(relationshipText)
                .append(anniversaryText)
                .append(inmateCustomInmates)
                .append(inmateDobText)
                .toHashCode();
    }

    /**
     * Initial capacity 4 matches the entry count; keys use the snake_case names, not the Java
     * field names, so the map feeds straight back into the Map constructor.
     */
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>(4);
        map.put("relationship_text", this.relationshipText);
        map.put("anniversary_text", this.anniversaryText);
        map.put("inmate_custom_inmates", this.inmateCustomInmates);
        map.put("inmate_dob_text", this.inmateDobText);
        return map;
    }

    public static InmateAdditionalInfoBodyModel fromJson(final String json) {
        if(json == null) {
            return null;
        }

        // Malformed input throws from the parser; a JSON array or primitive at the top yields
        // null.
        final JsonElement mParsedResp = new JsonParser().parse(json);

        if(mParsedResp.isJsonObject()) {
            return fromJson(mParsedResp.getAsJsonObject());
        }

        return null;
    }

    public static InmateAdditionalInfoBodyModel fromJson(final JsonObject json) {
        GsonUtility.createDefaultGson();
        final InmateAdditionalInfoBodyModel mObject = new InmateAdditionalInfoBodyModel();
        if (json.has("relationship_text")) {
            final JsonElement mJsonEle = json.get("relationship_text");
            // A numeric or null relationship_text is skipped rather than coerced, leaving the
            // field null.
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.relationshipText = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("anniversary_text")) {
            final JsonElement mJsonEle = json.get("anniversary_text");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.anniversaryText = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("inmate_custom_inmates")) {
            final JsonElement mJsonEle = json.get("inmate_custom_inmates");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.inmateCustomInmates = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("inmate_dob_text")) {
            final JsonElement mJsonEle = json.get("inmate_dob_text");
            // The last key follows the same rule: only a string primitive is copied, and if no key
            // matched, the returned object has all four fields null.
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.inmateDobText = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        return mObject;
    }
}
