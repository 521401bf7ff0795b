/*
 * Models a stored question record: the eight question and answer fields that QuestionBodyModel
 * also has, plus record fields under the keys _id, Created Date, Modified Date and Created By. It
 * converts between this model, a String-keyed map and Gson JSON, using the same literal keys, some
 * with spaces, in the annotations, both readers and toMap. The three Date fields share one rule: a
 * Date or Long in maps, and the Gson from GsonUtility in JSON. Every other field is a string,
 * copied only when it has string type.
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

public class QuestionModel extends DataModel {
  /**
   * Keys with spaces are matched exactly, case and spaces included, so created_date or CreatedDate
   * in a payload is not read into this field.
   */
  @SerializedName("Created Date")
  public Date createdDate;

  @SerializedName("title_text")
  public String titleText;

  @SerializedName("message_text")
  public String messageText;

  @SerializedName("tech_text")
  public String techText;

  @SerializedName("email_text")
  public String emailText;

  @SerializedName("answer_text")
  public String answerText;

  @SerializedName("answer_date_date")
  public Date answerDateDate;

  @SerializedName("app_user_text")
  public String appUserText;

  @SerializedName("Modified Date")
  public Date modifiedDate;

  /**
   * id is stored under _id; both readers and toMap use _id, never id.
   */
  @SerializedName("_id")
  public String id;

  @SerializedName("Created By")
  public String createdBy;

  @SerializedName("topic_text")
  public String topicText;

  /**
   * Every field starts null; fromJson fills in whichever members it can read.
   */
  public QuestionModel() {
  }

  /**
   * Tests each key for presence and exact type; null values and mismatched types are skipped,
   * leaving the field null.
   */
  public QuestionModel(Map<String, Object> map) {
    if (map.containsKey("Created Date")) {
      Object fieldValue = map.get("Created Date");
      // A Date is kept by reference. A Long counts milliseconds since the epoch, so 86400000L is
      // one day after it. An Integer such as 5 matches neither branch and is ignored.
      if (fieldValue instanceof Date) {
        createdDate = (Date) fieldValue;
      } else if (fieldValue instanceof Long) {
        createdDate = new Date((Long) fieldValue);
      }
    }
    if (map.containsKey("title_text")) {
      Object fieldValue = map.get("title_text");
      if (fieldValue instanceof String) {
        titleText = (String) fieldValue;
      }
    }
    if (map.containsKey("message_text")) {
      Object fieldValue = map.get("message_text");
      if (fieldValue instanceof String) {
        messageText = (String) fieldValue;
      }
    }
    if (map.containsKey("tech_text")) {
      Object fieldValue = map.get("tech_text");
      if (fieldValue instanceof String) {
        techText = (String) fieldValue;
      }
    }
    if (map.containsKey("email_text")) {
      Object fieldValue = map.get("email_text");
      if (fieldValue instanceof String) {
        emailText = (String) fieldValue;
      }
    }
    if (map.containsKey("answer_text")) {
      Object fieldValue = map.get("answer_text");
      if (fieldValue instanceof String) {
        answerText = (String) fieldValue;
      }
    }
    if (map.containsKey("answer_date_date")) {
      Object fieldValue = map.get("answer_date_date");
      if (fieldValue instanceof Date) {
        answerDateDate = (Date) fieldValue;
      } else if (fieldValue instanceof Long) {
        answerDateDate = new Date((Long) fieldValue);
      }
    }
    if (map.containsKey("app_user_text")) {
      Object fieldValue = map.get("app_user_text");
      if (fieldValue instanceof String) {
        appUserText = (String) fieldValue;
      }
    }
    // Follows the same Date-or-Long rule as Created Date.
    if (map.containsKey("Modified Date")) {
      Object fieldValue = map.get("Modified Date");
      if (fieldValue instanceof Date) {
        modifiedDate = (Date) fieldValue;
      } else if (fieldValue instanceof Long) {
        modifiedDate = new Date((Long) fieldValue);
      }
    }
    if (map.containsKey("_id")) {
      Object fieldValue = map.get("_id");
      if (fieldValue instanceof String) {
        id = (String) fieldValue;
      }
    }
    if (map.containsKey("Created By")) {
      Object fieldValue = map.get("Created By");
      if (fieldValue instanceof String) {
        createdBy = (String) fieldValue;
      }
    }
    if (map.containsKey("topic_text")) {
      Object fieldValue = map.get("topic_text");
      if (fieldValue instanceof String) {
        topicText = (String) fieldValue;
      }
    }
  }

  @Override
  public boolean equals(Object otherObject) {
    // instanceof is false for null and for other classes, so both return false before the cast.
    if (!(otherObject instanceof QuestionModel)) {
      return false;
    }

    final QuestionModel other = (QuestionModel) otherObject;

    if (other == this) {
      return true;
    }
    // All twelve fields must match under null-safe equality; Date fields compare by their equals
    // method.
    return new EqualsBuilder()
            .append(createdDate, other.createdDate)
            .append(titleText, other.titleText)
            .append(messageText, other.messageText)
            .append(techText, other.techText)
            .append(emailText, other.emailText)
            .append(answerText, other.answerText)
            .append(answerDateDate, other.answerDateDate)
            .append(appUserText, other.appUserText)
            .append(modifiedDate, other.modifiedDate)
            .append(id, other.id)
            .append(createdBy, other.createdBy)
            .append(topicText, other.topicText)
            .isEquals();
  }

  /**
   * One Gson instance from GsonUtility is reused for all three dates. Each date is parsed in its
   * own try block, so a bad Created Date is logged under DATA_MODEL and left null without stopping
   * Modified Date or the text fields.
   */
  public static QuestionModel fromJson(JsonObject jsonObject) {
    Gson gson = GsonUtility.createDefaultGson();
    QuestionModel instance = new QuestionModel();
    if (jsonObject.has("Created Date")) {
      JsonElement jsonValue = jsonObject.get("Created Date");
      try {
        instance.createdDate = gson.fromJson(jsonValue, Date.class);
      } catch (JsonSyntaxException e) {
        Log.e("DATA_MODEL", e.toString());
      }
    }
    if (jsonObject.has("title_text")) {
      JsonElement jsonValue = jsonObject.get("title_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.titleText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("message_text")) {
      JsonElement jsonValue = jsonObject.get("message_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.messageText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("tech_text")) {
      JsonElement jsonValue = jsonObject.get("tech_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.techText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("email_text")) {
      JsonElement jsonValue = jsonObject.get("email_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.emailText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("answer_text")) {
      JsonElement jsonValue = jsonObject.get("answer_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.answerText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("answer_date_date")) {
      JsonElement jsonValue = jsonObject.get("answer_date_date");
      try {
        instance.answerDateDate = gson.fromJson(jsonValue, Date.class);
      } catch (JsonSyntaxException e) {
        Log.e("DATA_MODEL", e.toString());
      }
    }
    if (jsonObject.has("app_user_text")) {
      JsonElement jsonValue = jsonObject.get("app_user_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.appUserText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("Modified Date")) {
      JsonElement jsonValue = jsonObject.get("Modified Date");
      try {
        instance.modifiedDate = gson.fromJson(jsonValue, Date.class);
      } catch (JsonSyntaxException e) {
        Log.e("DATA_MODEL", e.toString());
      }
    }
    // _id must be a JSON string; a numeric id fails isString and leaves id null.
    if (jsonObject.has("_id")) {
      JsonElement jsonValue = jsonObject.get("_id");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.id = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("Created By")) {
      JsonElement jsonValue = jsonObject.get("Created By");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.createdBy = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("topic_text")) {
      JsonElement jsonValue = jsonObject.get("topic_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.topicText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    return instance;
  }

  /**
   * Null text gives null, and so does a root such as an array; malformed text throws from
   * JsonParser.
   */
  public static QuestionModel fromJson(String jsonValue) {
    if (jsonValue == null) {
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonElement json = parser.parse(jsonValue);
    if (json.isJsonObject()) {
      return QuestionModel.fromJson(json.getAsJsonObject());
    }
    return null;
  }

  @Override
  public int hashCode() {
    // Hashes the twelve fields equals compares; a field added to one must be added to the other.
    return new HashCodeBuilder(47, 79)
            .append(createdDate)
            .append(titleText)
            .append(messageText)
            .append(techText)
            .append(emailText)
            .append(answerText)
            .append(answerDateDate)
            .append(appUserText)
            .append(modifiedDate)
            .append(id)
            .append(createdBy)
            .append(topicText)
            .toHashCode();
  }

  /**
   * Keys mirror the readers exactly, so new QuestionModel(model.toMap()) rebuilds an equal model.
   * Dates pass back as the same Date objects, and null values stay null.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(12);
    map.put("Created Date", createdDate);
    map.put("title_text", titleText);
    map.put("message_text", messageText);
    map.put("tech_text", techText);
    map.put("email_text", emailText);
    map.put("answer_text", answerText);
    map.put("answer_date_date", answerDateDate);
    map.put("app_user_text", appUserText);
    map.put("Modified Date", modifiedDate);
    map.put("_id", id);
    map.put("Created By", createdBy);
    map.put("topic_text", topicText);
    return map;
  }
}
