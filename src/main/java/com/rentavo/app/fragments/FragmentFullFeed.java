/*
 * Feed screen for the site's complete RSS2 feed rather than one category. It sets rssFeedUrl and
 * then delegates view creation to BaseFeedFragment.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentFullFeed extends BaseFeedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned ahead of the super call so the base onCreateView runs with this address already
        // set.
        this.rssFeedUrl = "https://travelfeed.example/feed/rss2";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
