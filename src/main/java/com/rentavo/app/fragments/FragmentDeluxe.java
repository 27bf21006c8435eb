/*
 * Feed screen for the deluxe category. It stores that feed's address in the inherited rssFeedUrl
 * and then hands view creation to BaseFeedFragment.
 */
package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.BaseFeedFragment;

public class FragmentDeluxe extends BaseFeedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Written before the super call so the base onCreateView already finds this address in the
        // field.
        this.rssFeedUrl = "https://travelfeed.example/category/deluxe/feed/";
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
