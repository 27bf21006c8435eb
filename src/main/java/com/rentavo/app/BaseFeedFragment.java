package com.rentavo.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.rentavo.app.fragments.BaseFragment;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feed fragment base: lists the posts of the RSS feed at rssFeedUrl, which subclasses set before
 * calling onCreateView. A tapped post opens its link.
 */
public class BaseFeedFragment extends BaseFragment {

    /**
     * Read only in onCreateView, so a change takes effect at the next view creation.
     */
    protected String rssFeedUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        ListView list = view.findViewById(R.id.feed_list);
        View message = view.findViewById(R.id.feed_message);

        // The feed_host setting takes the place of the URL's scheme and host.
        String host = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("feed_host", null);
        String url = host == null ? rssFeedUrl : rssFeedUrl.replaceFirst("^[a-z]+://[^/]+", host);

        // Android throws on network access from the main thread, so the feed is loaded here.
        new Thread(() -> {
            List<Map<String, String>> posts = null;
            try {
                posts = load(url);
            } catch (Exception e) {
                // posts stays null and the message is shown instead of the list.
            }
            // A final copy, as the lambda below cannot capture posts, which is assigned twice.
            List<Map<String, String>> loaded = posts;
            // Through the main looper: a list not yet attached could drop what it is posted.
            new Handler(Looper.getMainLooper()).post(() -> {
                // An empty feed gives an empty list, not null, so the message shows only on
                // failure.
                if (loaded == null) {
                    message.setVisibility(View.VISIBLE);
                    return;
                }
                list.setAdapter(new SimpleAdapter(list.getContext(), loaded, android.R.layout.simple_list_item_2,
                        new String[]{"title", "pubDate"}, new int[]{android.R.id.text1, android.R.id.text2}));
            });
        }).start();

        list.setOnItemClickListener((parent, item, position, id) -> {
            Map<?, ?> post = (Map<?, ?>) parent.getItemAtPosition(position);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) post.get("link"))));
        });
        return view;
    }

    // Reads the title, link and pubDate of each RSS item.
    private static List<Map<String, String>> load(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser take it from the XML declaration.
            parser.setInput(in, null);
            List<Map<String, String>> posts = new ArrayList<>();
            Map<String, String> post = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals("item")) {
                    post = new HashMap<>();
                    posts.add(post);
                } else if (post != null && (name.equals("title") || name.equals("link") || name.equals("pubDate"))) {
                    post.put(name, parser.nextText());
                }
            }
            return posts;
        } finally {
            // Runs after try-with-resources has closed the stream.
            connection.disconnect();
        }
    }
}
