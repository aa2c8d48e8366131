/*
 * Time and month helpers for the Hindi calendar. monthNames is the shared Hindi month table that
 * getMonthNumber searches. getDurationText turns two clock times on the same date into an
 * hours-and-minutes label, and getTeluguMonthName maps a zero-based month index to its Telugu
 * name.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;

import com.norvara.calender.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * The array is public and not final, so other code may change its entries. MONTH_NAMES points
     * to this same array object, so any change is visible through both names.
     */
    public static String[] monthNames = {"जनवरी", "\u092b\u093c\u0930\u0935\u0930\u0940", "मार्च", "अप्रैल", "मई", "जून", "जुलाई", "अगस्त", "सितंबर", "अक्टूबर", "नवंबर", "दिसंबर"};
    public static final String[] MONTH_NAMES = monthNames;


    /**
     * Both times are parsed against startDate with "dd-MM-yyyy hh:mm a", so they need a 12-hour
     * clock value and an AM/PM marker. For example, 09:15 AM to 11:45 AM gives 9,000,000 ms, so hr
     * is 2 and mn is (9,000,000 − 7,200,000) / 60,000 = 30.
     */
    public static String getDurationText(Context context, String startDate, String startTime, String endTime) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            Date start = simpleDateFormat.parse(startDate + " " + startTime);
            Date end = simpleDateFormat.parse(startDate + " " + endTime);
            System.out.println(start);
            System.out.println(end + "\n");
            long difference = end.getTime() - start.getTime();
            // Removes whole days from the difference. Both times fall on the same date, so that
            // amount is normally zero.
            long remainder = difference - (((int) (difference / 86400000)) * 86400000);
            int hr = (int) (remainder / 3600000);
            int mn = (int) (remainder - (hr * 3600000)) / 60000;
            // If the end is earlier than the start, hr and mn come out negative and are shown
            // without their sign.
            if (hr < 0 || mn < 0) {
                hr = -hr;
                mn = -mn;
            }
            return hr + " " + context.getString(R.string.hours) + " "
                    + mn + " " + context.getString(R.string.minute);
        } catch (ParseException e) {
            e.printStackTrace();
            // If either time fails to parse, the result is null, so callers must handle that.
            return null;
        }
    }

    /**
     * Takes a zero-based month index (0 is January). Any value outside 0 to 11 gives an empty
     * string.
     */
    public static String getTeluguMonthName(int month) {
        return month == 0 ? "జనవరి" : month == 1 ? "ఫిబ్రవరి" : month == 2 ? "మార్చి" : month == 3 ? "ఏప్రిల్" : month == 4 ? "మే" : month == 5 ? "జూన్" : month == 6 ? "\u0c1c\u0c42\u0c32\u0c46\u0c56" : month == 7 ? "ఆగస్టు" : month == 8 ? "సెప్టెంబర్" : month == 9 ? "అక్టోబర్" : month == 10 ? "నవంబర్" : month == 11 ? "డిసెంబర్" : "";
    }

    /**
     * Returns a 1-based number by matching the name against monthNames. An unknown name or null
     * gives 0, because equals with a null argument is false.
     */
    public static int getMonthNumber(String month) {
        int monthNumber = 0;
        if (monthNames[0].equals(month)) {
            monthNumber = 1;
        } else if (monthNames[1].equals(month)) {
            monthNumber = 2;
        } else if (monthNames[2].equals(month)) {
            monthNumber = 3;
        } else if (monthNames[3].equals(month)) {
            monthNumber = 4;
        } else if (monthNames[4].equals(month)) {
            monthNumber = 5;
        } else if (monthNames[5].equals(month)) {
            monthNumber = 6;
        } else if (monthNames[6].equals(month)) {
            monthNumber = 7;
        } else if (monthNames[7].equals(month)) {
            monthNumber = 8;
        } else if (monthNames[8].equals(month)) {
            monthNumber = 9;
        } else if (monthNames[9].equals(month)) {
            monthNumber = 10;
        } else if (monthNames[10].equals(month)) {
            monthNumber = 11;
        } else if (monthNames[11].equals(month)) {
            monthNumber = 12;
        }
        return monthNumber;
    }


}
