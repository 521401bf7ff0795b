/*
 * Holds three optional values: date as a whole number and user_agent and ip as strings. The Map
 * constructor keeps a value only when it has the exact boxed type, fromJson(JsonObject) only when
 * the JSON type matches, and fromJson(String) parses text and delegates to the JsonObject form.
 * toMap returns the same three keys, which the Map constructor accepts again, and equals and
 * hashCode cover all three fields.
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

public class TosAcceptanceModel extends DataModel {

    /**
     * Boxed so that a missing or mistyped date stays null rather than becoming 0.
     */
    public Integer date;

    @SerializedName("user_agent")
    public String userAgent;

    public String ip;

    /**
     * Constructor
     */
    public TosAcceptanceModel() {

    }

    /**
     * Constructor
     */
    public TosAcceptanceModel(Map<String, Object> map) {

        if (map.containsKey("date")) {

            Object object = map.get("date");

            // Only Integer passes; a Long such as 1L or a Double such as 1.0 is dropped.
            if (object instanceof Integer) {

                this.date = (Integer) object;
            }
        }

        if (map.containsKey("user_agent")) {

            Object object = map.get("user_agent");

            if (object instanceof String) {

                this.userAgent = (String) object;
            }
        }

        if (map.containsKey("ip")) {

            Object object = map.get("ip");

            if (object instanceof String) {

                this.ip = (String) object;
            }
        }
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object object) {

        if (!(object instanceof TosAcceptanceModel)) {

            return false;
        }

        if (object == this) {

            return true;
        }

        TosAcceptanceModel rhs = ((TosAcceptanceModel) object);

        // Two models whose fields are all null compare equal.
        return new EqualsBuilder()
            .append(date, rhs.date)
            .append(userAgent, rhs.userAgent)
            .append(ip, rhs.ip)
            .isEquals();
    }

    /**
     * Converts a JSONObject string into a model
     *
     * @param json JSON String
     * @return The new TosAcceptanceModel instance
     */
    public static TosAcceptanceModel fromJson(String json) {

        if (json == null) {

            return null;
        }

        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(json);

        // A top-level JSON array or primitive returns null; parse errors from Gson are not caught.
        if (jsonElement.isJsonObject()) {

            return TosAcceptanceModel.fromJson(jsonElement.getAsJsonObject());
        }

        return null;
    }

    /**
     * Converts a Gson JsonObject into a model
     *
     * @param element JsonObject
     * @return The new TosAcceptanceModel instance
     */
    public static TosAcceptanceModel fromJson(JsonObject element) {

        GsonUtility.createDefaultGson();

        TosAcceptanceModel model = new TosAcceptanceModel();

        if (element.has("date")) {

            JsonElement object = element.get("date");

            // A quoted date such as "100" fails isNumber and is ignored, leaving date null.
            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isNumber()) {

                model.date = object.getAsJsonPrimitive().getAsInt();
            }
        }

        if (element.has("user_agent")) {

            JsonElement object = element.get("user_agent");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.userAgent = object.getAsJsonPrimitive().getAsString();
            }
        }

        if (element.has("ip")) {

            JsonElement object = element.get("ip");

            if (object.isJsonPrimitive() &&
                object.getAsJsonPrimitive().isString()) {

                model.ip = object.getAsJsonPrimitive().getAsString();
            }
        }

        return model;
    }

    @Override
    public int hashCode() {

        // Same three fields as equals, so equal models hash alike.
        return new HashCodeBuilder(47, 79).append(date).append(userAgent)
            .append(ip).toHashCode();
    }

    public Map<String, Object> toMap() {

        // All three keys are written, with null values for unset fields.
        Map<String, Object> map = new HashMap<>(3);

        map.put("date", date);
        map.put("user_agent", userAgent);
        map.put("ip", ip);

        return map;
    }
}
