/*
 * Category and over-ons paths filter posts by category, an s= query filters by a case-insensitive
 * title match, the plain feed paths list all posts, and any other path gets 404; lines with fewer
 * than four fields are skipped.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the travel-deals site's RSS feeds, which can't be reached here. It builds RSS 2.0 from a
 * posts file (one post a line: categories|title|link|date, the categories split by commas) and answers
 * the paths the feed fragments use. Alone: java stubs/FeedSite.java stubs/posts.txt 8080
 */
public class FeedSite {

    public static void main(String[] args) throws IOException {
        start(args[0], Integer.parseInt(args[1]));
    }

    // Port 0 takes a free port; the server's address tells which.
    public static HttpServer start(String postsFile, int port) throws IOException {
        List<String> posts = Files.readAllLines(Paths.get(postsFile), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, posts));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, List<String> posts) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        String query = exchange.getRequestURI().getRawQuery();
        String category = null;
        String words = null;
        if (path.matches("/category/[^/]+/feed/?")) {
            category = path.split("/")[2];
        } else if (path.equals("/over-ons/") && query != null && query.startsWith("feed=")) {
            category = "over-ons";
        } else if (path.equals("/") && query != null && query.matches("s=[^&]*&feed=rss2")) {
            words = URLDecoder.decode(query.substring(2, query.indexOf('&')), "UTF-8").toLowerCase();
        } else if (!path.matches("/feed(/rss2)?/?")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>Deals</title>\n");
        for (String line : posts) {
            String[] post = line.split("\\|");
            if (post.length < 4 || category != null && !Arrays.asList(post[0].split(",")).contains(category)
                    || words != null && !post[1].toLowerCase().contains(words)) {
                continue;
            }
            rss.append("<item><title>").append(escape(post[1])).append("</title><link>").append(escape(post[2]))
                    .append("</link><pubDate>").append(escape(post[3])).append("</pubDate></item>\n");
        }
        byte[] body = rss.append("</channel></rss>\n").toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
