/*
 * Feed screen for the travel-tips category, shown as the first TipsAdapter tab. It sets rssFeedUrl
 * and then lets BaseFeedFragment build the view.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentTips extends BaseFeedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Written before the super call so the base onCreateView runs with this address in place.
        this.rssFeedUrl = "https://travelfeed.example/category/travel-tips/feed/";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
