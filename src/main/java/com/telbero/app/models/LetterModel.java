/*
 * Holds one letter record with thirteen nullable fields, eleven of them text and two timestamps,
 * and converts it between a loose Map, a Gson JSON tree or string, and back to a Map. Both input
 * paths copy only keys whose values have the expected type, so a missing or mistyped entry leaves
 * that field null instead of failing. The annotations, the Map constructor, fromJson and toMap all
 * use the same thirteen keys, and equals and hashCode cover the same thirteen fields. A field
 * added to one of these must be added to all of them, or round trips and hashing stop agreeing.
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

@SuppressWarnings({"all", "unchecked", "cast"})
public class LetterModel extends DataModel {

    @SerializedName("image3_image")
    public String image3Image;

    @SerializedName("inmate_custom_inmates")
    public String inmateCustomInmates;

    @SerializedName("inmate_fullname_text")
    public String inmateFullnameText;

    @SerializedName("message_text")
    public String messageText;

    @SerializedName("inmate_id_text")
    public String inmateIdText;

    // This is one of the two non-String fields. The Map constructor accepts a Date or an
    // epoch-millisecond Long for it, while fromJson hands the raw JSON element to Gson.
    @SerializedName("Modified Date")
    public java.util.Date modifiedDate;

    @SerializedName("image1_image")
    public String image1Image;

    @SerializedName("image4_image")
    public String image4Image;

    @SerializedName("Created By")
    public String createdBy;

    @SerializedName("app_user_text")
    public String appUserText;

    @SerializedName("Created Date")
    public java.util.Date createdDate;

    @SerializedName("image2_image")
    public String image2Image;

    // Keyed "_id" in every conversion. fromJson only takes it when it is a JSON string, so a
    // numeric id in the input leaves it null.
    @SerializedName("_id")
    public String id;

    // Leaves every field null. fromJson(JsonObject) starts from this and fills in whatever the
    // JSON supplies.
    public LetterModel() {
    }

    // Copies each known key whose value has the expected Java type and ignores everything else, so
    // unknown keys, wrong types and null values all leave the field null. A null map throws
    // NullPointerException at the first containsKey.
    public LetterModel(Map<String, Object> map) {
        if (map.containsKey("image3_image")) {
            Object value = map.get("image3_image");
            if (value instanceof String) {
                this.image3Image = (String) value;
            }
        }
        if (map.containsKey("inmate_custom_inmates")) {
            Object value = map.get("inmate_custom_inmates");
            if (value instanceof String) {
                this.inmateCustomInmates = (String) value;
            }
        }
        if (map.containsKey("inmate_fullname_text")) {
            Object value = map.get("inmate_fullname_text");
            if (value instanceof String) {
                this.inmateFullnameText = (String) value;
            }
        }
        if (map.containsKey("message_text")) {
            Object value = map.get("message_text");
            if (value instanceof String) {
                this.messageText = (String) value;
            }
        }
        if (map.containsKey("inmate_id_text")) {
            Object value = map.get("inmate_id_text");
            if (value instanceof String) {
                this.inmateIdText = (String) value;
            }
        }
        // Dates arrive either as Date objects, as toMap produces them, or as Long epoch
        // milliseconds. For example, Long 1000 becomes one second past the epoch, while an Integer
        // 1000 matches neither branch and is dropped.
        if (map.containsKey("Modified Date")) {
            Object value = map.get("Modified Date");
            if (value instanceof Date) {
                this.modifiedDate = (Date) value;
            } else if (value instanceof Long) {
                this.modifiedDate = new Date((long) value);
            }
        }
        if (map.containsKey("image1_image")) {
            Object value = map.get("image1_image");
            if (value instanceof String) {
                this.image1Image = (String) value;
            }
        }
        if (map.containsKey("image4_image")) {
            Object value = map.get("image4_image");
            if (value instanceof String) {
                this.image4Image = (String) value;
            }
        }
        if (map.containsKey("Created By")) {
            Object value = map.get("Created By");
            if (value instanceof String) {
                this.createdBy = (String) value;
            }
        }
        if (map.containsKey("app_user_text")) {
            Object value = map.get("app_user_text");
            if (value instanceof String) {
                this.appUserText = (String) value;
            }
        }
        // Follows the same Date-or-Long rule as the modified date above.
        if (map.containsKey("Created Date")) {
            Object value = map.get("Created Date");
            if (value instanceof Date) {
                this.createdDate = (Date) value;
            } else if (value instanceof Long) {
                this.createdDate = new Date((long) value);
            }
        }
        if (map.containsKey("image2_image")) {
            Object value = map.get("image2_image");
            if (value instanceof String) {
                this.image2Image = (String) value;
            }
        }
        if (map.containsKey("_id")) {
            Object value = map.get("_id");
            if (value instanceof String) {
                this.id = (String) value;
            }
        }
    }

    /**
     * Checks equality by comparing each attribute.
     */
    public boolean equals(Object o) {
        // The instanceof test runs first, so a null argument returns false. Subclasses of
        // LetterModel also pass it and are compared on these fields only.
        if (!(o instanceof LetterModel)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        LetterModel rhs = (LetterModel) o;
        // Each field is compared with its own equals, and two nulls count as equal. Dates must
        // therefore match to the millisecond.
        return new EqualsBuilder()
                .append(this.image3Image, rhs.image3Image)
                .append(this.inmateCustomInmates, rhs.inmateCustomInmates)
                .append(this.inmateFullnameText, rhs.inmateFullnameText)
                .append(this.messageText, rhs.messageText)
                .append(this.inmateIdText, rhs.inmateIdText)
                .append(this.modifiedDate, rhs.modifiedDate)
                .append(this.image1Image, rhs.image1Image)
                .append(this.image4Image, rhs.image4Image)
                .append(this.createdBy, rhs.createdBy)
                .append(this.appUserText, rhs.appUserText)
                .append(this.createdDate, rhs.createdDate)
                .append(this.image2Image, rhs.image2Image)
                .append(this.id, rhs.id)
                .isEquals();
    }

    /**
     * Constructs a DataModel object from the passed JSON.
     */
    public static LetterModel fromJson(JsonObject json) {
        // One Gson instance is built per call and reused for both date fields. How it reads dates
        // depends on the configuration GsonUtility gives it.
        Gson gson = GsonUtility.createDefaultGson();
        LetterModel result = new LetterModel();
        if (json.has("image3_image")) {
            JsonElement element = json.get("image3_image");
            // Only JSON string primitives are taken. Numbers, booleans, nulls, arrays and objects
            // under this key leave the field null, and every text field below follows the same
            // rule.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.image3Image = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("inmate_custom_inmates")) {
            JsonElement element = json.get("inmate_custom_inmates");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.inmateCustomInmates = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("inmate_fullname_text")) {
            JsonElement element = json.get("inmate_fullname_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.inmateFullnameText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("message_text")) {
            JsonElement element = json.get("message_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.messageText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("inmate_id_text")) {
            JsonElement element = json.get("inmate_id_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.inmateIdText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Modified Date")) {
            JsonElement element = json.get("Modified Date");
            // Unlike the text fields, the date goes through Gson, so any format that Gson instance
            // accepts is parsed here.
            try {
                result.modifiedDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException e) {
                // A date that Gson rejects with a syntax error is logged and left null, so one bad
                // timestamp does not abort the whole record.
                Log.e("DATA_MODEL", e.toString());
            }
        }
        if (json.has("image1_image")) {
            JsonElement element = json.get("image1_image");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.image1Image = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("image4_image")) {
            JsonElement element = json.get("image4_image");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.image4Image = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Created By")) {
            JsonElement element = json.get("Created By");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.createdBy = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("app_user_text")) {
            JsonElement element = json.get("app_user_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.appUserText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Created Date")) {
            JsonElement element = json.get("Created Date");
            try {
                result.createdDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }
        if (json.has("image2_image")) {
            JsonElement element = json.get("image2_image");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.image2Image = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("_id")) {
            JsonElement element = json.get("_id");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                result.id = element.getAsJsonPrimitive().getAsString();
            }
        }
        return result;
    }

    /**
     * Constructs a DataModel object from the passed JSON string.
     */
    public static LetterModel fromJson(String json) {
        // A null string yields null rather than an empty model, so callers must check for it.
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text makes the parser throw, and nothing here catches it, unlike the per-field
        // date errors above.
        JsonElement element = parser.parse(json);
        // Valid JSON that is not an object, such as an array or a bare string, also returns null.
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }
        return null;
    }

    /**
     * Computes a hash code from each attribute.
     */
    public int hashCode() {
        // Hashes the same thirteen fields in the same order as equals, so equal letters always
        // hash alike. The builder starts at 47 and, for each field, multiplies by 79 before adding
        // that field's hash, with a null field adding 0.
        return new HashCodeBuilder(47, 79)
                .append(image3Image)
                .append(inmateCustomInmates)
                .append(inmateFullnameText)
                .append(messageText)
                .append(inmateIdText)
                .append(modifiedDate)
                .append(image1Image)
                .append(image4Image)
                .append(createdBy)
                .append(appUserText)
                .append(createdDate)
                .append(image2Image)
                .append(id)
                .toHashCode();
    }

    /**
     * Creates a Map representation of this class.
     */
    public Map<String, Object> toMap() {
        // Every key is written even when its value is null, so the map always has thirteen
        // entries. Dates stay as Date objects, which the Map constructor accepts, so passing this
        // map back in rebuilds an equal letter.
        Map<String, Object> result = new HashMap<String, Object>(13);
        result.put("image3_image", this.image3Image);
        result.put("inmate_custom_inmates", this.inmateCustomInmates);
        result.put("inmate_fullname_text", this.inmateFullnameText);
        result.put("message_text", this.messageText);
        result.put("inmate_id_text", this.inmateIdText);
        result.put("Modified Date", this.modifiedDate);
        result.put("image1_image", this.image1Image);
        result.put("image4_image", this.image4Image);
        result.put("Created By", this.createdBy);
        result.put("app_user_text", this.appUserText);
        result.put("Created Date", this.createdDate);
        result.put("image2_image", this.image2Image);
        result.put("_id", this.id);
        return result;
    }

}
