/*
 * Models a stored record with a creator, creation and modification Dates, an _id and the same four
 * text values as InmateAdditionalInfoBodyModel. It converts the record between a Map, JSON text or
 * a parsed tree, and toMap's output. Text fields are taken only when present as Strings. The two
 * Date fields accept a Date or a Long in the Map path and go through the Gson returned by
 * GsonUtility.createDefaultGson() in the JSON path. Readers skip bad entries; a date the Gson
 * rejects with JsonSyntaxException is logged and left null. equals and hashCode cover all eight
 * fields.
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

public class InmateAdditionalInfoModel extends DataModel {
    @SerializedName("Created By")
    public String createdBy;
    @SerializedName("Created Date")
    public Date createdDate;
    @SerializedName("anniversary_text")
    public String anniversaryText;
    @SerializedName("_id")
    public String id;
    @SerializedName("Modified Date")
    public Date modifiedDate;
    @SerializedName("inmate_custom_inmates")
    public String inmateCustomInmates;
    @SerializedName("inmate_dob_text")
    public String inmateDobText;
    @SerializedName("relationship_text")
    public String relationshipText;

    /**
     * A null map throws NullPointerException; each key is read on its own, so missing keys leave
     * their fields null.
     */
    public InmateAdditionalInfoModel(final Map<String, Object> data) {
        if (data.containsKey("Created By")) {
            final Object mTmp = data.get("Created By");
            if (mTmp instanceof String) createdBy = (String)mTmp;
        }
        // A Long is read as milliseconds since the epoch, so 1000L becomes a Date one second after
        // it; an Integer, or a String holding a timestamp, matches neither branch and leaves
        // createdDate null.
        if (data.containsKey("Created Date")) {
            final Object mTmp = data.get("Created Date");
            if (mTmp instanceof Date) createdDate = (Date)mTmp;
            else if (mTmp instanceof Long) createdDate = new Date((Long)mTmp);
        }
        if (data.containsKey("anniversary_text")) {
            final Object mTmp = data.get("anniversary_text");
            if (mTmp instanceof String) anniversaryText = (String)mTmp;
        }
        if (data.containsKey("_id")) {
            final Object mTmp = data.get("_id");
            if (mTmp instanceof String) id = (String)mTmp;
        }
        // Applies the same Date-or-Long rule as Created Date, independently, so one bad date does
        // not block the other.
        if (data.containsKey("Modified Date")) {
            final Object mTmp = data.get("Modified Date");
            if (mTmp instanceof Date) modifiedDate = (Date)mTmp;
            else if (mTmp instanceof Long) modifiedDate = new Date((Long)mTmp);
        }
        if (data.containsKey("inmate_custom_inmates")) {
            final Object mTmp = data.get("inmate_custom_inmates");
            if (mTmp instanceof String) inmateCustomInmates = (String)mTmp;
        }
        if (data.containsKey("inmate_dob_text")) {
            final Object mTmp = data.get("inmate_dob_text");
            if (mTmp instanceof String) inmateDobText = (String)mTmp;
        }
        if (data.containsKey("relationship_text")) {
            final Object mTmp = data.get("relationship_text");
            if (mTmp instanceof String) relationshipText = (String)mTmp;
        }
    }

    public InmateAdditionalInfoModel() {

    }

    @Override
    public boolean equals(Object o) {
        // The type test precedes the identity check, so null yields false; after that, all eight
        // fields must match, with two nulls counting as equal.
        if (!(o instanceof InmateAdditionalInfoModel)) return false;
        if (o == this) {
            return true;
        }

        final InmateAdditionalInfoModel rhs = (InmateAdditionalInfoModel) o;
        return new EqualsBuilder()
                .append(this.createdBy, rhs.createdBy)
                .append(this.createdDate, rhs.createdDate)
                .append(this.anniversaryText, rhs.anniversaryText)
                .append(this.id, rhs.id)
                .append(this.modifiedDate, rhs.modifiedDate)
                .append(this.inmateCustomInmates, rhs.inmateCustomInmates)
                .append(this.inmateDobText, rhs.inmateDobText)
                .append(this.relationshipText, rhs.relationshipText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Date hashes come from Date.hashCode, which depends only on the millisecond value,
        // matching the Date.equals that EqualsBuilder uses.
        return new HashCodeBuilder(47, 79)
                .append(createdBy)
                .append(createdDate)
                .append(anniversaryText)
                .append(id)
                .append(modifiedDate)
                .append(inmateCustomInmates)
                .append(inmateDobText)
                .append(relationshipText)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        // Dates are stored as Date objects, not Longs, and the Map constructor accepts them back
        // through its instanceof Date branch, so toMap round-trips to an equal object.
        final Map<String, Object> map = new HashMap<>(8);
        map.put("Created By", this.createdBy);
        map.put("Created Date", this.createdDate);
        map.put("anniversary_text", this.anniversaryText);
        map.put("_id", this.id);
        map.put("Modified Date", this.modifiedDate);
        map.put("inmate_custom_inmates", this.inmateCustomInmates);
        map.put("inmate_dob_text", this.inmateDobText);
        map.put("relationship_text", this.relationshipText);
        return map;
    }

    public static InmateAdditionalInfoModel fromJson(final String json) {
        if(json == null) {
            return null;
        }

        // Malformed text makes the parser throw; a non-object root returns null.
        final JsonElement mParsedResp = new JsonParser().parse(json);

        if(mParsedResp.isJsonObject()) {
            return fromJson(mParsedResp.getAsJsonObject());
        }

        return null;
    }

    public static InmateAdditionalInfoModel fromJson(final JsonObject json) {
        // The Gson from GsonUtility is held here because the two date fields are decoded with it.
        final Gson mGson = GsonUtility.createDefaultGson();
        final InmateAdditionalInfoModel mObject = new InmateAdditionalInfoModel();
        if (json.has("Created By")) {
            final JsonElement mJsonEle = json.get("Created By");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.createdBy = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Created Date")) {
            final JsonElement mJsonEle = json.get("Created Date");
            // How a date string or number is read depends on the Gson configuration from
            // GsonUtility; a value it rejects throws JsonSyntaxException, which is logged under
            // DATA_MODEL and leaves createdDate null while later keys are still read.
            try {
                mObject.createdDate = mGson.fromJson(mJsonEle, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }
        if (json.has("anniversary_text")) {
            final JsonElement mJsonEle = json.get("anniversary_text");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.anniversaryText = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("_id")) {
            final JsonElement mJsonEle = json.get("_id");
            // An _id sent as a number is not a string primitive and is skipped, so id stays null.
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.id = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Modified Date")) {
            final JsonElement mJsonEle = json.get("Modified Date");
            try {
                // Handled like Created Date; a failure here is logged separately and does not undo
                // createdDate.
                mObject.modifiedDate = mGson.fromJson(mJsonEle, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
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
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.inmateDobText = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        // The remaining text fields follow the plain string-primitive rule; the returned object is
        // never null, though any of its fields may be.
        if (json.has("relationship_text")) {
            final JsonElement mJsonEle = json.get("relationship_text");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.relationshipText = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        return mObject;
    }
}
