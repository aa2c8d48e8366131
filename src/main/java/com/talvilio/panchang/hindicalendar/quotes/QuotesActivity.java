/*
 * Shows the quote list screen. It inflates the layout through view binding, sets the toolbar title
 * from a string resource, and places a QuotesListFragment in the container view.
 */
package com.talvilio.panchang.hindicalendar.quotes;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityQuotesBinding;
import com.talvilio.panchang.hindicalendar.quotes.fragment.QuotesListFragment;
import com.norvara.calender.R;

public class QuotesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuotesBinding binding = ActivityQuotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(binding.appBar.toolbar, true, getString(R.string.quotes));


        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and a second replace would rebuild it for no reason.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(binding.container.getId(), QuotesListFragment.newInstance());
            transaction.commit();
        }
    }

}
