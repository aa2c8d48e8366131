/*
 * Robolectric tests for the notes screen opened from home card 21. A note is added through a
 * second activity started for result. writeNote taps add, launches that activity, types the text
 * and confirms a date in its picker. The test then passes the second activity's result code and
 * data back to the notes screen with receiveResult. The request field carries the for-result
 * intent from writeNote to that call.
 */
package com.talvilio.panchang.hindicalendar.importantnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.time.Duration;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ImportantNotesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each writeNote call and read afterwards to deliver that note's result.
     */
    private ShadowActivity.IntentForResult request;

    private static void idle() {
        // Advances the main looper 100 ms so the dialog shows and queued click handlers run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Home card 21, as a returning user taps it. */
    private Activity openNotes() throws Exception {
        AppFlags.setBoardingCompleted();
        return AppLauncher.openHomeCard(21);
    }

    /** Taps the add button, types the note and picks the date in the picker; returns the pop screen. */
    private Activity writeNote(Activity notes, String note, int year, int month, int day) throws Exception {
        notes.findViewById(R.id.fab).performClick();
        request = shadowOf(notes).getNextStartedActivityForResult();
        Activity pop = AppLauncher.launch(request.intent);
        ((EditText) pop.findViewById(R.id.editText)).setText(note);
        // Confirming the date is what submits the note. With text, the notes screen lists it after
        // receiveResult. With empty text, the emptyNote test expects a toast and the screen stays
        // open.
        pop.findViewById(R.id.date).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in java.util.Calendar, so 2 is March.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return pop;
    }

    @Test
    public void notesAddedThroughThePopAreListedWithTheirDates() throws Exception {
        Activity notes = openNotes();
        RecyclerView list = notes.findViewById(R.id.recycler_view);
        String[][] added = {{"दवा लेनी है", "2026"}, {"बिजली का बिल", "2027"}};
        for (int i = 0; i < added.length; i++) {
            Activity pop = writeNote(notes, added[i][0], Integer.parseInt(added[i][1]), 2, 15);
            shadowOf(notes).receiveResult(request.intent, shadowOf(pop).getResultCode(), shadowOf(pop).getResultIntent());
            idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < added.length; i++) {
            View row = AppLauncher.rowAt(list, i);
            assertEquals(added[i][0], text(row, R.id.note_Title));
            // Expected text is the default locale's FULL date format for the same year, zero-based
            // month 2 and day 15.
            assertEquals(DateFormat.getDateInstance(DateFormat.FULL)
                    .format(new GregorianCalendar(Integer.parseInt(added[i][1]), 2, 15).getTime()), text(row, R.id.note_Date));
        }
    }

    @Test
    public void emptyNoteIsNotSavedAndThePopStaysOpen() throws Exception {
        Activity notes = openNotes();
        Activity pop = writeNote(notes, "", 2026, 2, 15);
        assertFalse(pop.isFinishing());
        assertEquals("Todo filled in empty", ShadowToast.getTextOfLatestToast());
        // A freshly launched notes screen with no rows shows the empty note was not stored.
        assertEquals(0, ((RecyclerView) AppLauncher.launch(new Intent(app, ImportantNotesActivity.class)).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
