/*
 * Supplies the two tabs of the Amavasya/Purnima pager. Page 0 is an AmavasyaFragment and page 1 a
 * PurnimaFragment, both first filled with the 2021 lists of the model passed in. The adapter keeps
 * a reference to each page fragment so changeData can push another year's lists straight into
 * them. getItemPosition is not overridden, so the library default keeps every page when
 * notifyDataSetChanged is called. That means changeData, not the notify call, is what changes the
 * rows.
 */
package com.talvilio.panchang.hindicalendar.amavasyapurnima.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.amavasyapurnima.fragment.AmavasyaFragment;
import com.talvilio.panchang.hindicalendar.amavasyapurnima.fragment.PurnimaFragment;
import com.talvilio.panchang.hindicalendar.model.amavasty.AmawasyaPurnima;
import com.talvilio.panchang.hindicalendar.model.amavasty.Item;

import java.util.List;

public class AmavasyaViewPagerAdapter extends FragmentStatePagerAdapter {

    private final AmawasyaPurnima amawasyaPurnima;
    private List<Item> amavshaya;
    private List<Item> purima;
    private AmavasyaFragment amavasyaFragment;
    private PurnimaFragment purnimaFragment;

    public AmavasyaViewPagerAdapter(FragmentManager fm, AmawasyaPurnima amawasyaPurnima) {
        // Only the selected page is moved to the resumed state; the other stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.amawasyaPurnima = amawasyaPurnima;
    }


    /**
     * Pushes new lists into the page fragments kept from instantiateItem. Both must already exist
     * and have created their views.
     */
    public void changeData(List<Item> amawshys, List<Item> purnima) {
        this.amavshaya = amawshys;
        this.purima = purnima;
        amavasyaFragment.changeData(amawshys);
        purnimaFragment.changeData(purnima);

    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Runs only when no fragment is saved for this position, so a restored page never
                // reaches here.
                amavasyaFragment = AmavasyaFragment.newInstance(amawasyaPurnima.getJsonMember2021().getAmavshaya());
                return amavasyaFragment;
            case 1:
                purnimaFragment = PurnimaFragment.newInstance(amawasyaPurnima.getJsonMember2021().getPurima());
                return purnimaFragment;
            default:
                return new Fragment();


        }
    }

    /**
     * Keeps each page's fragment, also one restored from saved state without a getItem call.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Any position other than 0 is cast to PurnimaFragment; with getCount at 2, that is only
        // position 1.
        if (position == 0) {
            amavasyaFragment = (AmavasyaFragment) fragment;
        } else {
            purnimaFragment = (PurnimaFragment) fragment;
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Amavasya";
            case 1:
                return "Purnima";
            default:
                return null;


        }
    }
}
