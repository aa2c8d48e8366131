package com.talvilio.panchang.hindicalendar.util;

import java.util.Calendar;

/**
 * Date-related helpers: formatting, Telugu month names, and month number parsing.
 */
public class DateHelper {
    /**
     * Formats a date relative to today, offset by {@code daysToAdd}.
     */
    public static String formatDateOffset(int daysToAdd) {
        // Returns d/M/yyyy without zero padding. A negative daysToAdd moves backwards, and
        // Calendar rolls over months and years as needed.
        Calendar calendar = Calendar.getInstance();
        if (daysToAdd != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd);
        }
        // Calendar.MONTH is 0-based, hence the +1 below.
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + (month + 1) + "/" + year;
    }

    /**
     * Takes a 0-based month index, as from Calendar.MONTH. Any other value gives an empty string.
     */
    public static String getTeluguMonthName(int month) {
        return month == 0 ? "జనవరి" : month == 1 ? "ఫిబ్రవరి" : month == 2 ? "మార్చి" : month == 3 ? "ఏప్రిల్" : month == 4 ? "మే" : month == 5 ? "జూన్" : month == 6 ? "\u0c1c\u0c42\u0c32\u0c46\u0c56" : month == 7 ? "ఆగస్టు" : month == 8 ? "సెప్టెంబర్" : month == 9 ? "అక్టోబర్" : month == 10 ? "నవంబర్" : month == 11 ? "డిసెంబర్" : "";
    }

    /**
     * Converts a Hindi month name to a 1-based month number, or 0 if it is not recognised.
     */
    public static int parseMonthNumber(String monthName) {
        // A null argument throws NullPointerException here. TimeUtils.getMonthNumber returns 0 for
        // null instead.
        if (monthName.equals("जनवरी")) {
            return 1;
        }
        if (monthName.equals("\u092b\u093c\u0930\u0935\u0930\u0940")) {
            return 2;
        }
        if (monthName.equals("मार्च")) {
            return 3;
        }
        if (monthName.equals("अप्रैल")) {
            return 4;
        }
        if (monthName.equals("मई")) {
            return 5;
        }
        if (monthName.equals("जून")) {
            return 6;
        }
        if (monthName.equals("जुलाई")) {
            return 7;
        }
        if (monthName.equals("अगस्त")) {
            return 8;
        }
        if (monthName.equals("सितंबर")) {
            return 9;
        }
        if (monthName.equals("अक्टूबर")) {
            return 10;
        }
        if (monthName.equals("नवंबर")) {
            return 11;
        }
        return monthName.equals("दिसंबर") ? 12 : 0;
    }

    /**
     * Zero-pads a single-digit string (e.g. "7" → "07"); leaves other strings unchanged.
     */
    public static String padTwoDigits(String string) {
        if (string.length() != 1) {
            return string;
        }
        return "0" + string;
    }
}
