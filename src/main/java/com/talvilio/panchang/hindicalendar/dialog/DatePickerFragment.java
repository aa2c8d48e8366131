/*
 * Builds a DatePickerDialog set to the current date and sends the picked date straight to the host
 * activity.
 */
package com.talvilio.panchang.hindicalendar.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker opening on today. The host activity must implement
 * DatePickerDialog.OnDateSetListener, since it receives the picked date.
 */
public class DatePickerFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, the same base DatePickerDialog expects, so the value
        // passes through unchanged; the host's onDateSet also receives a 0-based month.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);
    }
}
