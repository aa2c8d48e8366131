package com.talvilio.panchang.hindicalendar.importantnotes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.database.TodoDatabaseHelper;
import com.talvilio.panchang.hindicalendar.importantnotes.adapter.NotesAdapter;
import com.norvara.calender.R;

import java.io.File;

public class ImportantNotesActivity extends AppCompatActivity {
    /**
     * Request code that ties the PopActivity launch to its result; onActivityResult ignores
     * results that carry any other code.
     */
    static final int POP_REQUEST = 88;
    /**
     * Replaced with a new adapter on each reload rather than updated in place.
     */
    private NotesAdapter notesAdapter;
    /**
     * Kept as a field because onActivityResult sets a new adapter on it after onCreate has found
     * the view.
     */
    private RecyclerView recyclerView;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the action-bar up arrow is handled here, by closing the screen; every other item
        // goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    // Reloads the notes after PopActivity has added one
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is the code PopActivity passes to setResult after saving, so leaving the pop
        // without saving keeps the list unchanged.
        if (requestCode == POP_REQUEST && resultCode == RESULT_OK) {
            Toast.makeText(this, "ADDED", Toast.LENGTH_SHORT).show();
            TodoDatabaseHelper todoDatabaseHelper = new TodoDatabaseHelper(getApplicationContext());
            File databasePath = getDatabasePath("todoList");
            notesAdapter = new NotesAdapter(todoDatabaseHelper.getTodos(), this);
            recyclerView.setAdapter(notesAdapter);
            Log.d("ImportantNotesActivity", "onCreate: " + databasePath);
        }
    }

    private void openPopActivity(View view) {
        // Started for a result so that onActivityResult can tell whether a note was saved.
        startActivityForResult(new Intent(this, PopActivity.class), POP_REQUEST);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_important_notes);
        this.recyclerView = findViewById(R.id.recycler_view);
        // A span count of 2 lays the notes out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.important_note));

        // The floating button is the only way into the add-note screen from here.
        findViewById(R.id.fab).setOnClickListener(view -> openPopActivity(view));
        TodoDatabaseHelper todoDatabaseHelper = new TodoDatabaseHelper(getApplicationContext());
        File databasePath = getDatabasePath("todoList");
        // The first load happens here; later loads happen only through onActivityResult.
        notesAdapter = new NotesAdapter(todoDatabaseHelper.getTodos(), this);
        recyclerView.setAdapter(notesAdapter);
        Log.d("ImportantNotesActivity", "onCreate: " + databasePath);
    }
}
