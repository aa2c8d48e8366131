/*
 * Callback that returns a picked entry's position, two names, coordinates, time offset and dialog.
 */
package com.talvilio.panchang.hindicalendar.dialog.callback;

import android.app.AlertDialog;

public interface DialogResultListener {

    void onResult(int pos, String hindiName, String englishName, double lat, double lng, double timeOffset, AlertDialog alertDialog);

}
