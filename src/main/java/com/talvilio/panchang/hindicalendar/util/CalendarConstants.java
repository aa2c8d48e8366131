/*
 * Serves fixed lists for the app's screens and also acts as a small value type pairing an icon
 * resource id with a title resource id. The static getters build a new list on each call, so
 * callers may change what they receive. The menu and festival lists hold CalendarConstants pairs,
 * while the fasting list resolves its names through a Context. getDayName turns a dd/MM/yyyy
 * string into a weekday name taken from the day_names array.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;

import com.talvilio.panchang.hindicalendar.fasting2.model.FastingSlot;
import com.norvara.calender.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarConstants {

    /**
     * One-based month path segments, so index 0, which is January in Calendar.MONTH, maps to "/1/"
     * and index 11 maps to "/12/".
     */
    public static String[] monthPaths = {"/1/", "/2/", "/3/", "/4/", "/5/", "/6/", "/7/", "/8/", "/9/", "/10/", "/11/", "/12/"};
    /**
     * Zero-based month numbers as text, matching the values of Calendar.MONTH.
     */
    public static String[] monthIndexes = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};


    /**
     * English month names in calendar order, so each name's index equals its Calendar.MONTH value.
     */
    public static List<String> getMonthNames() {
        List<String> months = new ArrayList<String>();

        months.add("January");
        months.add("February");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("August");
        months.add("September");
        months.add("October");
        months.add("November");
        months.add("December");
        return months;
    }

    /**
     * Fifteen entries, each pairing a festival image drawable with its title string. The list and
     * its items are created anew on every call.
     */
    public static List<CalendarConstants> getFestivalItems() {
        List<CalendarConstants> festivalItems = new ArrayList<>();
        festivalItems.add(new CalendarConstants(R.drawable.image1_solar_eclipse, R.string.solar_eclipse));
        festivalItems.add(new CalendarConstants(R.drawable.image2_lunar_eclipse, R.string.lunar_eclipse));
        festivalItems.add(new CalendarConstants(R.drawable.image3_shiva, R.string.shiv_sankar));
        festivalItems.add(new CalendarConstants(R.drawable.image4_diwali, R.string.subh_diwali));
        festivalItems.add(new CalendarConstants(R.drawable.image5_bhaidooj, R.string.bhai_dooj));
        festivalItems.add(new CalendarConstants(R.drawable.image6_chhathpuja, R.string.chhatt_puja));
        festivalItems.add(new CalendarConstants(R.drawable.image7_kumbh, R.string.kumbh_mela));

        festivalItems.add(new CalendarConstants(R.drawable.image8_holi, R.string.holi));
        festivalItems.add(new CalendarConstants(R.drawable.image9_dasehra, R.string.dashahara));
        festivalItems.add(new CalendarConstants(R.drawable.image10_nag_panchami, R.string.naag_panchami));
        festivalItems.add(new CalendarConstants(R.drawable.image11_makar_sankranti,
                R.string.makar_sankranti));
        festivalItems.add(new CalendarConstants(R.drawable.image12_janmashtami, R.string.janmasthami));

        festivalItems.add(new CalendarConstants(R.drawable.image13_pongal, R.string.pongal));
        festivalItems.add(new CalendarConstants(R.drawable.image14_rakshabandhan, R.string.raksha_bandhan));
        festivalItems.add(new CalendarConstants(R.drawable.image15_ramnavami, R.string.ram_navami));

        return festivalItems;
    }


    /**
     * Twenty-four entries in fixed order. The first three share the same calendar icon and differ
     * only in their title.
     */
    public static List<CalendarConstants> getMenuItems() {
        List<CalendarConstants> menuItems = new ArrayList<>();

        menuItems.add(new CalendarConstants(R.drawable.ic_image1_calendar, R.string.calendar_2022));
        menuItems.add(new CalendarConstants(R.drawable.ic_image1_calendar, R.string.calendar_2021));

        menuItems.add(new CalendarConstants(R.drawable.ic_image1_calendar, R.string.panchang));

        menuItems.add(new CalendarConstants(R.drawable.ic_image2_day_view, R.string.dainik_panchang));
        menuItems.add(new CalendarConstants(R.drawable.ic_image3_horoscope, R.string.rashifal));
        menuItems.add(new CalendarConstants(R.drawable.ic_image4_festival, R.string.festival));
        menuItems.add(new CalendarConstants(R.drawable.ic_image5_subh_mahurat, R.string.shubh_muhurt));
        menuItems.add(new CalendarConstants(R.drawable.ic_image6_month_view, R.string.maheene_ka_vivaran));
        menuItems.add(new CalendarConstants(R.drawable.ic_image7_sunrise_sunset, R.string.suryodaya_suryast));
        menuItems.add(new CalendarConstants(R.drawable.ic_image8_fasting, R.string.fasting));
        menuItems.add(new CalendarConstants(R.drawable.ic_image9_amawasya, R.string.amavasya_purnima));
        menuItems.add(new CalendarConstants(R.drawable.ic_image20_rahu_kulik_yama, R.string.rahu));
        menuItems.add(new CalendarConstants(R.drawable.ic_image21_chaughadiya, R.string.chaugadhiya));
        menuItems.add(new CalendarConstants(R.drawable.ic_image22_grah_hora, R.string.ghreehora));
        menuItems.add(new CalendarConstants(R.drawable.ic_image10_panchak, R.string.panchak));
        menuItems.add(new CalendarConstants(R.drawable.ic_image19_ashtami_navami, R.string.ashtami_navami));
        menuItems.add(new CalendarConstants(R.drawable.ic_image11_aarti, R.string.aarti));
        menuItems.add(new CalendarConstants(R.drawable.ic_image12_disha_shool, R.string.disha_shool));
        menuItems.add(new CalendarConstants(R.drawable.ic_image13_special_form, R.string.special_form));
        menuItems.add(new CalendarConstants(R.drawable.ic_image14_quotes, R.string.quotes));
        menuItems.add(new CalendarConstants(R.drawable.ic_image15_information, R.string.information));
        menuItems.add(new CalendarConstants(R.drawable.ic_image16_important_notes, R.string.important_note));
        menuItems.add(new CalendarConstants(R.drawable.ic_image17_app_rating, R.string.app_rating));
        menuItems.add(new CalendarConstants(R.drawable.ic_image18_more_app, R.string.more_app));


        return menuItems;
    }

    /**
     * Ten slots, each pairing a name read from string resources with one of the drawables fastimg1
     * to fastimg10. Names are resolved at call time, so they follow the Context's current locale.
     */
    public static List<FastingSlot> getFastingSlots(Context context) {
        List<FastingSlot> fastingItems = new ArrayList<>();
        fastingItems.add(new FastingSlot(context.getString(R.string.amavasya), R.drawable.fastimg1));
        fastingItems.add(new FastingSlot(context.getString(R.string.full_moon), R.drawable.fastimg2));
        fastingItems.add(new FastingSlot(context.getString(R.string.ekadashi), R.drawable.fastimg3));
        fastingItems.add(new FastingSlot(context.getString(R.string.sasthi), R.drawable.fastimg4));
        fastingItems.add(new FastingSlot(context.getString(R.string.chaturdashi), R.drawable.fastimg5));
        fastingItems.add(new FastingSlot(context.getString(R.string.shivratri), R.drawable.fastimg6));
        fastingItems.add(new FastingSlot(context.getString(R.string.trayodashi), R.drawable.fastimg7));
        fastingItems.add(new FastingSlot(context.getString(R.string.chaturthi), R.drawable.fastimg8));
        fastingItems.add(new FastingSlot(context.getString(R.string.durgashtami), R.drawable.fastimg9));
        fastingItems.add(new FastingSlot(context.getString(R.string.sankashti_chaturthi_fast), R.drawable.fastimg10));
        return fastingItems;
    }


    /**
     * Seven names in fixed order beginning with Sunday, so a Calendar.DAY_OF_WEEK value minus 1
     * picks the matching one.
     */
    public static List<String> getWeekdayNames(Context context) {
        List<String> weekdayNames = new ArrayList<>();

        weekdayNames.add("रविवार");
        weekdayNames.add("सोमवार");
        weekdayNames.add("मंगलवार");
        weekdayNames.add("बुधवार");
        weekdayNames.add("गुरुवार");
        weekdayNames.add("शुक्रवार");
        weekdayNames.add("शनिवार");


        return weekdayNames;
    }

    /**
     * Parses with an English locale and indexes day_names by DAY_OF_WEEK minus 1. For example,
     * "01/01/2022" is a Saturday with value 7, so it returns entry 6.
     */
    public static String getDayName(String dateStart,Context context) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String[] days = context.getResources().getStringArray(R.array.day_names);
        Calendar cal = Calendar.getInstance();

        try {
            // A parse failure is printed and leaves cal at the current time, so the result is
            // today's day name.
            cal.setTime(fmt.parse(dateStart));
        } catch (ParseException e) {
            e.printStackTrace();

        }

        // day_names needs seven entries in Sunday-first order for this index to line up.
        return days[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Resource ids: iconRes holds a drawable and titleRes a string, as every factory here passes
     * them.
     */
    private int iconRes;
    private int titleRes;

    public CalendarConstants(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
