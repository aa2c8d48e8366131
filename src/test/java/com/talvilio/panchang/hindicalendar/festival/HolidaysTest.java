/*
 * Robolectric tests for the festival list and the festival alarm. Each test marks onboarding done
 * through AppFlags and starts the app through AppLauncher. It then compares what the list, the
 * clipboard or the notification manager shows against festival records read from
 * DataSourceProvider's holidays map, keyed first by the year as text and then by the two-digit
 * month. The alarm tests move "today" by replacing the JVM default time zone with one shifted by
 * whole days. restoreZone therefore runs after every test, and moveTodayTo must run before the
 * alarm is fired.
 */
package com.talvilio.panchang.hindicalendar.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.broadcast.AlarmReceiver;
import com.talvilio.panchang.hindicalendar.model.holidays.Leave;
import com.talvilio.panchang.hindicalendar.util.AppFlags;
import com.talvilio.panchang.hindicalendar.util.DataSourceProvider;
import com.talvilio.panchang.hindicalendar.util.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HolidaysTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Captured when the test instance is built, before any test shifts the default zone, so
     * restoreZone can put the real zone back for later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Starts the app past onboarding, as a returning user does, and taps home card 5. */
    private Activity openFestivals() throws Exception {
        AppFlags.setBoardingCompleted();
        return AppLauncher.openHomeCard(5);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The weekday of a dd/MM/yyyy date as day_names spells it. */
    private String weekday(String date) {
        // getValue counts Monday 1 to Sunday 7, so % 7 gives Sunday 0 through Saturday 6. A Sunday
        // gives 7 % 7 = 0, the first entry of day_names, so the assertions hold only if that array
        // starts at Sunday.
        int day = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy")).getDayOfWeek().getValue() % 7;
        return app.getResources().getStringArray(R.array.day_names)[day];
    }

    @Test
    public void listsThisMonthsFestivalsAndCopiesOne() throws Exception {
        RecyclerView list = openFestivals().findViewById(R.id.holidays_RecyclerView);

        // This month's festivals in the data, or the next month's that has any.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        List<Leave> leaves;
        // The lookup keys are the year as text and the month padded to two digits, so month 3
        // looks up "03". The loop ends only on a month whose list has entries.
        while ((leaves = DataSourceProvider.getDataSource(app).holidays.get(String.valueOf(year))
                .get(String.format(Locale.ENGLISH, "%02d", month))).isEmpty()) {
            month++;
        }
        // Starts at -1 so the pre-increment reads row 0 first. Rows are scanned until a TextView
        // reads the month name and year, and that month's festivals must follow it directly, in
        // data order.
        int heading = -1;
        View row;
        do {
            row = AppLauncher.rowAt(list, ++heading);
        } while (!(row instanceof TextView && ((TextView) row).getText().toString().equals(DateUtils.getMonthName(month) + " " + year)));
        for (int i = 0; i < leaves.size(); i++) {
            row = AppLauncher.rowAt(list, heading + 1 + i);
            String date = leaves.get(i).getDateStart();
            // The list shows the day without a leading zero: a date starting "05" becomes 5 and
            // then "5".
            assertEquals(String.valueOf(Integer.parseInt(date.substring(0, 2))), text(row, R.id.holiday_Date));
            assertEquals(weekday(date), text(row, R.id.holiday_Day));
            assertEquals(leaves.get(i).getHindiName(), text(row, R.id.holiday_Detail));
        }

        // Opens the first festival row's overflow menu and fires the listener the row attached,
        // with the copy item. The clipboard must then hold the date, a comma, the weekday, a
        // newline and the Hindi name.
        AppLauncher.rowAt(list, heading + 1).findViewById(R.id.holiday_More_Option).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.copy));
        Leave first = leaves.get(0);
        assertEquals(first.getDateStart() + ", " + weekday(first.getDateStart()) + "\n" + first.getHindiName(),
                AppLauncher.clipboardText());
    }

    /**
     * Moves the day Calendar.getInstance() reads by whole days (a zone that many days ahead of UTC)
     * to the nearest day, within 24 days either way, whose tomorrow is (eve) or is not a festival,
     * that tomorrow being the 1st of a month when firstOfMonth; returns that festival, or null (also
     * when the data has no festival on a 1st near today).
     */
    private Leave moveTodayTo(boolean eve, boolean firstOfMonth) {
        // i runs from 0 to 48, and the day offset alternates 0, -1, +1, -2, +2 up to ±24: an even
        // i gives i/2, and an odd i gives -(i+1)/2. For example, i=3 gives -2 and i=4 gives +2, so
        // the nearest matching day is tried first. 86_400_000 ms is one day.
        for (int i = 0; i <= 48; i++) {
            TimeZone.setDefault(new SimpleTimeZone((i % 2 == 0 ? i / 2 : -(i + 1) / 2) * 86_400_000, "shifted"));
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            // Formatting as dd/MM/yyyy makes substring(6) the year and substring(3, 5) the month,
            // the same keys the data map uses.
            String date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(tomorrow.getTime());
            Leave festival = null;
            for (Leave leave : DataSourceProvider.getDataSource(app).holidays.get(date.substring(6))
                    .get(date.substring(3, 5))) {
                // If several entries start on the same date, the last one is kept.
                if (leave.getDateStart().equals(date)) {
                    festival = leave;
                }
            }
            // Matches when having a festival tomorrow agrees with eve and, when firstOfMonth is
            // set, tomorrow is also day 1.
            if ((festival != null) == eve && (!firstOfMonth || tomorrow.get(Calendar.DAY_OF_MONTH) == 1)) {
                return festival;
            }
        }
        // A miss is allowed only for the first-of-month search, whose caller skips on null. Any
        // other miss fails the test.
        if (firstOfMonth) {
            return null;
        }
        throw new AssertionError("no such day in the data near today");
    }

    @Test
    public void alarmOnTheEveOfAFestivalPostsItsName() throws Exception {
        AppFlags.setBoardingCompleted();
        AppLauncher.startApp();
        // Starting the app must have scheduled a repeating alarm every half day. Its PendingIntent
        // is reused below to fire the alarm.
        assertTrue(AppFlags.isAlarmSet());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.getIntervalMs());

        // any festival's eve, then the last day of a month whose 1st is a festival (New Year's
        // eve around the turn of the year)
        for (boolean firstOfMonth : new boolean[] {false, true}) {
            Leave festival = moveTodayTo(true, firstOfMonth);
            if (festival == null) {
                continue;
            }
            // Clears earlier posts so exactly one notification is expected after this firing.
            notifications.cancelAll();
            // Sends the scheduled alarm's PendingIntent. Idling the main looper then runs the
            // broadcast it delivers.
            alarm.operation.send();
            shadowOf(Looper.getMainLooper()).idle();

            List<Notification> posted = shadowOf(notifications).getAllNotifications();
            assertEquals(1, posted.size());
            Notification notification = posted.get(0);
            assertEquals(app.getString(R.string.tomorrow_festival), notification.extras.getString(NotificationCompat.EXTRA_TITLE));
            // The body must start with the festival date reformatted as "dd MMM yyyy" in the
            // default locale and end with a newline and the Hindi name. Anything in between is not
            // checked.
            String dateText = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("dd/MM/yyyy").parse(festival.getDateStart()));
            String body = notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString();
            assertTrue(body, body.startsWith(dateText) && body.endsWith("\n" + festival.getHindiName()));
            // Tapping the notification must open HolidaysActivity.
            assertEquals(HolidaysActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void alarmOnAnotherDayPostsNoneAndClearsTheAppsNotifications() {
        // Posts notification 7 first, so the empty list afterwards shows the receiver cleared the
        // app's existing notifications and did not merely post nothing.
        notifications.notify(7, new NotificationCompat.Builder(app, "primary_notification_channel")
                .setSmallIcon(R.drawable.ic_calendar).build());
        // Moves today to the nearest day whose tomorrow has no festival. The returned null is not
        // needed.
        moveTodayTo(false, false);
        // Broadcasts straight to AlarmReceiver rather than through the scheduled alarm.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
