/*
 * Pairs a fast's name with a drawable id; both are set in the constructor, and the class has no
 * setters.
 */
package com.talvilio.panchang.hindicalendar.fasting2.model;

/**
 * A kind of fast: its display name and the drawable resource id shown beside it.
 */
public class FastingSlot {
    private String name;
    private int drawable;

    /**
     * Neither argument is checked, so a null name is stored as given.
     */
    public FastingSlot(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the drawable resource id.
     */
    public int getDrawable() {
        return drawable;
    }
}
