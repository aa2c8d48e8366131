package com.talvilio.panchang.hindicalendar.importantnotes;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.panchang.hindicalendar.database.TodoDatabaseHelper;
import com.talvilio.panchang.hindicalendar.dialog.DatePickerFragment;
import com.talvilio.panchang.hindicalendar.model.ArrayElements;
import com.norvara.calender.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class PopActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    private Context context;
    private EditText editText;
    private ArrayList<ArrayElements> elements = new ArrayList<>();
    /**
     * Created in onCreate; onDateSet writes the new note through it.
     */
    private TodoDatabaseHelper notesDatabase;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up arrow is handled, by closing the screen without saving, so no result is set.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow);
        this.editText = findViewById(R.id.editText);
        this.context = getBaseContext();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.important_note));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.notesDatabase = new TodoDatabaseHelper(this);
        findViewById(R.id.date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag "date picker" names the fragment in the fragment manager.
                new DatePickerFragment().show(PopActivity.this.getSupportFragmentManager(), "date picker");
            }
        });
    }

    // Saves the typed note with the picked date and returns to the list
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Starts from the current moment and replaces only year, month and day, so the time of day
        // stays as now; the FULL date format used below does not show it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based, like Calendar.MONTH, so it is used without adjustment:
        // picking March gives month 2.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // FULL style gives the device locale's long form, with weekday and month names, and this
        // text is what gets stored.
        String date = DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime());
        String note = this.editText.getText().toString();
        Log.v("PopActivity", date);
        // With empty text the screen stays open and the picked date is dropped, so the user has to
        // type a note and pick a date again.
        if (note == null || note.equals("")) {
            Toast.makeText(this.context, "Todo filled in empty", Toast.LENGTH_SHORT).show();
            return;
        }
        this.elements.add(new ArrayElements(note, date));
        Intent intent = new Intent();
        // The note and the formatted date string, not a Calendar value, go into ArrayElements for
        // storage.
        this.notesDatabase.addTodo(new ArrayElements(note, date));
        // RESULT_OK is the result the list screen checks before it reloads.
        setResult(RESULT_OK, intent);
        // Closing here hands control back to the list screen's onActivityResult.
        finish();
    }
}
