/*
 * Wraps one nested QuestionModel under the key response and converts it between a Map, a JSON
 * string, a JsonObject and a Map again. Both constructors first set response to an empty
 * QuestionModel, so absent or wrongly typed input still gives a non-null nested model. Reading the
 * nested data is handed to QuestionModel's Map constructor or its fromJson, and equality and
 * hashing rest on that class's equals and hashCode.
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

public class ResponseobjquestionUniqueID200DataTypeModel extends DataModel {

    public QuestionModel response;

    @SuppressWarnings("UnusedDeclaration")
    public ResponseobjquestionUniqueID200DataTypeModel() {
        this.response = new QuestionModel();
    }

    @SuppressWarnings("unchecked")
    public ResponseobjquestionUniqueID200DataTypeModel(Map<String, Object> data) {

        // A missing or non-map value keeps the default empty QuestionModel.
        this.response = new QuestionModel();
        // Requires data to be non-null. A value under response that is not a Map, for example a
        // List, is skipped and the empty QuestionModel stays.
        if (data.containsKey("response")) {
            Object obj = data.get("response");
            if (obj instanceof Map) {
                this.response = new QuestionModel((Map<String, Object>) obj);
            }

        }

    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResponseobjquestionUniqueID200DataTypeModel)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        ResponseobjquestionUniqueID200DataTypeModel rhs = ((ResponseobjquestionUniqueID200DataTypeModel) other);
        // EqualsBuilder calls QuestionModel.equals on the nested models, so this comparison is
        // exactly as strict as that method.
        return new EqualsBuilder().append(this.response, rhs.response).isEquals();
    }


    public static ResponseobjquestionUniqueID200DataTypeModel fromJson(JsonObject jsonObject) {
        GsonUtility.createDefaultGson();


        // Built through the no-argument constructor, so a JSON null or a primitive under response
        // keeps the empty default.
        ResponseobjquestionUniqueID200DataTypeModel ret = new ResponseobjquestionUniqueID200DataTypeModel();

        if (jsonObject.has("response")) {
            JsonElement elem = jsonObject.get("response");
            if (elem.isJsonObject()) {
                ret.response = QuestionModel.fromJson(elem.getAsJsonObject()) ;
            }
        }

        return ret;

    }


    /**
     * Returns null for null input or a top level that is not an object, such as a JSON number.
     * Malformed text makes JsonParser throw instead.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static ResponseobjquestionUniqueID200DataTypeModel fromJson(String data) {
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
        // Hashes the one field that equals compares, so instances with equal questions hash alike.
        return new HashCodeBuilder(47, 79).append(this.response).toHashCode();
    }

    @SuppressWarnings("UnusedDeclaration")
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(1);

        // Requires response to be non-null. The question is stored as its own nested Map rather
        // than as a QuestionModel.
        map.put("response", this.response.toMap());
        return map;

    }


}
