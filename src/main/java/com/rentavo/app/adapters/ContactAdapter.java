/*
 * Builds a one-page pager whose only page is a new FragmentContact titled "Contact". The pager
 * reads getCount first, then calls getItem and getPageTitle with each index from 0 up to that
 * count minus one.
 */
package com.rentavo.app.adapters;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rentavo.app.fragments.FragmentContact;

public class ContactAdapter extends FragmentStatePagerAdapter {

    int PAGE_COUNT = 1;
    SharedPreferences SP;

    private String[] titles = {"Contact"};

    public ContactAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm);

    }

    /**
     * Creates a fresh fragment on every call. Any position other than 0 skips the switch and
     * returns null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentContact();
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
