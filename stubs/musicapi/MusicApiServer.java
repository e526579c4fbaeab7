// Stand-in for the music API server, which can't be had: a loopback HTTP server that answers a
// song's details and its download link per quality from the catalogue it is given.
package musicapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MusicApiServer {
    private static final List<String> QUALITIES = Arrays.asList("128kmp3", "320kmp3", "2000kflac", "20000kzp");

    private final HttpServer server;
    private final Map<String, Map<String, String>> songs = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    /** Binds 127.0.0.1 on the port (0 for any free one) and starts. */
    public MusicApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/song", e -> {
            Map<String, String> song = songs.get(query(e).getOrDefault("id", ""));
            answer(e, song == null ? null : Map.of("songs", List.of(song)));
        });
        server.createContext("/url", e -> {
            Map<String, String> q = query(e);
            String id = q.getOrDefault("id", "");
            String quality = q.getOrDefault("quality", "");
            if (!songs.containsKey(id) || !QUALITIES.contains(quality)) {
                answer(e, null);
                return;
            }
            String format = quality.endsWith("mp3") ? "mp3" : "flac";
            answer(e, Map.of("data", Map.of("url", baseUrl() + "/file/" + id + "-" + quality + "." + format,
                    "format", format)));
        });
        server.start();
    }

    public void addSong(String id, String name, String artist, String albumPic) {
        songs.put(id, Map.of("id", id, "name", name, "artist", artist, "albumPic", albumPic));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange e) {
        Map<String, String> q = new HashMap<>();
        String raw = e.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    /** A null body is a 404. */
    private void answer(HttpExchange e, Object body) throws IOException {
        byte[] bytes = (body == null ? "not found" : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        e.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }
}
