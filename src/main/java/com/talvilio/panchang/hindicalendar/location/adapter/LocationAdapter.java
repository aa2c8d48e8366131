/*
 * Binds a list of PanchangLocation records to cards that show the Hindi name followed by the
 * English name in parentheses. A tapped card sends its position, names, latitude, longitude and
 * time zone to a DialogResultListener, along with the dialog handed in at construction. The list
 * starts unset, so getItemCount reports zero until setLocations or updateLocations supplies one,
 * and both of those redraw every row.
 */
package com.talvilio.panchang.hindicalendar.location.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.LocationCardBinding;
import com.talvilio.panchang.hindicalendar.dialog.callback.DialogResultListener;
import com.talvilio.panchang.hindicalendar.model.location.PanchangLocation;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
    /**
     * Null until one of the two setters runs; getItemCount treats null as an empty list.
     */
    private List<PanchangLocation> locations;

    /**
     * Only passed through to the listener on each click, so the receiver can close it; the adapter
     * itself never shows or dismisses it.
     */
    private final AlertDialog dialog;
    private final DialogResultListener callback;

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        LocationCardBinding binding;

        public LocationViewHolder(LocationCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public LocationAdapter(Context context, DialogResultListener callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    private void onLocationClick(int position, PanchangLocation location, View view) {
        callback.onResult(position, location.getLocHiName(), location.getLocEnName(), location.getLat(), location.getLon(), location.getTZone(), dialog);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, final int position) {
        final PanchangLocation location = locations.get(position);
        holder.binding.locationHiTextView.setText(location.getLocHiName());
        // The leading space and parentheses make the two text views read as one line, e.g. a Hindi
        // name then " (Delhi)".
        holder.binding.locationEnTextView.setText(" (" + location.getLocEnName() + ")");
        // The position is captured at bind time; both setters call notifyDataSetChanged, so every
        // row is rebound with current positions after a list change.
        holder.binding.locationCardView.setOnClickListener(view -> onLocationClick(position, location, view));
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(LocationCardBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_panchang_location, parent, false)));
    }



    // Shows a copy of the given list
    public void setLocations(List<PanchangLocation> locations) {
        this.locations = new ArrayList<>();
        this.locations.addAll(locations);
        notifyDataSetChanged();
    }

    /**
     * Unlike setLocations, this keeps the caller's list itself, so the adapter and caller share
     * one list.
     */
    public void updateLocations(List<PanchangLocation> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }
}
