// Replacement for the app's backend server (stand-in, in-memory): JDK HttpServer serving the app's
// form-encoded POST /api/... endpoints, always HTTP 200 with the {info, msg, data} envelope.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    private final HttpServer server;
    private final Api api;

    private StubServer(HttpServer server, Api api) {
        this.server = server;
        this.api = api;
    }

    public static StubServer start(int port) {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("/backend/config.json"), StandardCharsets.UTF_8)) {
            Api api = new Api(JsonParser.parseReader(in).getAsJsonObject());
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ex -> {
                String path = ex.getRequestURI().getPath();
                if (!"POST".equals(ex.getRequestMethod()) || !api.has(path)) {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                    return;
                }
                Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] body;
                synchronized (api) {
                    body = api.call(path, form).getBytes(StandardCharsets.UTF_8);
                }
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
            server.start();
            return new StubServer(server, api);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public JsonObject settings() {
        return api.settings;
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }
}
