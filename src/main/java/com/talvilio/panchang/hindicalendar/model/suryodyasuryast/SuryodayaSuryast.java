/*
 * Holds the sunrise and sunset times for one date as Gson decodes them, keeping all three values
 * as unparsed text.
 */
package com.talvilio.panchang.hindicalendar.model.suryodyasuryast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuryodayaSuryast implements Serializable {
    /**
     * The fields are public, so callers can read or replace them without the accessors; nothing
     * keeps the date and the two times consistent with each other.
     */
    @SerializedName("date")
    public String date;
    @SerializedName("suryast_time")
    public String suryastTime;
    @SerializedName("suryoday_time")
    public String suryodayTime;

    public String getDate() {
        return this.date;
    }

    public String getSuryastTime() {
        return this.suryastTime;
    }

    public String getSuryodayTime() {
        return this.suryodayTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSuryastTime(String suryastTime) {
        this.suryastTime = suryastTime;
    }

    public void setSuryodayTime(String suryodayTime) {
        this.suryodayTime = suryodayTime;
    }

    /**
     * Prints the date, then the sunrise time, then the sunset time, each labelled with its JSON
     * key.
     */
    @Override
    public String toString() {
        return "SuryodayaSuryast{date = '" + this.date + "',suryoday_time = '" + this.suryodayTime + "',suryast_time = '" + this.suryastTime + "'}";
    }
}
