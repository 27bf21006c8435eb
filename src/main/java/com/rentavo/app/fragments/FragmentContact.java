package com.rentavo.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentavo.app.R;

/**
 * Contact page, the single page of ContactAdapter; its e-mail address is linked by the layout.
 */
public class FragmentContact extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No feed is loaded: the page is only the inflated layout.
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }
}
