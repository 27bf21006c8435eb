/*
 * One-page pager adapter. getCount reports PAGE_COUNT, and for index 0 getItem creates a new
 * FragmentDeluxe while getPageTitle reads the matching titles entry.
 */
package com.rentavo.app.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rentavo.app.fragments.FragmentDeluxe;

public class DeluxeAdapter extends FragmentStatePagerAdapter {

    /**
     * Must not exceed the length of titles, because getPageTitle indexes that array with every
     * position below this count.
     */
    int PAGE_COUNT = 1;

    private String[] titles = {"Deluxe"};

    public DeluxeAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentDeluxe();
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
