/*
 * Test helpers around one local feed server, plus a start test that runs the app once to look at
 * it. The server is kept in a static field, so repeated startSite calls across tests reuse it.
 * posts and titles poll the main looper because the feed arrives on a background thread and its
 * adapter is set through a posted task.
 */
package com.rentavo.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.FeedSite;

/**
 * Starts the app under Robolectric on the feed site's stand-in, prints the posts it shows and writes a
 * screenshot to target/rentavo.png: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Null until the first startSite; it is never stopped, so it serves the remaining tests in the
     * same JVM.
     */
    private static HttpServer site;

    // Starts the stand-in on a free port, once, and points feed_host at it.
    static void startSite() throws IOException {
        if (site == null) {
            site = FeedSite.start("stubs/posts.txt", 0);
        }
        // Runs on every call, since a test may have pointed feed_host elsewhere.
        setFeedHost("http://127.0.0.1:" + site.getAddress().getPort());
    }

    static void setFeedHost(String host) {
        // commit writes synchronously, so the value is in place before the next activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("feed_host", host).commit();
    }

    // Runs the main looper until the feed under root is loaded or has failed; gives the posts shown.
    static List<Map<?, ?>> posts(View root) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = root.findViewById(R.id.feed_list);
        View message = root.findViewById(R.id.feed_message);
        // Up to 500 rounds of 10 ms, about five seconds, sleeping so the loader thread can post
        // its result. The loop stops early once the adapter is set or the message shows.
        for (int i = 0; i < 500 && list.getAdapter() == null && message.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Map<?, ?>> posts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A null adapter, after a failure or a timeout, gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            posts.add((Map<?, ?>) adapter.getItem(i));
        }
        return posts;
    }

    static List<Object> titles(View root) throws InterruptedException {
        List<Object> titles = new ArrayList<>();
        for (Map<?, ?> post : posts(root)) {
            titles.add(post.get("title"));
        }
        return titles;
    }

    @Test
    public void start() throws Exception {
        startSite();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Map<?, ?> post : posts(activity.findViewById(R.id.content_frame))) {
            System.out.println(post.get("pubDate") + "  " + post.get("title"));
        }
        View decor = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw real pixels; the decor's size comes from the layout
        // that setup ran.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/rentavo.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/rentavo.png");
    }
}
