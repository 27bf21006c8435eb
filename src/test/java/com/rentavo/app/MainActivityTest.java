/*
 * Drives MainActivity under Robolectric against the local feed server that StartApp starts. Each
 * test checks what a section lists through StartApp.posts and titles, which wait for the
 * background load. setUp points feed_host at that server before building a fresh activity, so the
 * test that redirects feed_host calls start again afterwards.
 */
package com.rentavo.app;

import static com.rentavo.app.StartApp.posts;
import static com.rentavo.app.StartApp.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt by start; frame is its content frame, where the feed fragments put their list.
     */
    private MainActivity activity;
    private View frame;

    @Before
    public void setUp() throws Exception {
        // startSite sets feed_host, so it has to run ahead of the build in start.
        StartApp.startSite();
        start();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        frame = activity.findViewById(R.id.content_frame);
    }

    private View page(ViewPager pager, int position) {
        // Asks the adapter for the fragment at position and returns that fragment's view, which is
        // null if the fragment has not created one yet.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void startShowsRecentPosts() throws Exception {
        List<Object> titles = titles(frame);
        // Both numbers depend on stubs/posts.txt and on the feed that FragmentRecent asks for.
        assertEquals(11, titles.size());
        assertEquals("Goedkoop naar Barcelona vanaf 39 euro", titles.get(0));
    }

    @Test
    public void unreachableFeedShowsMessage() throws Exception {
        // A new start, on a port where nothing listens.
        int port;
        // Binding port 0 gets a free port, and closing the socket releases it, so a connection
        // there is refused, load throws and the fragment shows its message.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        StartApp.setFeedHost("http://127.0.0.1:" + port);
        start();
        // posts gives an empty list here because the list never gets an adapter.
        assertTrue(posts(frame).isEmpty());
        assertEquals(View.VISIBLE, frame.findViewById(R.id.feed_message).getVisibility());
    }

    @Test
    public void tappingPostOpensItsLink() throws Exception {
        // Waits for the list to be filled; clicking position 2 then sends the third post's link as
        // an ACTION_VIEW intent.
        posts(frame);
        ListView list = frame.findViewById(R.id.feed_list);
        list.performItemClick(null, 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://travelfeed.example/tokio/", intent.getDataString());
    }

    @Test
    public void plainSectionShowsItsCategory() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_economy);
        assertEquals(Arrays.asList("Goedkoop naar Barcelona vanaf 39 euro", "Last minute Kreta all inclusive"),
                titles(frame));
    }

    @Test
    public void twoPageSectionShowsBothPages() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_holidays);
        ViewPager pager = activity.findViewById(R.id.pager);
        // The pager covers the section, and the content frame is set to GONE.
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(Arrays.asList("Last minute Kreta all inclusive", "Zonvakantie Tenerife in januari"),
                titles(page(pager, 0)));
        assertEquals(Arrays.asList("Stedentrip Rome met hotel"), titles(page(pager, 1)));
        // The pager's first child is read as its title strip, whose second and third children
        // carry the two page titles.
        ViewGroup strip = (ViewGroup) pager.getChildAt(0);
        assertEquals("Vakanties", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("City Trips", ((TextView) strip.getChildAt(2)).getText().toString());
    }

    @Test
    public void contactShowsContactText() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_contact);
        // Runs the pending fragment work on the main looper, so the contact page has a view before
        // page reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup page = (ViewGroup) page(activity.findViewById(R.id.pager), 0);
        TextView contact = (TextView) page.getChildAt(0);
        assertTrue(contact.getText().toString().contains("info@travelfeed.example"));
        // getUrls counts the link spans, so exactly one address must be linked.
        assertEquals(1, contact.getUrls().length);
    }

    @Test
    public void searchShowsMatchingPosts() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("business class");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("Business class naar Tokio voor 1450 euro", "Business class naar New York in de sale"),
                titles(frame));
    }

    @Test
    public void backReturnsThroughTheSections() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_economy);
        shadowOf(activity).clickMenuItem(R.id.menu_business);
        shadowOf(activity).clickMenuItem(R.id.menu_deluxe);
        // Deluxe is a pager section, so this first back only hides the pager and leaves Business
        // in the frame.
        activity.onBackPressed();
        assertEquals("Business class naar Tokio voor 1450 euro", titles(frame).get(0));
        assertEquals(View.VISIBLE, frame.getVisibility());
        // Economy's two posts come back, then the eleven of Recent.
        activity.onBackPressed();
        assertEquals(2, titles(frame).size());
        activity.onBackPressed();
        assertEquals(11, titles(frame).size());
        // Recent drops all but the root, so back then leaves.
        shadowOf(activity).clickMenuItem(R.id.menu_economy);
        assertEquals(2, titles(frame).size());
        shadowOf(activity).clickMenuItem(R.id.menu_recent);
        assertEquals(11, titles(frame).size());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
