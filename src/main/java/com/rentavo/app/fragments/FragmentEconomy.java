/*
 * Feed screen for the deals category. It sets rssFeedUrl in onCreateView and then delegates to
 * BaseFeedFragment, and its onResume adds nothing to the base behavior.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentEconomy extends BaseFeedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Set before the super call so the base view setup runs with this feed address.
        this.rssFeedUrl = "https://travelfeed.example/category/deals/feed/";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Only forwards to the base onResume, with no extra steps.
        super.onResume();
    }
}
