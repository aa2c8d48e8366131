/*
 * Hosts the ashtami and navami screen by inflating its layout, setting up the toolbar with the
 * screen title and placing a YearFragment in the container.
 */
package com.talvilio.panchang.hindicalendar.ashtaminavami;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.ashtaminavami.fragment.YearFragment;
import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.AshtamiNavamiBinding;
import com.norvara.calender.R;

public class AshtamiNavamiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AshtamiNavamiBinding binding = AshtamiNavamiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.appBar.toolbar, true, getString(R.string.ashtami_navami));
        // After recreation, the fragment manager restores the existing YearFragment together with
        // its saved date map, so a new one is placed only on first creation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(binding.container.getId(), YearFragment.newInstance());
            transaction.commit();
        }
    }

}
