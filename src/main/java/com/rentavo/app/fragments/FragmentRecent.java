/*
 * Feed screen for the site's main feed. It sets rssFeedUrl, asks the activity's fragment manager
 * to save this fragment's state, and then delegates view creation to BaseFeedFragment.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentRecent extends BaseFeedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        this.rssFeedUrl = "https://travelfeed.example/feed/";
        // Reached through getActivity(), so the fragment must already be attached to an activity
        // at this point.
        getActivity().getSupportFragmentManager().saveFragmentInstanceState(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
