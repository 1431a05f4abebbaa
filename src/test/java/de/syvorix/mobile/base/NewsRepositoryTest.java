/*
 * Starts a local news API server loaded with a JSON document of teasers, categories, matches, a
 * survey and a bridge script, then loads the remote config and runs the older screens'
 * NewsRepository calls against it. It covers search paging, type-ahead token reuse and expiry, and
 * a survey that is offered until its version is acknowledged. After each test the server is
 * stopped and the cached component cleared.
 */
package de.syvorix.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.model.search.SearchResult;
import de.syvorix.mobile.base.model.survey.NoSurveyPrompt;
import de.syvorix.mobile.base.model.survey.ShowSurveyPrompt;
import de.syvorix.mobile.base.model.topicOverview.Section;

import java.lang.reflect.Field;
import java.util.Date;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data calls of the older screens, answered by the news API stand-in that the remote config points at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZDFHeuteApp.class)
public class NewsRepositoryTest {
    private OldNewsApi api;
    private BaseComponent component;

    /**
     * extra is inserted as raw JSON text, so it must be empty or begin with a comma; no value is
     * escaped.
     */
    static String teaser(String id, String title, String date, String extra) {
        return "{\"id\":\"" + id + "\",\"type\":\"news\",\"titel\":\"" + title + "\",\"headline\":\"H\",\"date\":\"" + date
                + "\",\"sharingUrl\":\"https://www.news.example/" + id + "\"" + extra + "}";
    }

    @Before
    public void setUp() throws Exception {
        // One breaking teaser "wahl" plus eleven "w0" to "w10" in channel "wahl"; every search and
        // section count below traces to these eleven.
        StringBuilder teasers = new StringBuilder(teaser("wahl", "Wahl", "01.05.2019 10:00", ",\"isBreakingNews\":true"));
        for (int i = 0; i < 11; i++) {
            // i % 10 keeps the minute one digit (i = 10 gives "09:00"), and i % 2 alternates
            // brands b0 and b1.
            teasers.append(',').append(teaser("w" + i, "Wahlkreis " + i, "01.05.2019 09:0" + (i % 10),
                    ",\"channel\":\"wahl\",\"brandId\":\"b" + (i % 2) + "\",\"brandTitle\":\"Marke " + (i % 2) + "\""));
        }
        api = OldNewsApi.startAsConfig().load(JsonParser.parseString("{\"teasers\":[" + teasers + "],"
                + "\"categories\":[" + teaser("politik", "Politik", "01.05.2019 08:00", "") + "],"
                + "\"matches\":[{\"match_date\":\"2018-06-14\",\"match_time\":\"17:00\",\"finished\":\"yes\"}],"
                + "\"survey\":{\"url\":\"https://survey.example/1\",\"version\":\"v1\"},\"bridge\":\"bridge();\"}").getAsJsonObject());
        component = BaseComponentProvider.INSTANCE.getComponent(RuntimeEnvironment.getApplication());
        // Loading must succeed, or the repository calls below would not reach this server.
        assertTrue(component.getRemoteConfigManager().load());
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
        Field field = BaseComponentProvider.class.getDeclaredField("daggerComponent");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void newsCallsReturnWhatTheStandInHolds() {
        NewsRepository news = component.getNewsRepository();
        assertEquals("wahl", news.getXpressNews().blockingGet().getNewsAppXpress().getTeaser().get(0).getId());
        assertEquals("Wahl", news.getTopics().blockingGet().getCluster().get(0).getName());
        // b1 maps to "Marke 1" from the odd-numbered teasers.
        assertEquals("Marke 1", news.getAvailableSubscriptions().blockingGet().get("b1"));
        assertEquals("Politik", news.getCategories().blockingGet().getCategories().get(0).getTitle());
        assertEquals("Wahl", news.getDocument("wahl").blockingGet().getTeaser().getTitle());
        Section section = news.getSection("wahl").blockingGet();
        // Eleven, because "wahl" itself has no channel and so is not in its own section.
        assertEquals(11, section.getCluster().get(0).getTeaser().size());
        assertEquals(1556697600000L, news.getDocumentLastModified("wahl").blockingGet().getModified().getTime());
        // These calls take a full URL, so the server's base URL is prefixed here.
        assertEquals("2018-06-14", news.getFbwcMatchbar(api.url() + "fbwc/matchbar").blockingGet().getMatches().get(0).getMatchDate().toString());
        assertEquals("https://www.news.example/w3", news.getExternalUrlDocument(api.url() + "api/news/external/w3").blockingGet().getExternalUrl().getSharingUrl());
        assertEquals("bridge();", news.getExozetBridge().blockingGet());

        SearchResult first = news.getSearch("wahlkreis", "news").blockingGet();
        // Eleven titles "Wahlkreis 0" to "Wahlkreis 10" match; "Wahl" does not contain the term.
        assertEquals(11, first.getTotalResultsCount());
        assertEquals(OldNewsApi.PAGE_SIZE, first.getResults().size());
        SearchResult next = news.getSearchNextPageUrl(first.getNextPageUrl()).blockingGet();
        // 11 results minus a full first page leaves 1 on the second page, which gives no next URL.
        assertEquals(1, next.getResults().size());
        assertNull(next.getNextPageUrl());

        assertEquals("Wahlkreis 0", news.getSearchTypeAhead("wahlk").blockingGet().getSuggestions().get(0).getText());
    }

    @Test
    public void typeAheadReusesItsTokenUntilItExpires() {
        NewsRepository news = component.getNewsRepository();
        UserSettings settings = component.getUserSettings();
        // The first call stores an auth token in the settings; the second call must reuse it
        // unchanged.
        news.getSearchTypeAhead("w").blockingGet();
        String token = settings.getApiAuthToken();
        news.getSearchTypeAhead("w").blockingGet();
        assertEquals(token, settings.getApiAuthToken());

        // An expiry one second in the past makes the next type-ahead fetch a new token.
        settings.setTokenExpireDate(new Date(System.currentTimeMillis() - 1000));
        // Ten suggestions come back, though eleven titles match.
        assertEquals(10, news.getSearchTypeAhead("wahlkreis").blockingGet().getSuggestions().size());
        assertNotEquals(token, settings.getApiAuthToken());
    }

    @Test
    public void surveyIsOfferedUntilItsVersionIsAcknowledged() {
        // The cast fails unless an unacknowledged survey is offered.
        ShowSurveyPrompt prompt = (ShowSurveyPrompt) component.getSurveyRepository().checkSurvey().blockingGet();
        assertEquals("https://survey.example/1", prompt.getSurveyUrl());
        // Storing the offered version makes the next check return no prompt.
        component.getUserSettings().setAcknowledgedSurveyVersion(prompt.getSurveyVersion());
        assertTrue(component.getSurveyRepository().checkSurvey().blockingGet() instanceof NoSurveyPrompt);
    }
}
