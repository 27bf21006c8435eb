/*
 * Shows one section at a time. Feed fragments go into the content frame through open, which
 * records them on a CustomBackstack. The pager sections instead get a fresh PagerAdapter and cover
 * the frame. Back first uncovers the frame if the pager is up; otherwise it steps the backstack
 * down and leaves the activity once the stack runs out. The current field links each newly shown
 * fragment to the one before it, so every change of the frame's fragment goes through show.
 */
package com.rentavo.app;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.rentavo.app.adapters.ContactAdapter;
import com.rentavo.app.adapters.DeluxeAdapter;
import com.rentavo.app.adapters.HolidaysAdapter;
import com.rentavo.app.adapters.HotelBungalowAdapter;
import com.rentavo.app.adapters.TipsAdapter;
import com.rentavo.app.fragments.BaseFragment;
import com.rentavo.app.fragments.FragmentAbout;
import com.rentavo.app.fragments.FragmentBusiness;
import com.rentavo.app.fragments.FragmentEconomy;
import com.rentavo.app.fragments.FragmentFullFeed;
import com.rentavo.app.fragments.FragmentRecent;
import com.rentavo.app.fragments.FragmentSearch;
import com.rentavo.app.library.CustomBackstack;

/**
 * Opens on the recent posts; the options menu shows the other sections, either in the content frame
 * (kept on the CustomBackstack for back) or on the pager.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Entries are added only by open; the Recent menu item and back are the only places that
     * remove them.
     */
    private CustomBackstack backstack = new CustomBackstack();
    /**
     * Fragment last put into the content frame; null until the first show in onCreate.
     */
    private BaseFragment current;
    private View contentFrame;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        contentFrame = findViewById(R.id.content_frame);
        pager = findViewById(R.id.pager);
        // Recent becomes the first entry, the one clear keeps as the root.
        open(new FragmentRecent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_recent:
                // Back to the root: only the first entry stays.
                backstack.clear();
                // This calls show, not open: the root is still on the stack, so adding it again
                // would make back revisit it. The lookup key is the class's simple name.
                show(backstack.getByName(FragmentRecent.class.getSimpleName()));
                break;
            case R.id.menu_economy:
                open(new FragmentEconomy());
                break;
            case R.id.menu_business:
                open(new FragmentBusiness());
                break;
            case R.id.menu_full_feed:
                open(new FragmentFullFeed());
                break;
            case R.id.menu_about:
                open(new FragmentAbout());
                break;
            case R.id.menu_deluxe:
                // Pager sections never touch the backstack or current, so back from them returns
                // to whatever the frame held. Each pick builds a new adapter over the support
                // fragment manager.
                showPager(new DeluxeAdapter(getSupportFragmentManager(), this));
                break;
            case R.id.menu_holidays:
                showPager(new HolidaysAdapter(getSupportFragmentManager(), this));
                break;
            case R.id.menu_hotels:
                showPager(new HotelBungalowAdapter(getSupportFragmentManager(), this));
                break;
            case R.id.menu_tips:
                showPager(new TipsAdapter(getSupportFragmentManager(), this));
                break;
            case R.id.menu_contact:
                showPager(new ContactAdapter(getSupportFragmentManager(), this));
                break;
            case R.id.menu_search:
                final EditText query = new EditText(this);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.menu_search)
                        .setView(query)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // The typed text reaches FragmentSearch as its query argument; closing
                            // the dialog without OK opens nothing, since no other button or
                            // listener is set.
                            Bundle arguments = new Bundle();
                            arguments.putString("query", query.getText().toString());
                            FragmentSearch search = new FragmentSearch();
                            search.setArguments(arguments);
                            open(search);
                        })
                        .show();
                break;
            default:
                // Items not handled here go to the framework, and its result is returned
                // unchanged.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (pager.getVisibility() == View.VISIBLE) {
            // The content frame's fragment is still in place under the pager.
            pager.setVisibility(View.GONE);
            contentFrame.setVisibility(View.VISIBLE);
            return;
        }
        // Drops the entry on screen. Example: [Recent, Economy, Business] becomes [Recent,
        // Economy], then the second pop takes Economy off and open pushes it back, so it is on top
        // and shown. With only [Recent], back ends in super.onBackPressed and the activity
        // finishes.
        backstack.pop();
        if (!backstack.hasPreviousEntry()) {
            super.onBackPressed();
            return;
        }
        open(backstack.pop());
    }

    private void open(BaseFragment fragment) {
        // Every fragment shown through open becomes a back target; a section picked twice is
        // stacked twice.
        backstack.add(fragment);
        show(fragment);
    }

    private void show(BaseFragment fragment) {
        // Reads current before overwriting it, so the new fragment is told which fragment it
        // replaced.
        fragment.setPreviousFragment(current);
        current = fragment;
        // replace removes the frame's previous fragment from the manager; only the backstack still
        // holds it for a later open.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        pager.setVisibility(View.GONE);
        contentFrame.setVisibility(View.VISIBLE);
    }

    private void showPager(PagerAdapter adapter) {
        // The frame's fragment stays attached beneath the pager, which is why onBackPressed can
        // simply swap visibility back.
        pager.setAdapter(adapter);
        contentFrame.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
    }
}
