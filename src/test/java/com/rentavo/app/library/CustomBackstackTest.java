/*
 * Checks CustomBackstack on its own: lookup by name, pop order, and that clear keeps only the
 * first entry.
 */
package com.rentavo.app.library;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.rentavo.app.fragments.BaseFragment;
import com.rentavo.app.fragments.FragmentEconomy;
import com.rentavo.app.fragments.FragmentRecent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomBackstackTest {

    @Test
    public void popClearAndGetByName() {
        CustomBackstack backstack = new CustomBackstack();
        BaseFragment root = new FragmentRecent();
        BaseFragment economy = new FragmentEconomy();
        backstack.add(root);
        backstack.add(economy);
        backstack.add(new FragmentEconomy());

        // The name matches regardless of case, and the first of the two FragmentEconomy entries is
        // returned.
        assertSame(economy, backstack.getByName("fragmenteconomy"));
        assertNull(backstack.getByName("FragmentBusiness"));

        // pop removes and returns the newest entry, so the second pop yields the first economy.
        backstack.pop();
        assertSame(economy, backstack.pop());

        backstack.add(economy);
        backstack.clear();
        assertSame(root, backstack.pop());
        assertFalse(backstack.hasPreviousEntry());
        // Clearing an empty stack leaves it empty, so no lookup finds anything.
        backstack.clear();
        assertNull(backstack.getByName("FragmentRecent"));
    }
}
