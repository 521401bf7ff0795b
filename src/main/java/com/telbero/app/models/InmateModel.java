/*
 * Holds a full inmate record, with eight text fields (the id among them) and two timestamps, and
 * moves it between JSON, a String-keyed Map and back to a Map. Text fields are taken only when
 * they hold strings. The two dates are read from JSON through a Gson instance from GsonUtility,
 * and from a map as either a Date or a Long of epoch milliseconds. A date that fails to parse is
 * logged and left null without stopping the other fields, and equals and hashCode cover all ten
 * fields.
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

public class InmateModel extends DataModel {
    /**
     * Keys with spaces or a leading underscore, such as "Created By" and "_id", are matched as
     * exact strings in every method below, so a change here must be repeated in each of them.
     */
    @SerializedName("Created By")
    public String createdBy;

    @SerializedName("first_name_text")
    public String firstNameText;

    @SerializedName("user_created_text")
    public String userCreatedText;

    @SerializedName("_id")
    public String id;

    @SerializedName("inmate_number_text")
    public String inmateNumberText;

    @SerializedName("facility_custom_facility1")
    public String facilityCustomFacility1;

    @SerializedName("housing_info_text")
    public String housingInfoText;

    /**
     * The dates are java.util.Date; toMap stores the Date object itself, not a number, and the map
     * constructor accepts it back in that form.
     */
    @SerializedName("Modified Date")
    public Date modifiedDate;

    @SerializedName("last_name_text")
    public String lastNameText;

    @SerializedName("Created Date")
    public Date createdDate;

    public InmateModel() { }

    /**
     * For each text key, a null or non-String value leaves the field null. The map must not be
     * null.
     */
    public InmateModel(Map<String, Object> map) {
        if (map.containsKey("Created By")) {
            Object obj = map.get("Created By");
            if (obj instanceof String)
                this.createdBy = (String)obj;
        }
        if (map.containsKey("first_name_text")) {
            Object obj = map.get("first_name_text");
            if (obj instanceof String)
                this.firstNameText = (String)obj;
        }
        if (map.containsKey("user_created_text")) {
            Object obj = map.get("user_created_text");
            if (obj instanceof String)
                this.userCreatedText = (String)obj;
        }
        if (map.containsKey("_id")) {
            Object obj = map.get("_id");
            if (obj instanceof String)
                this.id = (String)obj;
        }
        if (map.containsKey("inmate_number_text")) {
            Object obj = map.get("inmate_number_text");
            if (obj instanceof String)
                this.inmateNumberText = (String)obj;
        }
        if (map.containsKey("facility_custom_facility1")) {
            Object obj = map.get("facility_custom_facility1");
            if (obj instanceof String)
                this.facilityCustomFacility1 = (String)obj;
        }
        if (map.containsKey("housing_info_text")) {
            Object obj = map.get("housing_info_text");
            if (obj instanceof String)
                this.housingInfoText = (String)obj;
        }
        // A Long is read as milliseconds since the epoch, so 0L gives 1970-01-01T00:00:00Z. An
        // Integer or a date string is ignored and the field stays null.
        if (map.containsKey("Modified Date")) {
            Object obj = map.get("Modified Date");
            if (obj instanceof Date)
                this.modifiedDate = (Date)obj;
            else if (obj instanceof Long)
                this.modifiedDate = new Date((Long)obj);
        }
        if (map.containsKey("last_name_text")) {
            Object obj = map.get("last_name_text");
            if (obj instanceof String)
                this.lastNameText = (String)obj;
        }
        if (map.containsKey("Created Date")) {
            Object obj = map.get("Created Date");
            if (obj instanceof Date)
                this.createdDate = (Date)obj;
            else if (obj instanceof Long)
                this.createdDate = new Date((Long)obj);
        }
    }

    @Override
    public boolean equals(Object other) { 
        // instanceof comes first, so null gives false; a subclass instance also passes and is
        // compared on these ten fields only.
        if (!(other instanceof InmateModel))
            return false;
        if (other == this)
            return true;

        InmateModel rhs = (InmateModel)other;
        // Date fields are compared with Date.equals, so two dates match only when their
        // millisecond values are the same.
        return new EqualsBuilder()
            .append(this.createdBy, rhs.createdBy)
            .append(this.firstNameText, rhs.firstNameText)
            .append(this.userCreatedText, rhs.userCreatedText)
            .append(this.id, rhs.id)
            .append(this.inmateNumberText, rhs.inmateNumberText)
            .append(this.facilityCustomFacility1, rhs.facilityCustomFacility1)
            .append(this.housingInfoText, rhs.housingInfoText)
            .append(this.modifiedDate, rhs.modifiedDate)
            .append(this.lastNameText, rhs.lastNameText)
            .append(this.createdDate, rhs.createdDate)
            .isEquals();
    }

    /**
     * Returns null for a null string or a non-object root such as an array; malformed text throws
     * JsonSyntaxException from the parser.
     */
    public static InmateModel fromJson(String json) {
        if (json == null)
            return null;

        JsonParser parser = new JsonParser();
        JsonElement rootElement = parser.parse(json);
        if (rootElement.isJsonObject())
            return InmateModel.fromJson(rootElement.getAsJsonObject());
        return null;
    }

    /**
     * obj must be non-null. The ten keys are checked independently, so a missing or wrongly typed
     * value only leaves its own field null; for example, "_id": 7 is not a JSON string and leaves
     * id null.
     */
    public static InmateModel fromJson(JsonObject obj) {
        // This Gson instance is used only for the two date fields, so whether a date string or a
        // number converts depends on how GsonUtility configures it.
        Gson gson = GsonUtility.createDefaultGson();
        InmateModel result = new InmateModel();
        if (obj.has("Created By")) {
            JsonElement element = obj.get("Created By");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.createdBy = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("first_name_text")) {
            JsonElement element = obj.get("first_name_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.firstNameText = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("user_created_text")) {
            JsonElement element = obj.get("user_created_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.userCreatedText = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("_id")) {
            JsonElement element = obj.get("_id");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.id = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("inmate_number_text")) {
            JsonElement element = obj.get("inmate_number_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.inmateNumberText = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("facility_custom_facility1")) {
            JsonElement element = obj.get("facility_custom_facility1");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.facilityCustomFacility1 = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("housing_info_text")) {
            JsonElement element = obj.get("housing_info_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.housingInfoText = element.getAsJsonPrimitive().getAsString();
        }

        // A JSON null here yields a null date. A value Gson cannot convert raises
        // JsonSyntaxException, which is logged under the tag DATA_MODEL so parsing goes on with
        // the remaining keys; other exception types are not caught.
        if (obj.has("Modified Date")) {
            JsonElement element = obj.get("Modified Date");
            try {
                result.modifiedDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }

        if (obj.has("last_name_text")) {
            JsonElement element = obj.get("last_name_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.lastNameText = element.getAsJsonPrimitive().getAsString();
        }

        // Same handling as Modified Date: a failure is logged, createdDate stays null, and the
        // method still returns the partly filled result.
        if (obj.has("Created Date")) {
            JsonElement element = obj.get("Created Date");
            try {
                result.createdDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Appends the same ten fields as equals, so equal models give equal hashes; dates
        // contribute their own hashCode.
        return new HashCodeBuilder(47, 79)
            .append(this.createdBy)
            .append(this.firstNameText)
            .append(this.userCreatedText)
            .append(this.id)
            .append(this.inmateNumberText)
            .append(this.facilityCustomFacility1)
            .append(this.housingInfoText)
            .append(this.modifiedDate)
            .append(this.lastNameText)
            .append(this.createdDate)
            .toHashCode();
    }

    /**
     * Writes all ten keys, nulls included, with the dates as Date objects. Passing this map to the
     * map constructor therefore yields a model equal to this one.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(10);
        result.put("Created By", this.createdBy);
        result.put("first_name_text", this.firstNameText);
        result.put("user_created_text", this.userCreatedText);
        result.put("_id", this.id);
        result.put("inmate_number_text", this.inmateNumberText);
        result.put("facility_custom_facility1", this.facilityCustomFacility1);
        result.put("housing_info_text", this.housingInfoText);
        result.put("Modified Date", this.modifiedDate);
        result.put("last_name_text", this.lastNameText);
        result.put("Created Date", this.createdDate);
        return result;
    }

}
