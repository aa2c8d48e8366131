/*
 * Top-level Gson model with two sections, read from the JSON keys "2021" and "2020" into their own
 * classes; a key missing from the JSON leaves its field null.
 */
package com.talvilio.panchang.hindicalendar.model.amavasty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmawasyaPurnima implements Serializable {

    @SerializedName("2021")
    private JsonMember2021 jsonMember2021;

    @SerializedName("2020")
    private JsonMember2020 jsonMember2020;

    public JsonMember2020 getJsonMember2020() {
        return jsonMember2020;
    }

    public JsonMember2021 getJsonMember2021() {
        return jsonMember2021;
    }

    public void setJsonMember2020(JsonMember2020 jsonMember2020) {
        this.jsonMember2020 = jsonMember2020;
    }

    public void setJsonMember2021(JsonMember2021 jsonMember2021) {
        this.jsonMember2021 = jsonMember2021;
    }

    @Override
    public String toString() {
        // Prints each section through its own toString.
        return
                "AmawasyaPurnima{" +
                        "2021 = '" + jsonMember2021 + '\'' +
                        ",2020 = '" + jsonMember2020 + '\'' +
                        "}";
    }
}
