/*
 * Checks how HomeViewModel builds the home page from newsApi's JSON, which each test loads itself
 * after setup points RemoteConfig.BASE at newsApi. load() starts loadStartPage and drains the main
 * looper in 50 ms steps until uiState holds a Resource.Success, failing with the state's text
 * otherwise. One test checks the rows when the weather fails; one checks that the refresh timer
 * fetches match scores again after the teaser's refresh period; one checks that clearing the
 * ViewModelStore cancels that timer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.home.HomeViewModelFactory;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the home page's rows rest on: weather, topic bar and the match bar's timer. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    @Test
    public void aWeatherThatFailsLeavesThePageWithoutWeatherAndTheTopicBarBecomesTheColumnsRow() throws Exception {
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"t-1\", \"title\": \"Wahl\"}, {\"id\": \"t-2\", \"title\": \"Klima\"},"
                + " {\"id\": \"t-3\", \"title\": \"Bahn\"}, {\"id\": \"w-1\", \"title\": \"Wetter\"}],"
                + "\"pages\": {\"startseite\": [{\"type\": \"groupTopicBar\", \"teaser\": [\"t-1\", \"t-2\"]},"
                + " {\"type\": \"groupWeather\", \"teaser\": [\"w-1\"]}, {\"type\": \"groupContent\", \"title\": \"Mehr\", \"teaser\": [\"t-3\"]}]}}}"));
        HomeViewModel viewModel = new HomeViewModelFactory().create(HomeViewModel.class);
        HomeStateContentWrapper page = load(viewModel);

        // The topic bar group's two teasers become the menu items, in order.
        assertEquals(List.of("t-1", "t-2"), List.of(page.menuItems.get(0).getId(), page.menuItems.get(1).getId()));
        List<String> rows = new ArrayList<>();
        // Each row is named by its teaser id, or by its class when it is not a TeaserItem, so the
        // whole row order can be compared as one list.
        for (SourceHolder row : page.teaserItems) {
            rows.add(row instanceof TeaserItem ? ((TeaserItem) row).getTeaser().getId() : row.getClass().getSimpleName());
        }
        // The topic bar's teasers are not among the rows, the weather row w-1 comes first, and the
        // titled group "Mehr" yields a TitleItem before its teaser t-3.
        assertEquals(List.of("w-1", "TitleItem", "t-3"), rows);
        assertNull(((WeatherTeaserItem) page.teaserItems.get(0)).weatherLocation);
    }

    @Test
    public void theMatchBarsTimerShowsTheMatchesAgainAtTheTeasersRefresh() throws Exception {
        // A "refresh" of 1 gives the 1000 ms interval asserted below.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"mb-1\", \"type\": \"matchBar\", \"refresh\": 1}],"
                + "\"pages\": {\"startseite\": [[\"mb-1\"]]}}}"));
        // putMatches sets what newsApi returns as mb-1's matches; match("0") makes the score 0 to
        // 0.
        newsApi.putMatches("mb-1", match("0"));
        HomeViewModel viewModel = new HomeViewModelFactory().create(HomeViewModel.class);
        HomeStateContentWrapper page = load(viewModel);
        assertEquals(1000L, viewModel.getRefreshIntervalMillis());
        // The score of the first match is read through scoreText as "home : away".
        assertEquals("0 : 0", Match.scoreText(((MatchBarClusterItem) page.teaserItems.get(0)).matches.get(0).match, 1));

        // The timer that the page started asks again after the teaser's refresh of one second.
        newsApi.putMatches("mb-1", match("2"));
        // Polls up to 40 times, each a 50 ms looper advance plus a 50 ms sleep, about four
        // seconds, until the score leaves "0 : 0".
        for (int i = 0; i < 40 && Match.scoreText(((MatchBarClusterItem) viewModel.uiState.getValue().getData().teaserItems.get(0)).matches.get(0).match, 1).equals("0 : 0"); i++) {
            idle();
        }
        // Cancelling here keeps the timer from firing after the test ends.
        viewModel.refreshTimer.cancel();
        assertEquals("2 : 0", Match.scoreText(((MatchBarClusterItem) viewModel.uiState.getValue().getData().teaserItems.get(0)).matches.get(0).match, 1));
    }

    @Test
    public void leavingThePageStopsTheMatchBarsTimer() throws Exception {
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"mb-1\", \"type\": \"matchBar\", \"refresh\": 1}],"
                + "\"pages\": {\"startseite\": [[\"mb-1\"]]}}}"));
        newsApi.putMatches("mb-1", match("0"));
        ViewModelStore store = new ViewModelStore();
        HomeViewModel viewModel = new ViewModelProvider(store, new HomeViewModelFactory()).get(HomeViewModel.class);
        load(viewModel);
        // The Timer is read before clearing, since the test checks this very instance afterwards.
        Timer timer = viewModel.refreshTimer;

        // The view model is cleared when its page is gone for good; its timer must not go on.
        store.clear();
        // Clearing the store calls the ViewModel's onCleared. Timer.schedule throws
        // IllegalStateException only on a cancelled timer, so this shows the timer was cancelled.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0L));
    }

    /**
     * Builds one match's JSON in which team a, Mainz, scores homeGoals and team b, Bremen, scores
     * "0".
     */
    private static String match(String homeGoals) {
        return "[{\"id\": \"m-1\", \"home\": {\"id\": \"a\", \"name\": \"Mainz\"}, \"away\": {\"id\": \"b\", \"name\": \"Bremen\"},"
                + " \"match_result\": [{\"result_type\": \"0\", \"team_id\": \"a\", \"value\": \"" + homeGoals + "\"},"
                + " {\"result_type\": \"0\", \"team_id\": \"b\", \"value\": \"0\"}]}]";
    }

    private static HomeStateContentWrapper load(HomeViewModel viewModel) throws InterruptedException {
        viewModel.loadStartPage(false);
        for (int i = 0; i < 100 && !(viewModel.uiState.getValue() instanceof Resource.Success); i++) {
            idle();
        }
        // On timeout, the failure message shows the last state, such as an error resource.
        assertTrue(String.valueOf(viewModel.uiState.getValue()), viewModel.uiState.getValue() instanceof Resource.Success);
        return viewModel.uiState.getValue().getData();
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper's clock by 50 ms so delayed tasks run, then sleeps 50 ms so
        // background threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }
}
