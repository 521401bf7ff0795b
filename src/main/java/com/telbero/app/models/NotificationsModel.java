/*
 * Holds a notification record with created and modified timestamps, a creator, an _id and the same
 * text and read-flag fields as NotificationsBodyModel, converting from a Map, a Gson JsonObject or
 * JSON text, and back to a Map. Dates are read differently per path: the map constructor accepts a
 * Date or a Long, while fromJson passes the element to the Gson from GsonUtility and logs rather
 * than fails on a parse error. Other fields are copied only on an exact type match, so absent or
 * mistyped keys leave null. equals, hashCode and toMap all cover the same nine fields.
 */
package com.telbero.app.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class NotificationsModel extends DataModel {

    /**
     * Keys such as "Modified Date", "Created By" and "_id" contain spaces or a leading underscore
     * and must match exactly in the map constructor, fromJson and toMap, which repeat them as
     * literals.
     */
    @SerializedName("Modified Date")
    public Date modifiedDate;

    @SerializedName("Created Date")
    public Date createdDate;

    @SerializedName("read_boolean")
    public Boolean readBoolean;

    @SerializedName("app_user_text")
    public String appUserText;

    @SerializedName("subject_text")
    public String subjectText;

    @SerializedName("Created By")
    public String createdBy;

    @SerializedName("_id")
    public String id;

    @SerializedName("recipient_user")
    public String recipientUser;

    @SerializedName("message_text")
    public String messageText;

    public NotificationsModel() {
    }

    /**
     * Each of the nine keys is read independently, so their order does not matter and a missing
     * key leaves its field null; a null map throws NullPointerException on the first containsKey.
     */
    public NotificationsModel(Map<String, Object> map) {

        if (map.containsKey("Modified Date")) {
            Object item = map.get("Modified Date");
            if (item instanceof Date) {
                this.modifiedDate = (Date) item;
            } else if (item instanceof Long) {
                this.modifiedDate = new Date((Long) item);
            }
        }

        if (map.containsKey("Created Date")) {
            Object item = map.get("Created Date");
            if (item instanceof Date) {
                this.createdDate = (Date) item;
            } else if (item instanceof Long) {
                this.createdDate = new Date((Long) item);
            }
        }

        if (map.containsKey("read_boolean")) {
            Object item = map.get("read_boolean");
            if (item instanceof Boolean) {
                this.readBoolean = (Boolean) item;
            }
        }

        if (map.containsKey("app_user_text")) {
            Object item = map.get("app_user_text");
            if (item instanceof String) {
                this.appUserText = (String) item;
            }
        }

        if (map.containsKey("subject_text")) {
            Object item = map.get("subject_text");
            if (item instanceof String) {
                this.subjectText = (String) item;
            }
        }

        if (map.containsKey("Created By")) {
            Object item = map.get("Created By");
            if (item instanceof String) {
                this.createdBy = (String) item;
            }
        }

        if (map.containsKey("_id")) {
            Object item = map.get("_id");
            if (item instanceof String) {
                this.id = (String) item;
            }
        }

        if (map.containsKey("recipient_user")) {
            Object item = map.get("recipient_user");
            if (item instanceof String) {
                this.recipientUser = (String) item;
            }
        }

        if (map.containsKey("message_text")) {
            Object item = map.get("message_text");
            if (item instanceof String) {
                this.messageText = (String) item;
            }
        }

    }

    /**
     * Includes id and both timestamps, so two notifications with identical text but different _id
     * values or dates are unequal; Date fields compare by their millisecond value through
     * Date.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NotificationsModel)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        NotificationsModel that = (NotificationsModel) other;

        EqualsBuilder equalsBuilder = new EqualsBuilder();

        equalsBuilder.append(this.modifiedDate, that.modifiedDate);

        equalsBuilder.append(this.createdDate, that.createdDate);

        equalsBuilder.append(this.readBoolean, that.readBoolean);

        equalsBuilder.append(this.appUserText, that.appUserText);

        equalsBuilder.append(this.subjectText, that.subjectText);

        equalsBuilder.append(this.createdBy, that.createdBy);

        equalsBuilder.append(this.id, that.id);

        equalsBuilder.append(this.recipientUser, that.recipientUser);

        equalsBuilder.append(this.messageText, that.messageText);

        return equalsBuilder.isEquals();
    }

    public static NotificationsModel fromJson(JsonObject jsonObject) {

        // Only the two date fields use this Gson instance, which turns the raw element into a
        // Date, so the accepted date formats depend on how GsonUtility configures it.
        Gson gson = GsonUtility.createDefaultGson();

        NotificationsModel item = new NotificationsModel();

        if (jsonObject.has("Modified Date")) {
            JsonElement jsonElement = jsonObject.get("Modified Date");
            // A JsonSyntaxException here is logged under the DATA_MODEL tag and swallowed, leaving
            // modifiedDate null while the remaining keys are still parsed.
            try {
                item.modifiedDate = gson.fromJson(jsonElement, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }

        if (jsonObject.has("Created Date")) {
            JsonElement jsonElement = jsonObject.get("Created Date");
            try {
                item.createdDate = gson.fromJson(jsonElement, Date.class);
            } catch (JsonSyntaxException e) {
                Log.e("DATA_MODEL", e.toString());
            }
        }

        // Non-date keys are checked strictly: a JSON null, array or object fails isJsonPrimitive,
        // and a mistyped primitive, such as the string "false" for read_boolean, fails isBoolean,
        // so the field stays null instead of being coerced.
        if (jsonObject.has("read_boolean")) {
            JsonElement jsonElement = jsonObject.get("read_boolean");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isBoolean()) {
                    item.readBoolean = jsonElement.getAsJsonPrimitive().getAsBoolean();
                }
            }
        }

        if (jsonObject.has("app_user_text")) {
            JsonElement jsonElement = jsonObject.get("app_user_text");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.appUserText = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }

        if (jsonObject.has("subject_text")) {
            JsonElement jsonElement = jsonObject.get("subject_text");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.subjectText = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }

        if (jsonObject.has("Created By")) {
            JsonElement jsonElement = jsonObject.get("Created By");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.createdBy = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }

        // _id is kept only when it is a JSON string; a numeric value such as 42 is skipped and id
        // stays null.
        if (jsonObject.has("_id")) {
            JsonElement jsonElement = jsonObject.get("_id");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.id = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }

        if (jsonObject.has("recipient_user")) {
            JsonElement jsonElement = jsonObject.get("recipient_user");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.recipientUser = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }

        if (jsonObject.has("message_text")) {
            JsonElement jsonElement = jsonObject.get("message_text");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.messageText = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }

        // The result is always a new non-null instance, even when no key matched.
        return item;
    }

    /**
     * Null input and JSON that is not an object both give null; malformed text throws from
     * JsonParser.parse, so callers must handle both outcomes.
     */
    public static NotificationsModel fromJson(String jsonString) {
        if (jsonString == null) return null;

        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields as equals, so equal records hash alike; a field added to
        // one method must be added to the other.
        HashCodeBuilder builder = new HashCodeBuilder(47, 79);

        builder.append(this.modifiedDate);

        builder.append(this.createdDate);

        builder.append(this.readBoolean);

        builder.append(this.appUserText);

        builder.append(this.subjectText);

        builder.append(this.createdBy);

        builder.append(this.id);

        builder.append(this.recipientUser);

        builder.append(this.messageText);

        return builder.toHashCode();
    }

    /**
     * Every key is written, null or not, so the map holds nine entries; the dates stay Date
     * objects, which the map constructor accepts, so passing this map back rebuilds an equal
     * instance.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(9);

        map.put("Modified Date", this.modifiedDate);

        map.put("Created Date", this.createdDate);

        map.put("read_boolean", this.readBoolean);

        map.put("app_user_text", this.appUserText);

        map.put("subject_text", this.subjectText);

        map.put("Created By", this.createdBy);

        map.put("_id", this.id);

        map.put("recipient_user", this.recipientUser);

        map.put("message_text", this.messageText);

        return map;
    }

}
