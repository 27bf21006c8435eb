/*
 * Feed screen for the about page. It points the inherited rssFeedUrl at that page's feed and then
 * lets BaseFeedFragment build the view.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentAbout extends BaseFeedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before calling super, so the field already holds this address while the base
        // onCreateView runs.
        this.rssFeedUrl = "https://travelfeed.example/over-ons/?feed=two";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
