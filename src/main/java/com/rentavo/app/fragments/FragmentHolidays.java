/*
 * Feed screen for the holidays category, shown as the first HolidaysAdapter tab. It sets
 * rssFeedUrl and then lets BaseFeedFragment create the view.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentHolidays extends BaseFeedFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the super call, which builds the view while this field holds the
        // address.
        this.rssFeedUrl = "https://travelfeed.example/category/vakanties/feed/";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
