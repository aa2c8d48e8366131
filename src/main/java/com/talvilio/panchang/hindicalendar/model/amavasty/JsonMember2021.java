/*
 * Serializable holder of two lists of Item, amavshaya and purima. Each list stays null until its
 * setter runs, and the getters return the stored list itself.
 */
package com.talvilio.panchang.hindicalendar.model.amavasty;

import java.io.Serializable;
import java.util.List;

public class JsonMember2021 implements Serializable {
    private List<Item> amavshaya;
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
        // Prints purima before amavshaya, each through its own list's toString, and prints null
        // for a list never set.
        return
                "JsonMember2021{" +
                        "purima = '" + purima + '\'' +
                        ",amavshaya = '" + amavshaya + '\'' +
                        "}";
    }
}
