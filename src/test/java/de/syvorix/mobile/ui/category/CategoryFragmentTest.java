package de.syvorix.mobile.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;

import java.io.StringReader;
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

import unnamed.CategoryViewModel;
import unnamed.RemoteConfig;
import unnamed.Resource;

import static de.syvorix.mobile.ui.detail.DetailFragmentTest.row;
import static de.syvorix.mobile.ui.detail.DetailFragmentTest.settle;
import static de.syvorix.mobile.ui.detail.DetailFragmentTest.texts;

/**
 * N7: a category page from the home page shows its tabs and teasers, another tab its category's
 * page; following it adds its topic to My News.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CategoryFragmentTest {
    private NewsApiStandIn newsApi;
    /**
     * Both set by openPolitik; later steps use them to reach the bottom navigation and the current
     * navigation destination.
     */
    private MainActivity activity;
    private NavHostFragment host;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // Politik and Sport are category teasers. The politik page lists both as tabs plus a group
        // Aktuell holding Wahlabend, and the sport page holds the same tabs and a bare list with
        // Pokalfinale. The topic teaser and Wahlabend share the tag politik.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": ["
                + "{\"id\": \"politik\", \"type\": \"article\", \"contentType\": \"category\", \"title\": \"Politik\", \"newsTopicTag\": \"politik\","
                + " \"sharingUrl\": \"https://www.broadcaster-news.example/politik\"},"
                + "{\"id\": \"sport\", \"type\": \"article\", \"contentType\": \"category\", \"title\": \"Sport\"},"
                + "{\"id\": \"topic-politik\", \"type\": \"topic\", \"title\": \"Politik\", \"newsTopicTag\": \"politik\"},"
                + "{\"id\": \"wahl\", \"type\": \"article\", \"title\": \"Wahlabend\", \"newsTopicTag\": \"politik\"},"
                + "{\"id\": \"pokal\", \"type\": \"article\", \"title\": \"Pokalfinale\"}],"
                + " \"pages\": {\"startseite\": [{\"type\": \"groupContent\", \"title\": \"Rubriken\", \"teaser\": [\"politik\"]}],"
                + " \"politik\": [{\"type\": \"menuItems\", \"teaser\": [\"politik\", \"sport\"]}, {\"type\": \"groupContent\", \"title\": \"Aktuell\", \"teaser\": [\"wahl\"]}],"
                + " \"sport\": [{\"type\": \"menuItems\", \"teaser\": [\"politik\", \"sport\"]}, [\"pokal\"]]}}}"));
        // commit makes the stored base URL available before MainActivity reads the remote config.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    /** Past the onboarding of a first start, the home's row "Politik" opens its category page. */
    private CategoryFragment openPolitik() throws InterruptedException {
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Lets the home page load before looking for its row.
        settle();
        row(activity.findViewById(R.id.homeRecycler), "Politik").performClick();
        settle();
        // The navigation host's primary fragment is the destination that was just opened.
        return (CategoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aCategoryShowsItsTabsAndTeasersAndFollowingItAddsItsTopicToMyNews() throws Exception {
        CategoryFragment category = openPolitik();
        // Two tabs, from the menuItems entry of the politik page.
        assertEquals(2, category.getBinding().tabLayout.getTabCount());
        assertTrue(texts(category.getBinding().tabLayout).containsAll(List.of("Politik", "Sport")));
        assertTrue(texts(category.getBinding().recyclerView).containsAll(List.of("Aktuell", "Wahlabend")));
        // Another tab shows its category's page.
        category.getBinding().tabLayout.getTabAt(1).select();
        settle();
        assertTrue(texts(category.getBinding().recyclerView).contains("Pokalfinale"));
        // Back on Politik, so that the toolbar's follow action belongs to the Politik page.
        category.getBinding().tabLayout.getTabAt(0).select();
        settle();

        // The page is a topic: its follow switch adds it to My News, which shows its news.
        category.getBinding().toolbar.getMenu().findItem(R.id.categoryFollow).getActionView().performClick();
        settle();
        activity.getBottomNav().setSelectedItemId(R.id.navigation_my_news);
        settle();
        // My News is read from the view of whichever destination the host now shows. The list must
        // hold the topic's title and Wahlabend, which shares its tag; the list itself is the
        // failure message.
        List<String> myNews = texts(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertTrue(myNews.toString(), myNews.containsAll(List.of("Politik", "Wahlabend")));
    }

    @Test
    public void aLoadThatANewLoadReplacesShowsNoError() throws Exception {
        CategoryViewModel viewModel = openPolitik().getViewModel();
        // Keeps every state the observer receives from registration on; observeForever needs no
        // lifecycle owner.
        List<Object> states = new ArrayList<>();
        viewModel.categoryState.observeForever(states::add);
        // The second load cancels the first, which is still waiting for its page.
        viewModel.loadCategory("politik", null, false);
        viewModel.loadCategory("politik", null, false);
        settle();
        // Every state seen, not only the last one, must be free of errors, so the replaced load
        // must end silently.
        for (Object state : states) {
            assertFalse(states.toString(), state instanceof Resource.Error);
        }
        // The state left at the end is the success of the second load.
        assertTrue(states.toString(), viewModel.categoryState.getValue() instanceof Resource.Success);
    }

    @Test
    public void aCategorysMatchBarShowsItsMatches() throws Exception {
        // Loaded before openPolitik. The politik page becomes a single group Live holding a match
        // bar, and its matches come from the matches object under the bar's id mb-1. Match m-1 is
        // finished, with Mainz at home scoring 3 and Bremen away scoring 1, so the row must show
        // both names and 3 : 1.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"mb-1\", \"type\": \"matchBar\", \"title\": \"Bundesliga\"}],"
                + " \"pages\": {\"politik\": [{\"type\": \"groupContent\", \"title\": \"Live\", \"teaser\": [\"mb-1\"]}]},"
                + " \"matches\": {\"mb-1\": [{\"id\": \"m-1\", \"match_date\": \"2024-05-01\", \"match_time\": \"18:30:00\", \"finished\": \"yes\","
                + " \"home\": {\"id\": \"a\", \"name\": \"Mainz\"}, \"away\": {\"id\": \"b\", \"name\": \"Bremen\"},"
                + " \"match_result\": [{\"result_type\": \"0\", \"team_id\": \"a\", \"value\": \"3\"}, {\"result_type\": \"0\", \"team_id\": \"b\", \"value\": \"1\"}]}]}}}"));
        CategoryFragment category = openPolitik();
        List<String> texts = texts(category.getBinding().recyclerView);
        assertTrue(texts.toString(), texts.containsAll(List.of("Live", "Mainz", "Bremen", "3 : 1")));
    }

    @Test
    public void aTabWhosePageHasMoreTabsShowsThatPageWithItsTabsOnce() throws Exception {
        // The sport page now lists three tabs, so selecting Sport on the Politik page leads to a
        // page that has tabs of its own.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"wirtschaft\", \"type\": \"article\", \"contentType\": \"category\", \"title\": \"Wirtschaft\"}],"
                + " \"pages\": {\"sport\": [{\"type\": \"menuItems\", \"teaser\": [\"politik\", \"sport\", \"wirtschaft\"]}, [\"pokal\"]]}}}"));
        CategoryFragment category = openPolitik();
        category.getBinding().tabLayout.getTabAt(1).select();
        settle();
        // The two tabs shown are replaced by the sport page's three, each appearing once rather
        // than being added to the old ones.
        assertEquals(List.of("Politik", "Sport", "Wirtschaft"), texts(category.getBinding().tabLayout));
        // Position 1, Sport, stays selected, and the list shows the sport page's teaser.
        assertEquals(1, category.getBinding().tabLayout.getSelectedTabPosition());
        assertTrue(texts(category.getBinding().recyclerView).contains("Pokalfinale"));
    }
}
