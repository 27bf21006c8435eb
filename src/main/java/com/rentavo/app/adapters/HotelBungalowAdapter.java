/*
 * Single-page pager adapter. getCount returns 1, so the pager asks only for index 0, where getItem
 * builds a new FragmentHotels and getPageTitle returns the one title.
 */
package com.rentavo.app.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rentavo.app.fragments.FragmentHotels;

public class HotelBungalowAdapter extends FragmentStatePagerAdapter {

    int PAGE_COUNT = 1;

    private String[] titles = {"Hotels / Bungalows"};

    public HotelBungalowAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for every position except 0, and that null is returned unchanged.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentHotels();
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
