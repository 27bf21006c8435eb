/*
 * Feed screen for the deals-university category, shown as the second TipsAdapter tab. It sets
 * rssFeedUrl and then lets BaseFeedFragment build the view.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentUniversity extends BaseFeedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before delegating, so the base class's view setup runs with this address.
        this.rssFeedUrl = "https://travelfeed.example/category/deals-university//feed/";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
