/*
 * Declares an empty constant holder; the private constructor prevents instances.
 */
package com.talvilio.panchang.hindicalendar;

public final class AppConstants {

    private AppConstants() {
    }
}
