/*
 * Holds one message record: two timestamps, several text fields and an "_id" key. It converts that
 * record between a JSON object, a JSON string and a plain map, using the exact key spellings, some
 * of which contain spaces. fromJson(String) parses the text and passes the object to
 * fromJson(JsonObject). That method reads both dates through the Gson instance from GsonUtility
 * and reads the text fields only when they are JSON strings. toMap writes the same eight keys that
 * the Map constructor reads, so the two round-trip. equals and hashCode use all eight fields in
 * the same order.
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

/**
 * The SerializedName values equal the keys that the hand-written methods below use, so reflective
 * Gson serialization and these methods agree on field names.
 */
public class ResponseModel17 extends DataModel {
    /**
     * This is the date of the last modification.
     */
    @SerializedName(value = "Modified Date")
    public Date modifiedDate;
    /**
     * This is the date of creation.
     */
    @SerializedName(value = "Created Date")
    public Date createdDate;
    /**
     * This is the customer user.
     */
    @SerializedName(value = "customer_user")
    public String customerUser;
    /**
     * This is the body of message.
     */
    @SerializedName(value = "message_text")
    public String messageText;
    /**
     * This is the user who created the record
     */
    @SerializedName(value = "Created By")
    public String createdBy;
    /**
     * This is the app user text.
     */
    @SerializedName(value = "app_user_text")
    public String appUserText;
    /**
     * This is reference of inmate custom
     */
    @SerializedName(value = "inmate_custom_inmates")
    public String inmateCustomInmates;
    /**
     * The unique object id.
     */
    @SerializedName(value = "_id")
    public String id;


    public ResponseModel17() {
        super();
    }



