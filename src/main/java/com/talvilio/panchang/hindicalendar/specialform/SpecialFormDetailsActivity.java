/*
 * Shows one chosen special form. It reads position, imageId and itemName from the launching
 * Intent, uses the name as the toolbar title, and hands all three values to
 * SpecialFormDetailFragment in the container.
 */
package com.talvilio.panchang.hindicalendar.specialform;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.binding.SpecialFormDetailsBinding;
import com.talvilio.panchang.hindicalendar.specialform.fragment.SpecialFormDetailFragment;

public class SpecialFormDetailsActivity extends com.talvilio.panchang.hindicalendar.base.BaseActivity {
    private int position;
    private String itemName;
    private int imageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpecialFormDetailsBinding binding = SpecialFormDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // If the extras are missing, position and imageId stay 0 and itemName stays null, and
        // these values are still passed on to the toolbar and the fragment.
        if (intent != null) {
            position = intent.getIntExtra("position", 0);
            imageId = intent.getIntExtra("imageId", 0);
            itemName = intent.getStringExtra("itemName");
        }
        setupToolbar(binding.appbar.toolbar, true, itemName);

        // The fragment is created only on the first start; after recreation the restored fragment
        // keeps the arguments it was built with.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(binding.container.getId(), SpecialFormDetailFragment.newInstance(position, imageId, itemName));
            transaction.commit();
        }
    }
}
