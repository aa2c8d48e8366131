/*
 * Builds the three pages of the home slider: today's date with sunrise, sunset and day length; a
 * random quote; and today's festival and fasting. Every instantiateItem call reads the sunrise and
 * sunset JSON asset and picks today's entry by day of year. It then inflates the page for its
 * position, fills it, adds it to the pager and returns the view as the page key. Each page's tap
 * target opens the matching activity through the adapter's context, and destroyItem removes the
 * view again.
 */
package com.talvilio.panchang.hindicalendar.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvilio.panchang.hindicalendar.fasting.FastingActivity;
import com.talvilio.panchang.hindicalendar.festival.HolidaysActivity;
import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;
import com.talvilio.panchang.hindicalendar.model.holidays.Leave;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.talvilio.panchang.hindicalendar.model.suryodyasuryast.SuryodayaSuryast;
import com.talvilio.panchang.hindicalendar.quotes.QuotesActivity;
import com.talvilio.panchang.hindicalendar.suryodaysuryast.SuryodayaSuryastActivity;
import com.talvilio.panchang.hindicalendar.util.AlarmScheduler;
import com.talvilio.panchang.hindicalendar.util.FastingDataManager;
import com.talvilio.panchang.hindicalendar.util.TimeUtils;
import com.norvara.calender.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class HomePagerAdapter extends PagerAdapter {

    /**
     * Used for inflation, asset reads, strings and starting activities.
     */
    private Context context;

    /**
     * Quotes for the second page; a null or empty list leaves that page's text as the layout has
     * it.
     */
    private List<Quote> quotes;

    public HomePagerAdapter(Context context, List<Quote> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public int getCount() {
        // Fixed at three pages, matching the three cases in instantiateItem.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison matches a view
        // to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View container_item = null;
        Collection<SuryodayaSuryast> suryodayaSuryastCollectionData = loadSuryodayaData();
        // Assumes the asset's entries run in day-of-year order; the index is day of year minus
        // one, so the 32nd day of the year reads index 31. The asset needs an entry for every day,
        // 366 in a leap year.
        SuryodayaSuryast singletonDayOfYear = new ArrayList<>(suryodayaSuryastCollectionData).get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        switch (position) {
            case 0:
                // Page 0 shows the current date line, the sunrise and sunset times and the day's
                // length; tapping the details row opens SuryodayaSuryastActivity.
                container_item = inflater.inflate(R.layout.day_date_item_slider, container, false);

                TextView tvCurrentDate = container_item.findViewById(R.id.tvCurrentDate);
                TextView tvSuryodayaTime = container_item.findViewById(R.id.tvSuryodayaTime);
                TextView tvSuryastTime = container_item.findViewById(R.id.tvSuryastTime);
                TextView tvLengthOfDay = container_item.findViewById(R.id.tvLengthOfDay);
                TextView tvTodayDayLengthHindi = container_item.findViewById(R.id.tvTodayDayLengthHindi);
                ImageView ivDoubleArrow = container_item.findViewById(R.id.ivDoubleArrow);
                ImageView ivSunriseImage = container_item.findViewById(R.id.ivSunriseImage);
                ImageView ivSunsetImage = container_item.findViewById(R.id.ivSunsetImage);
                LinearLayout dayDetailsLayout = container_item.findViewById(R.id.dayDetails_LinearLayout);

                dayDetailsLayout.setOnClickListener(v -> onDayDetailsClick(v));

                // Get current date
                String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                        .format(new Date());

                // Convert current date to a Date object
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    // Parsing the just-formatted string back declares ParseException; if it is
                    // thrown, the date line is left unset.
                    Date date = dateFormat.parse(currentDate);

                    // Get the day of the week
                    SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE"); // Full day name
                    // EEEE gives the full weekday name in the default locale, for example "Monday"
                    // in English.
                    String dayOfWeek = dayOfWeekFormat.format(date);

                    // Get current local date
                    Date dateHindi = new Date();
                    // Format date: dd MMMM yyyy
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                    String formattedDate = sdf.format(dateHindi);

                    // Format as "dd MMMM yyyy, DayOfWeek"
                    String formattedResult = formattedDate + ", " + dayOfWeek;

                    // Display in TextView
                    tvCurrentDate.setText(formattedResult);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Set sunrise and sunset times
                tvSuryodayaTime.setText(singletonDayOfYear.getSuryodayTime() + " AM");
                tvSuryastTime.setText(singletonDayOfYear.getSuryastTime() + " PM");
                // TimeUtils computes the length from today's date and both times; each time string
                // passed here ends with a space after AM or PM, unlike the displayed ones.
                tvLengthOfDay.setText(TimeUtils.getDurationText(context, currentDate, singletonDayOfYear.getSuryodayTime() + " AM ", singletonDayOfYear.getSuryastTime() + " PM"));
                tvTodayDayLengthHindi.setText(R.string.today_day_lenght_hindi);
                ivDoubleArrow.setImageResource(R.drawable.double_arrow);
                ivSunriseImage.setImageResource(R.drawable.sunrise);
                ivSunsetImage.setImageResource(R.drawable.sunset);
                ((ViewPager) container).addView(container_item, 0);
                break;
            case 1:
                // Page 1 shows one quote picked at random on each instantiation, so a recreated
                // page can show a different quote; tapping opens QuotesActivity.
                container_item = inflater.inflate(R.layout.quotes_item_slider, container, false);
                List<Quote> quotesList = this.quotes;
                LinearLayout quotesLinearLayout = container_item.findViewById(R.id.quotesLinearLayout);
                quotesLinearLayout.setOnClickListener(v -> onQuotesClick(v));

                Random random = new Random();

                try {
                    // nextInt(size) yields 0 to size minus one. An empty list makes nextInt throw
                    // and a null list also throws; both are caught below, so the page keeps its
                    // layout text.
                    Quote q = quotesList.get(random.nextInt(quotesList.size()));

                    String quote_hindi = q.getQuotesHindi();
                    String auther_hindi = q.getAuthorNameHindi();

                    TextView tvQuotesHindi = container_item.findViewById(R.id.tvQuotesHindi);
                    TextView tvAutherHindi = container_item.findViewById(R.id.tvAuthorHindi);

                    tvQuotesHindi.setText(quote_hindi);
                    tvAutherHindi.setText(auther_hindi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ViewPager) container).addView(container_item, 0);
                break;
            case 2:
                // Page 2 shows today's festival and today's fasting, each with today's date;
                // tapping either block opens the holidays or the fasting screen.
                container_item = inflater.inflate(R.layout.festivals_item_slider, container, false);
                TextView todayFestivalTitle = container_item.findViewById(R.id.today_festival_Title);
                TextView todayFestival = container_item.findViewById(R.id.today_festival);
                TextView todayFestivalDate = container_item.findViewById(R.id.today_festival_Date);

                TextView tomorrowFestivalTitle = container_item.findViewById(R.id.tomorrow_festival_Title);
                TextView tomorrowFestivalDate = container_item.findViewById(R.id.tomorrow_festival_Date);
                TextView tomorrowFestival = container_item.findViewById(R.id.tomorrow_festival);

                LinearLayout festivalLayout = container_item.findViewById(R.id.festival_LinearLayout);
                LinearLayout fastingLayout = container_item.findViewById(R.id.fasting_LinearLayout);

                festivalLayout.setOnClickListener(v -> onHolidaysClick(v));
                fastingLayout.setOnClickListener(v -> onFastingClick(v));

                // Get today's festival name
                AlarmScheduler.getInstance().load(context);
                // load runs before the list is read. The first leave whose start date equals today
                // wins, and no match shows the not_available string.
                List<Leave> leaves = AlarmScheduler.getInstance().getLeaves();
                Leave todayLeave = findTodayLeave(leaves);
                String todayFestivalName = todayLeave != null ? todayLeave.getHindiName() : context.getString(R.string.not_available);
                String todayDateText = getTodayDateText();
                todayFestivalDate.setText(todayDateText);
                todayFestival.setText(todayFestivalName);

                // Get today's fasting name
                FastingDataManager.getInstance().load(context);
                // As with the leaves, the fasting list is read only after load.
                List<FastingModel> fasting = FastingDataManager.getInstance().getFastingList();
                FastingModel todayFastingModel = findTodayFasting(fasting);
                String todayFastingName = todayFastingModel != null ? todayFastingModel.getFastingHindiName() : context.getString(R.string.not_available);
                // The second block, named for tomorrow in the layout, shows today's fasting, with
                // its title replaced to say so.
                tomorrowFestivalTitle.setText(context.getString(R.string.today_fasting));
                tomorrowFestivalDate.setText(todayDateText);
                tomorrowFestival.setText(todayFastingName);

                // Get tomorrow's festival name
                Leave tomorrowLeave = findTomorrowLeave(leaves);
                String tomorrowFestivalName = tomorrowLeave != null ? tomorrowLeave.getHindiName() : "";
                String tomorrowDateText = getTomorrowDateText();


                ((ViewPager) container).addView(container_item, 0);
                break;
        }

        // Positions outside 0 to 2 would return null, but getCount keeps them out.
        return container_item;
    }

    private void onDayDetailsClick(View v) {
        // Open SuryodayaSuryastActivity
        Intent suryodayaSastIntent = new Intent(context, SuryodayaSuryastActivity.class);
        context.startActivity(suryodayaSastIntent);
    }

    private void onQuotesClick(View v) {
        // Open QuotesActivity
        Intent intent = new Intent(context, QuotesActivity.class);
        context.startActivity(intent);
    }

    private void onHolidaysClick(View v) {
        // Open HolidaysActivity
        Intent intent = new Intent(context, HolidaysActivity.class);
        context.startActivity(intent);
    }

    private void onFastingClick(View v) {
        // Open FastingActivity
        Intent intent = new Intent(context, FastingActivity.class);
        context.startActivity(intent);
    }


    /**
     * Reads the asset into a buffer sized by available(), decodes it as UTF-8 and parses it with
     * Gson as a collection of SuryodayaSuryast; it returns null if reading throws IOException.
     */
    public Collection<SuryodayaSuryast> loadSuryodayaData() {
        try {
            InputStream is = context.getAssets().open("suryodaya_suryaast.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            Gson gson = new Gson();
            Type listType = new TypeToken<Collection<SuryodayaSuryast>>() {
            }.getType();
            return gson.fromJson(json, listType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }

    /**
     * Linear scan returning the first leave whose start date equals today in dd/MM/yyyy form, with
     * day and month zero-padded, so day 5 of month 3 starts "05/03/"; it returns null when none
     * match.
     */
    private Leave findTodayLeave(List<Leave> leaves) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String today = sdf.format(Calendar.getInstance().getTime());

        for (int i = 0; i < leaves.size(); i++) {
            if (leaves.get(i).getDateStart().equals(today)) {
                return leaves.get(i);
            }
        }
        return null;
    }

    private Leave findTomorrowLeave(List<Leave> leaves) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so on the last day of a year tomorrow is
        // the first day of the next.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrowDate = sdf.format(tomorrow.getTime());

        for (int i = 0; i < leaves.size(); i++) {
            if (leaves.get(i).getDateStart().equals(tomorrowDate)) {
                return leaves.get(i);
            }
        }
        return null;
    }

    /**
     * Formats now as day, full month name and year in the default locale, then appends the weekday
     * after a comma.
     */
    private String getTodayDateText() {
        String dayOfWeek = new SimpleDateFormat("EEEE")
                .format(new Date());

        // Get current local date
        Date dateHindi = new Date();
        // Format date: dd MMMM yyyy
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String formattedDate = sdf.format(dateHindi);
        return formattedDate + ", " + dayOfWeek;
    }

    /**
     * Same first-match rule as findTodayLeave, checked against each fasting entry's start date.
     */
    private FastingModel findTodayFasting(List<FastingModel> fasting) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String today = sdf.format(Calendar.getInstance().getTime());
        for (int i = 0; i < fasting.size(); i++) {
            if (fasting.get(i).getFastingDateStart().equals(today)) {
                return fasting.get(i);
            }
        }
        return null;
    }

    private String getTomorrowDateText() {
        // Get tomorrow's local date
        Calendar tomorrow = Calendar.getInstance();
        // Same rollover as findTomorrowLeave; the text takes the same day, month, year and weekday
        // shape as getTodayDateText.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Date dateHindi = tomorrow.getTime();

        String dayOfWeek = new SimpleDateFormat("EEEE")
                .format(dateHindi);

        // Format date: dd MMMM yyyy
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String formattedDate = sdf.format(dateHindi);

        return formattedDate + ", " + dayOfWeek;
    }
}
