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
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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
 *   <li>GET /news/documents/{id}: the page id, {"id", "modules": [{"teaser": [teasers]}]}, with the
 *       title, sharing URL, news topic tag and tracking of the teaser of the same id (a category) and
 *       as its "menuItems" (tabs) the teasers of its module of type "menuItems"; or, for a teaser
 *       that is no page, its article: the teaser with its description's lines as paragraph
 *       "elements";</li>
 *   <li>GET /news/teaser-by-url?url=: the teaser whose sharing URL or URL that is;</li>
 *   <li>GET /news/teaser/{id}: the teaser id;</li>
 *   <li>GET /news/topics: the topics that can be followed, {"modules": [{"teaser": [the teasers of
 *       type topic]}]};</li>
 *   <li>GET /news/my-news?topics=tag,...: per news topic tag, {"pages": [{"id", "title" (of the
 *       tag's topic teaser), "teaser": [the other teasers with that tag]}]};</li>
 *   <li>GET /news/matches/{id}: the matches of match bar teaser id, {"match": [matches]}; in pages
 *   such a teaser links them as its "url";</li>
 *   <li>GET /news/weather/{locationId}: the weather stored for that location;</li>
 *   <li>GET /news/weather-locations: the locations that have weather, [{"location",
 *   "locationId"}];</li>
 *   <li>GET /news/search?q=&amp;contentType=&amp;page=: the teasers whose title, headline or description
 *   holds q (any case), of that content type (ALL: any), {@value #PAGE_SIZE} a page: {"results",
 *   "totalResultsCount", "nextPageUrl" (none on the last page)};</li>
 *   <li>GET /news/search/suggestions?q=: the titles with a word that starts with q, at most ten, as
 *   the type-ahead answer;</li>
 *   <li>GET /news/search/focus-topics: the teasers of the page "fokusthemen";</li>
 *   <li>GET /news/audio/{id}: the audio of teaser id as podcast streams, {"streams": [{"mimeType",
 *   "url"}]}; in pages, a teaser with audio links it as its video's "streamApiUrlVoice";</li>
 *   <li>GET /news/disclaimer/{key}: the disclaimer page given under key (imprint, privacyPolicy,
 *   contact), as given: {"document", "sections": [{"blocks"}], "tracking"};</li>
 *   <li>GET /news/abo-brands: the brands one can subscribe to as push channels, {"brands": [{"id",
 *   "title"}]}, in the order given;</li>
 *   <li>GET /news/images/{name}: the image stored under that name, as given;</li>
 *   <li>GET /news/media/{name}: the media file (a video's or an audio's stream) stored under that
 *   name, as given;</li>
 *   <li>GET /news/{path} of a file it was given (web pages, the JS bridge): that file, as given;</li>
 *   <li>GET /news/widget/{id}: the widget API's topic id: the page id's teasers in order, {"title":
 *   id, "pages": [teasers]};</li>
 *   <li>GET /news/consent: the consent configuration it was given ({@link #putConsent}, or the
 *   member "consent" of the file), {"iteration", "texts", "consents": [purposes]};</li>
 *   <li>GET /news/surveys/{id}: the web survey given under id ({@link #putSurvey}, or the member
 *   "surveys" of the file), {"consentUrl"}: the survey's page, a relative one made absolute on this
 *   server.</li>
 * </ul>
 * A module given a type and title ({@link #putModule}) carries them, a module of the file all its
 * members (teaser ids in members such as "highlightTeaser" and in nested modules answered as those
 * teasers); a "groupWeather" module gets its first teaser as its "weatherTeaser". Anything else, or
 * an id it was not given, is 404; after {@link #failNextRequests} that many requests answer 500.
 */
public final class NewsApiStandIn {
    public static final String START_PAGE = "startseite";
    public static final String FOCUS_TOPICS = "fokusthemen";
    public static final int PAGE_SIZE = 10;

    private final Gson gson = (Gson) new GsonProvider().get();
    private final Map<String, Teaser> teasers = new LinkedHashMap<>();
    private final Map<String, List<List<String>>> pages = new LinkedHashMap<>();
    private final Map<String, JsonObject> disclaimers = new LinkedHashMap<>();
    private final Map<String, String> aboBrands = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final Map<String, byte[]> media = new LinkedHashMap<>();
    private final Map<String, JsonObject> moduleHeads = new LinkedHashMap<>();
    private final Map<String, JsonElement> matches = new LinkedHashMap<>();
    private final Map<String, WeatherData> weather = new LinkedHashMap<>();
    private int failures;
    private final Map<String, String[]> files = new LinkedHashMap<>();
    private JsonObject consent;
    private final Map<String, JsonObject> surveys = new LinkedHashMap<>();
    private HttpServer server;

    public synchronized void putTeaser(Teaser teaser) {
        teasers.put(teaser.getId(), teaser);
    }

    /** Stores an image (its file's bytes) to serve under its name; returns its URL. */
    public synchronized String putImage(String name, byte[] bytes) {
        images.put(name, bytes);
        return baseUrl() + "/images/" + name;
    }

    /** Stores a media file (a stream's bytes) to serve under its name; returns its URL. */
    public synchronized String putMedia(String name, byte[] bytes) {
        media.put(name, bytes);
        return baseUrl() + "/media/" + name;
    }

    /** Stores a file (a web page, a script) to serve under /news/{path}; returns its URL. */
    public synchronized String putFile(String path, String contentType, String content) {
        files.put(path, new String[]{contentType, content});
        return baseUrl() + "/" + path;
    }

    /** Stores a brand that one can subscribe to as a push channel. */
    public synchronized void putAboBrand(String id, String title) {
        aboBrands.put(id, title);
    }

    /** Stores a disclaimer page (imprint, privacyPolicy, contact) as the API sends it. */
    public synchronized void putDisclaimer(String key, JsonObject page) {
        disclaimers.put(key, page);
    }

    /** Stores the consent configuration that the consent screen loads. */
    public synchronized void putConsent(JsonObject consent) {
        this.consent = consent;
    }

    /** Stores a web survey, {"consentUrl"}; returns its URL, the value of "surveyConfig_url". */
    public synchronized String putSurvey(String id, JsonObject survey) {
        surveys.put(id, survey);
        return baseUrl() + "/surveys/" + id;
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
     * ids] or {"type", "title", "teaser": [teaser ids], other members}]}, "matches": {id:
     * [matches]}, "weather": [weather], "disclaimers": {key: page}}}; the file's other members are
     * the older API's stand-in's.
     */
    public synchronized void load(Reader reader) {
        JsonObject file = JsonParser.parseReader(reader).getAsJsonObject();
        JsonObject data = file.has("newsApi") ? file.getAsJsonObject("newsApi") : new JsonObject();
        if (data.has("teasers")) {
            for (Teaser teaser : gson.fromJson(data.get("teasers"), Teaser[].class)) {
                putTeaser(teaser);
            }
        }
        if (data.has("disclaimers")) {
            for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("disclaimers").entrySet()) {
                putDisclaimer(page.getKey(), page.getValue().getAsJsonObject());
            }
        }
        if (data.has("surveys")) {
            for (Map.Entry<String, JsonElement> survey : data.getAsJsonObject("surveys").entrySet()) {
                putSurvey(survey.getKey(), survey.getValue().getAsJsonObject());
            }
        }
        if (data.has("consent")) {
            putConsent(data.getAsJsonObject("consent"));
        }
        if (data.has("pages")) {
            for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("pages").entrySet()) {
                List<List<String>> modules = new ArrayList<>();
                for (JsonElement module : page.getValue().getAsJsonArray()) {
                    JsonObject head = module.isJsonObject() ? module.getAsJsonObject() : null;
                    if (head != null) {
                        moduleHeads.put(page.getKey() + "/" + modules.size(), head);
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
            image = path.startsWith("images/") ? images.get(path.substring("images/".length()))
                    : path.startsWith("media/") ? media.get(path.substring("media/".length())) : null;
        }
        if (image != null) {
            exchange.getResponseHeaders().set("Content-Type", path.startsWith("media/") ? "application/octet-stream" : "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        String body;
        String contentType = "application/json; charset=utf-8";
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
            } else if (files.containsKey(path)) {
                contentType = files.get(path)[0];
                body = files.get(path)[1];
            } else if (path.equals("start-page")) {
                body = page(START_PAGE);
            } else if (path.startsWith("documents/")) {
                String id = path.substring("documents/".length());
                body = pages.containsKey(id) ? page(id) : article(teasers.get(id));
            } else if (path.equals("teaser-by-url")) {
                body = null;
                String url = query(exchange).get("url");
                for (Teaser teaser : teasers.values()) {
                    if (url != null && (url.equals(teaser.getSharingUrl()) || url.equals(teaser.getUrl()))) {
                        body = gson.toJson(teaser);
                    }
                }
            } else if (path.startsWith("audio/") && teasers.containsKey(path.substring("audio/".length()))) {
                body = audio(teasers.get(path.substring("audio/".length())));
            } else if (path.equals("abo-brands")) {
                JsonArray brands = new JsonArray();
                for (Map.Entry<String, String> brand : aboBrands.entrySet()) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", brand.getKey());
                    json.addProperty("title", brand.getValue());
                    brands.add(json);
                }
                JsonObject answer = new JsonObject();
                answer.add("brands", brands);
                body = gson.toJson(answer);
            } else if (path.startsWith("disclaimer/") && disclaimers.containsKey(path.substring("disclaimer/".length()))) {
                body = gson.toJson(disclaimers.get(path.substring("disclaimer/".length())));
            } else if (path.equals("topics")) {
                body = topics();
            } else if (path.equals("my-news")) {
                body = myNews(query(exchange).getOrDefault("topics", ""));
            } else if (path.equals("consent")) {
                body = consent != null ? gson.toJson(consent) : null;
            } else if (path.startsWith("surveys/") && surveys.containsKey(path.substring("surveys/".length()))) {
                JsonObject survey = surveys.get(path.substring("surveys/".length())).deepCopy();
                String page = survey.has("consentUrl") ? survey.get("consentUrl").getAsString() : null;
                if (page != null && !page.contains("://")) {
                    survey.addProperty("consentUrl", baseUrl() + "/" + page);
                }
                body = gson.toJson(survey);
            } else if (path.startsWith("widget/")) {
                body = widget(path.substring("widget/".length()));
            } else if (path.startsWith("teaser/") && teasers.containsKey(path.substring("teaser/".length()))) {
                body = gson.toJson(teasers.get(path.substring("teaser/".length())));
            } else if (path.equals("search")) {
                body = search(query(exchange));
            } else if (path.equals("search/suggestions")) {
                body = suggestions(query(exchange).getOrDefault("q", ""));
            } else if (path.equals("search/focus-topics") && pages.containsKey(FOCUS_TOPICS)) {
                List<Teaser> topics = new ArrayList<>();
                for (List<String> ids : pages.get(FOCUS_TOPICS)) {
                    topics.addAll(teasersOf(ids));
                }
                body = gson.toJson(topics);
            } else {
                body = null;
            }
        }
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A teaser with audio gets its podcast stream URL, /news/audio/{id}, and length in its video. */
    private void withAudioStream(Teaser teaser, JsonObject json) {
        if (teaser.getAudio() == null) {
            return;
        }
        JsonObject video = json.has("video") ? json.getAsJsonObject("video") : new JsonObject();
        video.addProperty("streamApiUrlVoice", baseUrl() + "/audio/" + teaser.getId());
        video.addProperty("duration", teaser.getAudio().getDuration());
        json.add("video", video);
    }

    /** The audio of a teaser as one stream, its mime type told by its URL. */
    private String audio(Teaser teaser) {
        if (teaser.getAudio() == null) {
            return null;
        }
        JsonObject stream = new JsonObject();
        stream.addProperty("mimeType", teaser.getAudio().getUrl().endsWith(".m3u8") ? "application/x-mpegURL" : "audio/mpeg");
        stream.addProperty("url", teaser.getAudio().getUrl());
        JsonArray streams = new JsonArray();
        streams.add(stream);
        JsonObject audio = new JsonObject();
        audio.add("streams", streams);
        return gson.toJson(audio);
    }

    private String widget(String id) {
        List<List<String>> modules = pages.get(id);
        if (modules == null) {
            return null;
        }
        JsonArray teaserArray = new JsonArray();
        for (List<String> ids : modules) {
            teaserArray.addAll(gson.toJsonTree(teasersOf(ids)).getAsJsonArray());
        }
        JsonObject widget = new JsonObject();
        widget.addProperty("title", id);
        widget.add("pages", teaserArray);
        return gson.toJson(widget);
    }

    private String topics() {
        List<Teaser> topics = new ArrayList<>();
        for (Teaser teaser : teasers.values()) {
            if (teaser.getType() == TeaserKind.TOPIC) {
                topics.add(teaser);
            }
        }
        JsonObject module = new JsonObject();
        module.add("teaser", gson.toJsonTree(topics));
        JsonArray modules = new JsonArray();
        modules.add(module);
        JsonObject answer = new JsonObject();
        answer.add("modules", modules);
        return gson.toJson(answer);
    }

    private String myNews(String tags) {
        JsonArray pages = new JsonArray();
        for (String tag : tags.split(",")) {
            JsonObject page = new JsonObject();
            List<Teaser> news = new ArrayList<>();
            for (Teaser teaser : teasers.values()) {
                if (tag.equals(teaser.getNewsTopicTag())) {
                    if (teaser.getType() == TeaserKind.TOPIC) {
                        page.addProperty("title", teaser.getTitle());
                    } else {
                        news.add(teaser);
                    }
                }
            }
            if (!tag.isEmpty()) {
                page.addProperty("id", tag);
                page.add("teaser", gson.toJsonTree(news));
                pages.add(page);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("pages", pages);
        return gson.toJson(answer);
    }

    /** An article: the teaser, with a paragraph element for each line of its description. */
    private String article(Teaser teaser) {
        if (teaser == null) {
            return null;
        }
        JsonObject article = gson.toJsonTree(teaser).getAsJsonObject();
        JsonArray elements = new JsonArray();
        for (String line : teaser.getDescription() == null ? new String[0] : teaser.getDescription().split("\n")) {
            JsonObject element = new JsonObject();
            element.addProperty("type", "paragraph");
            element.addProperty("text", line);
            elements.add(element);
        }
        article.add("elements", elements);
        return gson.toJson(article);
    }

    private String page(String id) {
        List<List<String>> modules = pages.get(id);
        if (modules == null) {
            return null;
        }
        JsonObject page = new JsonObject();
        Teaser category = teasers.get(id);
        if (category != null) {
            page.addProperty("title", category.getTitle());
            page.addProperty("sharingUrl", category.getSharingUrl());
            page.addProperty("newsTopicTag", category.getNewsTopicTag());
            page.add("tracking", gson.toJsonTree(category.getTracking()));
        }
        JsonArray moduleArray = new JsonArray();
        for (int index = 0; index < modules.size(); index++) {
            List<String> ids = modules.get(index);
            List<Teaser> moduleTeasers = teasersOf(ids);
            JsonObject module = new JsonObject();
            JsonArray teaserArray = gson.toJsonTree(moduleTeasers).getAsJsonArray();
            for (int i = 0; i < moduleTeasers.size(); i++) {
                withAudioStream(moduleTeasers.get(i), teaserArray.get(i).getAsJsonObject());
                if (moduleTeasers.get(i).getType() == TeaserKind.MATCHBAR) {
                    teaserArray.get(i).getAsJsonObject().addProperty("url", baseUrl() + "/matches/" + moduleTeasers.get(i).getId());
                }
            }
            module.add("teaser", teaserArray);
            JsonObject head = moduleHeads.get(id + "/" + index);
            if (head != null && "menuItems".equals(head.get("type").getAsString())) {
                page.add("menuItems", teaserArray);
                continue;
            }
            if (head != null) {
                for (Map.Entry<String, JsonElement> member : head.entrySet()) {
                    if (!member.getKey().equals("teaser")) {
                        module.add(member.getKey(), resolve(member.getKey(), member.getValue()));
                    }
                }
                if ("groupWeather".equals(head.get("type").getAsString()) && teaserArray.size() > 0) {
                    module.add("weatherTeaser", teaserArray.get(0));
                }
            }
            moduleArray.add(module);
        }
        page.addProperty("id", id);
        page.add("modules", moduleArray);
        return gson.toJson(page);
    }

    /** A module's member as given; where a member named "teaser" or "...Teaser" holds a teaser's id, that teaser. */
    private JsonElement resolve(String name, JsonElement value) {
        if (value.isJsonArray()) {
            JsonArray array = new JsonArray();
            value.getAsJsonArray().forEach(each -> array.add(resolve(name, each)));
            return array;
        }
        if (value.isJsonObject()) {
            JsonObject object = new JsonObject();
            value.getAsJsonObject().entrySet().forEach(member -> object.add(member.getKey(), resolve(member.getKey(), member.getValue())));
            return object;
        }
        boolean teaser = name.toLowerCase().endsWith("teaser") && value.isJsonPrimitive() && teasers.containsKey(value.getAsString());
        return teaser ? gson.toJsonTree(teasers.get(value.getAsString())) : value;
    }

    /** The teasers of a module, those that the stand-in holds, in the module's order. */
    private List<Teaser> teasersOf(List<String> ids) {
        List<Teaser> list = new ArrayList<>();
        for (String id : ids) {
            if (teasers.containsKey(id)) {
                list.add(teasers.get(id));
            }
        }
        return list;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String lower(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }

    private String search(Map<String, String> query) {
        String q = lower(query.get("q"));
        String type = query.getOrDefault("contentType", "ALL");
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        List<Teaser> hits = new ArrayList<>();
        for (Teaser teaser : teasers.values()) {
            String text = lower(teaser.getTitle()) + " " + lower(teaser.getHeadline()) + " " + lower(teaser.getDescription());
            boolean ofType = type.equals("ALL") || (teaser.getContentType() != null && teaser.getContentType().name().equals(type));
            if (text.contains(q) && ofType) {
                hits.add(teaser);
            }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, hits.size());
        int to = Math.min(from + PAGE_SIZE, hits.size());
        JsonObject result = new JsonObject();
        result.add("results", gson.toJsonTree(hits.subList(from, to)));
        result.addProperty("totalResultsCount", hits.size());
        if (to < hits.size()) {
            result.addProperty("nextPageUrl", baseUrl() + "/search?q=" + URLEncoder.encode(query.getOrDefault("q", ""), StandardCharsets.UTF_8)
                    + "&contentType=" + type + "&page=" + (page + 1));
        }
        return gson.toJson(result);
    }

    private String suggestions(String q) {
        String prefix = lower(q);
        JsonArray suggestions = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Teaser teaser : teasers.values()) {
            String title = teaser.getTitle();
            if (title != null && !seen.contains(title) && seen.size() < 10 && (" " + lower(title)).contains(" " + prefix)) {
                seen.add(title);
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("text", title);
                suggestions.add(suggestion);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("http://ralvarex.de/rels/search/typeahead-suggestions", suggestions);
        return gson.toJson(answer);
    }
}
