/*
 * Robolectric test: from the activity that AppLauncher.openHomeCard(18) returns, it launches the
 * intent of clicking row 3's card. It then checks the detail screen's title, body and image, and
 * what the copy and share menu items produce.
 */
package com.talvilio.panchang.hindicalendar.specialform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecialFormTest {

    @Test
    public void tappedFormShowsItsImageTitleAndTextAndCopiesThem() throws Exception {
        Activity grid = AppLauncher.openHomeCard(18);
        Activity detail = AppLauncher.launch(AppLauncher.clickRow(grid.findViewById(R.id.recyclerView), 3, R.id.itemCardView));
        // The body comes from the same index, 3, as the clicked row, so row n must show entry n of
        // specialform_list.
        String text = detail.getResources().getStringArray(R.array.specialform_list)[3];
        assertEquals("शुभ दीपावली", ((TextView) detail.findViewById(R.id.specialForm_TextView)).getText().toString());
        assertEquals(text, ((TextView) detail.findViewById(R.id.specialFormDetails_TextView)).getText().toString());
        ImageView image = detail.findViewById(R.id.specialForm_ImageView);
        // Robolectric records the resource a drawable was created from, so the image is checked by
        // resource id rather than by its pixels.
        assertEquals(R.drawable.image4_diwali, shadowOf(image.getDrawable()).getCreatedFromResId());

        shadowOf(detail).clickMenuItem(R.id.menu_item_copy);
        assertEquals("शुभ दीपावली\n\n" + text, AppLauncher.clipboardText());
        shadowOf(detail).clickMenuItem(R.id.menu_item_share);
        // The started activity is the chooser, and the send intent it wraps is read back from its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing adds a blank line and the app's share text after exactly the text that copy
        // produced.
        assertEquals("शुभ दीपावली\n\n" + text + "\n\n" + ShareHelper.getAppShareText(detail), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
