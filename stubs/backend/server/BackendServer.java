// Stand-in for the app's backend (Config.SERVER_URL), which can't be had here: on 127.0.0.1 it answers
// GET /backend/app/v1/pictext?label=&start=&limit= from a JSON data file, an array of labelled
// articles where "{server}" stands for this server's address, and serves the files beside it.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BackendServer {
    private final HttpServer server;
    private final Path folder;
    private final List<Map<String, Object>> articles;

    /** Starts serving dataFile on the given port, 0 for a free one. */
    public BackendServer(Path dataFile, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        folder = dataFile.toAbsolutePath().getParent();
        String json = Files.readString(dataFile).replace("{server}", "http://127.0.0.1:" + port());
        articles = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() { }.getType());
        server.createContext("/backend/app/v1/pictext", this::pictext);
        server.createContext("/", this::file);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void pictext(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv[1]);
        }
        List<Map<String, Object>> ofLabel = articles.stream()
                .filter(a -> a.get("label").equals(query.get("label"))).collect(Collectors.toList());
        int start = Math.min(Integer.parseInt(query.get("start")), ofLabel.size());
        int end = Math.min(start + Integer.parseInt(query.get("limit")), ofLabel.size());
        Map<String, Object> answer = Map.of("end", start == ofLabel.size(), "articles", ofLabel.subList(start, end));
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (file.startsWith(folder) && Files.isRegularFile(file)) {
            send(exchange, 200, file.toString().endsWith(".png") ? "image/png" : "text/html; charset=utf-8", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
