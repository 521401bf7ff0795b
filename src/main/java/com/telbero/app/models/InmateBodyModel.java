/*
 * Holds eight optional text fields of an inmate record and converts them between three forms: a
 * Gson JsonObject or JSON string, a String-keyed Map, and back to a Map. Each wire key is the same
 * literal string in the SerializedName annotation, the map constructor, fromJson and toMap, so
 * renaming a key means changing all four places. A value of the wrong type is ignored rather than
 * rejected and leaves its field null. equals and hashCode cover all six fields, so two models
 * built from the same data match and can share a hash set.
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

public class InmateBodyModel extends DataModel {
    /**
     * Each field stays null until a parser finds a string under its key; the annotation gives the
     * Gson name, which is the same key the hand-written parsing below uses.
     */
    @SerializedName("facility_custom_facility1")
    public String facilityCustomFacility1;

    @SerializedName("first_name_text")
    public String firstNameText;

    @SerializedName("housing_info_text")
    public String housingInfoText;

    @SerializedName("last_name_text")
    public String lastNameText;

    @SerializedName("user_created_text")
    public String userCreatedText;

    @SerializedName("inmate_number_text")
    public String inmateNumberText;

    /**
     * Leaves every field null; fromJson(JsonObject) starts from this instance and fills in only
     * the keys it finds.
     */
    public InmateBodyModel() { }

    /**
     * Copies only String values, so a key that is missing, mapped to null or mapped to another
     * type such as Integer leaves the field null. A map from toMap, which holds null for unset
     * fields, therefore rebuilds an equal model. The map itself must not be null.
     */
    public InmateBodyModel(Map<String, Object> map) {
        if (map.containsKey("facility_custom_facility1")) {
            Object obj = map.get("facility_custom_facility1");
            if (obj instanceof String)
                this.facilityCustomFacility1 = (String)obj;
        }
        if (map.containsKey("first_name_text")) {
            Object obj = map.get("first_name_text");
            if (obj instanceof String)
                this.firstNameText = (String)obj;
        }
        if (map.containsKey("housing_info_text")) {
            Object obj = map.get("housing_info_text");
            if (obj instanceof String)
                this.housingInfoText = (String)obj;
        }
        if (map.containsKey("last_name_text")) {
            Object obj = map.get("last_name_text");
            if (obj instanceof String)
                this.lastNameText = (String)obj;
        }
        if (map.containsKey("user_created_text")) {
            Object obj = map.get("user_created_text");
            if (obj instanceof String)
                this.userCreatedText = (String)obj;
        }
        if (map.containsKey("inmate_number_text")) {
            Object obj = map.get("inmate_number_text");
            if (obj instanceof String)
                this.inmateNumberText = (String)obj;
        }
    }

    @Override
    public boolean equals(Object other) { 
        // The instanceof test runs first, so a null argument returns false; an instance of a
        // subclass also passes and is compared on these six fields alone.
        if (!(other instanceof InmateBodyModel))
            return false;
        if (other == this)
            return true;

        InmateBodyModel rhs = (InmateBodyModel)other;
        // EqualsBuilder compares each pair with a null-safe equals, so two null fields count as
        // equal.
        return new EqualsBuilder()
            .append(this.facilityCustomFacility1, rhs.facilityCustomFacility1)
            .append(this.firstNameText, rhs.firstNameText)
            .append(this.housingInfoText, rhs.housingInfoText)
            .append(this.lastNameText, rhs.lastNameText)
            .append(this.userCreatedText, rhs.userCreatedText)
            .append(this.inmateNumberText, rhs.inmateNumberText)
            .isEquals();
    }

    /**
     * Returns null for a null string or when the top-level JSON value is not an object, such as an
     * array or a bare string; malformed text makes JsonParser throw JsonSyntaxException to the
     * caller.
     */
    public static InmateBodyModel fromJson(String json) {
        if (json == null)
            return null;

        JsonParser parser = new JsonParser();
        JsonElement rootElement = parser.parse(json);
        if (rootElement.isJsonObject())
            return InmateBodyModel.fromJson(rootElement.getAsJsonObject());
        return null;
    }

    /**
     * obj must be non-null. A key whose value is not a JSON string, such as 42, true or null, is
     * skipped, so "first_name_text": 42 leaves firstNameText null rather than "42".
     */
    public static InmateBodyModel fromJson(JsonObject obj) {
        GsonUtility.createDefaultGson();
        InmateBodyModel result = new InmateBodyModel();
        if (obj.has("facility_custom_facility1")) {
            JsonElement element = obj.get("facility_custom_facility1");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.facilityCustomFacility1 = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("first_name_text")) {
            JsonElement element = obj.get("first_name_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.firstNameText = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("housing_info_text")) {
            JsonElement element = obj.get("housing_info_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.housingInfoText = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("last_name_text")) {
            JsonElement element = obj.get("last_name_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.lastNameText = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("user_created_text")) {
            JsonElement element = obj.get("user_created_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.userCreatedText = element.getAsJsonPrimitive().getAsString();
        }

        if (obj.has("inmate_number_text")) {
            JsonElement element = obj.get("inmate_number_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
                result.inmateNumberText = element.getAsJsonPrimitive().getAsString();
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal models hash alike; HashCodeBuilder
        // multiplies by 79 for each null field, so with every field null the result is 47 times 79
        // six times over.
        return new HashCodeBuilder(47, 79)
            .append(this.facilityCustomFacility1)
            .append(this.firstNameText)
            .append(this.housingInfoText)
            .append(this.lastNameText)
            .append(this.userCreatedText)
            .append(this.inmateNumberText)
            .toHashCode();
    }

    /**
     * Puts all six keys even when the value is null, so the map always has six entries and can be
     * passed straight back to the map constructor.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>(6);
        result.put("facility_custom_facility1", this.facilityCustomFacility1);
        result.put("first_name_text", this.firstNameText);
        result.put("housing_info_text", this.housingInfoText);
        result.put("last_name_text", this.lastNameText);
        result.put("user_created_text", this.userCreatedText);
        result.put("inmate_number_text", this.inmateNumberText);
        return result;
    }

}
