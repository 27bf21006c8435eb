/*
 * Holds fragments as a back stack: add pushes to the end, pop takes the newest, getByName scans
 * from the oldest.
 */
package com.rentavo.app.library;

import com.rentavo.app.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomBackstack {

    private List<BaseFragment> backstack = new ArrayList<BaseFragment>();

    public boolean hasPreviousEntry() {
        return getLastEntry() != null;
    }

    private BaseFragment getLastEntry() {
        // Null when empty, so hasPreviousEntry is true even with only the root left.
        return backstack.size() - 1 >= 0 ? backstack.get(backstack.size() - 1) : null;
    }

    public BaseFragment pop() {
        BaseFragment previous = getLastEntry();

        // Throws IndexOutOfBoundsException on an empty list; check hasPreviousEntry first.
        backstack.remove(backstack.size() - 1);

        return previous;
    }

    // Drops everything except the first (root) entry.
    public void clear() {
        // Skipped when empty, where subList(0, 1) would throw.
        if (hasPreviousEntry())

            backstack = new ArrayList<BaseFragment>(backstack.subList(0, 1));
    }

    public void add(BaseFragment fragment) {
        backstack.add(fragment);
    }

    public void clearFullBackstack() {
        backstack.clear();
    }

    public BaseFragment getByName(String name) {
        for (BaseFragment f : backstack) {
            // Case-insensitive; the oldest match wins.
            if (f.getName().equalsIgnoreCase(name)) {
                return f;
            }
        }

        return null;
    }

}
