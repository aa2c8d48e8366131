/*
 * Shows one list of FastingModel in a RecyclerView. newInstance stores the list in the arguments
 * bundle under LIST_ARG, and onViewCreated reads it back and wraps it in a FastingAdapter. When an
 * item's start date contains today's date in dd/MM/yyyy form, a delayed call scrolls to that item
 * and attaches the adapter.
 */
package com.talvilio.panchang.hindicalendar.fasting;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvilio.panchang.hindicalendar.binding.FastingDataBinding;
import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FastingListFragment extends Fragment {
    private static String LIST_ARG = "FastingDataList";
    private FastingDataBinding binding;
    private FastingAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FastingDataBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerFastingData.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerFastingData.setLayoutManager(linearLayoutManager);


        // The arguments exist only when the fragment was built through newInstance; the list comes
        // back through Serializable.
        List<FastingModel> list = (List<FastingModel>) this.getArguments().get(LIST_ARG);

        adapter = new FastingAdapter(getActivity(), list);


        //current date scroll
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String currentDate = sdf.format(new Date());

        // Every entry that doesn't match today attaches the adapter at once, while a match waits
        // 800 ms so the scroll runs after layout. With an empty list neither branch runs and no
        // adapter is attached.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFastingDateStart().contains(currentDate)) {
                int position = i;
                Handler handler = new Handler();
                handler.postDelayed(() -> scrollAndRefresh(position, linearLayoutManager), 800);
            } else {
                binding.recyclerFastingData.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Scrolls through both the RecyclerView and its layout manager, then sets the adapter again
     * and refreshes it.
     */
    private void scrollAndRefresh(int position, LinearLayoutManager linearLayout) {
        binding.recyclerFastingData.scrollToPosition(position);
        linearLayout.scrollToPosition(position);
        binding.recyclerFastingData.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    public static FastingListFragment newInstance(List<FastingModel> model) {
        Bundle args = new Bundle();
        // The cast throws at runtime for a List implementation that isn't Serializable.
        args.putSerializable(LIST_ARG, (Serializable) model);
        FastingListFragment frag = new FastingListFragment();
        frag.setArguments(args);

        return frag;
    }

}
