/*
 * Holds one yearly rashifal entry decoded by Gson: the Hindi description, the rashi id and Hindi
 * name, and the year it covers.
 */
package com.talvilio.panchang.hindicalendar.model.rashifal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VarshikRashifal implements Serializable {
    @SerializedName("desc_hi")
    private String descHi;
    @SerializedName("rashi_id")
    private String rashiId;
    @SerializedName("rashi_name_hi")
    private String rashiNameHi;
    /**
     * Gson writes fields through reflection, so year is filled from its JSON key even though the
     * class offers no getter or setter for it.
     */
    @SerializedName("year")
    private String year;

    public String getDescHi() {
        return this.descHi;
    }

    public String getRashiId() {
        return this.rashiId;
    }

    public String getRashiNameHi() {
        return this.rashiNameHi;
    }

    public void setDescHi(String descHi) {
        this.descHi = descHi;
    }

    public void setRashiId(String rashiId) {
        this.rashiId = rashiId;
    }

    public void setRashiNameHi(String rashiNameHi) {
        this.rashiNameHi = rashiNameHi;
    }
}
