/*
 * Holds one facility record as fourteen public fields and converts it between three shapes: a
 * plain key/value map, JSON text or a Gson JsonObject, and back to a map. Every conversion uses
 * the same key strings, which are also the Gson @SerializedName values, so a map produced by toMap
 * can be passed straight back to the map constructor. Input is read leniently: a missing key or a
 * value of the wrong type leaves the field null rather than failing. equals and hashCode cover all
 * fourteen fields, so two instances built from the same data compare equal and hash alike.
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
 * Every field is public and mutable, so equality and the hash value change whenever a field is
 * reassigned; this matters if an instance sits in a HashSet or serves as a HashMap key.
 */
public class FacilityModel extends DataModel {

    @SerializedName("type_text")
    public String typeText;
    @SerializedName("name_text")
    public String nameText;
    @SerializedName("city_text")
    public String cityText;
    @SerializedName("county_text")
    public String countyText;
    @SerializedName("state_text")
    public String stateText;
    /**
     * Keys such as "Created By", "Modified Date" and "Created Date" contain a space and capitals,
     * unlike the snake_case keys. The same exact strings appear in this annotation, the map
     * constructor, fromJson and toMap, so a rename has to be made in all four places.
     */
    @SerializedName("Created By")
    public String createdBy;
    @SerializedName("Modified Date")
    public Date modifiedDate;
    @SerializedName("country_text")
    public String countryText;
    @SerializedName("id_text")
    public String idText;
    @SerializedName("zip_text")
    public String zipText;
    /**
     * Two identifiers are kept apart: id is read from the "_id" key and idText from "id_text", and
     * both take part in equals and hashCode.
     */
    @SerializedName("_id")
    public String id;
    @SerializedName("address_text")
    public String addressText;
    @SerializedName("unit_text")
    public String unitText;
    @SerializedName("Created Date")
    public Date createdDate;

    /**
     * Leaves every field null; fromJson(JsonObject) starts from this and fills only the fields it
     * can read.
     */
    public FacilityModel() {

    }

    /**
     * Copies each known key only when its value has the expected Java type. A present key with a
     * null value or a mismatched type, such as an Integer under "zip_text", is skipped and the
     * field stays null. The map must not be null, because containsKey is called on it directly and
     * would throw NullPointerException.
     */
    public FacilityModel(Map<String, Object> dataObj) {
        if (dataObj.containsKey("type_text")) {
            Object obj = dataObj.get("type_text");
            if (obj instanceof String) {
                this.typeText = (String) obj;
            }
        }
        if (dataObj.containsKey("name_text")) {
            Object obj = dataObj.get("name_text");
            if (obj instanceof String) {
                this.nameText = (String) obj;
            }
        }
        if (dataObj.containsKey("city_text")) {
            Object obj = dataObj.get("city_text");
            if (obj instanceof String) {
                this.cityText = (String) obj;
            }
        }
        if (dataObj.containsKey("county_text")) {
            Object obj = dataObj.get("county_text");
            if (obj instanceof String) {
                this.countyText = (String) obj;
            }
        }
        if (dataObj.containsKey("state_text")) {
            Object obj = dataObj.get("state_text");
            if (obj instanceof String) {
                this.stateText = (String) obj;
            }
        }
        if (dataObj.containsKey("Created By")) {
            Object obj = dataObj.get("Created By");
            if (obj instanceof String) {
                this.createdBy = (String) obj;
            }
        }
        // Dates accept either a Date or a Long, which is read as milliseconds since the epoch, so
        // 1000L becomes one second after the epoch. An Integer matches neither check, so a
        // timestamp boxed as Integer is ignored.
        if (dataObj.containsKey("Modified Date")) {
            Object obj = dataObj.get("Modified Date");
            if (obj instanceof Date) {
                this.modifiedDate = (Date) obj;
            } else if (obj instanceof Long) {
                this.modifiedDate = new Date((Long) obj);
            }
        }
        if (dataObj.containsKey("country_text")) {
            Object obj = dataObj.get("country_text");
            if (obj instanceof String) {
                this.countryText = (String) obj;
            }
        }
        if (dataObj.containsKey("id_text")) {
            Object obj = dataObj.get("id_text");
            if (obj instanceof String) {
                this.idText = (String) obj;
            }
        }
        if (dataObj.containsKey("zip_text")) {
            Object obj = dataObj.get("zip_text");
            if (obj instanceof String) {
                this.zipText = (String) obj;
            }
        }
        if (dataObj.containsKey("_id")) {
            Object obj = dataObj.get("_id");
            if (obj instanceof String) {
                this.id = (String) obj;
            }
        }
        if (dataObj.containsKey("address_text")) {
            Object obj = dataObj.get("address_text");
            if (obj instanceof String) {
                this.addressText = (String) obj;
            }
        }
        if (dataObj.containsKey("unit_text")) {
            Object obj = dataObj.get("unit_text");
            if (obj instanceof String) {
                this.unitText = (String) obj;
            }
        }
        if (dataObj.containsKey("Created Date")) {
            Object obj = dataObj.get("Created Date");
            if (obj instanceof Date) {
                this.createdDate = (Date) obj;
            } else if (obj instanceof Long) {
                this.createdDate = new Date((Long) obj);
            }
        }

    }

