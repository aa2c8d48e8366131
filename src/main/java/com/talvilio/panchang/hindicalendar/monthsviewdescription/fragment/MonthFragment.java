/*
 * Builds one month's page from a "title" argument of month name and year. It queries the bundled
 * database for that month's days and writes each tithi's list of days into its own text view. It
 * then appends holiday section headings and HolidayBeen rows to a shared list, which
 * MonthDaysAdapter displays. The tithi load and all five holiday calls run inside onCreateView,
 * before setupRecycler, so the list is complete when the adapter is attached. A "from" argument of
 * "MH" switches the header styling and shows the monthly tithi block; a stored flag makes the
 * swipe hint appear only once.
 */
package com.talvilio.panchang.hindicalendar.monthsviewdescription.fragment;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.model.HolidayBeen;
import com.talvilio.panchang.hindicalendar.monthsviewdescription.adapter.MonthDaysAdapter;
import com.talvilio.panchang.hindicalendar.util.TimeUtils;
import com.norvara.calender.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MonthFragment extends Fragment {

    private PanchangDatabaseHelper dbHelper;
    private String source;
    /**
     * Shared with MonthDaysAdapter. String entries become section headings and HolidayBeen entries
     * become holiday rows, in the order they were appended.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private TextView shashthiText;
    private TextView purnimaText;
    private TextView amavasyaText;
    private TextView ekadashiText;
    private TextView shivratriText;
    private TextView triteeyaText;
    private TextView chaturthiText;
    /**
     * Checked by the task posted 600 ms after onCreateView; while it is zero, onLoadTimeout runs.
     */
    private int dataLoaded = 0;

    /**
     * Used as one-based: every lookup reads TimeUtils.MONTH_NAMES[monthIndex - 1], so a value of 1
     * selects entry 0.
     */
    private int monthIndex;
    private int year = 0;
    private TextView chaturdashiText;
    private TextView trayodashiText;
    private TextView ashtamiText;

    private RecyclerView daysRecycler;
    /**
     * The adapter gets the same items list, not a copy, so entries added to items before this call
     * appear on the first layout.
     */
    private void setupRecycler() {
        daysRecycler.setHasFixedSize(true);
        daysRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        daysRecycler.setAdapter(new MonthDaysAdapter(getContext(), items));
    }
    /**
     * Joins the two tables on date and keeps only the given month and year rows whose value in the
     * given column is not '-'. All three arguments are pasted into the SQL text, so column must
     * name an existing column of main_table1.
     */
    public void addHolidays(String column, String month, String year) {
        Cursor cursorLatest = dbHelper.executeQuery("SELECT * FROM main_table INNER JOIN main_table1 ON (main_table1.date = main_table.date and main_table1." + column + " != '-' and main_table.month = '" + month + "' and main_table.year ='" + year + "')");
        int row = 0;
        // A heading is added only when the category has at least one row, so an empty category
        // adds nothing to the list. A column outside the five cases adds its rows with no heading.
        if (cursorLatest.getCount() != 0) {
            switch (column) {
                case "hindu_fes":
                    items.add(getString(R.string.hindu_holiday));
                    break;
                case "chirs_fes":
                    items.add(getString(R.string.chriti_holiday));
                    break;
                case "sikh_fes":
                    items.add(getString(R.string.sikk_holiday));
                    break;
                case "gov_holiday":
                    items.add(getString(R.string.govt_holiday));
                    break;
                case "muslim_fes":
                    items.add(getString(R.string.muslim_holiday));
                    break;
            }
            while (row < cursorLatest.getCount()) {
                cursorLatest.moveToPosition(row);
                // Each row becomes a HolidayBeen built from the day column, the holiday column's
                // text and an empty string.
                items.add(new HolidayBeen(cursorLatest.getString(cursorLatest.getColumnIndex("day")), cursorLatest.getString(cursorLatest.getColumnIndex(column)), ""));
                cursorLatest.getString(cursorLatest.getColumnIndex("day"));
                cursorLatest.getString(cursorLatest.getColumnIndex(column));
                row++;
            }
        }
        cursorLatest.close();
    }
    private void onLoadTimeout() {
    }

    /**
     * Inflates a custom dialog layout, shows it with outside touches ignored, then fills its image
     * through Picasso and its message text. Only the button dismisses the dialog.
     */
    public void showSwipeHint() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        final View view = getLayoutInflater().inflate(R.layout.alert_label_editor, null);
        alert.setView(view);
        final AlertDialog dialog = alert.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView imageView = view.findViewById(R.id.dialog_img);
        Picasso.get().load(R.drawable.swipe1).into(imageView);
        TextView messageText = view.findViewById(R.id.msg);
        messageText.setText("अगले महीने के लिए बाईं ओर स्वाइप करें और पिछले महीने के लिए दाईं ओर स्वाइप करें।");
        view.findViewById(R.id.dok).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_month, container, false);
        Bundle args = getArguments();
        TextView month_header = rootView.findViewById(R.id.month_name);
        LinearLayout monthly_view = rootView.findViewById(R.id.monthly_view);

        amavasyaText = rootView.findViewById(R.id.m_ama);
        purnimaText = rootView.findViewById(R.id.m_pur);
        ekadashiText = rootView.findViewById(R.id.m_eka);
        shashthiText = rootView.findViewById(R.id.m_sis);
        chaturdashiText = rootView.findViewById(R.id.m_cha);
        shivratriText = rootView.findViewById(R.id.m_siv);
        trayodashiText = rootView.findViewById(R.id.m_thr);
        chaturthiText = rootView.findViewById(R.id.m_cht);
        ashtamiText = rootView.findViewById(R.id.m_dur);
        triteeyaText = rootView.findViewById(R.id.m_sok);
        // The helper must be set before loadMonthTithis and addHolidays run, because both query
        // through it.
        dbHelper = PanchangDatabaseHelper.getInstance(getContext());


        daysRecycler = rootView.findViewById(R.id.month_days_recycle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "from" key yields an empty string, which takes the non-"MH" styling below.
            source = bundle.getString("from", "");
        }

        // "title" argument is "<month name>,<year>"
        String[] titleParts = args.getString("title").split("\\,");
        // A title with no comma makes titleParts[1] throw, and a year part that is not numeric makes
        // parseInt throw.
        String monthName = titleParts[0];
        // The month name from the title is turned into the one-based index that every later query
        // and heading uses.
        monthIndex = TimeUtils.getMonthNumber(monthName);
        year = Integer.parseInt(titleParts[1]);


        // Posted on the Handler of the thread running onCreateView, so the check runs on that
        // thread 600 ms later, after this method has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dataLoaded == 0) {
                    onLoadTimeout();
                }
            }
        }, 600);
        loadMonthTithis();


        // The order of these five calls is the order of the holiday sections in the list, since
        // each call appends its heading and rows to the end of items.
        addHolidays("hindu_fes", TimeUtils.MONTH_NAMES[monthIndex-1], year + "");
        addHolidays("muslim_fes", TimeUtils.MONTH_NAMES[monthIndex-1], year + "");
        addHolidays("chirs_fes", TimeUtils.MONTH_NAMES[monthIndex-1], year + "");
        addHolidays("gov_holiday", TimeUtils.MONTH_NAMES[monthIndex-1], year + "");
        addHolidays("sikh_fes", TimeUtils.MONTH_NAMES[monthIndex-1], year + "");

        // Runs only after every addHolidays call, so the adapter starts with the full list and
        // needs no change notification.
        setupRecycler();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The flag defaults to false, so the hint shows on the first visit; apply then stores true
        // in the background, and later visits skip the hint.
        boolean flg  = preferences.getBoolean("month_first", false);
        if (!flg) {
            showSwipeHint();
            preferences.edit().putBoolean("month_first", true).apply();
        }


        // The header takes its month name from TimeUtils.MONTH_NAMES rather than the raw title
        // text, joined to the year with " - ".
        month_header.setText(TimeUtils.MONTH_NAMES[TimeUtils.getMonthNumber(monthName) - 1]+" - "+year);
        // "MH" shows the monthly tithi block under a header in the primary colour with white text.
        // Any other source hides the block and uses black text on the main background.
        if (source.equals("MH")) {
            monthly_view.setVisibility(View.VISIBLE);
            month_header.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            month_header.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        } else {
            monthly_view.setVisibility(View.GONE);
            month_header.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            month_header.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.main_bg));
        }

        return rootView;
    }

    /**
     * Scans each day of the month and appends "day weekday" to the builder of every tithi whose
     * text the thiti column contains, two matching days parted by ", ". The prefix "चतुर्द" also
     * matches every row that "चतुर्दशी" matches.
     */
    private void loadMonthTithis() {
        StringBuilder amavasyaBuilder = new StringBuilder();
        StringBuilder purnimaBuilder = new StringBuilder();
        StringBuilder ekadashiBuilder = new StringBuilder();
        StringBuilder shashthiBuilder = new StringBuilder();
        StringBuilder chaturdashiBuilder = new StringBuilder();
        StringBuilder chaturthiBuilder = new StringBuilder();
        StringBuilder trayodashiBuilder = new StringBuilder();
        StringBuilder trieyaBuilder = new StringBuilder();
        StringBuilder ashtamiBuilder = new StringBuilder();
        StringBuilder chaturdashiFullBuilder = new StringBuilder();

        // Fetches every joined day of the month with no filter on any column; the tithi matching
        // is done in Java below.
        Cursor fetchMonthisThiti = dbHelper.executeQuery(String.valueOf(new StringBuilder("SELECT * FROM main_table INNER JOIN main_table1 ON (" + "main_table." + "date" + " = " + "main_table1." + "date" + " and " + "main_table" + "." + "month" + " = " + "'" + TimeUtils.MONTH_NAMES[monthIndex - 1] + "'" + "and " + "main_table" + "." + "year" + " =" + "'" + year + "'" + ")")));
        if (fetchMonthisThiti.getCount() != 0) {
            if (fetchMonthisThiti.getCount() != 0) {
                for (int i = 0; i < fetchMonthisThiti.getCount(); i++) {
                    fetchMonthisThiti.moveToPosition(i);
                    // Each check is independent, so one day whose thiti text holds several names
                    // is added to several builders.
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("अमावस्या")) {
                        // With an empty builder the separator is "", so the first match gives "day
                        // weekday", and each later match adds ", day weekday" after it.
                        amavasyaBuilder.append(amavasyaBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("पूर्णिमा")) {
                        purnimaBuilder.append(purnimaBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("एकादशी")) {
                        ekadashiBuilder.append(ekadashiBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("षष्ठी")) {
                        shashthiBuilder.append(shashthiBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("चतुर्द")) {
                        chaturdashiBuilder.append(chaturdashiBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("त्रयोदशी")) {
                        trayodashiBuilder.append(trayodashiBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("चतुर्थी")) {
                        chaturthiBuilder.append(chaturthiBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("अष्टमी")) {
                        ashtamiBuilder.append(ashtamiBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("चतुर्दशी")) {
                        chaturdashiFullBuilder.append(chaturdashiFullBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }
                    if (fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("thiti")).contains("तृतीया")) {
                        trieyaBuilder.append(trieyaBuilder.length() > 0 ? ", " : "").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day"))).append(" ").append(fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("weekday")));
                    }



                    // Runs one extra query per day of the month, looking that day's date up in
                    // virathaday.
                    String cDate = fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("date"));
                    Cursor cursor = dbHelper.executeQuery("select * from virathaday where date = '"+cDate+"'");
                    if(cursor.getCount()!=0)
                    {
                        cursor.moveToFirst();
                        // Only the first virathaday row for the date is read, and it must equal
                        // the text exactly. Each match replaces shivratriText, so the last
                        // matching day of the month is what remains shown.
                        if(cursor.getString(cursor.getColumnIndex("viratham")).equals("शिवरात्रि"))
                        {

                            shivratriText.setText(cDate+" "+fetchMonthisThiti.getString(fetchMonthisThiti.getColumnIndex("day")));
                        }
                    }
                    // Closed on every pass, whether or not a row was found, so no per-day cursor
                    // stays open.
                    cursor.close();

                }

                // These views are written only when the month query returned rows. For a month
                // with no rows they keep whatever text the layout gave them.
                amavasyaText.setText(amavasyaBuilder);
                purnimaText.setText(purnimaBuilder);
                ekadashiText.setText(ekadashiBuilder);
                shashthiText.setText(shashthiBuilder);
                chaturdashiText.setText(chaturdashiBuilder);
                trayodashiText.setText(trayodashiBuilder);
                chaturthiText.setText(chaturthiBuilder);
                ashtamiText.setText(ashtamiBuilder);
                triteeyaText.setText(trieyaBuilder);
            }
        }
        fetchMonthisThiti.close();
    }
}
