/*
 * Reads the bundled calender_data.json asset, parses it with Gson into a DataSource, and keeps the
 * holidays that load selects in shared state. notifyTomorrowHoliday formats tomorrow as dd/MM/yyyy
 * and looks for a holiday starting on that text. It then either shows a notification through
 * NotificationHelper or cancels every notification. initNotifications must also have run before a
 * day without a holiday, because only it sets the NotificationManager used for cancelling.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.app.NotificationManager;
import android.content.Context;

import com.talvilio.panchang.hindicalendar.model.holidays.DataSource;
import com.talvilio.panchang.hindicalendar.model.holidays.Leave;
import com.talvilio.panchang.hindicalendar.m.NotificationHelper;
import com.norvara.calender.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.gson.Gson;

/**
 * One shared instance holds the holidays of the current month (and of the next, when tomorrow
 * starts it) and notifies when tomorrow is one of them. load must run before notifyTomorrowHoliday.
 */
public class AlarmScheduler {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AlarmScheduler instance = new AlarmScheduler();
    private static NotificationManager notificationManager;
    private SimpleDateFormat dateFormat;
    /**
     * Set by load and then reused by notifyTomorrowHoliday to hold the parsed holiday date.
     */
    private Calendar calendar;
    private List<Leave> holidays;


    public static AlarmScheduler getInstance() {

        return instance;
    }

    /**
     * Sizes the buffer from available() and decodes the bytes as UTF-8. On an IOException it
     * prints the error and returns null, which load passes straight to Gson.
     */
    private static String readAssetJson(Context context) {
        String json;

        try {
            InputStream inputStream = context.getAssets().open("calender_data.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * Builds the notification's date text in the default locale, for example "05 Mar 2022,
     * Saturday" with an English locale.
     */
    private String formatTomorrow() {
        Calendar calendar;
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");

        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        Date tomorrowDate = calendar.getTime();

        String dayName = dayFormat.format(tomorrowDate);

        SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        String dateText = format2.format(tomorrowDate);

        return dateText + ", " + dayName;
    }

    /**
     * Keeps the holidays of the current month of the current year, and on a month's last day those
     * of the next month too. Data is looked up by year text, such as "2022", and then by month key.
     */
    public void load(Context context) {
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Gson jsonParser = new Gson();

        String data = readAssetJson(context);

        DataSource dataSource = jsonParser.fromJson(data, DataSource.class);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March gives 2, which becomes 3 and then the month key
        // "03".
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        String currentMonthStr = String.format("%02d", currentMonth);
        Map<String, List<Leave>> months = dataSource.holidays.get(String.valueOf(currentYear));
        List<Leave> holidays = months.get(currentMonthStr);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Map<String, List<Leave>> nextMonths = dataSource.holidays.get(String.valueOf(tomorrow.get(Calendar.YEAR)));
        // Tomorrow being day 1 means today is a month's last day. Taking tomorrow's year means
        // that on 31 December 2022 the "01" holidays come from the "2023" data.
        if (tomorrow.get(Calendar.DAY_OF_MONTH) == 1 && nextMonths != null) {
            // Copies the list first, so adding the next month's entries leaves the parsed month
            // list untouched.
            holidays = new ArrayList<>(holidays);
            holidays.addAll(nextMonths.get(String.format("%02d", tomorrow.get(Calendar.MONTH) + 1)));
        }

        this.holidays = holidays;
    }

    private Leave findTomorrowLeave(List<Leave> holidays) {
        Calendar calendar;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        String tomorrowDate = dateFormat.format(calendar.getTime());

        // Dates are matched as text, so a holiday counts only if its start is written exactly as
        // zero-padded dd/MM/yyyy, such as "05/03/2022". The first match wins, and no match returns
        // null.
        for (int i = 0; i < holidays.size(); ++i) {
            Leave leave = holidays.get(i);
            if (leave.getDateStart().equals(tomorrowDate)) {
                return leave;
            }
        }
        return null;
    }

    public List<Leave> getLeaves() {
        return holidays;
    }


    public void initNotifications(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
    }

    /*
     * Checks whether there is a holiday tomorrow.
     * If true, a notification is sent to user, otherwise all notifications are cleared.
     */
    public void notifyTomorrowHoliday(Context context) {
        Leave leave = findTomorrowLeave(holidays);

        if (leave != null) {

            String[] days = context.getResources().getStringArray(R.array.day_names);

            try {
                // On a parse failure the error is printed and the calendar keeps its previous
                // time.
                calendar.setTime(dateFormat.parse(leave.dateStart));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String dayDate = leave.getDateStart();
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // day_names from 0.
            String dayName = days[calendar.get(Calendar.DAY_OF_WEEK) - 1];

            String tomorrowDate = formatTomorrow();
            String holidayName = leave.getHindiName();

            // Passes tomorrow's formatted date and the holiday's Hindi name to the notification
            // helper.
            NotificationHelper.getInstance().showNotification(context, tomorrowDate, holidayName);

        } else {
            // Clears notification id 0 and then every other notification this app has posted.
            notificationManager.cancel(0);
            notificationManager.cancelAll();
        }
    }
}
