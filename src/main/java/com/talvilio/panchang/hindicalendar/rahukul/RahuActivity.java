/*
 * Shows the Rahu screen. It inflates the layout through view binding and reads the hora time list
 * from PanchangDatabaseHelper into a local variable. It then sets the toolbar title from resources
 * and, on first creation, places a RahuFragment in the rahu container.
 */
package com.talvilio.panchang.hindicalendar.rahukul;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityRahuBinding;
import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraDate;
import com.talvilio.panchang.hindicalendar.rahukul.fragment.RahuFragment;
import com.norvara.calender.R;

import java.util.ArrayList;

public class RahuActivity extends BaseActivity {

    private ActivityRahuBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRahuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PanchangDatabaseHelper databaseHelper = new PanchangDatabaseHelper(this);
        // The raw cast to ArrayList throws ClassCastException if getHoraTimeList returns any other
        // List implementation.
        ArrayList<HoraDate> timeList = (ArrayList) databaseHelper.getHoraTimeList();

        setupToolbar(binding.appBar.toolbar, true, getString(R.string.rahu));


        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing RahuFragment.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(binding.rahuContainer.getId(), RahuFragment.newInstance());
            transaction.commit();
        }

    }
}
