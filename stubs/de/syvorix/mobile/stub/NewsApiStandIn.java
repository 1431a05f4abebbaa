package de.syvorix.mobile.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.WeatherData;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.GsonProvider;
import unnamed.TeaserKind;

/**
 * Stand-in for the news API, which cannot be had here: an HTTP server on loopback that keeps the
 * teasers and pages a run or a test gives it and answers the endpoints that the repositories call
 * with JSON computed from them, written by the app's own Gson in the shapes of its model classes.
 * Point the app at it with the remote-config setting "base" = {@link #baseUrl()}.
 *
 * <ul>
 *   <li>GET /news/start-page: the page "startseite";</li>
 *   <li>GET /news/documents/{id}: the page id, {"id", "modules": [{"teaser": [teasers]}]};</li>
 *   <li>GET /news/teaser/{id}: the teaser id;</li>
 *   <li>GET /news/images/{name}: the image stored under that name, as given;</li>
 *   <li>GET /news/matches/{id}: the matches of match bar teaser id, {"match": [matches]}; in pages
 *   such a teaser links them as its "url";</li>
 *   <li>GET /news/weather/{locationId}: the weather stored for that location;</li>
 *   <li>GET /news/weather-locations: the locations that have weather, [{"location",
 *   "locationId"}].</li>
 * </ul>
 * A module given a type and title ({@link #putModule}) carries them; a "groupWeather" module gets
 * its first teaser as its "weatherTeaser". Anything else, or an id it was not given, is 404; after
 * {@link #failNextRequests} that many requests answer 500.
 */
public final class NewsApiStandIn {
    public static final String START_PAGE = "startseite";

    private final Gson gson = (Gson) new GsonProvider().get();
    private final Map<String, Teaser> teasers = new LinkedHashMap<>();
    private final Map<String, List<List<String>>> pages = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final Map<String, JsonObject> moduleHeads = new LinkedHashMap<>();
    private final Map<String, JsonElement> matches = new LinkedHashMap<>();
    private final Map<String, WeatherData> weather = new LinkedHashMap<>();
    private int failures;
    private HttpServer server;

    public synchronized void putTeaser(Teaser teaser) {
        teasers.put(teaser.getId(), teaser);
    }

    /** Stores an image (its file's bytes) to serve under its name; returns its URL. */
    public synchronized String putImage(String name, byte[] bytes) {
        images.put(name, bytes);
        return baseUrl() + "/images/" + name;
    }

    /** Stores a page whose modules list the ids of their teasers, in order. */
    public synchronized void putPage(String id, List<List<String>> modules) {
        pages.put(id, modules);
    }

    /** Gives module index of page id a type (such as "groupWeather") and a title. */
    public synchronized void putModule(String pageId, int index, String type, String title) {
        JsonObject head = new JsonObject();
        head.addProperty("type", type);
        head.addProperty("title", title);
        moduleHeads.put(pageId + "/" + index, head);
    }

    /** Stores the matches (a JSON array) of match bar teaser id. */
    public synchronized void putMatches(String id, String json) {
        matches.put(id, JsonParser.parseString(json));
    }

    public synchronized void putWeather(WeatherData data) {
        weather.put(data.locationId, data);
    }

    /** Makes the next count requests fail with status 500. */
    public synchronized void failNextRequests(int count) {
        failures = count;
    }

