package com.talvilio.panchang.hindicalendar.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PanchangActivityTest {

    private Activity openCard(int position) throws Exception {
        AppFlags.setBoardingCompleted();
        Activity main = AppLauncher.startApp();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.home_ItemCardView).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return AppLauncher.launch(next);
    }

    private void settle(Activity a) throws Exception {
        for (int i = 0; i < 100 && a.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private void dump(Activity a) {
        int[] ids = {R.id.dayOfWeek, R.id.monthsDetailsTextView, R.id.sunriseTime, R.id.sunsetTime, R.id.rahuKaalTime, R.id.tithiTimeTextView, R.id.vikramSamvatTextView, R.id.shakaSamvatTextView, R.id.locationPlaceNameTextView, R.id.subhMuhurtTime};
        for (int id : ids) System.out.println("FIELD " + a.getResources().getResourceEntryName(id) + " = " + ((TextView) a.findViewById(id)).getText());
    }

    @Test
    public void explore() throws Exception {
        Activity a = openCard(2);
        settle(a);
        dump(a);
        a.findViewById(R.id.panchagLocationLinearLayout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment f = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("DialogFragment");
        System.out.println("dialog " + f + " showing " + f.getDialog().isShowing());
        RecyclerView list = f.getDialog().findViewById(R.id.recyclerView);
        System.out.println("list " + list + " count " + (list == null ? -1 : list.getAdapter() == null ? -2 : list.getAdapter().getItemCount()) + " children " + (list == null ? -1 : list.getChildCount()));
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.locationCardView).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle(a);
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20); }
        dump(a);
        System.out.println("dialog showing " + f.getDialog());
    }
}
