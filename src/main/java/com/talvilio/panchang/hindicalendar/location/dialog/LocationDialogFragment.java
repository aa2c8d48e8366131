/*
 * Shows a searchable location picker as a dialog. onCreateView inflates the layout and asks
 * PanchangViewModel to load locations, and each observed result builds a fresh LocationAdapter
 * over that list. Typing in the search box narrows the rows to locations whose English name
 * contains the text, ignoring case. The full loaded list stays in the locations field, so each
 * query filters from everything rather than from the previous result. A tapped location goes to
 * the DialogResultListener given to the constructor, and the cancel row dismisses the dialog. The
 * search listener reads locations and adapter, which are set only in onLocationsLoaded.
 */
package com.talvilio.panchang.hindicalendar.location.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.PanchangLocationBinding;
import com.talvilio.panchang.hindicalendar.dialog.callback.DialogResultListener;
import com.talvilio.panchang.hindicalendar.location.adapter.LocationAdapter;
import com.talvilio.panchang.hindicalendar.model.location.PanchangLocation;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;

import java.util.ArrayList;
import java.util.List;

import logging.debug.console.DebugLog;

public class LocationDialogFragment extends DialogFragment {
    private LocationAdapter adapter;
    private DialogResultListener selectListener;
    private AlertDialog dialog;
    /**
     * Unfiltered list from the latest load; every search query starts from this list.
     */
    private List<PanchangLocation> locations;
    private RecyclerView.LayoutManager layoutManager;
    private PanchangLocationBinding binding;

    /**
     * The listener is kept and passed to each adapter that setupList builds.
     */
    public LocationDialogFragment(DialogResultListener callback) {
        this.selectListener = callback;
    }

    private void onLocationsLoaded(List<PanchangLocation> locations) {
        this.locations = locations;
        DebugLog.log("sfjal", String.valueOf(locations));
        setupList(this.locations);
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    private Observer<? super List<PanchangLocation>> locationObserver() {
        return this::onLocationsLoaded;
    }

    private void setupList(List<PanchangLocation> locations) {
        // A new adapter is created on every load, and it receives the dialog made in
        // onCreateDialog, so selections are reported with that dialog; requireContext throws if
        // the fragment is not attached.
        adapter = new LocationAdapter(requireContext(), selectListener, dialog);
        layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // The adapter shares this list rather than copying it, whereas later search results go
        // through setLocations, which copies.
        adapter.updateLocations(this.locations);
        adapter.notifyDataSetChanged();
        binding.recyclerView.invalidate();
        DebugLog.log("dfs", String.valueOf(this.locations));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This binding is local; the binding field used by the list and search box comes from
        // onCreateView.
        final PanchangLocationBinding binding = PanchangLocationBinding.inflate(LayoutInflater.from(requireActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());
        // Stored in a field because dismissDialog and every adapter built in setupList use it.
        dialog = builder.create();
        dialog.show();
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PanchangLocationBinding.inflate(getLayoutInflater(), container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        PanchangViewModel viewmodel = new ViewModelProvider(this).get(PanchangViewModel.class);
        viewmodel.loadLocations(requireActivity());
        // Using the view lifecycle owner stops updates once the view is destroyed; each emitted
        // list runs onLocationsLoaded and a full rebuild.
        viewmodel.getLocations().observe(getViewLifecycleOwner(), locationObserver());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            // Filters the loaded locations by their English name
            @Override
            public boolean onQueryTextChange(String newText) {
                // Both sides are lower-cased, so matching ignores case; an empty query matches
                // every name and restores the full list.
                String userInput = newText.toLowerCase();
                List<PanchangLocation> newList = new ArrayList<>();
                for (PanchangLocation row : locations) {
                    try {
                        if (row.getLocEnName().toLowerCase().contains(userInput)) {
                            newList.add(row);
                        }
                    } catch (Exception e) {
                        // A row whose name check throws is logged and left out of the result.
                        e.printStackTrace();
                    }
                }
                // setLocations copies newList, so the adapter keeps its own filtered list.
                adapter.setLocations(newList);
                return true;
            }
        });
        binding.cancelLinearLayout.setOnClickListener(view1 -> dismissDialog(view1));
    }
}
