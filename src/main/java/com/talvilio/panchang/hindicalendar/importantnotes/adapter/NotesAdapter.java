/*
 * Shows a list of ArrayElements as RecyclerView rows. onCreateViewHolder inflates list_item_note,
 * the holder finds the title and date views once, and onBindViewHolder copies one note's title and
 * date into them. The adapter keeps the caller's list itself, not a copy, so added or removed
 * notes show up only after the caller notifies it.
 */
package com.talvilio.panchang.hindicalendar.importantnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.ArrayElements;
import com.norvara.calender.R;

import java.util.ArrayList;

/**
 * One card per saved note, showing the note text and its date.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    private ArrayList<ArrayElements> notes;
    private Context context;

    public NotesAdapter(ArrayList<ArrayElements> notes, Context context) {
        this.notes = notes;
        this.context = context;
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView dateText;

        NoteViewHolder(View itemView) {
            super(itemView);
            // These views are looked up once per holder, so rebinding a recycled row needs no view
            // search.
            titleText = itemView.findViewById(R.id.note_Title);
            dateText = itemView.findViewById(R.id.note_Date);
        }
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params but leaves adding it to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_note, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        // position runs from 0 to notes.size() - 1, because getItemCount reads the same list.
        ArrayElements note = notes.get(position);
        holder.titleText.setText(note.getTitle());
        holder.dateText.setText(note.getDate());
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}
