/*
 * Feed screen for business-class ticket deals. It sets the inherited rssFeedUrl to that category's
 * feed and then defers view creation to BaseFeedFragment.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentBusiness extends BaseFeedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned ahead of the super call so the base class's view setup runs with this address
        // in place.
        this.rssFeedUrl = "https://travelfeed.example/category/business-class-ticket-deals/feed";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