    /**
     * Stores what a run gives as JSON: {"newsApi": {"teasers": [teasers], "pages": {id: [[teaser
     * ids] or {"type", "title", "teaser": [teaser ids]}]}, "matches": {id: [matches]}, "weather":
     * [weather]}}; the file's other members are the older API's stand-in's.
     */
    public synchronized void load(Reader reader) {
        JsonObject file = JsonParser.parseReader(reader).getAsJsonObject();
        JsonObject data = file.has("newsApi") ? file.getAsJsonObject("newsApi") : new JsonObject();
        if (data.has("teasers")) {
            for (Teaser teaser : gson.fromJson(data.get("teasers"), Teaser[].class)) {
                putTeaser(teaser);
            }
        }
        if (data.has("pages")) {
            for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("pages").entrySet()) {
                List<List<String>> modules = new ArrayList<>();
                for (JsonElement module : page.getValue().getAsJsonArray()) {
                    JsonObject head = module.isJsonObject() ? module.getAsJsonObject() : null;
                    if (head != null) {
                        putModule(page.getKey(), modules.size(), head.get("type").getAsString(), head.has("title") ? head.get("title").getAsString() : null);
                    }
                    modules.add(Arrays.asList(gson.fromJson(head != null ? head.get("teaser") : module, String[].class)));
                }
                putPage(page.getKey(), modules);
            }
        }
        if (data.has("matches")) {
            for (Map.Entry<String, JsonElement> bar : data.getAsJsonObject("matches").entrySet()) {
                matches.put(bar.getKey(), bar.getValue());
            }
        }
        if (data.has("weather")) {
            for (WeatherData each : gson.fromJson(data.get("weather"), WeatherData[].class)) {
                putWeather(each);
            }
        }
    }

    public NewsApiStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/news/", this::answer);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/news";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/news/".length());
        byte[] image;
        synchronized (this) {
            image = path.startsWith("images/") ? images.get(path.substring("images/".length())) : null;
        }
        if (image != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        String body;
        synchronized (this) {
            if (failures > 0) {
                failures--;
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            } else if (path.startsWith("matches/") && matches.containsKey(path.substring("matches/".length()))) {
                JsonObject bar = new JsonObject();
                bar.add("match", matches.get(path.substring("matches/".length())));
                body = gson.toJson(bar);
            } else if (path.startsWith("weather/") && weather.containsKey(path.substring("weather/".length()))) {
                body = gson.toJson(weather.get(path.substring("weather/".length())));
            } else if (path.equals("weather-locations")) {
                JsonArray locations = new JsonArray();
                for (WeatherData each : weather.values()) {
                    JsonObject location = new JsonObject();
                    location.addProperty("location", each.location);
                    location.addProperty("locationId", each.locationId);
                    locations.add(location);
                }
                body = gson.toJson(locations);
            } else if (path.equals("start-page")) {
                body = page(START_PAGE);
            } else if (path.startsWith("documents/")) {
                body = page(path.substring("documents/".length()));
            } else if (path.startsWith("teaser/") && teasers.containsKey(path.substring("teaser/".length()))) {
                body = gson.toJson(teasers.get(path.substring("teaser/".length())));
            } else {
                body = null;
            }
        }
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String page(String id) {
        List<List<String>> modules = pages.get(id);
        if (modules == null) {
            return null;
        }
        JsonArray moduleArray = new JsonArray();
        for (List<String> ids : modules) {
            List<Teaser> moduleTeasers = new ArrayList<>();
            for (String teaserId : ids) {
                if (teasers.containsKey(teaserId)) {
                    moduleTeasers.add(teasers.get(teaserId));
                }
            }
            JsonObject module = new JsonObject();
            JsonArray teaserArray = gson.toJsonTree(moduleTeasers).getAsJsonArray();
            for (int i = 0; i < moduleTeasers.size(); i++) {
                if (moduleTeasers.get(i).getType() == TeaserKind.MATCHBAR) {
                    teaserArray.get(i).getAsJsonObject().addProperty("url", baseUrl() + "/matches/" + moduleTeasers.get(i).getId());
                }
            }
            module.add("teaser", teaserArray);
            JsonObject head = moduleHeads.get(id + "/" + moduleArray.size());
            if (head != null) {
                module.add("type", head.get("type"));
                module.add("title", head.get("title"));
                if ("groupWeather".equals(head.get("type").getAsString()) && teaserArray.size() > 0) {
                    module.add("weatherTeaser", teaserArray.get(0));
                }
            }
            moduleArray.add(module);
        }
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.add("modules", moduleArray);
        return gson.toJson(page);
    }
}
