/*
 * Shows the special forms as a three-column grid and opens a details screen when one is tapped.
 * onViewCreated first builds the adapter, then subscribes to the view model's special-form list.
 * Each emitted list goes through updateList into the adapter. Taps come back from the adapter
 * through onItemSelected, which puts the position, thumbnail and name into an Intent and starts
 * SpecialFormDetailsActivity.
 */
package com.talvilio.panchang.hindicalendar.specialform.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvilio.panchang.hindicalendar.binding.FragmentSpecialFormBinding;
import com.talvilio.panchang.hindicalendar.specialform.SpecialFormDetailsActivity;
import com.talvilio.panchang.hindicalendar.specialform.adapter.SpecialFormAdapter;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;

import java.util.List;

public class SpecialFormListFragment extends Fragment implements SpecialFormAdapter.SpecialFormClickListener {

    /**
     * Created in setupRecyclerView; updateList needs it to exist before the first list is
     * delivered.
     */
    private SpecialFormAdapter adapter;

    private FragmentSpecialFormBinding binding;

    private void updateList(List<CalendarConstants> list) {
        adapter.setItems(list);
    }

    /**
     * The arguments bundle is empty, and nothing here reads it back.
     */
    public static SpecialFormListFragment newInstance() {
        Bundle args = new Bundle();
        SpecialFormListFragment fragment = new SpecialFormListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Observer<? super List<CalendarConstants>> createObserver() {
        return this::updateList;
    }


    private void setupRecyclerView() {
        // adapter of special forms list.
        adapter = new SpecialFormAdapter(requireActivity(),this);

        // create the layout manager and set it
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(),3);
        // set layout manager
        binding.recyclerView.setLayoutManager(layoutManager);
        // set adapter
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Called by the adapter on a tap; the extras use the same keys as SpecialFormDetailFragment's
     * arguments.
     */
    @Override
    public void onItemSelected(int pos, int thumbnail, String itemName) {
       // start details activity
        Intent intent = new Intent(requireActivity(), SpecialFormDetailsActivity.class);
        intent.putExtra("position",pos);
        intent.putExtra("imageId",thumbnail);
        intent.putExtra("itemName", itemName);

        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecialFormBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before observing, because the observer calls updateList, which needs the
        // adapter.
        setupRecyclerView();

        // setup view model
        PanchangViewModel mViewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        // update ui
        mViewModel.getSpecialFormList().observe(getViewLifecycleOwner(),createObserver());
    }
}
