/*
 * Shows a bundled HTML page from the app's assets in a WebView, choosing the file and the action
 * bar title from intent extras. The "html_name" extra names the asset without its extension, and a
 * spinner stays visible until a page finishes loading.
 */
package com.talvilio.panchang.hindicalendar.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.panchang.hindicalendar.binding.DishaShoolBinding;

public class WebDetailsActivity extends AppCompatActivity {

    private DishaShoolBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DishaShoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        String htmlName = intent.getStringExtra("html_name");
        String title = intent.getStringExtra("disha_shool");
        // The title comes from the "disha_shool" extra only when the page is "disha_shool"; any
        // other page takes its title from the "information" extra.
        if (!"disha_shool".equals(htmlName)) {
            title = intent.getStringExtra("information");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        binding.webView.loadUrl("file:///android_asset/" + htmlName + ".html");
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                try {
                    // Runs on every finished load, including pages opened from links, and hiding
                    // an already hidden spinner has no further effect.
                    binding.progressCircular.setVisibility(View.GONE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links open inside this same WebView, and returning true tells WebView the load
                // was handled here.
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts like the back button; any other item gets the default
        // handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

}
