package com.talvilio.panchang.hindicalendar.k;

/**
 * Gets a numeric outcome code together with a data string.
 */
public interface ResultCallback {
    public void onResult(int success,String data);
}
