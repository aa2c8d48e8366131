/*
 * Shows the Panchak screen by inflating its layout through view binding, setting the toolbar title
 * from the panchak string, and placing a PanchakFragment in the container.
 */
package com.talvilio.panchang.hindicalendar.panchak;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityPanchakBinding;
import com.talvilio.panchang.hindicalendar.panchak.fragment.PanchakFragment;
import com.norvara.calender.R;

public class PanchakActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityPanchakBinding binding = ActivityPanchakBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setupToolbar(binding.appBar.toolbar, true, getString(R.string.panchak));

		// This runs only on first creation. After recreation the fragment manager restores the
		// earlier fragment itself, and a new replace would throw that restored fragment away.
		if (savedInstanceState == null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(binding.container.getId(), PanchakFragment.newInstance());
			fragmentTransaction.commit();
		}

	}


}
