/*
 * Starts MainActivity as if from the launcher, against a NewsApiStandIn server. The @Before step
 * fills it with teasers, a start page, match data and two cities' weather, and writes its base URL
 * into the remote config preferences so the app's requests reach it. The first test walks the home
 * page through its error state, a retry, pull to refresh, the weather city picker and the search
 * menu action. The second test loads a start page with one module of every type and checks that
 * each module's text appears. Loading runs on real threads, so settle alternates looper idling
 * with real sleeps. Texts are read from the RecyclerView through DetailFragmentTest.texts.
 */
package de.syvorix.mobile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static de.syvorix.mobile.ui.detail.DetailFragmentTest.texts;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.WeatherData;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.home.weatherlocation.SelectLocationFragment;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RemoteConfig;
import unnamed.TeaserKind;

/** N3: the home page from the launcher against the news API's stand-in, and its search action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeFragmentTest {
    /**
     * A new server is started before each test and stopped after it, so no test sees another
     * test's data or failure count.
     */
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // The start page has four groups: a content group with t-1, a live group with match bar
        // mb-1, a weather group with w-1, and a sport group with t-2. mb-1's one match records 3
        // for team a (Mainz) and 1 for team b (Bremen), which the first test expects to see as "3
        // : 1".
        newsApi.load(new StringReader("{\"newsApi\": {"
                + "\"teasers\": [{\"id\": \"t-1\", \"type\": \"article\", \"headline\": \"Politik\", \"title\": \"Haushalt beschlossen\"},"
                + " {\"id\": \"t-2\", \"type\": \"article\", \"title\": \"Pokalfinale\"},"
                + " {\"id\": \"mb-1\", \"type\": \"matchBar\", \"title\": \"Bundesliga\"},"
                + " {\"id\": \"w-1\", \"type\": \"article\", \"title\": \"Wetter\"}],"
                + "\"pages\": {\"startseite\": [{\"type\": \"groupContent\", \"title\": \"Top-Themen\", \"teaser\": [\"t-1\"]},"
                + " {\"type\": \"groupContent\", \"title\": \"Live\", \"teaser\": [\"mb-1\"]},"
                + " {\"type\": \"groupWeather\", \"teaser\": [\"w-1\"]},"
                + " {\"type\": \"groupContent\", \"title\": \"Sport\", \"teaser\": [\"t-2\"]}]},"
                + "\"matches\": {\"mb-1\": [{\"id\": \"m-1\", \"match_date\": \"2024-05-01\", \"match_time\": \"18:30:00\", \"finished\": \"yes\","
                + " \"home\": {\"id\": \"a\", \"name\": \"Mainz\"}, \"away\": {\"id\": \"b\", \"name\": \"Bremen\"},"
                + " \"match_result\": [{\"result_type\": \"0\", \"team_id\": \"a\", \"value\": \"3\"}, {\"result_type\": \"0\", \"team_id\": \"b\", \"value\": \"1\"}]}]}}}"));
        // Weather for both cities. Mainz is the one the first test expects before any choice is
        // made, and Berlin the one it picks.
        newsApi.putWeather(new WeatherData("Mainz", "10384", 18, "Sonnig"));
        newsApi.putWeather(new WeatherData("Berlin", "10382", 12, "Regen"));
        // commit writes synchronously, so the base URL is stored before MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    @Test
    public void theHomePageListsItsModulesReloadsOnPullShowsTheMatchBarAndTheChosenCitysWeather() throws Exception {
        // A stand-in that fails: the error state, whose button loads the page again.
        newsApi.failNextRequests(100);
        // Past the onboarding of a first start.
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        // setup takes the activity through create, start and resume. The intent names MainActivity
        // explicitly, as a launcher start would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        settle(activity);
        // Once the activity has settled, the home fragment is the nav host's primary navigation
        // fragment.
        HomeFragment home = (HomeFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // With 100 failures queued, every request so far has failed, so the page shows its error
        // view.
        assertEquals(View.VISIBLE, home.getBinding().errorView.root.getVisibility());
        // Setting the failure count back to zero lets the retry triggered by the error button
        // reach the data.
        newsApi.failNextRequests(0);
        home.getBinding().errorView.button.performClick();
        settle(activity);
        assertEquals(View.GONE, home.getBinding().errorView.root.getVisibility());
        List<String> texts = texts(home.getBinding().recyclerView);
        // Both t-1's headline and its title appear, along with the three group titles.
        assertTrue(texts.toString(), texts.containsAll(List.of("Top-Themen", "Politik", "Haushalt beschlossen", "Live", "Sport", "Pokalfinale")));
        // The match bar shows its matches; the weather teaser the default location's weather.
        assertTrue(texts.toString(), texts.containsAll(List.of("Mainz", "Bremen", "3 : 1", "18°", "Sonnig")));

        // Pull to refresh loads the page again.
        newsApi.putTeaser(new Teaser("t-2", null, TeaserKind.ARTICLE, null, null, null, "Pokalsieg",
                null, null, null, null, null, null, null, null, null, 0, 0));
        SwipeRefreshLayout refresh = home.getBinding().swipeRefreshLayout;
        // The refresh listener is private, so reflection reads mListener and calls onRefresh
        // directly, as a finished pull gesture would. setRefreshing(true) first puts the layout in
        // the refreshing state that such a gesture leaves behind.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        settle(activity);
        // putTeaser replaced t-2's title with "Pokalsieg", so finding that text proves the page
        // was requested again.
        assertTrue(texts(home.getBinding().recyclerView).contains("Pokalsieg"));

        // Choosing a city in the picker shows that city's weather in the teaser.
        find(home.getBinding().recyclerView, R.id.weatherTeaserCity).performClick();
        // Clicking the city label in the weather teaser opens SelectLocationFragment as a child of
        // home under the tag "SelectLocation".
        settle(activity);
        SelectLocationFragment picker = (SelectLocationFragment) home.getChildFragmentManager().findFragmentByTag("SelectLocation");
        // Rows come from the picker list's attached children, so only rows that have been laid out
        // can be clicked. Each row is cast to TextView and matched on its exact text.
        for (View row : rows(picker.getBinding().recyclerView)) {
            if (((TextView) row).getText().toString().equals("Berlin")) {
                row.performClick();
            }
        }
        // The done button confirms the choice; afterwards the teaser shows Berlin, 12° and Regen.
        picker.getBinding().doneButton.performClick();
        settle(activity);
        texts = texts(home.getBinding().recyclerView);
        assertTrue(texts.toString(), texts.containsAll(List.of("Berlin", "12°", "Regen")));

        // The search action opens the search screen.
        shadowOf(activity).clickMenuItem(R.id.homeSearch);
        // The search menu item navigates to the search focus topics destination, which the
        // assertion reads from the NavController.
        settle(activity);
        assertEquals(R.id.navigation_search_focus_topics, NavHostFragment.findNavController(home).getCurrentDestination().getId());
    }

    /**
     * A 4000dp-tall screen gives the list room to lay out all fifteen modules. A RecyclerView only
     * holds views for rows that are on screen.
     */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void aStartPageOfEveryModuleTypeShowsEachModule() throws Exception {
        // These teasers have only an id and a title. Modules use them through teaser lists,
        // highlightTeaser and themeTeaser. Some expected texts come from module fields instead,
        // such as the event label, title and footer link, the poster header, the more-link label
        // and the theme teaser's link title.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"hl\", \"title\": \"Inflation in Zahlen\"},"
                + " {\"id\": \"op\", \"title\": \"Regierung tritt zurueck\"}, {\"id\": \"ev\", \"title\": \"Hochrechnung\"},"
                + " {\"id\": \"pr\", \"title\": \"Promo-Aufmacher\"}, {\"id\": \"ex\", \"title\": \"Externer Bericht\"},"
                + " {\"id\": \"ix\", \"title\": \"Leitartikel\"}, {\"id\": \"lb\", \"title\": \"Liveblog zur Wahl\"},"
                + " {\"id\": \"mv\", \"title\": \"Meistgelesen eins\"}, {\"id\": \"eg\", \"title\": \"Wahlkreiskarte\"},"
                + " {\"id\": \"to\", \"title\": \"Themenartikel\"}, {\"id\": \"tt\", \"title\": \"Kurz notiert\"},"
                + " {\"id\": \"th\", \"title\": \"Klima\", \"link\": {\"title\": \"Alle Klima-Meldungen\", \"url\": \"https://www.news.example/klima\"}},"
                + " {\"id\": \"fo\", \"title\": \"Im Fokus\"}],"
                + " \"pages\": {\"startseite\": [{\"type\": \"infoGraphic\", \"teaser\": [], \"highlightTeaser\": \"hl\"},"
                + " {\"type\": \"groupNewsOpener\", \"teaser\": [\"op\"]},"
                + " {\"type\": \"groupNewsEventModule\", \"teaser\": [], \"content\": {\"label\": {\"title\": \"Wahl 2025\"}, \"title\": \"Der Wahlabend\","
                + " \"footerLink\": \"https://www.news.example/wahl\"}, \"children\": [{\"type\": \"groupContent\", \"teaser\": [\"ev\"]}]},"
                + " {\"type\": \"groupNewsClusterPoster\", \"teaser\": [], \"headerData\": {\"title\": \"Ergebnisse nach Laendern\"}},"
                + " {\"type\": \"groupNewsPromo\", \"teaser\": [], \"highlightTeaser\": \"pr\"}, {\"type\": \"groupExternalContent\", \"teaser\": [\"ex\"]},"
                + " {\"type\": \"groupIndex\", \"teaser\": [\"ix\"]}, {\"type\": \"shortText\", \"teaser\": [], \"moreLinkLabel\": \"Zum Dossier\"},"
                + " {\"type\": \"groupNewsLiveBlog\", \"teaser\": [\"lb\"]}, {\"type\": \"groupNewsMostViewed\", \"teaser\": [\"mv\"]},"
                + " {\"type\": \"groupElectionGraphics\", \"teaser\": [\"eg\"]}, {\"type\": \"topicsOverview\", \"teaser\": [\"to\"]},"
                + " {\"type\": \"groupTextTeaser\", \"teaser\": [\"tt\"]}, {\"type\": \"groupThemeModule\", \"teaser\": [], \"themeTeaser\": \"th\"},"
                + " {\"type\": \"groupNewsFocus\", \"teaser\": [\"fo\"]}]}}}"));
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        settle(activity);
        // Here the list is found by its view id on the activity rather than through the home
        // fragment's binding.
        List<String> texts = texts(activity.findViewById(R.id.homeRecycler));
        assertTrue(texts.toString(), texts.containsAll(List.of("Inflation in Zahlen", "Regierung tritt zurueck", "Wahl 2025", "Der Wahlabend",
                "Hochrechnung", "https://www.news.example/wahl", "Ergebnisse nach Laendern", "Promo-Aufmacher", "Externer Bericht", "Leitartikel",
                "Zum Dossier", "Liveblog zur Wahl", "Meistgelesen eins", "Wahlkreiskarte", "Themenartikel", "Kurz notiert", "Klima",
                "Alle Klima-Meldungen", "Im Fokus")));
    }

    /**
     * Runs 40 rounds, each advancing the looper by 50 ms and then sleeping 50 ms of real time,
     * about 2 s of each in all. Background network and database work can post results during the
     * sleeps, and the next round's idle runs them.
     */
    private static void settle(MainActivity activity) throws InterruptedException {
        activity.getClass();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Collects only the list's current children, which for a RecyclerView are the rows laid out on
     * screen.
     */
    private static List<View> rows(ViewGroup list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Depth-first search that checks the root first and returns the first view with the id, or
     * null if none has it.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
