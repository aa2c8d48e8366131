/*
 * Shows one year's calendar as a tabbed pager of month pages once the month images are ready. On
 * create it reads its arguments, then either loads the months at once, when the remote config's
 * last fetch succeeded, or fetches the config first and loads on success. MonthsLoadTask answers
 * through onBitmapsLoaded, which stores the bitmaps and builds the pager; a failed fetch builds it
 * without bitmaps. Month pages copy the bitmaps and parsed entry lists from this fragment's
 * getters, so these must be set before the pager is built.
 */
package com.talvilio.panchang.hindicalendar.calendar.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvilio.panchang.hindicalendar.binding.CalendarFragmentBinding;
import com.talvilio.panchang.hindicalendar.calendar.model.CalendarEntry;
import com.talvilio.panchang.hindicalendar.calendar.pager.CalendarPagerAdapter;
import com.talvilio.panchang.hindicalendar.tasks.MonthsLoadTask;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.norvara.calender.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Calendar;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CalendarFragment extends Fragment implements MonthsLoadTask.BitmapsLoadListener {

	private int year;
	/**
	 * Start as the argument values, are replaced by remote config values after a successful fetch,
	 * and are then passed to the load task.
	 */
	private String decryptKey, specKey;

	private String calendar2022Url, calendar2021Url;
	private CalendarFragmentBinding binding;
	private List<String> monthNames;
	private FirebaseRemoteConfig remoteConfig;
	private PageChangeListener listener;
	private List<Bitmap> bitmaps;


	private List<CalendarEntry> calendar2021Items;
	private List<CalendarEntry> calendar2022Items;

	public CalendarFragment() {
		remoteConfig = FirebaseRemoteConfig.getInstance();
	}

	/**
	 * The callback is tied to the host activity. On success the fetched keys override the argument
	 * keys before the months load; on failure the pager is built with no bitmaps and a network
	 * toast is shown.
	 */
	private void fetchConfig() {
		remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity(), new OnCompleteListener<Boolean>() {
			@Override
			public void onComplete(Task<Boolean> task) {
				if (task.isSuccessful()) {
					decryptKey = remoteConfig.getString("decrypt_key");
					specKey = remoteConfig.getString("spec_key");
					loadMonths();
				} else {
					setupViewPager();
					Toast.makeText(requireActivity(),
							getString(R.string.network_not_available) + getString(R.string.please_check_your_wifi_or_data_connection), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	private void loadMonths() {
		// The result arrives later in onBitmapsLoaded, which builds the pager.
		MonthsLoadTask task = new MonthsLoadTask(requireActivity(), CalendarFragment.this);
		task.execute("months", decryptKey, specKey);
	}

	/**
	 * Parses a JSON array of objects into entries, each keeping only its url; onCreateView passes
	 * in the calendar argument strings as that JSON text.
	 */
	private List<CalendarEntry> parseItems(String json){
		Gson gson = new Gson();
		return gson.fromJson(json, new TypeToken<List<CalendarEntry>>() {
		}.getType());
	}

	/**
	 * onCreate reads these back under the same keys, so a fragment the system recreates gets them
	 * from the bundle rather than from fields.
	 */
	public static CalendarFragment newInstance(int year,
											   String decryptKey,
	                                           String specKey,
	                                           String calendar2022Url,
	                                           String calendar2021Url) {

		Bundle args = new Bundle();
		args.putInt("calendarYear", year);
		args.putString("decrypt_key", decryptKey);
		args.putString("spec_key", specKey);
		args.putString("calendar_2021", calendar2021Url);
		args.putString("calendar_2022", calendar2022Url);
		CalendarFragment fragment = new CalendarFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void addPageChangeListener(final ViewPager viewPager) {

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				listener.onPageChanged(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Builds a fresh adapter with one page per month name, links the tabs to the pager and, for
	 * 2021 or 2022, opens the current month. Calendar.MONTH is zero based, so in March it yields 2
	 * and the third page is shown; other years open on the first page.
	 */
	private void setupViewPager() {
		CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(
				getChildFragmentManager(), monthNames, year);
		binding.yearViewPager.setAdapter(pagerAdapter);
		binding.tabLayout.setupWithViewPager(binding.yearViewPager);

		if (year == 2022) {
			int month = Calendar.getInstance().get(Calendar.MONTH); // set current month
			binding.yearViewPager.setCurrentItem(month, true);
		}
		if (year == 2021) {
			int month = Calendar.getInstance().get(Calendar.MONTH); // set current month
			binding.yearViewPager.setCurrentItem(month, true);
		}
	}

	/**
	 * The bitmaps must be stored before the pager is built, since month pages copy them from
	 * getBitmaps when they attach.
	 */
	@Override
	public void onBitmapsLoaded(List<Bitmap> bitmaps) {
		this.bitmaps = bitmaps;
		setupViewPager();
	}

	public List<CalendarEntry> getCalendar2021Items() {
		return calendar2021Items;
	}

	public List<CalendarEntry> getCalendar2022Items() {
		return calendar2022Items;
	}

	public List<Bitmap> getBitmaps() {
		return bitmaps;
	}

	public interface PageChangeListener {

		void onPageChanged(int position);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement PageChangeListener, or this cast throws
		// ClassCastException on attach.
		listener = (PageChangeListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			year = getArguments().getInt("calendarYear");
			decryptKey = getArguments().getString("decrypt_key");
			specKey = getArguments().getString("spec_key");
			calendar2021Url = getArguments().getString("calendar_2021");
			calendar2022Url = getArguments().getString("calendar_2022");
		}
		// A successful last fetch lets the months load straight away with the argument keys; any
		// other status, such as no fetch yet or a failure, starts a new fetch.
		if (remoteConfig.getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
			loadMonths();
		} else {
			fetchConfig();
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = CalendarFragmentBinding.inflate(getLayoutInflater(), container, false);
		monthNames = CalendarConstants.getMonthNames();
		calendar2021Items = parseItems(calendar2021Url);
		calendar2022Items = parseItems(calendar2022Url);

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Builds the pager here for this config state, or for a new view of months already
		// loaded. The other states build it from the load or fetch callbacks.
		if (remoteConfig.getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE || bitmaps != null) {
			setupViewPager();
		}
		addPageChangeListener(binding.yearViewPager);
	}
}