    /**
     * The type is checked before identity, so a null or foreign argument returns false without a
     * cast. EqualsBuilder then compares the fourteen fields pairwise with null-safe equals, and
     * the Date fields compare by their millisecond value.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FacilityModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FacilityModel rhs = (FacilityModel) obj;
        return new EqualsBuilder()
                .append(typeText, rhs.typeText)
                .append(nameText, rhs.nameText)
                .append(cityText, rhs.cityText)
                .append(countyText, rhs.countyText)
                .append(stateText, rhs.stateText)
                .append(createdBy, rhs.createdBy)
                .append(modifiedDate, rhs.modifiedDate)
                .append(countryText, rhs.countryText)
                .append(idText, rhs.idText)
                .append(zipText, rhs.zipText)
                .append(id, rhs.id)
                .append(addressText, rhs.addressText)
                .append(unitText, rhs.unitText)
                .append(createdDate, rhs.createdDate)
                .isEquals();
    }


    /**
     * Returns null for null text and for any JSON that is not an object, such as an array or a
     * bare string. Malformed text makes JsonParser throw a Gson parse exception that is not caught
     * here, and an object is handed to fromJson(JsonObject).
     */
    public static FacilityModel fromJson(String json) {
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
     * Builds a fresh model and fills it key by key. A string field is taken only when its JSON
     * value is a string primitive, so "zip_text": 12345, true, null or a nested object leaves the
     * field null instead of being converted.
     */
    public static FacilityModel fromJson(JsonObject json) {
        Gson gson = GsonUtility.createDefaultGson();
        FacilityModel model = new FacilityModel();
        if (json.has("type_text")) {
            JsonElement element = json.get("type_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.typeText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("name_text")) {
            JsonElement element = json.get("name_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.nameText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("city_text")) {
            JsonElement element = json.get("city_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.cityText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("county_text")) {
            JsonElement element = json.get("county_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.countyText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("state_text")) {
            JsonElement element = json.get("state_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.stateText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Created By")) {
            JsonElement element = json.get("Created By");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.createdBy = element.getAsJsonPrimitive().getAsString();
            }
        }
        // Date parsing is left to the Gson instance from GsonUtility, so the accepted date format
        // is whatever that instance is set up for. Only JsonSyntaxException is caught: it is
        // logged under the tag DATA_MODEL, the date stays null, and the remaining keys are still
        // read.
        if (json.has("Modified Date")) {
            JsonElement element = json.get("Modified Date");
            try {
                model.modifiedDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }
        if (json.has("country_text")) {
            JsonElement element = json.get("country_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.countryText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("id_text")) {
            JsonElement element = json.get("id_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.idText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("zip_text")) {
            JsonElement element = json.get("zip_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.zipText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("_id")) {
            JsonElement element = json.get("_id");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.id = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("address_text")) {
            JsonElement element = json.get("address_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.addressText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("unit_text")) {
            JsonElement element = json.get("unit_text");
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                model.unitText = element.getAsJsonPrimitive().getAsString();
            }
        }
        if (json.has("Created Date")) {
            JsonElement element = json.get("Created Date");
            try {
                model.createdDate = gson.fromJson(element, Date.class);
            } catch (JsonSyntaxException ex) {
                Log.e("DATA_MODEL", ex.toString());
            }
        }

        // For an empty object no key matches, so the model comes back with every field null rather
        // than as null itself.
        return model;
    }

    /**
     * The seeds 47 and 79 are odd, as HashCodeBuilder requires. The appended fields must stay the
     * same as those compared in equals so that equal models always hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(typeText)
                .append(nameText)
                .append(cityText)
                .append(countyText)
                .append(stateText)
                .append(createdBy)
                .append(modifiedDate)
                .append(countryText)
                .append(idText)
                .append(zipText)
                .append(id)
                .append(addressText)
                .append(unitText)
                .append(createdDate)
                .toHashCode();
    }


    /**
     * Writes all fourteen keys, including those whose value is null, so the map always has the
     * same key set. Dates are stored as Date objects, which the map constructor accepts back
     * unchanged.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(14);
        map.put("type_text", typeText);
        map.put("name_text", nameText);
        map.put("city_text", cityText);
        map.put("county_text", countyText);
        map.put("state_text", stateText);
        map.put("Created By", createdBy);
        map.put("Modified Date", modifiedDate);
        map.put("country_text", countryText);
        map.put("id_text", idText);
        map.put("zip_text", zipText);
        map.put("_id", id);
        map.put("address_text", addressText);
        map.put("unit_text", unitText);
        map.put("Created Date", createdDate);

        return map;
    }


}
