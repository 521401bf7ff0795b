/*
 * Wraps one nested ResponseModel8 under the key response, building it from a Map, a JSON string or
 * a JsonObject and flattening it back into a Map. Both constructors first set response to an empty
 * ResponseModel8, so an absent or wrongly shaped value still leaves a non-null nested model.
 * Reading the nested value is handed to ResponseModel8's own Map constructor or its fromJson.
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

public class Responseobjquestion200DataTypeModel extends DataModel {

    public ResponseModel8 response;

    @SuppressWarnings("UnusedDeclaration")
    public Responseobjquestion200DataTypeModel() {
        this.response = new ResponseModel8();
    }

    @SuppressWarnings("unchecked")
    public Responseobjquestion200DataTypeModel(Map<String, Object> data) {

        // As in the no-argument constructor, a missing or non-map value keeps an empty response.
        this.response = new ResponseModel8();
        // Requires data to be non-null. Only a Map value is passed on, so a List or a String under
        // response is skipped without error.
        if (data.containsKey("response")) {
            Object obj = data.get("response");
            if (obj instanceof Map) {
                this.response = new ResponseModel8((Map<String, Object>) obj);
            }

        }

    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Responseobjquestion200DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        Responseobjquestion200DataTypeModel rhs = ((Responseobjquestion200DataTypeModel) other);
        // Equality rests on ResponseModel8.equals, which EqualsBuilder calls when response is
        // non-null.
        return new EqualsBuilder().append(this.response, rhs.response).isEquals();
    }


    /**
     * Gives null for null input or for a top level that is not an object, such as a JSON array.
     * Malformed text throws from JsonParser.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static Responseobjquestion200DataTypeModel fromJson(String data) {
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

    public static Responseobjquestion200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();


        // Starting from the no-argument constructor means a missing response member, or one that
        // is not an object, keeps the empty default.
        Responseobjquestion200DataTypeModel ret = new Responseobjquestion200DataTypeModel();

        if (jsonObject.has("response")) {
            JsonElement elem = jsonObject.get("response");
            if (elem.isJsonObject()) {
                ret.response = ResponseModel8.fromJson(elem.getAsJsonObject()) ;
            }
        }

        return ret;

    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(47, 79).append(this.response).toHashCode();
    }

    @SuppressWarnings("UnusedDeclaration")
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(1);

        // Stores the child as its own nested Map rather than as the model object. Requires
        // response to be non-null when called.
        map.put("response", this.response.toMap());
        return map;

    }


}
