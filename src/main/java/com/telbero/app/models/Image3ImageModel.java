/*
 * Models a file name and contents as two nullable Strings, with conversions from a Map, from JSON
 * text and from a parsed JsonObject, plus toMap for the reverse. The text overload returns null
 * for null input or non-object JSON and otherwise defers to the JsonObject overload. Entries that
 * are absent or not strings are skipped, so the result may carry nulls.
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

public class Image3ImageModel extends DataModel {
    public String filename;
    public String contents;

    /**
     * A key present but mapped to null, or to any non-String, leaves the field at its default
     * null.
     */
    public Image3ImageModel(final Map<String, Object> data) {
        if (data.containsKey("filename")) {
            final Object mTmp = data.get("filename");
            if (mTmp instanceof String) filename = (String)mTmp;
        }
        if (data.containsKey("contents")) {
            final Object mTmp = data.get("contents");
            if (mTmp instanceof String) contents = (String)mTmp;
        }
    }

    public Image3ImageModel() {

    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Image3ImageModel)) return false;
        if (o == this) {
            return true;
        }

        final Image3ImageModel rhs = (Image3ImageModel) o;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two empty
        // instances are equal.
        return new EqualsBuilder()
                .append(this.filename, rhs.filename)
                .append(this.contents, rhs.contents)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(filename)
                .append(contents)
                .toHashCode();
    }

    /**
     * Sized for the two entries; keys mirror those read by the constructor, allowing a round trip.
     */
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>(2);
        map.put("filename", this.filename);
        map.put("contents", this.contents);
        return map;
    }

    public static Image3ImageModel fromJson(final String json) {
        if(json == null) {
            return null;
        }

        // Invalid JSON makes the parser throw instead of returning null.
        final JsonElement mParsedResp = new JsonParser().parse(json);

        if(mParsedResp.isJsonObject()) {
            return fromJson(mParsedResp.getAsJsonObject());
        }

        return null;
    }

    public static Image3ImageModel fromJson(final JsonObject json) {
        GsonUtility.createDefaultGson();
        final Image3ImageModel mObject = new Image3ImageModel();
        if (json.has("filename")) {
            final JsonElement mJsonEle = json.get("filename");
            // Only string primitives are copied; true or 7 under filename is ignored.
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.filename = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("contents")) {
            final JsonElement mJsonEle = json.get("contents");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.contents = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        return mObject;
    }
}
