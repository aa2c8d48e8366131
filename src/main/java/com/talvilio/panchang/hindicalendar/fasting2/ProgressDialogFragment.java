/*
 * Builds a modal progress dialog with an indeterminate spinner, whose message comes from the
 * arguments bundle that newInstance sets. Touches outside the dialog and the back key cannot
 * cancel it.
 */
package com.talvilio.panchang.hindicalendar.fasting2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    public static ProgressDialogFragment newInstance(String msg) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString("MESSAGE",msg);
        progressDialogFragment.setArguments(args);
        return progressDialogFragment;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // Arguments exist only when the fragment was built through newInstance.
        final String msg = getArguments().getString("MESSAGE");
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Returning true consumes the event, so back key presses are swallowed while other keys
        // pass through.
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Disable the back button
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        return progressDialog;
    }

}
