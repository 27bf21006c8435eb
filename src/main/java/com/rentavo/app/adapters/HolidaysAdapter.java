/*
 * Two-tab pager adapter that pairs each position with a feed fragment and a title. Position 0
 * gives FragmentHolidays with "Vakanties", and position 1 gives FragmentCityTrips with "City
 * Trips". The value getCount returns limits the indexes the pager passes to the other two methods.
 */
package com.rentavo.app.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rentavo.app.BaseFeedFragment;
import com.rentavo.app.fragments.FragmentCityTrips;
import com.rentavo.app.fragments.FragmentHolidays;

public class HolidaysAdapter extends FragmentStatePagerAdapter {

    int PAGE_COUNT = 2;

    private String[] titles = {"Vakanties", "City Trips"};

    public HolidaysAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        // Typed as BaseFeedFragment because both cases create one. A position past 1 falls through
        // the switch and null is returned.
        BaseFeedFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentHolidays();
                break;
            case 1:
                fragment = new FragmentCityTrips();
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
