/*
 * Gives subclasses one call that installs a toolbar as the action bar, and handles the up button
 * like the back key.
 */
package com.talvilio.panchang.hindicalendar.base;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the screens that bring their own toolbar: setupToolbar makes it the action bar with a
 * title and, when asked, an up button that closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * setSupportActionBar must run first; only after it does getSupportActionBar return the
     * toolbar's action bar.
     */
    protected void setupToolbar(Toolbar toolbar, boolean showUp, String title) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes up through onBackPressed, so it behaves like the back key, including any back
            // handling the screen adds.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
