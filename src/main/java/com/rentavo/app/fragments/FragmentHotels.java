/*
 * Feed screen for the hotels category, shown as HotelBungalowAdapter's single page. It sets
 * rssFeedUrl and then lets BaseFeedFragment create the view.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentHotels extends BaseFeedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before delegating, so the base class's onCreateView runs with this address.
        this.rssFeedUrl = "https://travelfeed.example/category/hotels/feed/";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
