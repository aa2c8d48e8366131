/*
 * Supplies three parallel seven-entry lists for the auspicious-event screens: Hindi names,
 * drawable icon ids and English names. Each call returns a new list. The icon list and the English
 * list are in the same order, so icon index 0 (subh_namakaranam) matches "Shubh Namkaran" and
 * index 6 (subh_vahan) matches "Shubh Vahan". Callers that pair them up depend on this index
 * order.
 */
package com.talvilio.panchang.hindicalendar.util;

import com.norvara.calender.R;

import java.util.ArrayList;

public class ShubhMuhurtaData {
    /**
     * Seven Hindi labels, starting with the wedding entry.
     */
    public static ArrayList<String> getShubhNamesHindi() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("शुभ विवाह");
        arrayList.add("शुभ गृह प्रवेश");
        arrayList.add("शुभ वाहन");
        arrayList.add("शुभ मुंडन");
        arrayList.add("शुभ नामकरण");
        arrayList.add("\u0936\u0941\u092d \u092c\u093f\u095b\u0928\u0947\u0938");
        arrayList.add("शुभ आरम्भ");
        return arrayList;
    }

    /**
     * Returns R.drawable ids as Integers, so callers set images by resource id.
     */
    public static ArrayList<Integer> getShubhIconIds() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(R.drawable.subh_namakaranam);
        arrayList.add(R.drawable.subh_business);
        arrayList.add(R.drawable.subh_arambh);
        arrayList.add(R.drawable.subh_mundan);
        arrayList.add(R.drawable.subh_pravesam);
        arrayList.add(R.drawable.subh_vivah);
        arrayList.add(R.drawable.subh_vahan);
        return arrayList;
    }

    public static ArrayList<String> getShubhNamesEnglish() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Shubh Namkaran");
        arrayList.add("Shubh Business");
        arrayList.add("Shubh Aarambh");
        arrayList.add("Shubh Mundan");
        arrayList.add("Shubh Grih Pravesh");
        arrayList.add("Shubh Vivah");
        arrayList.add("Shubh Vahan");
        return arrayList;
    }
}
