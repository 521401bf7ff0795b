/*
 * Holds five notification-body fields and converts them from a Map, a Gson JsonObject or JSON
 * text, and back to a Map. Both input paths read the same snake_case keys and keep a value only
 * when its type matches the field, so a missing or mistyped key leaves that field null. equals and
 * hashCode cover all five fields, and toMap writes the keys the map constructor reads, so a toMap
 * round trip rebuilds an equal object.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class NotificationsBodyModel extends DataModel {

    @SerializedName("recipient_user")
    public String recipientUser;

    @SerializedName("app_user_text")
    public String appUserText;

    @SerializedName("message_text")
    public String messageText;

    @SerializedName("read_boolean")
    public Boolean readBoolean;

    @SerializedName("subject_text")
    public String subjectText;

    public NotificationsBodyModel() {
    }

    /**
     * Only an exact type match is copied: a "read_boolean" entry holding the String "true" is
     * skipped and readBoolean stays null. A null map throws NullPointerException at the first
     * containsKey.
     */
    public NotificationsBodyModel(Map<String, Object> map) {

        if (map.containsKey("recipient_user")) {
            Object item = map.get("recipient_user");
            if (item instanceof String) {
                this.recipientUser = (String) item;
            }
        }

        if (map.containsKey("app_user_text")) {
            Object item = map.get("app_user_text");
            if (item instanceof String) {
                this.appUserText = (String) item;
            }
        }

        if (map.containsKey("message_text")) {
            Object item = map.get("message_text");
            if (item instanceof String) {
                this.messageText = (String) item;
            }
        }

        if (map.containsKey("read_boolean")) {
            Object item = map.get("read_boolean");
            if (item instanceof Boolean) {
                this.readBoolean = (Boolean) item;
            }
        }

        if (map.containsKey("subject_text")) {
            Object item = map.get("subject_text");
            if (item instanceof String) {
                this.subjectText = (String) item;
            }
        }

    }

    /**
     * Fields are compared null-safely, so two instances whose five fields are all null are equal;
     * the instanceof test makes null and other classes unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NotificationsBodyModel)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        NotificationsBodyModel that = (NotificationsBodyModel) other;

        EqualsBuilder equalsBuilder = new EqualsBuilder();

        equalsBuilder.append(this.recipientUser, that.recipientUser);

        equalsBuilder.append(this.appUserText, that.appUserText);

        equalsBuilder.append(this.messageText, that.messageText);

        equalsBuilder.append(this.readBoolean, that.readBoolean);

        equalsBuilder.append(this.subjectText, that.subjectText);

        return equalsBuilder.isEquals();
    }

    /**
     * Each key is checked strictly: a JSON null, array or object fails isJsonPrimitive, and a
     * number under a text key or the string "true" under read_boolean fails isString or isBoolean,
     * leaving the field null rather than coercing it. Unknown keys are ignored and the result is
     * never null.
     */
    public static NotificationsBodyModel fromJson(JsonObject jsonObject) {

        GsonUtility.createDefaultGson();

        NotificationsBodyModel item = new NotificationsBodyModel();

        if (jsonObject.has("recipient_user")) {
            JsonElement jsonElement = jsonObject.get("recipient_user");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.recipientUser = jsonElement.getAsJsonPrimitive().getAsString();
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

        if (jsonObject.has("message_text")) {
            JsonElement jsonElement = jsonObject.get("message_text");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isString()) {
                    item.messageText = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }

        if (jsonObject.has("read_boolean")) {
            JsonElement jsonElement = jsonObject.get("read_boolean");
            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isBoolean()) {
                    item.readBoolean = jsonElement.getAsJsonPrimitive().getAsBoolean();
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

        return item;
    }

    /**
     * Returns null for null input or for JSON that parses to something other than an object;
     * malformed text throws from JsonParser.parse.
     */
    public static NotificationsBodyModel fromJson(String jsonString) {
        if (jsonString == null) return null;

        JsonElement jsonElement = new JsonParser().parse(jsonString);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * Appends the same five fields as equals, so equal objects hash alike; adding a field to one
     * method needs the same change in the other.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(47, 79);

        builder.append(this.recipientUser);

        builder.append(this.appUserText);

        builder.append(this.messageText);

        builder.append(this.readBoolean);

        builder.append(this.subjectText);

        return builder.toHashCode();
    }

    /**
     * Every key is written even when its field is null, so the map always has five entries;
     * passing it to the map constructor rebuilds an equal object because each value keeps its
     * matching type.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(5);

        map.put("recipient_user", this.recipientUser);

        map.put("app_user_text", this.appUserText);

        map.put("message_text", this.messageText);

        map.put("read_boolean", this.readBoolean);

        map.put("subject_text", this.subjectText);

        return map;
    }

}
