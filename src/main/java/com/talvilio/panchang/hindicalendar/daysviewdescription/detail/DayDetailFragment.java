/*
 * Fills one day's page with panchang details for the date in its title argument, and offers a jump
 * to the month view. Once the view exists, initFromArguments gets the database helper, calls
 * showDay and shows a swipe hint the first time any day page opens. showDay runs three lookups:
 * the joined main_table rows, the karan_suriyan row for the date, and a ragu_kulikai_emakandam row
 * keyed by the weekday and year from the first lookup. The year and monthName that showDay sets
 * are what openMonthView sends to MonthViewActivity.
 */
package com.talvilio.panchang.hindicalendar.daysviewdescription.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talvilio.panchang.hindicalendar.binding.DayFragmentBinding;
import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.monthsviewdescription.MonthViewActivity;
import com.talvilio.panchang.hindicalendar.util.DateHelper;
import com.talvilio.panchang.hindicalendar.util.TimeUtils;
import com.norvara.calender.R;
import com.squareup.picasso.Picasso;

public class DayDetailFragment extends Fragment {

    /**
     * Set from the matched row in showDay and read by openMonthView. It stays 0 if no row has
     * matched.
     */
    private int year;

    private String monthName;
    private PanchangDatabaseHelper database;
    private DayFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DayFragmentBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.goMonth.setOnClickListener(this::openMonthView);
        // The arguments must be non-null and hold a title. Pages built by DayViewActivity get that
        // title from DayPagerAdapter.addPage.
        initFromArguments(getArguments());
    }

    private void initFromArguments(final Bundle arguments) {
        database = PanchangDatabaseHelper.getInstance(requireActivity());

        String date = arguments.getString("title");

        showDay(date);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The flag lives in the default shared preferences, so the hint appears once across all
        // day pages and later launches, not once per page.
        boolean firstDay = prefs.getBoolean("day_first", false);
        if (!firstDay) {
            /* day screen first opened: show the swipe hint once */
            showSwipeHint();

            // apply writes to disk in the background but updates the in-memory value at once, so
            // neighbouring pages created right after this see true.
            prefs.edit().putBoolean("day_first", true).apply();
        }

    }

    public static DayDetailFragment newInstance() {

        Bundle args = new Bundle();
        DayDetailFragment fragment = new DayDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If no main_table row matches, year and monthName keep their earlier values. weekday and
     * yearvalue stay "", so the third query looks up weekday '' and year ''.
     */
    public void showDay(String date) {


        String weekday = "";
        String yearvalue = "";
        // The date goes into the SQL text as given. Titles from DayViewActivity are the stored
        // date values themselves, so they compare equal.
        String query = "SELECT * FROM main_table  " +
                "INNER JOIN main_table1 ON main_table.date = main_table1.date and main_table1.date == '" + date + "'";
        String query2 = "select * from  karan_suriyan where date = '" + date + "'";


        Cursor cursor = database.executeQuery(query);
        Cursor cursor2 = database.executeQuery(query2);


        if (cursor.getCount() != 0) {

            cursor.moveToFirst();

            // year is parsed from a text column, and a non-numeric value would throw
            // NumberFormatException.
            year = Integer.parseInt(cursor.getString(cursor.getColumnIndex("year")));
            int monthNumber = DateHelper.parseMonthNumber(cursor.getString(cursor.getColumnIndex("month")));

            // monthNames is zero-based, so month number 3 becomes index 2.
            monthName = TimeUtils.monthNames[monthNumber - 1];


            // Column 0 is main_table's first column in the join result, shown through
            // DateHelper.padTwoDigits.
            binding.engDate.setText(DateHelper.padTwoDigits(cursor.getString(0)));
            String paksh = cursor.getString(cursor.getColumnIndex("paksh"));
            binding.dayPaksha.setText(paksh);
            binding.zodiacName.setText(cursor.getString(cursor.getColumnIndex("month")));
            String month_week = cursor.getString(cursor.getColumnIndex("month")) + "\t - " + cursor.getString(cursor.getColumnIndex("weekday"));
            binding.zodiacName.setText(month_week);


            String rastriya = cursor.getString(cursor.getColumnIndex("rastriya_month")) + "\t - " + cursor.getString(cursor.getColumnIndex("rastriya_date"));
            binding.dayRastriya.setText(rastriya);

            String amanta = cursor.getString(cursor.getColumnIndex("Amanta_Hindi_Year")) + "\n" + cursor.getString(cursor.getColumnIndex("Amanta_Year_name")) + "\n" + cursor.getString(cursor.getColumnIndex("Amanta_Month_Date"));
            binding.year1.setText(amanta);

            String purnima = cursor.getString(cursor.getColumnIndex("Purnima_Hindi_Year")) + "\n" + cursor.getString(cursor.getColumnIndex("Purnima_Year_Name")) + "\n" + cursor.getString(cursor.getColumnIndex("Purnima_Month_Date"));
            binding.year2.setText(purnima);

            binding.dayAbhi.setText(cursor.getString(cursor.getColumnIndex("abijth")));
            // Yama and Rahu first get the paksh text, which is replaced below when the third
            // lookup finds a row.
            binding.dayYama.setText(cursor.getString(cursor.getColumnIndex("paksh")));
            binding.dayRahu.setText(cursor.getString(cursor.getColumnIndex("paksh")));
            binding.dayBad.setText(cursor.getString(cursor.getColumnIndex("dur_mor")));
            binding.dayThidi.setText(cursor.getString(cursor.getColumnIndex("thiti")));
            binding.dayStar.setText(cursor.getString(cursor.getColumnIndex("star")));
            binding.dayYoug.setText(cursor.getString(cursor.getColumnIndex("yokam")));
            weekday = cursor.getString(cursor.getColumnIndex("weekday"));
            yearvalue = cursor.getString(cursor.getColumnIndex("year"));

        }

        if (cursor2.getCount() != 0) {

            cursor2.moveToFirst();

            binding.daySunrise.setText(cursor2.getString(cursor2.getColumnIndex("sooriya_r")));
            binding.daySunset.setText(cursor2.getString(cursor2.getColumnIndex("sooriya_e")));
            binding.dayKaran.setText(cursor2.getString(cursor2.getColumnIndex("karan")));

        }

        // Runs after the first lookup because its keys, weekday and year, come from that row.
        String query3 = "select ragu,kuligai,emakandam,soolam from ragu_kulikai_emakandam where weekday = '" + weekday + "' and year = '" + yearvalue + "'";

        Cursor cursor3 = database.executeQuery(query3);

        // Only the first match is read: ragu goes to Rahu and emakandam to Yama, replacing the
        // paksh text set above.
        if (cursor3.getCount() != 0) {

            cursor3.moveToFirst();
            binding.dayRahu.setText((cursor3.getString(cursor3.getColumnIndex("ragu"))));
            binding.dayYama.setText((cursor3.getString(cursor3.getColumnIndex("emakandam"))));

        }

        cursor2.close();
        cursor3.close();

        cursor.close();
    }


    private void openMonthView(View view) {

        Intent intent = new Intent( getActivity(), MonthViewActivity.class);


        // The extras mark the source as the day view and carry the year and the month name. year +
        // "" turns the int into text, and monthName + "" gives the text null if no row ever
        // matched.
        intent.putExtra("from", "day");
        intent.putExtra("year", year + "");
        intent.putExtra("clickedDate", monthName + "");

        startActivity(intent);
    }

    public void showSwipeHint() {
        final AlertDialog.Builder builder
                = new AlertDialog.Builder(getActivity());
        final View view = getLayoutInflater().inflate(R.layout.alert_label_editor, null);

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Touching outside does not cancel the dialog; the dok button wired below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView imageView = view.findViewById(R.id.dialog_img);

        // Picasso loads the swipe drawable into the image view, which may finish after dialog.show
        // has returned.
        Picasso.get()
                .load(R.drawable.swipe1)
                .into(imageView);

        TextView msg = view.findViewById(R.id.msg);
        msg.setText("अगले दिन के लिए बाएं ओर स्वाइप करें और पिछले दिन के लिए दाईं ओर स्वाइप करें।");


        view.findViewById(R.id.dok)
                .setOnClickListener(view1 -> dialog.dismiss());
    }
  

}
