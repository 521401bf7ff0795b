/*
 * Carries the text of a question and its answer plus one answer date, and converts between this
 * model, a String-keyed map and Gson JSON. Text fields are copied only when present and of string
 * type. The date takes more forms: a Date or Long in maps, and whatever the Gson from GsonUtility
 * can read in JSON. equals and hashCode use all eight fields, and toMap writes them under the same
 * keys the readers expect.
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

public class QuestionBodyModel extends DataModel {
  @SerializedName("title_text")
  public String titleText;

  @SerializedName("app_user_text")
  public String appUserText;

  @SerializedName("answer_text")
  public String answerText;

  @SerializedName("answer_date_date")
  public Date answerDateDate;

  @SerializedName("tech_text")
  public String techText;

  @SerializedName("message_text")
  public String messageText;

  @SerializedName("email_text")
  public String emailText;

  @SerializedName("topic_text")
  public String topicText;

  /**
   * Leaves every field null; fromJson starts from this state.
   */
  public QuestionBodyModel() {
  }

  /**
   * Skips absent keys, null values and mismatched types, so any field not set by the map stays
   * null.
   */
  public QuestionBodyModel(Map<String, Object> map) {
    if (map.containsKey("title_text")) {
      Object fieldValue = map.get("title_text");
      if (fieldValue instanceof String) {
        titleText = (String) fieldValue;
      }
    }
    if (map.containsKey("app_user_text")) {
      Object fieldValue = map.get("app_user_text");
      if (fieldValue instanceof String) {
        appUserText = (String) fieldValue;
      }
    }
    if (map.containsKey("answer_text")) {
      Object fieldValue = map.get("answer_text");
      if (fieldValue instanceof String) {
        answerText = (String) fieldValue;
      }
    }
    // A Date is stored as the same object, not a copy. A Long is read as milliseconds since the
    // epoch, so 1000L gives one second past it. Any other type, an Integer included, leaves the
    // field null.
    if (map.containsKey("answer_date_date")) {
      Object fieldValue = map.get("answer_date_date");
      if (fieldValue instanceof Date) {
        answerDateDate = (Date) fieldValue;
      } else if (fieldValue instanceof Long) {
        answerDateDate = new Date((Long) fieldValue);
      }
    }
    if (map.containsKey("tech_text")) {
      Object fieldValue = map.get("tech_text");
      if (fieldValue instanceof String) {
        techText = (String) fieldValue;
      }
    }
    if (map.containsKey("message_text")) {
      Object fieldValue = map.get("message_text");
      if (fieldValue instanceof String) {
        messageText = (String) fieldValue;
      }
    }
    if (map.containsKey("email_text")) {
      Object fieldValue = map.get("email_text");
      if (fieldValue instanceof String) {
        emailText = (String) fieldValue;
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
    if (!(otherObject instanceof QuestionBodyModel)) {
      return false;
    }

    final QuestionBodyModel other = (QuestionBodyModel) otherObject;

    if (other == this) {
      return true;
    }
    return new EqualsBuilder()
            .append(titleText, other.titleText)
            .append(appUserText, other.appUserText)
            .append(answerText, other.answerText)
            .append(answerDateDate, other.answerDateDate)
            .append(techText, other.techText)
            .append(messageText, other.messageText)
            .append(emailText, other.emailText)
            .append(topicText, other.topicText)
            .isEquals();
  }

  /**
   * The Gson from GsonUtility is used only to turn answer_date_date into a Date, with whatever
   * date handling that helper configures. Text fields are read straight from JSON primitives and
   * skipped when null or not a string.
   */
  public static QuestionBodyModel fromJson(JsonObject jsonObject) {
    Gson gson = GsonUtility.createDefaultGson();
    QuestionBodyModel instance = new QuestionBodyModel();
    if (jsonObject.has("title_text")) {
      JsonElement jsonValue = jsonObject.get("title_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.titleText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("app_user_text")) {
      JsonElement jsonValue = jsonObject.get("app_user_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.appUserText = jsonValue.getAsJsonPrimitive().getAsString();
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
      // A JsonSyntaxException for an unreadable date is logged under the DATA_MODEL tag and
      // swallowed. The date stays null while the fields after it are still read. Other exception
      // types are not caught.
      try {
        instance.answerDateDate = gson.fromJson(jsonValue, Date.class);
      } catch (JsonSyntaxException e) {
        Log.e("DATA_MODEL", e.toString());
      }
    }
    if (jsonObject.has("tech_text")) {
      JsonElement jsonValue = jsonObject.get("tech_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.techText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("message_text")) {
      JsonElement jsonValue = jsonObject.get("message_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.messageText = jsonValue.getAsJsonPrimitive().getAsString();
      }
    }
    if (jsonObject.has("email_text")) {
      JsonElement jsonValue = jsonObject.get("email_text");
      if (jsonValue.isJsonPrimitive() && jsonValue.getAsJsonPrimitive().isString()) {
        instance.emailText = jsonValue.getAsJsonPrimitive().getAsString();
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
   * Returns null for null text or a root that is not an object; parse errors from JsonParser
   * propagate to the caller.
   */
  public static QuestionBodyModel fromJson(String jsonValue) {
    if (jsonValue == null) {
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonElement json = parser.parse(jsonValue);
    if (json.isJsonObject()) {
      return QuestionBodyModel.fromJson(json.getAsJsonObject());
    }
    return null;
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals compares, in the same order, so equal instances get
    // equal hash codes.
    return new HashCodeBuilder(47, 79)
            .append(titleText)
            .append(appUserText)
            .append(answerText)
            .append(answerDateDate)
            .append(techText)
            .append(messageText)
            .append(emailText)
            .append(topicText)
            .toHashCode();
  }

  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>(8);
    map.put("title_text", titleText);
    map.put("app_user_text", appUserText);
    map.put("answer_text", answerText);
    // The Date goes into the map as is, so the map entry and this field share one mutable object,
    // and the map constructor accepts it back directly.
    map.put("answer_date_date", answerDateDate);
    map.put("tech_text", techText);
    map.put("message_text", messageText);
    map.put("email_text", emailText);
    map.put("topic_text", topicText);
    return map;
  }
}
