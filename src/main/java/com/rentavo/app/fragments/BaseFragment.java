/*
 * Fragment base that can keep a weak link to a preceding fragment and names itself by its runtime
 * class, e.g. "FragmentTips" for that subclass.
 */
package com.rentavo.app.fragments;

import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

public class BaseFragment extends Fragment {

    private WeakReference<BaseFragment> mPreviousFragment;

    public void setPreviousFragment(BaseFragment fragment) {
        mPreviousFragment = new WeakReference<>(fragment);
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
