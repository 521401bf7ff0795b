/*
 * Holds the two text parts of a FAQ entry, the answer and the question, and converts them between
 * a map, JSON and back to a map under the keys answer_text and question_text. Any value that is
 * missing or is not a string leaves its field null.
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

public class FaqBodyModel extends DataModel {

    @SerializedName("answer_text")
    public String answerText;
    @SerializedName("question_text")
    public String questionText;

    public FaqBodyModel() {

    }

    /**
     * Copies a value only when it is a String, so a null value or an Integer under "answer_text"
     * is ignored. A null map throws NullPointerException.
     */
    public FaqBodyModel(Map<String, Object> dataObj) {
        if (dataObj.containsKey("answer_text")) {
            Object obj = dataObj.get("answer_text");
            if (obj instanceof String) {
                this.answerText = (String) obj;
            }
        }
        if (dataObj.containsKey("question_text")) {
            Object obj = dataObj.get("question_text");
            if (obj instanceof String) {
                this.questionText = (String) obj;
            }
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FaqBodyModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FaqBodyModel rhs = (FaqBodyModel) obj;
        return new EqualsBuilder()
                .append(answerText, rhs.answerText)
                .append(questionText, rhs.questionText)
                .isEquals();
    }

    /**
     * Accepts only JSON string primitives, so "question_text": 5 or null leaves questionText null.
     * An object that lacks both keys still yields a non-null model with both fields null.
     */
    public static FaqBodyModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        FaqBodyModel model = new FaqBodyModel();
        if (json.has("answer_text")) {
            JsonElement element = json.get("answer_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.answerText = element.getAsJsonPrimitive().getAsString();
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
     * Returns null for null input and for JSON that parses to anything but an object, such as an
     * array. Malformed text throws from the parser.
     */
    public static FaqBodyModel fromJson(String json) {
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
     * Hashes the same two fields that equals compares, using the odd seeds HashCodeBuilder
     * requires.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(answerText)
                .append(questionText)
                .toHashCode();
    }


    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("answer_text", answerText);
        map.put("question_text", questionText);

        return map;
    }


}
