/*
 * Shows one entry from a serialized list of VarshikRashifal that arrives in the launching Intent,
 * picked by an int position extra, and offers copy, share and targeted-share actions from an
 * options menu. onCreate reads the list and the position, sets the action bar title from the Hindi
 * rashi name, and stores rashiTitle and description. The copy and share helpers read only those
 * two fields, so they depend on onCreate having filled them first.
 */
package com.talvilio.panchang.hindicalendar.rashifal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.panchang.hindicalendar.model.rashifal.VarshikRashifal;
import com.norvara.calender.R;

import java.util.List;

public class VarshikRashifalActivity extends AppCompatActivity {

    /**
     * Holds the whole deserialized list, although only the entry at position is read from it.
     */
    private List<VarshikRashifal> rashifalList;
    /**
     * Set in onCreate to the first word of the Hindi name plus the R.string.rashi text; it becomes
     * the first paragraph of copied and shared text.
     */
    private String rashiTitle;
    private String description;
    private int position;
    private TextView descriptionView;

    private void copyText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Puts the title and description on the clipboard, separated by a blank line; "simple
        // text" is only the clip's label.
        ClipData clip = ClipData.newPlainText("simple text", rashiTitle + "\n\n" + description);
        clipboard.setPrimaryClip(clip);
    }

    private void shareText() {
        // The shared message is the entry, then a promotion line built from app_name, then a store
        // link built from the running package name, so the link follows the installed application
        // id.
        String shareBody = getString(R.string.app_name) + " with all festivals, holidays and panchang information.\nHere you can download the app.";
        String shareSub = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, rashiTitle + "\n\n" + description + "\n\n" +  shareBody + "\n" + shareSub);
        sendIntent.setType("text/plain");
        // A chooser with a null title lets the user pick any app that accepts text/plain
        // ACTION_SEND.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    private void shareToWhatsApp() {
        String shareBody = getString(R.string.app_name) + " with all festivals, holidays and panchang information.\nHere you can download the app.";
        String shareSub = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, rashiTitle + "\n\n" + description + "\n\n" +  shareBody + "\n" + shareSub);
        sendIntent.setType("text/plain");
        // Same payload as shareText, but setPackage limits the send to that single package.
        sendIntent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_varshik_rashifal);
        descriptionView = findViewById(R.id.tvRashiDescription);
        // The list and the position come from different places: the list from a nested bundle
        // under "Bundle", the position from the top-level extras under "POSITION", where getInt
        // yields 0 if the key is absent.
        Bundle listBundle = getIntent().getBundleExtra("Bundle");
        Bundle bundle = getIntent().getExtras();
        position = bundle.getInt("POSITION");
        rashifalList = (List<VarshikRashifal>) listBundle.getSerializable("RASHIFALDATA");
        VarshikRashifal rashifal = rashifalList.get(position);
        // Keeps the text before the first space, so "X Y" becomes "X"; a name without a space is
        // kept whole.
        String rashiName = rashifal.getRashiNameHi().split(" ")[0];
        // The action bar depends on the theme, so the title and up arrow are set only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(rashiName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        rashiTitle = rashiName + getString(R.string.rashi);
        description = rashifal.getDescHi();
        descriptionView.setText(description);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_item_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button instead of navigating to a declared
                // parent.
                onBackPressed();
                return true;
            case R.id.menu_item_copy:
                copyText();
                Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.menu_item_share:
                shareText();
                return true;
            case R.id.menu_item_whatsApp:
                shareToWhatsApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
