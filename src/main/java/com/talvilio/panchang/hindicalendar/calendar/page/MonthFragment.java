/*
 * Shows one month's calendar image inside the year pager. On attach it copies the bitmaps and
 * entry lists from its parent CalendarFragment; onViewCreated reads the month index and year from
 * the arguments, and onActivityCreated, which runs after it, picks the image source. For 2022 the
 * image comes from the entry URL at the month index, for other years from the loaded bitmap at
 * that index, with a bundled drawable as fallback.
 */
package com.talvilio.panchang.hindicalendar.calendar.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvilio.panchang.hindicalendar.binding.FragmentMonthViewBinding;
import com.talvilio.panchang.hindicalendar.calendar.model.CalendarEntry;
import com.talvilio.panchang.hindicalendar.util.ImageLoader;
import com.norvara.calender.R;

import java.util.List;

public class MonthFragment extends Fragment {

	private int month, calendarYear;
	private FragmentMonthViewBinding binding;
	private FirebaseRemoteConfig remoteConfig;
	private List<Bitmap> bitmaps;
	private List<CalendarEntry> calendar2021Items;
	private List<CalendarEntry> calendar2022Items;

	public MonthFragment() {
		remoteConfig = FirebaseRemoteConfig.getInstance();
	}

	/**
	 * Uses the loaded bitmap only when the last config fetch succeeded and bitmaps exist; the list
	 * must then hold an item at position, such as index 11 for the twelfth page. Otherwise the
	 * bundled calendar image is shown.
	 */
	private void showBitmap(int position) {
		binding.progressBar.setVisibility(View.VISIBLE);
		if (remoteConfig.getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS && bitmaps != null) {
			ImageLoader.loadBitmap(requireActivity(), bitmaps.get(position), binding.photoView);
		} else {
			ImageLoader.loadImageWithProgress(requireActivity(), R.drawable.calendar_image, binding.photoView, binding.progressBar);
		}
	}

	/**
	 * Falls back to the bundled image when the 2022 list was still null at the time this page
	 * attached.
	 */
	private void showUrlImage(int position) {
		binding.progressBar.setVisibility(View.VISIBLE);
		if (calendar2022Items != null) {
			ImageLoader.loadUrlWithProgress(requireActivity(), calendar2022Items.get(position).getUrl(), binding.photoView, binding.progressBar);
		} else {
			ImageLoader.loadImageWithProgress(requireActivity(), R.drawable.calendar_image, binding.photoView, binding.progressBar);
		}
	}

	public static MonthFragment newInstance(int position, int year) {
		Bundle args = new Bundle();
		args.putInt("month", position);
		args.putInt("calendarYear", year);
		MonthFragment fragment = new MonthFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (calendarYear == 2022) {
			binding.progressBar.setVisibility(View.VISIBLE);
			showUrlImage(month);
		} else {
			binding.progressBar.setVisibility(View.VISIBLE);
			showBitmap(month);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Copies references at attach time, so a page attached before the parent received its
		// bitmaps keeps null and shows the fallback image.
		CalendarFragment parent = (CalendarFragment) this.getParentFragment();
		if (parent != null) {
			bitmaps = parent.getBitmaps();
			calendar2021Items = parent.getCalendar2021Items();
			calendar2022Items = parent.getCalendar2022Items();
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = FragmentMonthViewBinding.inflate(getLayoutInflater(), container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		month = getArguments().getInt("month");
		calendarYear = getArguments().getInt("calendarYear");
	}
}
