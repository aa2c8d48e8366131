/*
 * Gson model for the "2020" section of AmawasyaPurnima, holding two lists of Item read from the
 * JSON keys amavshaya and purima; a missing key leaves its list null rather than empty.
 */
package com.talvilio.panchang.hindicalendar.model.amavasty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JsonMember2020 implements Serializable {

    @SerializedName("amavshaya")
    private List<Item> amavshaya;

    @SerializedName("purima")
    private List<Item> purima;

    public List<Item> getAmavshaya() {
        return amavshaya;
    }

    public List<Item> getPurima() {
        return purima;
    }

    public void setAmavshaya(List<Item> amavshaya) {
        this.amavshaya = amavshaya;
    }

    public void setPurima(List<Item> purima) {
        this.purima = purima;
    }

    @Override
    public String toString() {
        // Prints purima before amavshaya, the reverse of the field order, using each Item's
        // toString.
        return
                "JsonMember2020{" +
                        "purima = '" + purima + '\'' +
                        ",amavshaya = '" + amavshaya + '\'' +
                        "}";
    }
}
