/*
 * Turns dd/MM/yyyy date strings into display pieces: weekday labels from day_names or the weekday
 * strings, the zero-padded month, the year, and Hindi month names for numbers 1 to 12. Parse
 * failures in formatDayLabel, getMonth and getYear are printed rather than thrown. formatDayLabel
 * then falls back to the current date, and the other two return "0".
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;

import com.norvara.calender.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * English-locale parser kept in one static field and reused by every formatDayLabel call.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    /**
     * Left-pads single digits: 5 gives "05", 12 stays "12", and a year such as 2022 is returned
     * unchanged.
     */
    private static String twoDigits(int n) {

        return (n <= 9) ? ("0" + n) : String.valueOf(n);

    }


    /**
     * Returns the unpadded day of month, a tab, and the day_names entry. For example, "05/03/2022"
     * is a Saturday with DAY_OF_WEEK 7, so it yields "5\t" followed by entry 6. If parsing fails,
     * the current date is used.
     */
    public static String formatDayLabel(Context context, String timeStart) {
        String[] days = context.getResources().getStringArray(R.array.day_names);

        Calendar cal = Calendar.getInstance();


        try {
            cal.setTime(formatter.parse(timeStart));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cal.get(Calendar.DAY_OF_MONTH) + "\t" + days[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Parses with the default locale, then builds the day of month followed by the weekday through
     * weekdayLabel. For example, "05/03/2022" gives "5 " followed by the saturday string.
     */
    public static String formatDate(Context context, String timeStart) {
        Date date = null;
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

        try {
            date = sdf1.parse(timeStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat day = new SimpleDateFormat("EEEE");
        DateFormat dayOfMonthFormat = new SimpleDateFormat("d");
        String dayOfWeek = day.format(date);
        String dayOfMonth = dayOfMonthFormat.format(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);

        return weekdayLabel(context, dayOfWeek, dayOfMonth, weekday);

    }

    /**
     * Maps the Calendar weekday constant to its localized string resource. The default-locale
     * dayOfWeek text is used only for a value outside Sunday to Saturday.
     */
    private static String weekdayLabel(Context context, String dayOfWeek, String dayOfMonth, int weekday) {
        switch (weekday) {
            case Calendar.SUNDAY:
                return dayOfMonth + " " + context.getString(R.string.sunday);
            case Calendar.MONDAY:
                return dayOfMonth + " " + context.getString(R.string.monday);
            case Calendar.TUESDAY:
                return dayOfMonth + " " + context.getString(R.string.tuesday);
            case Calendar.WEDNESDAY:
                return dayOfMonth + " " + context.getString(R.string.wednesday);
            case Calendar.THURSDAY:
                return dayOfMonth + " " + context.getString(R.string.thursday);
            case Calendar.FRIDAY:
                return dayOfMonth + " " + context.getString(R.string.friday);
            case Calendar.SATURDAY:
                return dayOfMonth + " " + context.getString(R.string.saturday);
        }
        return dayOfMonth + " " + dayOfWeek;
    }

    /**
     * Returns the month as two digits, so "05/03/2022" gives "03". The result stays "0" if parsing
     * fails.
     */
    public static String getMonth(String timeStart) {
        String month = "0";

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        try {

            Date date = sdf1.parse(timeStart);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);

            month = twoDigits(calendar.get(Calendar.MONTH) + 1);
            String day = twoDigits(calendar.get(Calendar.DAY_OF_MONTH));
            String year = twoDigits(calendar.get(Calendar.YEAR));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return month;
    }

    /**
     * Returns the full year through twoDigits, so "05/03/2022" gives "2022". The result stays "0"
     * if parsing fails.
     */
    public static String getYear(String timeStart) {
        String year = "0";

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        try {

            Date date = sdf1.parse(timeStart);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);

            String month = twoDigits(calendar.get(Calendar.MONTH) + 1);
            String day = twoDigits(calendar.get(Calendar.DAY_OF_MONTH));
            year = twoDigits(calendar.get(Calendar.YEAR));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return year;
    }

    /**
     * Takes a 1-based month. Any value outside 1 to 12 falls to the default and gets January's
     * name.
     */
    public static String getMonthName(int month) {
        switch (month) {
            case 1:
                return "जनवरी";
            case 2:
                return "फरवरी";
            case 3:
                return "मार्च";
            case 4:
                return "अप्रैल";
            case 5:
                return "मई";
            case 6:
                return "जून";
            case 7:
                return "जुलाई";
            case 8:
                return "अगस्त";
            case 9:
                return "सितम्बर";
            case 10:
                return "अक्टूबर";
            case 11:
                return "नवम्बर";
            case 12:
                return "दिसम्बर";
            default:
                return "जनवरी";

        }
    }
}
