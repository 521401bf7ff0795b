/*
 * Holds the two text fields of a picture body (letter_custom_letters, image_image) and converts
 * them between a Map, JSON text or a Gson tree, and back to a Map. Both input paths copy a value
 * only when it is a string, leaving the field null otherwise. toMap writes the same keys the Map
 * constructor reads, so new PictureBodyModel(p.toMap()) equals p, and equals and hashCode use the
 * same two fields.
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

public class PictureBodyModel extends DataModel {
    /**
    *String
    */
    @SerializedName("letter_custom_letters")
    public String letterCustomLetters;
    /**
    *String
    */
    @SerializedName("image_image")
    public String imageImage;

    public PictureBodyModel() {
    }

    /**
     * data must not be null. A value that is present but not a String, such as a number, is
     * ignored rather than converted.
     */
    public PictureBodyModel(Map<String, Object> data) {
        if (data.containsKey("letter_custom_letters")) {
            Object value = data.get("letter_custom_letters");
            if (value instanceof String) {
                this.letterCustomLetters = (String) value;
            }
        }
        if (data.containsKey("image_image")) {
            Object value = data.get("image_image");
            if (value instanceof String) {
                this.imageImage = (String) value;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // null and objects of other types fail here before the identity shortcut; subclass
        // instances pass.
        if (!(obj instanceof PictureBodyModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        PictureBodyModel pictureBody = (PictureBodyModel) obj;

        return new EqualsBuilder().append(this.letterCustomLetters, pictureBody.letterCustomLetters).append(this.imageImage, pictureBody.imageImage).isEquals();
    }

    public static PictureBodyModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        // Malformed text makes the parser throw; JSON that parses to an array or a plain value
        // gives null.
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return PictureBodyModel.fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    public static PictureBodyModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();
        PictureBodyModel pictureBody = new PictureBodyModel();
        JsonElement letterCustomLetters = jsonObject.get("letter_custom_letters");
        // Checked after get because get returns null for a missing key; a JSON null or a number
        // under this key leaves the field null.
        if (jsonObject.has("letter_custom_letters")) {
            if (letterCustomLetters.isJsonPrimitive() && letterCustomLetters.getAsJsonPrimitive().isString()) {
                pictureBody.letterCustomLetters = letterCustomLetters.getAsJsonPrimitive().getAsString();
            }
        }
        JsonElement imageImage = jsonObject.get("image_image");
        if (jsonObject.has("image_image")) {
            if (imageImage.isJsonPrimitive() && imageImage.getAsJsonPrimitive().isString()) {
                pictureBody.imageImage = imageImage.getAsJsonPrimitive().getAsString();
            }
        }
        return pictureBody;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 47 × 79 × 79 = 293327, since each null adds nothing
        // and only multiplies by 79.
        return new HashCodeBuilder(47, 79).append(this.letterCustomLetters).append(this.imageImage).toHashCode();
    }

    public Map<String, Object> toMap() {
        // Both keys are always present, holding null where a field is unset.
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("letter_custom_letters", this.letterCustomLetters);
        map.put("image_image", this.imageImage);
        return map;
    }
}
