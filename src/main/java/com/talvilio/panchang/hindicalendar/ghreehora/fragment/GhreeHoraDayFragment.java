/*
 * Shows the hora table for one day page. onAttach takes the HoraDate list from the parent
 * YearFilterFragment, and onCreate picks this page's entry by the position argument and splits its
 * title into row labels. onActivityCreated then builds the adapter, asks a fragment-scoped
 * PanchangViewModel for that day's details and binds each emitted list together with the labels.
 * Each step reads what the previous lifecycle step stored, so they depend on that order.
 */
package com.talvilio.panchang.hindicalendar.ghreehora.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvilio.panchang.hindicalendar.binding.FragmentGhreeHoraItemBinding;
import com.talvilio.panchang.hindicalendar.ghreehora.adapter.GhreeHoraAdapter;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraDate;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraItem;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GhreeHoraDayFragment extends Fragment {
    private List<HoraItem> items = new ArrayList<>();
    private GhreeHoraAdapter adapter;
    private List<HoraDate> entries;
    private String dateText;
    private PanchangViewModel viewModel;
    private String[] titles;
    private FragmentGhreeHoraItemBinding binding;
    static private SimpleDateFormat itemDateFormat = new SimpleDateFormat(
            "dd/MM/yyyy", Locale.ENGLISH);

    /**
     * A null emission is ignored and the rows already shown stay; each new list is paired with the
     * labels split in onCreate.
     */
    private void updateItems(List itemsList) {
        if (itemsList != null) {
            items = itemsList;
            adapter.setItems(items, titles);
            adapter.notifyDataSetChanged();
        }
    }
    public static GhreeHoraDayFragment newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("ghreehoraPosition", position);
        GhreeHoraDayFragment fragment = new GhreeHoraDayFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter exists before the observer is registered, so updateItems always has an
        // adapter to call.
        setupAdapter();

        // Scoped to this fragment, so each day page gets its own model and its own hora details.
        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        binding.dayName.setText(dateText);
        viewModel.loadHoraDetails(dateText);
        // Tied to the view lifecycle, so the observer is dropped when the page's view is
        // destroyed.
        viewModel.getHoraDetails().observe(getViewLifecycleOwner(), itemsObserver());
    }

    private Observer<? super List<HoraItem>> itemsObserver() {
        return this::updateItems;
    }

    private void setupAdapter() {
        adapter = new GhreeHoraAdapter(requireActivity());
        binding.itemGhreeHoraRecycler.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs before onCreate, so entries is in place when onCreate indexes it by the page
        // position.
        YearFilterFragment fragment = (YearFilterFragment) getParentFragment();
        if (fragment != null) {
            entries = fragment.getItems();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int adapterPosition = getArguments().getInt("ghreehoraPosition");
        String title = entries.get(adapterPosition).getTitle();
        String date = entries.get(adapterPosition).getDate();
        dateText = CalendarConstants.getDayName(date, getContext());
        // split drops trailing empty strings, so "a,b,c" gives three rows and "a,b," gives two.
        titles = title.split(",");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGhreeHoraItemBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

}
