/*
 * Supplies the twelve Hindi rashi names in a fixed order, starting with मेष at index 0. Each call
 * builds a new list, so a caller can change its copy without affecting others.
 */
package com.talvilio.panchang.hindicalendar.util;

import java.util.ArrayList;

public class RashiNames {
    public static ArrayList<String> getRashiNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("मेष");
        arrayList.add("वृषभ");
        arrayList.add("मिथुन");
        arrayList.add("कर्क");
        arrayList.add("सिंह");
        arrayList.add("कन्या");
        arrayList.add("तुला");
        arrayList.add("वृश्चिक");
        arrayList.add("धनु");
        arrayList.add("मकर");
        arrayList.add("कुम्भ");
        arrayList.add("मीन");

        return arrayList;
    }
}
