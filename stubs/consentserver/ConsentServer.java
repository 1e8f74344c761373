package consentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the consent server, which can't be had here: a small HTTP server on 127.0.0.1.
 * It serves the data files of a folder (settings per settings id, translations per settings id
 * and language), stores the consents and UI events posted to it, and answers the consent history
 * from what it stored.
 *
 * GET /settings/{id}: {data}/{id}/settings.json
 * GET /translations/{id}/{language}: {data}/{id}/{language}.json
 * POST /consents/{controllerId}, GET /consents/{controllerId}: a consent record; the records, oldest first
 * POST /events, GET /events: a UI event; the events
 */
public final class ConsentServer {
    public final Path data;
    public final HttpServer http;
    public final Map<String, List<String>> posted = new ConcurrentHashMap<>();

    private ConsentServer(Path data) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1, serving the folder. */
    public static ConsentServer start(Path data) throws IOException {
        return new ConsentServer(data);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What was posted under the path ("/events", "/consents/{controllerId}"), oldest first. */
    public List<String> posted(String path) {
        return posted.getOrDefault(path, new ArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        int status = 200;
        String body;
        if (exchange.getRequestMethod().equals("POST")) {
            posted.computeIfAbsent(path, p -> new ArrayList<>()).add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            body = "{}";
        } else if (path.startsWith("/consents/") || path.equals("/events")) {
            body = "[" + String.join(",", posted(path)) + "]";
        } else {
            Path file = parts.length == 3 && parts[1].equals("settings") ? data.resolve(parts[2]).resolve("settings.json")
                    : parts.length == 4 && parts[1].equals("translations") ? data.resolve(parts[2]).resolve(parts[3] + ".json") : null;
            if (file != null && Files.isRegularFile(file)) {
                body = Files.readString(file);
            } else {
                status = 404;
                body = "{\"error\":\"not found\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on stubs/data until stopped, printing its URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(Paths.get(args.length > 0 ? args[0] : "stubs/data")).url());
    }
}
