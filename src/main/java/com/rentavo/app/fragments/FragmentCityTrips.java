/*
 * Feed screen for the city-trips category. It stores that category's feed address in rssFeedUrl
 * and then delegates view creation to BaseFeedFragment.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentCityTrips extends BaseFeedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the field must be set before super.onCreateView runs, not after it
        // returns.
        this.rssFeedUrl = "https://travelfeed.example/category/city-trips/feed/";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
