/*
 * Shows the Panchak list for a chosen year. onCreateView builds the binding and attaches a
 * PanchakAdapter to the recycler, and onViewCreated fills the year spinner from years_array. Each
 * year selection asks PanchangViewModel to load that year and observes its LiveData. Lists that
 * arrive go through showList, which hides the progress bar and hands the rows to the adapter. The
 * view model is fetched in onActivityCreated, which must have run before the first selection
 * callback uses it.
 */
package com.talvilio.panchang.hindicalendar.panchak.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvilio.panchang.hindicalendar.binding.FragmentPanchakBinding;
import com.talvilio.panchang.hindicalendar.model.PanchakModel;
import com.talvilio.panchang.hindicalendar.panchak.adapter.PanchakAdapter;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.util.List;

public class PanchakFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private PanchangViewModel viewModel;
    private PanchakAdapter adapter;
    private FragmentPanchakBinding binding;

    /**
     * The bundle is empty, and nothing in this class reads arguments.
     */
    public static PanchakFragment newInstance() {
        Bundle args = new Bundle();
        PanchakFragment fragment = new PanchakFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Observer<? super List<PanchakModel>> createObserver() {
        return panchakList -> {
            showList(panchakList);
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model and the data it has loaded survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPanchakBinding.inflate(getLayoutInflater(), container, false);

        adapter = new PanchakAdapter(requireActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.panchakRecyclerView.setLayoutManager(layoutManager);
        binding.panchakRecyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner item's text, for example a year such as "2022", is passed unchanged to
        // loadPanchak.
        String selectedYear = parent.getItemAtPosition(position).toString();
        viewModel.loadPanchak(selectedYear);
        // Observing with the view lifecycle owner delivers updates only while the view exists. A
        // value the LiveData already holds reaches the observer once it becomes active.
        viewModel.getPanchak().observe(getViewLifecycleOwner(), createObserver());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * A null list is ignored, so the progress bar keeps showing until a real list arrives.
     */
    private void showList(List list) {
        if (list != null) {
            binding.progressBar.setVisibility(View.GONE);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Spinner spinner = view.findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireActivity(), R.array.years_array, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
    }
}
