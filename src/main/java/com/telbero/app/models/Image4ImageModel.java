/*
 * Keeps a contents string and a filename string and converts them to and from Map and JSON forms.
 * In every reader, missing keys, nulls and values of other types leave the matching field null,
 * and none of these cases makes a reader fail. The JSON string entry point parses the text,
 * filters out non-object roots and reuses the JsonObject reader.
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

public class Image4ImageModel extends DataModel {
    public String contents;
    public String filename;

    /**
     * Reads contents, then filename; each is independent, so a bad contents value does not stop
     * filename from loading.
     */
    public Image4ImageModel(final Map<String, Object> data) {
        if (data.containsKey("contents")) {
            final Object mTmp = data.get("contents");
            if (mTmp instanceof String) contents = (String)mTmp;
        }
        if (data.containsKey("filename")) {
            final Object mTmp = data.get("filename");
            if (mTmp instanceof String) filename = (String)mTmp;
        }
    }

    public Image4ImageModel() {

    }

    @Override
    public boolean equals(Object o) {
        // Checking the type before identity means a null argument returns false.
        if (!(o instanceof Image4ImageModel)) return false;
        if (o == this) {
            return true;
        }

        final Image4ImageModel rhs = (Image4ImageModel) o;
        return new EqualsBuilder()
                .append(this.contents, rhs.contents)
                .append(this.filename, rhs.filename)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(contents)
                .append(filename)
                .toHashCode();
    }

    /**
     * Every field is written, null or not, so the map always holds both keys.
     */
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>(2);
        map.put("contents", this.contents);
        map.put("filename", this.filename);
        return map;
    }

    public static Image4ImageModel fromJson(final JsonObject json) {
        GsonUtility.createDefaultGson();
        final Image4ImageModel mObject = new Image4ImageModel();
        if (json.has("contents")) {
            final JsonElement mJsonEle = json.get("contents");
            // isJsonPrimitive guards getAsJsonPrimitive, which throws for objects, arrays and JSON
            // null; the isString test then rejects numbers and booleans.
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.contents = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("filename")) {
            final JsonElement mJsonEle = json.get("filename");
            if (mJsonEle.isJsonPrimitive() && mJsonEle.getAsJsonPrimitive().isString()) {
                mObject.filename = mJsonEle.getAsJsonPrimitive().getAsString();
            }
        }
        return mObject;
    }

    public static Image4ImageModel fromJson(final String json) {
        if(json == null) {
            return null;
        }

        // A syntax error in the text is thrown by the parser, not turned into null.
        final JsonElement mParsedResp = new JsonParser().parse(json);

        if(mParsedResp.isJsonObject()) {
            return fromJson(mParsedResp.getAsJsonObject());
        }

        return null;
    }
}
