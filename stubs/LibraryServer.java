/*
 * Stand-in for the library server http://library-host.example/silovelibrarydotnet/, which can't be
 * had here. JDK only: java stubs/LibraryServer.java PORT [CATALOG]; PORT 0 takes a free one.
 * The four list endpoints answer from the catalogue (default stubs/catalog.tsv) in the orderby that
 * the app sends. The app reaches it as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=PORT).
 * It prints its port, then each request.
 */

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LibraryServer {
    record Item(String kind, int nid, String title, int bestsellers, boolean recommended) {
        String json() {
            return "{\"nid\":\"" + nid + "\",\"title\":\"" + title.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        }
    }

    static final Map<String, String> KINDS = Map.of("get_banners.json", "banner", "get_news.json", "news",
            "get_ebooks.json", "ebook", "get_videos.json", "video");

    public static void main(String[] args) throws Exception {
        // Catalogue lines: kind, nid, title, bestsellers, recommended (yes/no), tab-separated; # starts a comment.
        List<Item> catalog = Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/catalog.tsv")).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#"))
                .map(line -> line.split("\t"))
                .map(f -> new Item(f[0], Integer.parseInt(f[1]), f[2], Integer.parseInt(f[3]), f[4].equals("yes")))
                .collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            System.out.println(exchange.getRequestURI());
            String kind = KINDS.get(path.substring(path.lastIndexOf('/') + 1));
            // Best sellers first, or the recommended first, or else the newest (highest nid) first.
            Comparator<Item> newest = Comparator.comparingInt(Item::nid).reversed();
            Comparator<Item> order = query.contains("orderby=ib.field_bestsellers_value")
                    ? Comparator.comparingInt(Item::bestsellers).reversed()
                    : query.contains("orderby=recommend") ? Comparator.comparing(Item::recommended).reversed().thenComparing(newest) : newest;
            // result is false, with an empty output, when the catalogue has nothing of the kind (or the path names none).
            List<Item> items = catalog.stream().filter(item -> item.kind().equals(kind)).sorted(order).collect(Collectors.toList());
            byte[] body = ("{\"result\":" + !items.isEmpty() + ",\"output\":["
                    + items.stream().map(Item::json).collect(Collectors.joining(",")) + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("LibraryServer listening on port " + server.getAddress().getPort());
    }
}
