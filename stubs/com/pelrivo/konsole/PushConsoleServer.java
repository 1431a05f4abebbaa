package com.pelrivo.konsole;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push console (the server of the push library), on loopback at the port of the
 * console_url setting (system property push.console.port, default 8960). It takes the library's
 * form posts: /api/register stores a device under its device key "dk" and gives it a user code,
 * /api/update merges fields (channels, token, locale, custom parameters...) into a registered
 * device, /api/pushState stores a push state of a registered device. It answers
 * {"error","errDescr","usercode"} from what it holds: an unknown device gets error -1. It also
 * serves media put into it (images, audio) under /media/NAME. failNext(n) makes the next n
 * requests fail with HTTP 500.
 */
public final class PushConsoleServer {
    private static PushConsoleServer instance;

    private final HttpServer server;
    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    private final List<Map<String, String>> pushStates = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private int failures;

    private PushConsoleServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the console once per process and returns it. */
    public static synchronized PushConsoleServer start() throws IOException {
        if (instance == null) {
            instance = new PushConsoleServer(Integer.getInteger("push.console.port", 8960));
        }
        return instance;
    }

    public static String url(String path) {
        return "http://127.0.0.1:" + Integer.getInteger("push.console.port", 8960) + path;
    }

    public synchronized void failNext(int count) {
        failures = count;
    }

    public void putMedia(String name, byte[] bytes) {
        media.put("/media/" + name, bytes);
    }

    public Map<String, String> device(String deviceKey) {
        return devices.get(deviceKey);
    }

    public List<Map<String, String>> pushStates() {
        return new ArrayList<>(pushStates);
    }

    /** The paths of the requests taken, failed ones included, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void clear() {
        devices.clear();
        pushStates.clear();
        requests.clear();
    }

    private synchronized boolean fail() {
        if (failures > 0) {
            failures--;
            return true;
        }
        return false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        if (fail()) {
            send(exchange, 500, "text/plain", "console unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (media.containsKey(path)) {
            send(exchange, 200, path.endsWith(".png") ? "image/png" : "audio/wav", media.get(path));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith("/api/")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String deviceKey = fields.get("dk");
        Map<String, String> device = deviceKey == null ? null : devices.get(deviceKey);
        String error;
        switch (path) {
            case "/api/register":
                if (deviceKey == null || fields.get("pk") == null) {
                    error = "dk and pk are required";
                    break;
                }
                device = devices.computeIfAbsent(deviceKey, k -> new ConcurrentHashMap<>());
                device.putAll(fields);
                device.putIfAbsent("usercode", "U" + devices.size());
                error = null;
                break;
            case "/api/update":
                if (device != null) {
                    device.putAll(fields);
                }
                error = device == null ? "unknown device" : null;
                break;
            case "/api/pushState":
                if (device != null) {
                    pushStates.add(fields);
                }
                error = device == null ? "unknown device" : null;
                break;
            default:
                send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        String usercode = device == null ? "" : device.get("usercode");
        String body = "{\"error\":" + (error == null ? 0 : -1) + ",\"errDescr\":\"" + (error == null ? "" : error)
                + "\",\"usercode\":\"" + (error == null ? usercode : "") + "\"}";
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int i = pair.indexOf('=');
                fields.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
