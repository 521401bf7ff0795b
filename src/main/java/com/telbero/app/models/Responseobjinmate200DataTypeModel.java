/*
 * Wraps a single nested ResponseModel1 under the key "response" and converts it from a Map or Gson
 * JSON and back to a Map. The no-argument constructor pre-fills response, while the map
 * constructor leaves it null unless "response" holds a Map, so the two entry points differ on
 * absent data. The JSON readers delegate the nested object to ResponseModel1.fromJson, and equals
 * and hashCode defer to response.
 */
package com.telbero.app.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbero.app.lib.DataModel;
import com.telbero.app.lib.GsonUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Responseobjinmate200DataTypeModel extends DataModel {

    @SuppressWarnings("WeakerAccess")
    public ResponseModel1 response;

    /**
     * Gives fromJson(JsonObject) a non-null default, so a missing or non-object "response" yields
     * an empty nested model, not null.
     */
    public Responseobjinmate200DataTypeModel() {
        response = new ResponseModel1();
    }

    public Responseobjinmate200DataTypeModel(Map<String, Object> from){
        super();
        if (from.containsKey("response")) {
        	Object response = from.get("response");
	        // The raw Map is passed unchecked; any other type, including null, leaves response
	        // null.
	        if(response instanceof Map) {
	            this.response = new ResponseModel1((Map) response);
	        }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Responseobjinmate200DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        Responseobjinmate200DataTypeModel rhs = ((Responseobjinmate200DataTypeModel) other);
        // Delegates to response's own equals; two null responses are equal.
        return new EqualsBuilder().
                append(this.response, rhs.response).
                isEquals();
    }

    static public Responseobjinmate200DataTypeModel fromJson(JsonObject from) {
        GsonUtility.createDefaultGson();
        Responseobjinmate200DataTypeModel to = new Responseobjinmate200DataTypeModel();
        if (from.has("response")) {
            final JsonElement fieldValue = from.get("response");
            // A JSON null or primitive under "response" is skipped, keeping the default from the
            // constructor.
            if (fieldValue.isJsonObject()) {
                to.response = ResponseModel1.fromJson(fieldValue.getAsJsonObject());
            }
        }
        return to;
    }

    static public Responseobjinmate200DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonElement element = new JsonParser().parse(jsonString);
        if (!element.isJsonObject()) {
            return null;
        }

        return fromJson(element.getAsJsonObject());
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
    	final Map<String,Object> m = new HashMap<>(1);
    	// Writes null when response is null, as after the map constructor without
    	// a "response" map.
    	m.put("response", response == null ? null : response.toMap());
    	return m;
    }
}
