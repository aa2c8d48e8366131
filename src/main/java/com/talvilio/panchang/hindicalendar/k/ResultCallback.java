package com.talvilio.panchang.hindicalendar.k;

/**
 * Gets the position of the picked item together with its name.
 */
public interface ResultCallback {
    public void onResult(int position,String name);
}
