/*
 * Global mutable settings: two flags, off by default, and one table name.
 */
package com.talvilio.panchang.hindicalendar.util;

public class AppConfig {
    public static boolean isEnabled = false;

    public static String fastingTable = "virathaday";
    public static boolean DEBUG = false;
}
