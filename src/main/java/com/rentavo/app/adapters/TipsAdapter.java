/*
 * Pager adapter with two feed tabs. Position 0 creates FragmentTips titled "Reis Tips", and
 * position 1 creates FragmentUniversity titled "Deals University". PAGE_COUNT and titles both hold
 * two entries, so each index the pager requests is valid in both methods.
 */
package com.rentavo.app.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rentavo.app.BaseFeedFragment;
import com.rentavo.app.fragments.FragmentTips;
import com.rentavo.app.fragments.FragmentUniversity;

public class TipsAdapter extends FragmentStatePagerAdapter {

    int PAGE_COUNT = 2;

    private String[] titles = {"Reis Tips", "Deals University"};

    public TipsAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        // Each call returns a new instance rather than a cached one. Positions other than 0 and 1
        // return null.
        BaseFeedFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentTips();
                break;
            case 1:
                fragment = new FragmentUniversity();
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
