/*
 * Represents a stored FAQ record: the question and answer text plus an identifier, the creator,
 * and the created and modified dates. The map constructor, both fromJson overloads and toMap all
 * use the same key strings as the @SerializedName values, so the output of toMap can be passed
 * back to the map constructor. Reading is lenient: absent or wrongly typed values leave fields
 * null, and a date that Gson cannot parse is logged and skipped rather than stopping the whole
 * read.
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

public class FaqModel extends DataModel {

    @SerializedName("Created Date")
    public Date createdDate;
    @SerializedName("Modified Date")
    public Date modifiedDate;
    @SerializedName("answer_text")
    public String answerText;
    /**
     * Keys that contain a space, such as "Created By", must match exactly in every conversion
     * method.
     */
    @SerializedName("Created By")
    public String createdBy;
    @SerializedName("_id")
    public String id;
    @SerializedName("question_text")
    public String questionText;

    public FaqModel() {

    }

    /**
     * Date keys take either a Date or a Long of epoch milliseconds, so 1000L becomes one second
     * after the epoch; text keys take only a String. Anything else, including a null value, leaves
     * the field null, and a null map throws NullPointerException.
     */
    public FaqModel(Map<String, Object> dataObj) {
        if (dataObj.containsKey("Created Date")) {
            Object obj = dataObj.get("Created Date");
            if (obj instanceof Date) {
                this.createdDate = (Date) obj;
            } else if (obj instanceof Long) {
                this.createdDate = new Date((Long) obj);
            }
        }
        if (dataObj.containsKey("Modified Date")) {
            Object obj = dataObj.get("Modified Date");
            if (obj instanceof Date) {
                this.modifiedDate = (Date) obj;
            } else if (obj instanceof Long) {
                this.modifiedDate = new Date((Long) obj);
            }
        }
        if (dataObj.containsKey("answer_text")) {
            Object obj = dataObj.get("answer_text");
            if (obj instanceof String) {
                this.answerText = (String) obj;
            }
        }
        if (dataObj.containsKey("Created By")) {
            Object obj = dataObj.get("Created By");
            if (obj instanceof String) {
                this.createdBy = (String) obj;
            }
        }
        if (dataObj.containsKey("_id")) {
            Object obj = dataObj.get("_id");
            if (obj instanceof String) {
                this.id = (String) obj;
            }
        }
        if (dataObj.containsKey("question_text")) {
            Object obj = dataObj.get("question_text");
            if (obj instanceof String) {
                this.questionText = (String) obj;
            }
        }

    }

    /**
     * The instanceof test comes first, so null returns false. The six fields are then compared
     * null-safely with EqualsBuilder.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FaqModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FaqModel rhs = (FaqModel) obj;
        return new EqualsBuilder()
                .append(createdDate, rhs.createdDate)
                .append(modifiedDate, rhs.modifiedDate)
                .append(answerText, rhs.answerText)
                .append(createdBy, rhs.createdBy)
                .append(id, rhs.id)
                .append(questionText, rhs.questionText)
                .isEquals();
    }

    /**
     * Dates go through the Gson instance from GsonUtility, so their accepted format is set there.
     * A JsonSyntaxException on one date is logged under DATA_MODEL and leaves that date null while
     * the other keys are still read; other exception types are not caught.
     */
    public static FaqModel fromJson(JsonObject json) {
        Gson gson = GsonUtility.createDefaultGson();
        FaqModel model = new FaqModel();
        if (json.has("Created Date")) {
            JsonElement element = json.get("Created Date");
            try {
                model.createdDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }
        if (json.has("Modified Date")) {
            JsonElement element = json.get("Modified Date");
            try {
                model.modifiedDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }
        // Text keys are read only from JSON string primitives, so "answer_text": 42 is skipped
        // rather than turned into "42".
        if (json.has("answer_text")) {
            JsonElement element = json.get("answer_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.answerText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Created By")) {
            JsonElement element = json.get("Created By");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.createdBy = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("_id")) {
            JsonElement element = json.get("_id");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.id = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("question_text")) {
            JsonElement element = json.get("question_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.questionText = element.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    /**
     * Null text returns null, as does any JSON that is not an object. An object is passed to
     * fromJson(JsonObject), which returns a model rather than null.
     */
    public static FaqModel fromJson(String json) {
        if (json == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }

        return null;
    }

    /**
     * Uses the same six fields as equals, with the odd seeds HashCodeBuilder requires, so equal
     * records hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(createdDate)
                .append(modifiedDate)
                .append(answerText)
                .append(createdBy)
                .append(id)
                .append(questionText)
                .toHashCode();
    }


    /**
     * All six keys are written even when their value is null. Dates stay as Date objects, which
     * the map constructor reads back directly.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(6);
        map.put("Created Date", createdDate);
        map.put("Modified Date", modifiedDate);
        map.put("answer_text", answerText);
        map.put("Created By", createdBy);
        map.put("_id", id);
        map.put("question_text", questionText);

        return map;
    }


}
