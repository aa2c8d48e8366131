/*
 * Hosts the special-form list screen: inflates the binding, sets the toolbar with back navigation
 * and the special_form title, and places SpecialFormListFragment in the container.
 */
package com.talvilio.panchang.hindicalendar.specialform;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.binding.SpecialFormBinding;
import com.talvilio.panchang.hindicalendar.specialform.fragment.SpecialFormListFragment;
import com.norvara.calender.R;

public class SpecialFormActivity extends com.talvilio.panchang.hindicalendar.base.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpecialFormBinding binding = SpecialFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.appbar.toolbar, true, getString(R.string.special_form));
        // Adds the fragment only on a fresh start; after recreation the FragmentManager restores
        // the existing one, and replacing it would throw away its restored state.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(binding.container.getId(), SpecialFormListFragment.newInstance());
            transaction.commit();
        }
    }
}
