/*
 * Holds a stored picture record of an id, creator, image and letters text plus created and
 * modified dates, and converts it between a Map, JSON text or a Gson tree, and back to a Map. Text
 * fields are copied only from strings. The two dates take a different path: from a Map they accept
 * a Date or a Long of epoch milliseconds, and from JSON they are parsed by the Gson instance from
 * GsonUtility, with a parse failure logged and the date left null. toMap returns the same six keys
 * with Date objects, so new PictureModel(p.toMap()) equals p.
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

public class PictureModel extends DataModel {
    /**
    *String
    */
    @SerializedName("_id")
    public String id;
    /**
    *Date
    */
    @SerializedName("Modified Date")
    public Date modifiedDate;
    /**
    *Date
    */
    @SerializedName("Created Date")
    public Date createdDate;
    /**
    *String
    */
    @SerializedName("image_image")
    public String imageImage;
    /**
    *String
    */
    @SerializedName("letter_custom_letters")
    public String letterCustomLetters;
    /**
    *String
    */
    @SerializedName("Created By")
    public String createdBy;

    public PictureModel() {
    }

    /**
     * data must not be null. A Date found in the map is stored as the same object, not a copy, so
     * later changes to it show through this model.
     */
    public PictureModel(Map<String, Object> data) {
        if (data.containsKey("_id")) {
            Object value = data.get("_id");
            if (value instanceof String) {
                this.id = (String) value;
            }
        }
        if (data.containsKey("Modified Date")) {
            Object value = data.get("Modified Date");
            if (value instanceof Date) {
                this.modifiedDate = (Date) value;
            } else if (value instanceof Long) {
                // Treated as epoch milliseconds, so 0L gives the instant 1970-01-01T00:00:00Z; an
                // Integer or a String under this key is ignored.
                this.modifiedDate = new Date((Long) value);
            }
        }
        if (data.containsKey("Created Date")) {
            Object value = data.get("Created Date");
            if (value instanceof Date) {
                this.createdDate = (Date) value;
            } else if (value instanceof Long) {
                this.createdDate = new Date((Long) value);
            }
        }
        if (data.containsKey("image_image")) {
            Object value = data.get("image_image");
            if (value instanceof String) {
                this.imageImage = (String) value;
            }
        }
        if (data.containsKey("letter_custom_letters")) {
            Object value = data.get("letter_custom_letters");
            if (value instanceof String) {
                this.letterCustomLetters = (String) value;
            }
        }
        if (data.containsKey("Created By")) {
            Object value = data.get("Created By");
            if (value instanceof String) {
                this.createdBy = (String) value;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and other types before the identity shortcut; subclass instances pass this
        // check.
        if (!(obj instanceof PictureModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        PictureModel picture = (PictureModel) obj;

        // Dates compare with Date.equals, which compares millisecond values, so two separate Date
        // objects for the same instant are equal.
        return new EqualsBuilder().append(this.id, picture.id).append(this.modifiedDate, picture.modifiedDate).append(this.createdDate, picture.createdDate).append(this.imageImage, picture.imageImage).append(this.letterCustomLetters, picture.letterCustomLetters).append(this.createdBy, picture.createdBy).isEquals();
    }

    public static PictureModel fromJson(JsonObject jsonObject) {
        // The returned Gson is needed here to parse both date fields; how date text is read
        // depends on how GsonUtility builds it.
        Gson gson = GsonUtility.createDefaultGson();
        PictureModel picture = new PictureModel();
        JsonElement id = jsonObject.get("_id");
        if (jsonObject.has("_id")) {
            if (id.isJsonPrimitive() && id.getAsJsonPrimitive().isString()) {
                picture.id = id.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement modifiedDate = jsonObject.get("Modified Date");
        if (jsonObject.has("Modified Date")) {
            // Only JsonSyntaxException is caught: it is logged under the tag DATA_MODEL, the date
            // stays null and parsing of the remaining fields continues. Any other exception
            // escapes the method.
            try {
                picture.modifiedDate = gson.fromJson(modifiedDate, Date.class);
            } catch (
                    JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }
        JsonElement createdDate = jsonObject.get("Created Date");
        if (jsonObject.has("Created Date")) {
            try {
                picture.createdDate = gson.fromJson(createdDate, Date.class);
            } catch (
                    JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }
        JsonElement imageImage = jsonObject.get("image_image");
        if (jsonObject.has("image_image")) {
            if (imageImage.isJsonPrimitive() && imageImage.getAsJsonPrimitive().isString()) {
                picture.imageImage = imageImage.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement letterCustomLetters = jsonObject.get("letter_custom_letters");
        if (jsonObject.has("letter_custom_letters")) {
            if (letterCustomLetters.isJsonPrimitive() && letterCustomLetters.getAsJsonPrimitive().isString()) {
                picture.letterCustomLetters = letterCustomLetters.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement createdBy = jsonObject.get("Created By");
        if (jsonObject.has("Created By")) {
            if (createdBy.isJsonPrimitive() && createdBy.getAsJsonPrimitive().isString()) {
                picture.createdBy = createdBy.getAsJsonPrimitive().getAsString();
            }
        }
        return picture;
    }

    public static PictureModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Malformed text throws from the parser instead of returning null; an array or a plain
        // value returns null below.
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return PictureModel.fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal pictures share a hash; reordering the
        // appends changes hash values but not equality.
        return new HashCodeBuilder(47, 79).append(this.id).append(this.modifiedDate).append(this.createdDate).append(this.imageImage).append(this.letterCustomLetters).append(this.createdBy).toHashCode();
    }

    public Map<String, Object> toMap() {
        // All six keys are always written, null where unset, with the dates as Date objects that
        // the Map constructor accepts back.
        Map<String, Object> map = new HashMap<String, Object>(6);
        map.put("_id", this.id);
        map.put("Modified Date", this.modifiedDate);
        map.put("Created Date", this.createdDate);
        map.put("image_image", this.imageImage);
        map.put("letter_custom_letters", this.letterCustomLetters);
        map.put("Created By", this.createdBy);
        return map;
    }
}
