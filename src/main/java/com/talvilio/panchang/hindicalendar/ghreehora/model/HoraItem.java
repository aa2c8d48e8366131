/*
 * Holds one hora row, the timing and planet text that GhreeHoraAdapter puts into a card.
 */
package com.talvilio.panchang.hindicalendar.ghreehora.model;

public class HoraItem {

    public String timing;
    public String planet;


    public HoraItem(String dateKey, String timing, String planet){
        this.timing = timing;
        this.planet = planet;
    }


    public String getPlanet() {
        return planet;
    }

    public String getTiming() {
        return timing;
    }
}
