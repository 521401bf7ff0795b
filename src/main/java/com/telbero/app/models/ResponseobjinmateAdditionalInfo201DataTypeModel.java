/*
 * Holds a single nested ResponseModel29 under "response". It is read from a Map, a Gson JsonObject
 * or JSON text and written back as a Map whose "response" entry is itself a Map. fromJson(String)
 * parses the text and passes any object on to fromJson(JsonObject). The nested value is always
 * converted by ResponseModel29's own methods.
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

public class ResponseobjinmateAdditionalInfo201DataTypeModel extends DataModel {

    public ResponseModel29 response;

    /**
     * Gives fromJson and direct callers a non-null nested model. The map constructor skips this,
     * so its response can stay null.
     */
    public ResponseobjinmateAdditionalInfo201DataTypeModel() {
        this.response = new ResponseModel29();
    }

    @SuppressWarnings("unchecked")
    public ResponseobjinmateAdditionalInfo201DataTypeModel(Map<String, Object> map) {
        // A nested value that is not a Map, such as a JsonObject or a String, is ignored and
        // response stays null.
        if (map.containsKey("response") && map.get("response") instanceof Map) {
            this.response = new ResponseModel29((Map)map.get("response"));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponseobjinmateAdditionalInfo201DataTypeModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ResponseobjinmateAdditionalInfo201DataTypeModel rhs = ((ResponseobjinmateAdditionalInfo201DataTypeModel) obj);
        // Delegates to ResponseModel29.equals, so two wrappers compare only as deeply as that
        // class's equals does.
        return new EqualsBuilder()
                .append(this.response, rhs.response)
                .isEquals();
    }

    public static ResponseobjinmateAdditionalInfo201DataTypeModel fromJson(JsonObject json) {
        GsonUtility.createDefaultGson();
        ResponseobjinmateAdditionalInfo201DataTypeModel responseobjinmateAdditionalInfo201DataTypeModel = new ResponseobjinmateAdditionalInfo201DataTypeModel();
        if (json.has("response")) {
            JsonElement element = json.get("response");
            // For {"response":[]} the array fails this test, and the default ResponseModel29 from
            // the constructor is kept.
            if (element.isJsonObject()) {
                responseobjinmateAdditionalInfo201DataTypeModel.response = ResponseModel29.fromJson(element.getAsJsonObject());
            }
        }
        return responseobjinmateAdditionalInfo201DataTypeModel;
    }

    public static ResponseobjinmateAdditionalInfo201DataTypeModel fromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonString);
        if (json.isJsonObject()) {
            return fromJson(json.getAsJsonObject());
        } else {
            return null;
        }
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79)
                .append(response)
                .toHashCode();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        // A map-built instance without a usable "response" writes null here.
        map.put("response", this.response == null ? null : this.response.toMap());
        return map;
    }
}
