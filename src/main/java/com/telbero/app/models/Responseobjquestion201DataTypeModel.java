/*
 * Wraps one nested ResponseModel14 under the key response and converts it between a Map, a JSON
 * string, a JsonObject and a Map again. The field starts as an empty ResponseModel14 in both
 * constructors, so later steps can rely on a nested model even when the input lacks the key.
 * Parsing the nested value is left to ResponseModel14, and equality and hashing both depend on
 * that class's equals and hashCode.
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

public class Responseobjquestion201DataTypeModel extends DataModel {

    public ResponseModel14 response;

    @SuppressWarnings("UnusedDeclaration")
    public Responseobjquestion201DataTypeModel() {
        this.response = new ResponseModel14();
    }

    @SuppressWarnings("unchecked")
    public Responseobjquestion201DataTypeModel(Map<String, Object> data) {

        // A missing or non-map value keeps the default empty ResponseModel14, as fromJson does.
        this.response = new ResponseModel14();
        // Requires data to be non-null. A value under response that is not a Map, for example a
        // String, is skipped and the empty default stays.
        if (data.containsKey("response")) {
            Object obj = data.get("response");
            if (obj instanceof Map) {
                this.response = new ResponseModel14((Map<String, Object>) obj);
            }

        }

    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Responseobjquestion201DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjquestion201DataTypeModel rhs = ((Responseobjquestion201DataTypeModel) other);
        // EqualsBuilder calls ResponseModel14.equals on the two nested models, so this equality is
        // only as strict as that method.
        return new EqualsBuilder().append(this.response, rhs.response).isEquals();
    }


    public static Responseobjquestion201DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();


        // The instance comes from the no-argument constructor, so a JSON null or an array under
        // response leaves the empty ResponseModel14 in place.
        Responseobjquestion201DataTypeModel ret = new Responseobjquestion201DataTypeModel();

        if (jsonObject.has("response")) {
            JsonElement elem = jsonObject.get("response");
            if (elem.isJsonObject()) {
                ret.response = ResponseModel14.fromJson(elem.getAsJsonObject()) ;
            }
        }

        return ret;

    }


    /**
     * Returns null when data is null or the parsed top level is not an object, for example a bare
     * string literal. Malformed JSON makes JsonParser throw rather than return null.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static Responseobjquestion201DataTypeModel fromJson(String data) {
        if (data == null) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(data);
        if (element.isJsonObject()) {
            return fromJson(element.getAsJsonObject());
        }

        return null;
    }


    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the hashCode contract with
        // equal nested models.
        return new HashCodeBuilder(47, 79).append(this.response).toHashCode();
    }

    @SuppressWarnings("UnusedDeclaration")
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(1);

        // Requires response to be non-null. The child's toMap result is nested under response, not
        // the model itself.
        map.put("response", this.response.toMap());
        return map;

    }


}
