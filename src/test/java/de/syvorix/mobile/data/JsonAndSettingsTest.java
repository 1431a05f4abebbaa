/*
 * Covers two sets of rules. The first is how RemoteConfig chooses a URL: a stored key wins,
 * defaults are moved onto a stored base, and nothing stored returns the default. The second is how
 * the JSON adapters read data: emergency responses become failures, image layouts come from the
 * API and from the database's short-key format, and JSON nulls are handled. The API tests share
 * one Gson from GsonProvider. The database-format checks use BookmarkConverters' Gson instead.
 */
package de.syvorix.mobile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import de.syvorix.mobile.App;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookmarkConverters;
import unnamed.GsonProvider;
import unnamed.ImageSpec;
import unnamed.RemoteConfig;
import unnamed.Result;
import unnamed.ZdfImage;

/** The rules of the URL setting and of the JSON adapters that the data plumbing rests on. */
@RunWith(RobolectricTestRunner.class)
public class JsonAndSettingsTest {
    /**
     * GsonProvider supplies the Gson instance, with its adapters registered, that the API-side
     * tests read with.
     */
    private final Gson gson = (Gson) new GsonProvider().get();

    @Test
    public void aStoredUrlWinsAndDefaultsMoveOntoTheBaseServer() {
        RemoteConfig config = App.ComponentHolder.getComponent().urlConfig();
        String teaser = "https://news-api.example/news/teaser/%s";
        // With nothing stored, the default comes back unchanged.
        assertEquals(teaser, config.getString("teaser", teaser));
        config.preferences.edit().putString(RemoteConfig.BASE, "http://127.0.0.1:8080/news")
                .putString("document", "http://10.0.2.2/doc/%s").commit();
        // With a base stored, the default's /teaser/%s tail ends up after the stored base, while
        // its own host and /news prefix are dropped.
        assertEquals("http://127.0.0.1:8080/news/teaser/%s", config.getString("teaser", teaser));
        // A key stored under its own name wins over both the default and the base.
        assertEquals("http://10.0.2.2/doc/%s", config.getString("document", "https://api.example/news/documents/%s"));
    }

    @Test
    public void anEmergencyResponseBecomesAFailureWithItsUrl() {
        // The TypeToken keeps the generic type, so Gson picks the adapter registered for Result.
        Type type = new TypeToken<Result<JsonElement>>() {}.getType();
        Result<JsonElement> withUrl = gson.fromJson("{\"emergency\":{\"url\":\"https://news.example/emergency\"}}", type);
        Result<JsonElement> withoutUrl = gson.fromJson("{\"emergency\":{}}", type);
        Result<JsonElement> page = gson.fromJson("{\"id\":\"startseite\"}", type);
        // An emergency object with a url becomes a Failure whose message is that url. An empty
        // emergency falls back to the fixed emergency address. A body with no emergency becomes
        // Data holding the whole object.
        assertEquals("https://news.example/emergency", ((Result.Failure<JsonElement>) withUrl).message);
        assertEquals("https://emergency.example/", ((Result.Failure<JsonElement>) withoutUrl).message);
        assertEquals("startseite", ((Result.Data<JsonElement>) page).data.getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void imagesAreReadFromTheApiLayoutsAndFromOlderDatabaseFormats() {
        ZdfImage api = gson.fromJson("{\"imageTitle\":\"T\",\"layouts\":{\"original\":\"https://i.example/o.jpg\","
                + "\"768x432\":\"https://i.example/768.jpg\",\"auto\":\"https://i.example/a.jpg\"}}", ZdfImage.class);
        // The original layout is stored under key 1 with width and height -1. A WxH key such as
        // 768x432 is split into its width, height and map key 768. The auto key is dropped, which
        // leaves 2 entries.
        assertEquals(new ImageSpec("https://i.example/o.jpg", -1, -1), api.layouts.get(1));
        assertEquals(new ImageSpec("https://i.example/768.jpg", 768, 432), api.layouts.get(768));
        assertEquals(2, api.layouts.size());

        // The database format uses single-letter keys, both for the image fields and inside each
        // layout entry. Writing and reading back with the same Gson must give an equal image.
        Gson database = BookmarkConverters.Companion.getJson();
        ZdfImage shortKeys = database.fromJson("{\"h\":\"T\",\"i\":\"C\",\"k\":true,\"l\":{\"320\":{\"h\":\"https://i.example/320.jpg\",\"i\":320,\"j\":180}}}", ZdfImage.class);
        assertEquals("C", shortKeys.caption);
        assertEquals(new ImageSpec("https://i.example/320.jpg", 320, 180), shortKeys.layouts.get(320));
        assertEquals(shortKeys, database.fromJson(database.toJson(shortKeys), ZdfImage.class));
    }

    @Test
    public void anEmergencyOrItsUrlOfJsonNullIsRead() {
        Type type = new TypeToken<Result<JsonElement>>() {}.getType();
        // An emergency of JSON null counts as absent and yields Data. A url of JSON null falls
        // back to the fixed address, the same as a missing url.
        Result<JsonElement> page = gson.fromJson("{\"id\":\"startseite\",\"emergency\":null}", type);
        Result<JsonElement> withNullUrl = gson.fromJson("{\"emergency\":{\"url\":null}}", type);
        assertEquals("startseite", ((Result.Data<JsonElement>) page).data.getAsJsonObject().get("id").getAsString());
        assertEquals("https://emergency.example/", ((Result.Failure<JsonElement>) withNullUrl).message);
    }

    @Test
    public void imageTextsOfJsonNullReadAsNull() {
        // Caption and source given as JSON null read as null, in both the API format and the
        // short-key database format.
        ZdfImage api = gson.fromJson("{\"imageTitle\":\"T\",\"caption\":null,\"source\":null}", ZdfImage.class);
        assertEquals("T", api.imageTitle);
        assertNull(api.caption);
        ZdfImage shortKeys = BookmarkConverters.Companion.getJson().fromJson("{\"h\":\"T\",\"i\":null,\"j\":null,\"k\":true}", ZdfImage.class);
        assertEquals("T", shortKeys.imageTitle);
        assertNull(shortKeys.caption);
    }

    @Test
    public void aLocalDateTimeIsReadBackAsItWasWritten() {
        LocalDateTime kickoff = LocalDateTime.of(2018, 6, 17, 17, 0);
        // Writing and reading a LocalDateTime with the same Gson gives back an equal value.
        assertEquals(kickoff, gson.fromJson(gson.toJson(kickoff), LocalDateTime.class));
    }
}
