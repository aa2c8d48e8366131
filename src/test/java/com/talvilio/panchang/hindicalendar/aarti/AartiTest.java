/*
 * Checks the aarti feature from two sides. A UI test opens home card 16, taps the third aarti row
 * and reads the title and text on the description screen. A storage test empties the app's
 * databases folder, then checks that AartiDatabaseHelper.copyDatabase recreates hindiaarti.sqlite
 * and that five aartis can be read back from it.
 */
package com.talvilio.panchang.hindicalendar.aarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.database.AartiDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AartiTest {

    @Test
    public void tappedAartiShowsItsText() throws Exception {
        Activity list = AppLauncher.openHomeCard(16);
        // clickRow returns the Intent that a tap on the arti view of row index 2 would start, and
        // launch builds that activity, so the description screen depends only on the Intent's
        // extras.
        Activity desc = AppLauncher.launch(AppLauncher.clickRow(list.findViewById(R.id.recyclerViewAarti), 2, R.id.arti));
        assertEquals("श्री हनुमान जी की आरती", ((TextView) desc.findViewById(R.id.tvAartiTitle)).getText().toString());
        assertEquals("आरती कीजै हनुमान लला की।\nदुष्ट दलन रघुनाथ कला की॥",
                ((TextView) desc.findViewById(R.id.tvAartiDesc)).getText().toString());
    }

    @Test
    public void firstRunCopiesTheDatabaseWhenNoDatabasesFolderExists() {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getDataDir(), "databases");
        // listFiles returns null when the folder is missing, so the loop falls back to an empty
        // array; the files go first because File.delete fails on a directory that still holds
        // files.
        for (File f : folder.listFiles() == null ? new File[0] : folder.listFiles()) {
            f.delete();
        }
        folder.delete();
        assertFalse(folder.exists());
        AartiDatabaseHelper helper = new AartiDatabaseHelper(app);
        helper.copyDatabase(app);
        assertTrue(app.getDatabasePath("hindiaarti.sqlite").exists());
        // The list is read back from the copied file, so a failed or empty copy shows up as a
        // wrong count rather than passing.
        assertEquals(5, helper.getAartiList().size());
    }
}
