package de.syvorix.mobile.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;
import de.syvorix.mobile.ui.detail.DetailFragment;
import de.syvorix.mobile.ui.detail.DetailFragmentTest;
import de.syvorix.mobile.ui.search.historyandsuggestions.SearchHistoryAndSuggestionsFragment;
import de.syvorix.mobile.ui.search.result.SearchResultFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContentType;
import unnamed.PageDao;
import unnamed.RemoteConfig;
import unnamed.SearchResultPageFragment;
import unnamed.TabLabelView;
import unnamed.TeaserKind;
import unnamed.TeaserType;

/** N8: search from the launcher against the news API's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private NewsApiStandIn newsApi;
    private NavHostFragment host;
    private NavController controller;

    @Before
    public void startTheLauncherOnTheSearch() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // Twelve results for "klima": two live blogs, one gallery; two focus topics.
        for (int i = 1; i <= 12; i++) {
            // Teasers 1 and 2 are live-blog items and 3 is a gallery, which is why the live-blog
            // tab later shows exactly Klimagipfel Tag 1 and 2. The other teasers have no content
            // type.
            ContentType type = i <= 2 ? ContentType.LIVE_BLOG_ITEM : i == 3 ? ContentType.IMAGE_GALLERY : null;
            newsApi.putTeaser(teaser("k" + i, type, "Klimagipfel Tag " + i));
        }
        newsApi.putTeaser(teaser("w1", null, "Wahl im Herbst"));
        // One focus-topic group holding w1 and k1, which is why setup waits for two rows and the
        // first row opens the results for Wahl im Herbst.
        newsApi.putPage(NewsApiStandIn.FOCUS_TOPICS, Arrays.asList(Arrays.asList("w1", "k1")));
        // commit writes synchronously, so the base URL is stored before the app opens.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();

        // A phone is in touch mode, where a cleared focus goes nowhere.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // From the launcher past the onboarding, at a settings page; the search opens by the home's search action.
        host = (NavHostFragment) SettingsFragmentTest.openSettings().getParentFragment();
        controller = host.getNavController();
        controller.navigate(R.id.action_search);
        waitFor(() -> list(R.id.searchFocusTopicsList) != null && list(R.id.searchFocusTopicsList).getChildCount() == 2);
    }

    @After
    public void stopTheStandIn() {
        if (newsApi != null) {
            newsApi.stop();
        }
    }

    @Test
    public void searchWithSuggestionsResultsInThreeTabsHistoryAndFocusTopics() {
        // The search field opens the search; three typed letters bring suggestions.
        host.requireView().findViewById(R.id.searchFocusTopicsSearchView).requestFocus();
        waitFor(() -> current() instanceof SearchHistoryAndSuggestionsFragment);
        SearchHistoryAndSuggestionsFragment search = (SearchHistoryAndSuggestionsFragment) current();
        // Two letters leave the suggestion list hidden; three letters load ten suggestions out of
        // the twelve matching teasers.
        search.getBinding().searchView.setQuery("kl", false);
        idle();
        assertEquals(View.GONE, search.getBinding().recyclerView.getVisibility());
        search.getBinding().searchView.setQuery("kli", false);
        waitFor(() -> search.adapter.getItemCount() == 10);
        assertEquals("Klimagipfel Tag 1", texts(search.getBinding().recyclerView).get(0));

        // An empty query is not submitted.
        search.getBinding().searchView.setQuery("", true);
        idle();
        assertEquals(R.id.navigation_search_history, controller.getCurrentDestination().getId());

        // Submitting shows the results in three tabs, ten a page, and loads the next page at the end.
        search.getBinding().searchView.setQuery("Klima", true);
        waitFor(() -> current() instanceof SearchResultFragment);
        SearchResultFragment result = (SearchResultFragment) current();
        TabLayout tabs = result.getBinding().tabLayout;
        assertEquals(3, tabs.getTabCount());
        RecyclerView all = page(0);
        // The first page of ten yields 11 adapter items, and scrolling to position 10 raises the
        // count to 12 once the next page arrives.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 11);
        assertEquals("Alle (12)", ((TabLabelView) tabs.getTabAt(0).getCustomView()).primaryText.getText().toString());
        all.scrollToPosition(10);
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        tabs.getTabAt(1).select();
        waitFor(() -> page(1) != null && page(1).getAdapter() != null && page(1).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Klimagipfel Tag 1", "Klimagipfel Tag 2"), texts(page(1), R.id.searchResultTitle));

        // Back on the search, the submitted query is kept in the history and shown next time.
        result.navigateBack();
        waitFor(() -> current() instanceof SearchHistoryAndSuggestionsFragment);
        SearchHistoryAndSuggestionsFragment again = (SearchHistoryAndSuggestionsFragment) current();
        again.getBinding().searchView.setQuery("", false);
        // Clearing the query shows the history, which holds only the submitted Klima; the letters
        // that were only typed were not saved.
        waitFor(() -> texts(again.getBinding().recyclerView).equals(Arrays.asList("Klima")));

        // "debug.menu" opens the hidden settings.
        again.getBinding().searchView.setQuery(" debug.menu ", true);
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("de.syvorix.mobile.ui.hidden.settings.HiddenSettingsActivity", started.getComponent().getClassName());

        // A focus topic opens its results.
        controller.popBackStack(R.id.navigation_search_focus_topics, false);
        waitFor(() -> list(R.id.searchFocusTopicsList) != null && list(R.id.searchFocusTopicsList).getChildCount() == 2);
        list(R.id.searchFocusTopicsList).getChildAt(0).performClick();
        waitFor(() -> current() instanceof SearchResultFragment && page(0) != null && page(0).getAdapter() != null
                && page(0).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Wahl im Herbst"), texts(page(0), R.id.searchResultTitle));
    }

    @Test
    public void aTappedResultOpensItsArticle() {
        host.requireView().findViewById(R.id.searchFocusTopicsSearchView).requestFocus();
        waitFor(() -> current() instanceof SearchHistoryAndSuggestionsFragment);
        ((SearchHistoryAndSuggestionsFragment) current()).getBinding().searchView.setQuery("Wahl", true);
        // Only w1 matches Wahl, so the result list has one row.
        waitFor(() -> page(0) != null && page(0).getChildCount() == 1);
        page(0).getChildAt(0).performClick();
        waitFor(() -> current() instanceof DetailFragment && current().getView() != null
                && DetailFragmentTest.texts(((DetailFragment) current()).getBinding().stream).contains("Wahl im Herbst"));
        assertEquals(R.id.navigation_detail, controller.getCurrentDestination().getId());
    }

    @Test
    public void suggestionsThatCannotBeLoadedShowTheErrorState() {
        host.requireView().findViewById(R.id.searchFocusTopicsSearchView).requestFocus();
        waitFor(() -> current() instanceof SearchHistoryAndSuggestionsFragment);
        SearchHistoryAndSuggestionsFragment search = (SearchHistoryAndSuggestionsFragment) current();
        newsApi.stop();
        search.getBinding().searchView.setQuery("kli", false);
        waitFor(() -> search.getBinding().errorState.root.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.getBinding().recyclerView.getVisibility());
        newsApi = null;
    }

    @Test
    public void theHistoryKeepsTheTwentyNewestQueriesAndMovesARepeatedOneToTheTop() throws Exception {
        PageDao history = App.ComponentHolder.getComponent().searchHistoryProvider.get();
        // runBlocking on the IO dispatcher runs the DAO's suspend calls to completion from Java;
        // the lambda is the coroutine body.
        List<String> queries = (List<String>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
            for (int i = 1; i <= 22; i++) {
                history.insert("q" + i);
            }
            history.insert("q5");
            return history.getQueries();
        });
        // After 22 inserts only q3 to q22 remain. Inserting q5 again moves it to the top instead
        // of adding a second copy, which leaves 20 entries: q5, then q22 down to q6, then q4 and
        // q3.
        assertEquals(20, queries.size());
        assertEquals(Arrays.asList("q5", "q22", "q21"), queries.subList(0, 3));
        assertEquals("q3", queries.get(19));
    }

    private static Teaser teaser(String id, ContentType type, String title) {
        // The id fills both of the first two arguments; every later field is null or zero.
        return new Teaser(id, id, TeaserKind.ARTICLE, type, TeaserType.DEFAULT, "Nachrichten", title,
                null, null, null, null, null, null, null, null, null, 0, 0);
    }

    private Fragment current() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null while no fragment or view is shown, so wait conditions can call it before
     * navigation finishes.
     */
    private RecyclerView list(int id) {
        return current() == null || current().getView() == null ? null : current().requireView().findViewById(id);
    }

    /** The list of the result page at the position, once the pager has it. */
    private RecyclerView page(int position) {
        if (!(current() instanceof SearchResultFragment)) {
            return null;
        }
        for (Fragment fragment : current().getChildFragmentManager().getFragments()) {
            // The index maps to a content type in tab order: 0 for all, 1 for live-blog items, 2
            // for image galleries. A page counts only once its view exists.
            if (fragment instanceof SearchResultPageFragment && fragment.getView() != null
                    && ((SearchResultPageFragment) fragment).contentType == new ContentType[]{ContentType.ALL, ContentType.LIVE_BLOG_ITEM, ContentType.IMAGE_GALLERY}[position]) {
                return ((SearchResultPageFragment) fragment).getBinding().recyclerView;
            }
        }
        return null;
    }

    private static List<String> texts(RecyclerView list) {
        return texts(list, 0);
    }

    /**
     * With id 0, each row view itself is read as a TextView, as in the suggestion and history
     * lists; with another id, that child of each row is read. Only laid-out children are read, so
     * rows off screen are missing.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = id == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        return texts;
    }

    private static void idle() {
        // Advances the looper's clock by 50 ms, which also runs messages due within that time and
        // not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper while the stand-in answers, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds, each a 20 ms sleep plus 50 ms of looper time. The final assert fails
        // the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
