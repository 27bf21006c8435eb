package com.rentavo.app.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

/**
 * Feed fragment showing search results for a query passed in its arguments.
 */
public class FragmentSearch extends BaseFeedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments with a "query" string; the query is encoded into the URL.
        this.rssFeedUrl = "https://travelfeed.example/?s=" + Uri.encode(getArguments().getString("query")) + "&feed=rss2";

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
