/*
 * Hosts the chaugadhiya screen: it inflates the layout, sets up the toolbar with a title from
 * resources, and places a WeekTabsFragment into the container.
 */
package com.talvilio.panchang.hindicalendar.chaugadhiya;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ChaugadhiyaBinding;
import com.talvilio.panchang.hindicalendar.chaugadhiya.weekfragments.WeekTabsFragment;
import com.norvara.calender.R;

public class ChaugadhiyaActivity extends BaseActivity {

	private ChaugadhiyaBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ChaugadhiyaBinding.inflate(getLayoutInflater());
		setupToolbar(binding.appBar.toolbar, true, getString(R.string.chaugadhiya));
		setContentView(binding.getRoot());

		// Runs only on a first create; after recreation the fragment manager restores the existing
		// fragment, and adding again would stack a second copy.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(binding.chaugadhiyaContainer.getId(),
					WeekTabsFragment.newInstance());
			transaction.commit();
		}
	}
}