    /**
     * Each field is set only when its key holds a value of the accepted type. Any other value, or
     * a missing key, leaves the field null without error.
     */
    public  ResponseModel17(Map<String, Object> data) {
        super();
        if (data.containsKey("Modified Date")) {
            Object dataObject = data.get("Modified Date");
            if (dataObject instanceof Date) {
                modifiedDate = (Date) dataObject;
            } else if (dataObject instanceof Long) {
                modifiedDate = new Date((Long) dataObject);
            }
        }
        if (data.containsKey("Created Date")) {
            Object dataObject = data.get("Created Date");
            if (dataObject instanceof Date) {
                createdDate = (Date) dataObject;
            } else if (dataObject instanceof Long) {
                createdDate = new Date((Long) dataObject);
            }
        }
        // Only String values are copied. A numeric value leaves the field null.
        if (data.containsKey("customer_user")) {
            Object dataObject = data.get("customer_user");
            if (dataObject instanceof String) {
                customerUser = (String) dataObject;
            }
        }
        if (data.containsKey("message_text")) {
            Object dataObject = data.get("message_text");
            if (dataObject instanceof String) {
                messageText = (String) dataObject;
            }
        }
        if (data.containsKey("Created By")) {
            Object dataObject = data.get("Created By");
            if (dataObject instanceof String) {
                createdBy = (String) dataObject;
            }
        }
        if (data.containsKey("app_user_text")) {
            Object dataObject = data.get("app_user_text");
            if (dataObject instanceof String) {
                appUserText = (String) dataObject;
            }
        }
        if (data.containsKey("inmate_custom_inmates")) {
            Object dataObject = data.get("inmate_custom_inmates");
            if (dataObject instanceof String) {
                inmateCustomInmates = (String) dataObject;
            }
        }
        if (data.containsKey("_id")) {
            Object dataObject = data.get("_id");
            if (dataObject instanceof String) {
                id = (String) dataObject;
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also returns false for null, so the cast below only ever sees this
        // type.
        if (!(object instanceof ResponseModel17)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        ResponseModel17 model = (ResponseModel17) object;
        // Dates compare by their millisecond value. Two records whose dates were built from the
        // same Long are therefore equal.
        return new EqualsBuilder().append(modifiedDate, model.modifiedDate).append(createdDate, model.createdDate).append(customerUser, model.customerUser).append(messageText, model.messageText).append(createdBy, model.createdBy).append(appUserText, model.appUserText).append(inmateCustomInmates, model.inmateCustomInmates).append(id, model.id).isEquals();
    }

    /**
     * @param jsonObject this is the json object of the model
     * @return returns the ResponseModel17 object deserialized from json object
     */
    public static ResponseModel17 fromJson(JsonObject jsonObject) {
        // The date format accepted below depends on how this Gson is set up in GsonUtility. The
        // text fields do not use it.
        Gson gson = GsonUtility.createDefaultGson();
        ResponseModel17 model = new ResponseModel17();
        if (jsonObject.has("Modified Date")) {
            JsonElement jsonElement = jsonObject.get("Modified Date");
            try {
                 model.modifiedDate = gson.fromJson(jsonElement, Date.class);
            } catch (JsonSyntaxException jsonSyntaxException) {
                Log.e("DATA_MODEL", jsonSyntaxException.toString());
            }
        }
        if (jsonObject.has("Created Date")) {
            JsonElement jsonElement = jsonObject.get("Created Date");
            try {
                 model.createdDate = gson.fromJson(jsonElement, Date.class);
            } catch (JsonSyntaxException jsonSyntaxException) {
                Log.e("DATA_MODEL", jsonSyntaxException.toString());
            }
        }
        if (jsonObject.has("customer_user")) {
            JsonElement jsonElement = jsonObject.get("customer_user");
            // An "_id" sent as a JSON number, such as 42, or as a JSON null fails these checks, so
            // id stays null instead of being converted to text.
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.customerUser = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("message_text")) {
            JsonElement jsonElement = jsonObject.get("message_text");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.messageText = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("Created By")) {
            JsonElement jsonElement = jsonObject.get("Created By");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.createdBy = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("app_user_text")) {
            JsonElement jsonElement = jsonObject.get("app_user_text");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.appUserText = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("inmate_custom_inmates")) {
            JsonElement jsonElement = jsonObject.get("inmate_custom_inmates");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.inmateCustomInmates = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        if (jsonObject.has("_id")) {
            JsonElement jsonElement = jsonObject.get("_id");
            if (jsonElement.isJsonPrimitive()) {
                if (jsonElement.getAsJsonPrimitive().isString()) {
                    model.id = jsonElement.getAsJsonPrimitive().getAsString();
                }
            }
        }
        return model;
    }

    /**
     * @param string this is the json string of the model
     * @return returns the ResponseModel17 object deserialized from json string
     */
    public static ResponseModel17 fromJson(String string) {
        if (string == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // Malformed text makes the parser throw. Valid JSON whose top level is not an object gives
        // null.
        JsonElement jsonElement = parser.parse(string);
        if (jsonElement.isJsonObject()) {
            return fromJson(jsonElement.getAsJsonObject());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs odd seeds. The fields are added in the same order that equals
        // uses, so equal records give equal hashes.
        return new HashCodeBuilder(47, 79).append(modifiedDate).append(createdDate).append(customerUser).append(messageText).append(createdBy).append(appUserText).append(inmateCustomInmates).append(id).toHashCode();
    }

    /**
     * Generates a map which contains the field values of the model.
     *
     * @return returns the map representation of the model.
     */
    public Map<String, Object> toMap() {
        // Dates are stored as Date objects, not numbers. The Map constructor accepts Date
        // directly, so passing this map back to it restores equal timestamps.
        Map<String, Object> map = new HashMap<>(8);
        map.put("Modified Date", modifiedDate);
        map.put("Created Date", createdDate);
        map.put("customer_user", customerUser);
        map.put("message_text", messageText);
        map.put("Created By", createdBy);
        map.put("app_user_text", appUserText);
        map.put("inmate_custom_inmates", inmateCustomInmates);
        map.put("_id", id);
        return map;
    }
}
