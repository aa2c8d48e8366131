/*
 * Builds copy and share actions for calendar entries. Two popup menus, one for fasting entries and
 * one for holiday entries, turn the tapped list item into a date, a weekday name and a Hindi
 * title. That text then goes either to the clipboard or into a plain-text ACTION_SEND intent shown
 * through a chooser, which can be limited to one messaging package. Every shared text ends with
 * the app name, a download line and the store address from getAppShareText. The other public
 * helpers copy or share a free title and body in the same layout, or open a permission dialog that
 * leads to the app's settings screen.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;
import com.talvilio.panchang.hindicalendar.model.holidays.Leave;
import com.norvara.calender.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShareHelper {
    /**
     * Puts the entry on the clipboard as "date, day", a newline, then the title, without the app
     * text that the share paths add.
     */
    private static void copyDetails(Context context, String date, String day, String title) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("simple text", date + ", " + day + "\n" + title));
    }

    /**
     * Separates title and body with a blank line, the same layout shareMessage uses before it adds
     * the app text.
     */
    public static void copyPlainText(Context context, String title, String body) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("simple text", title + "\n\n" + body));
    }

    /**
     * Takes a "dd/MM/yyyy" string and returns it as day without padding, short month name and
     * year. The month abbreviation depends on the device's default locale.
     */
    public static String formatDateLong(String dateText) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Formatting the parsed date back to "dd/MM/yyyy" makes the suffix tests below see the
        // four-digit year.
        String format = simpleDateFormat.format(date);
        // Every branch of this conditional creates the same "d MMM, yyyy" pattern, so the input
        // for day 7 of month 3 always comes out as "7 Mar, <year>" in an English locale.
        SimpleDateFormat simpleDateFormat2 = format.endsWith("01") && !format.endsWith("11") ? new SimpleDateFormat("d MMM, yyyy") : (!format.endsWith("02") || format.endsWith("12")) ? (!format.endsWith("03") || format.endsWith("13")) ? new SimpleDateFormat("d MMM, yyyy") : new SimpleDateFormat("d MMM, yyyy") : new SimpleDateFormat("d MMM, yyyy");
        return simpleDateFormat2.format(date);
    }

    /**
     * The popup is anchored to mIvmenu and inflated from menuResId. The entry is read from
     * fastingModelList only when an item is clicked, so position must still be valid at that
     * moment.
     */
    public static void showFastingMenu(Context context, int menuResId, LinearLayout mIvmenu, int position, List<FastingModel> fastingModelList) {
        PopupMenu popup = new PopupMenu(context, mIvmenu);
        popup.getMenuInflater().inflate(menuResId, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {

            String dateFasting = null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();
            FastingModel fastingModel = fastingModelList.get(position);
            String[] stringArray = context.getResources().getStringArray(R.array.day_names);
            String dayName = null;
            String fastingTitle = null;
            try {
                // The start date is parsed before any of the three values is set. If parsing
                // fails, all three stay null and are still passed to the action chosen below.
                calendar.setTime(simpleDateFormat.parse(fastingModel.fastingDateStart));
                dateFasting = fastingModel.getFastingDateStart();
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. day_names therefore
                // needs seven entries starting with Sunday.
                dayName = stringArray[calendar.get(Calendar.DAY_OF_WEEK) - 1];
                fastingTitle = fastingModel.getFastingHindiName();

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The menu resource must use the copy, share and share_whatsapp ids. Any other item
            // does nothing.
            switch (item.getItemId()) {
                case R.id.copy:
                    copyDetails(context, dateFasting, dayName, fastingTitle);
                    Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.share:
                    shareDetails(context, dateFasting, dayName, fastingTitle);

                    break;
                case R.id.share_whatsapp:

                    shareDetailsToWhatsApp(context, dateFasting, dayName, fastingTitle);

                    break;

            }
            // Returns false, so the click is reported as not consumed.
            return false;
        });

        popup.show();
    }

    /**
     * Joins the app name and download text with no separator, then adds a newline and the store
     * address built from this package name.
     */
    public static String getAppShareText(Context context) {
        return context.getString(R.string.app_name) + context.getString(R.string.here_you_can_download_the_app) + "\n" + ("https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /**
     * Works like showFastingMenu, but reads holiday entries from an untyped list.
     */
    public static void showLeaveMenu(Context context, int menuResId, LinearLayout mIvmenu, int position, List<Object> leaveList) {
        PopupMenu popup = new PopupMenu(context, mIvmenu);
        popup.getMenuInflater().inflate(menuResId, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();
            // The element at position must be a Leave. Any other type throws ClassCastException
            // when an item is clicked.
            Leave leave = (Leave) leaveList.get(position);
            String[] stringArray = context.getResources().getStringArray(R.array.day_names);

            String dateFasting = null;
            String dayName = null;
            String fastingTitle = null;
            try {
                calendar.setTime(simpleDateFormat.parse(leave.dateStart));
                dateFasting = leave.getDateStart();
                dayName = stringArray[calendar.get(Calendar.DAY_OF_WEEK) - 1];
                fastingTitle = leave.getHindiName();

            } catch (ParseException e) {
                e.printStackTrace();
            }
            switch (item.getItemId()) {

                case R.id.copy:
                    copyDetails(context, dateFasting, dayName, fastingTitle);
                    Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.share:
                    shareDetails(context, dateFasting, dayName, fastingTitle);

                    break;
                case R.id.share_whatsapp:

                    // Uses the holiday variant of the package-limited share. It builds the same
                    // text as shareDetailsToWhatsApp.
                    shareLeaveToWhatsApp(context, dateFasting, dayName, fastingTitle);

                    break;

            }
            return false;
        });

        popup.show();
    }

    /**
     * Opens the system details screen for this package. Request code 2 lets the activity recognise
     * the return in onActivityResult.
     */
    private static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Shares "date, day", the Hindi name, a blank line and then getAppShareText. The chooser is
     * given a null title.
     */
    private static void shareDetails(Context context, String date, String day, String hindiName) {
        String appName = getAppShareText(context);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        CharSequence charSequenceShareText = null;

        intent.putExtra(Intent.EXTRA_TEXT, date + ", " + day + "\n" + hindiName + "\n\n" + appName);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, charSequenceShareText));
    }

    /**
     * Shares the title and body separated by a blank line, followed by the app text. It is the
     * share counterpart of copyPlainText.
     */
    public static void shareMessage(Context context, String title, String body) {
        String appName = getAppShareText(context);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        CharSequence charSequenceShareText = null;

        intent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + body + "\n\n" + appName);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, charSequenceShareText));
    }


    /**
     * Same text as shareDetails, but setPackage limits the intent to one installed package. The
     * chooser then offers only that app's matching activities.
     */
    private static void shareDetailsToWhatsApp(Context context, String date, String day, String hindiName) {
        String appName = getAppShareText(context);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        CharSequence charSequenceShareText = null;

        intent.putExtra(Intent.EXTRA_TEXT, date + ", " + day + "\n" + hindiName + "\n\n" + appName);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        context.startActivity(Intent.createChooser(intent, charSequenceShareText));
    }


    /**
     * The package-limited form of shareMessage.
     */
    public static void shareMessageToWhatsApp(Context context, String title, String body) {
        String appName = getAppShareText(context);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        CharSequence charSequenceShareText = null;

        intent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + body + "\n\n" + appName);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        context.startActivity(Intent.createChooser(intent, charSequenceShareText));
    }

    /**
     * Builds exactly the same intent as shareDetailsToWhatsApp.
     */
    private static void shareLeaveToWhatsApp(Context context, String date, String day, String hindiName) {
        String appName = getAppShareText(context);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        CharSequence charSequenceShareText = null;

        intent.putExtra(Intent.EXTRA_TEXT, date + ", " + day + "\n" + hindiName + "\n\n" + appName);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        context.startActivity(Intent.createChooser(intent, charSequenceShareText));
    }

    /**
     * The dialog can be dismissed by back or outside touch, and "not now" just closes it.
     */
    public static void showPermissionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.permission_required));
        builder.setMessage(context.getString(R.string.are_you_sure));
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(R.string.yes), (dialog, i) -> {
            dialog.dismiss();
            // The cast requires the dialog's context to be an Activity, because
            // startActivityForResult is called on it.
            openAppSettings((Activity) context);
        });

        builder.setNegativeButton(context.getString(R.string.not_now), (dialog, i) -> dialog.dismiss());
        builder.create().show();
    }


}
