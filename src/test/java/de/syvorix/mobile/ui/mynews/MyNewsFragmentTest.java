/*
 * Runs My News inside MainActivity against a NewsApiStandIn server that holds two topics and one
 * article for each; its base URL is stored in the URL config preferences. Tests seed followed
 * topics straight into the topics DAO, and bookmarks through the bookmarks repository, using
 * runBlocking on the IO dispatcher. They then drive the screen with clicks, touch taps and the
 * selection switch. waitFor is the shared sync point: it alternates main looper idling with short
 * real sleeps until a condition on the shown texts holds, and fails the test if it never does.
 * find, texts, rowOf and rowButton all read only views that are attached and shown.
 */
package de.syvorix.mobile.ui.mynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookmarksFragment;
import unnamed.FollowedTopicEntity;
import unnamed.GsonProvider;
import unnamed.RemoteConfig;
import unnamed.TeaserBookmark;
import unnamed.TeaserKind;
import unnamed.TopicsEditDialogFragment;

/**
 * N5: My News shows the followed topics' teasers from the news API, the topics are followed and
 * unfollowed in the edit dialog and stay followed when the app is created again, the bookmarks
 * page lists the bookmarks saved elsewhere and deletes those selected, and both pages show their
 * empty states.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNewsFragmentTest {
    /**
     * One server per test, started in startNewsApi and stopped in stopNewsApi.
     */
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // Each topic's newsTopicTag matches exactly one article: klima goes with Hitzewelle im
        // Norden and sport with Pokalfinale. The follow and chip checks below rely on this
        // pairing.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": ["
                + "{\"id\": \"topic-klima\", \"type\": \"topic\", \"title\": \"Klima\", \"newsTopicTag\": \"klima\"},"
                + "{\"id\": \"topic-sport\", \"type\": \"topic\", \"title\": \"Sport\", \"newsTopicTag\": \"sport\"},"
                + "{\"id\": \"hitze\", \"type\": \"article\", \"title\": \"Hitzewelle im Norden\", \"newsTopicTag\": \"klima\"},"
                + "{\"id\": \"pokal\", \"type\": \"article\", \"title\": \"Pokalfinale\", \"newsTopicTag\": \"sport\"}]}}"));
        // Here the base URL is written through urlConfig's own preferences object. commit stores
        // it before any activity is built.
        App.ComponentHolder.getComponent().urlConfig().preferences.edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    /**
     * Each call builds a new MainActivity, so every call returns a new fragment and view. Callers
     * must use the view from the latest call.
     */
    static MyNewsFragment openMyNews() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // Past the onboarding of a first start.
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The first idle lets the nav host reach its start destination before the tab switch. The
        // second idle makes My News the primary fragment that is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // The My News tab of the bottom navigation.
        activity.getBottomNav().setSelectedItemId(R.id.navigation_my_news);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyNewsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void showsTheFollowedTopicsTeasersAndTheBookmarksAndEditsBoth() throws Exception {
        MyNewsFragment myNews = openMyNews();
        View page = myNews.requireView();
        // With no topic followed, the page shows its empty-state text.
        waitFor(() -> texts(page).contains("Du folgst noch keinem Thema. Wähle Themen, um hier ihre Nachrichten zu sehen."));

        // Follow Klima in the edit dialog, which the empty state's button opens.
        click(find(page, "Themen wählen"));
        TopicsEditDialogFragment dialog = (TopicsEditDialogFragment) myNews.getChildFragmentManager().findFragmentByTag("TOPICS_EDIT_TAG");
        waitFor(() -> texts(dialog.requireView()).contains("Sport"));
        // rowButton finds the follow button in the Klima row. Its label changes to Entfolgen once
        // the topic is followed.
        click(rowButton(dialog.getBinding().recyclerView, "Klima"));
        waitFor(() -> "Entfolgen".equals(rowButton(dialog.getBinding().recyclerView, "Klima").getText().toString()));
        // Confirming with the dialog's button makes the page list only the klima article, not the
        // sport one.
        click(dialog.getBinding().button);
        waitFor(() -> texts(page).contains("Hitzewelle im Norden"));
        assertTrue(texts(page).contains("Klima"));
        assertTrue(!texts(page).contains("Pokalfinale"));

        // The followed topic is kept when the app is created again.
        RuntimeEnvironment.getApplication().onCreate();
        View again = openMyNews().requireView();
        waitFor(() -> texts(again).contains("Hitzewelle im Norden"));

        // Unfollowing it brings back the empty state.
        MyNewsFragment current = openMyNews();
        View currentPage = current.requireView();
        waitFor(() -> texts(currentPage).contains("Hitzewelle im Norden"));
        // With a topic followed, the empty state's button is gone, so the edit button is found by
        // its id.
        click(currentPage.findViewById(R.id.myNewsPageEditTopics));
        TopicsEditDialogFragment edit = (TopicsEditDialogFragment) current.getChildFragmentManager().findFragmentByTag("TOPICS_EDIT_TAG");
        waitFor(() -> texts(edit.requireView()).contains("Klima"));
        // Clicking the Klima row's button a second time unfollows the topic.
        click(rowButton(edit.getBinding().recyclerView, "Klima"));
        click(edit.getBinding().button);
        waitFor(() -> texts(currentPage).contains("Du folgst noch keinem Thema. Wähle Themen, um hier ihre Nachrichten zu sehen."));

        // The bookmarks page: empty, then what was bookmarked elsewhere, then less what was deleted.
        current.getBinding().selectionSwitch.setSelectionState(de.syvorix.mobile.ui.common.SelectionSwitch.Selection.RIGHT);
        waitFor(() -> texts(currentPage).contains("Du hast noch keine Artikel gemerkt."));
        // Builds teasers from JSON with the app's Gson, giving each only an id and a title.
        Gson gson = (Gson) new GsonProvider().get();
        for (String json : new String[]{"{\"id\": \"hitze\", \"title\": \"Hitzewelle im Norden\"}", "{\"id\": \"pokal\", \"title\": \"Pokalfinale\"}"}) {
            Teaser teaser = gson.fromJson(json, Teaser.class);
            // Each insert runs on the IO dispatcher, and the test blocks until it finishes. Seen
            // from Java, the lambda is the suspend block, and null is its result.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
                App.ComponentHolder.getComponent().bookmarksRepositoryProvider.get().addBookmark(teaser,
                        new TeaserBookmark(null, null, null, teaser.getTitle(), null, null, null, null, null, false));
                return null;
            });
        }
        // "2 Artikel" is the count text for two bookmarks. Waiting for both the text and the count
        // means both inserts have reached the page.
        waitFor(() -> texts(currentPage).contains("Pokalfinale") && texts(currentPage).contains("2 Artikel"));
        // The database may answer the two inserts once more; a late answer would end the edit mode.
        de.syvorix.mobile.ui.detail.DetailFragmentTest.settle();

        // Edit mode makes the bookmarks list's selection button visible, which the next wait
        // checks.
        click(find(currentPage, "Bearbeiten"));
        // The bookmarks page is the child fragment placed in myNewsContainer.
        BookmarksFragment bookmarks = (BookmarksFragment) current.getChildFragmentManager().findFragmentById(R.id.myNewsContainer);
        waitFor(() -> bookmarks.getBinding().bookmarksSelectionBtn.getVisibility() == View.VISIBLE);
        // Sends a touch sequence instead of calling performClick, so the row is selected through
        // the RecyclerView's own touch handling.
        tap(bookmarks.getBinding().bookmarksRv, rowOf(bookmarks.getBinding().bookmarksRv, "Hitzewelle im Norden"));
        // The primary button becomes enabled once a row is selected. Clicking it deletes the
        // selected bookmark.
        waitFor(() -> current.getBinding().primaryButton.isEnabled());
        click(current.getBinding().primaryButton);
        waitFor(() -> !texts(currentPage).contains("Hitzewelle im Norden") && texts(currentPage).contains("1 Artikel"));
        assertTrue(texts(currentPage).contains("Pokalfinale"));
        // first takes the flow's first emission of stored bookmark ids. Only pokal remains.
        assertEquals(java.util.Collections.singletonList("pokal"), BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                FlowKt.first(App.ComponentHolder.getComponent().bookmarksRepositoryProvider.get().observeBookmarkIds(), continuation)));
    }

    @Test
    public void aTopicChipShowsOnlyItsTeasersAndTopicsTheApiNoLongerKnowsAreUnfollowed() throws Exception {
        // Three followed topics are stored before the app loads. The server knows no topic tagged
        // alt.
        follow("topic-klima", "Klima", "klima");
        follow("topic-sport", "Sport", "sport");
        follow("topic-alt", "Alt", "alt");
        View page = openMyNews().requireView();
        waitFor(() -> texts(page).contains("Pokalfinale") && texts(page).contains("Hitzewelle im Norden"));
        // The news API's topics no longer tag "alt", so it is no longer followed.
        assertEquals(Arrays.asList("Alle", "Klima", "Sport"), chips(page));
        // topic-alt's row has been removed from the DAO, not just hidden on screen.
        assertEquals(Arrays.asList("topic-klima", "topic-sport"), BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                App.ComponentHolder.getComponent().topicsRepositoryProvider.get().dao.getAllIds()));

        // Tapping the Sport chip limits the teasers to the sport tag.
        click(find(page, "Sport"));
        waitFor(() -> !texts(page).contains("Hitzewelle im Norden"));
        assertTrue(texts(page).contains("Pokalfinale"));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndItsButtonLoadsAgain() throws Exception {
        follow("topic-klima", "Klima", "klima");
        // The server is stopped before the page opens, so the first load fails.
        newsApi.stop();
        View page = openMyNews().requireView();
        waitFor(() -> texts(page).contains("Die Nachrichten konnten nicht geladen werden."));

        // startNewsApi starts a new server, loads the same data and stores the new base URL, so
        // the retry reaches it.
        startNewsApi();
        click(find(page, "Erneut versuchen"));
        waitFor(() -> texts(page).contains("Hitzewelle im Norden"));
        assertTrue(!texts(page).contains("Die Nachrichten konnten nicht geladen werden."));
    }

    /**
     * Inserts a followed topic with row id 0L, kind TOPIC and the given id, title and tag, and
     * blocks until the insert returns.
     */
    static void follow(String id, String title, String tag) throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
            App.ComponentHolder.getComponent().topicsRepositoryProvider.get().dao.insert(
                    new FollowedTopicEntity(0L, id, TeaserKind.TOPIC, title, null, tag));
            return null;
        });
    }

    /**
     * Casts each child of myNewsPageItems to TextView. The children are the chips currently laid
     * out, in layout order.
     */
    static List<String> chips(View page) {
        List<String> chips = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.myNewsPageItems);
        for (int i = 0; i < list.getChildCount(); i++) {
            chips.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return chips;
    }

    /** Runs the main looper while the network and the database answer, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 200 rounds of about 25 ms real sleep, roughly 5 s in all. The looper is
        // idled both before and after each sleep, so results posted during the sleep run before
        // the condition is checked again. The final assert fails without a message if the
        // condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void click(View view) {
        // Idling after performClick lets posted work and fragment transactions started by the
        // click finish.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the given row, as the list receives it. */
    static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        // The tap point is the row's centre in the list's coordinates, since getLeft and getTop
        // are relative to the parent. For example, a row with left 0, width 400, top 100 and
        // height 80 gives (200, 140).
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A down and an up event at the same point, 10 ms apart, form a tap; the meta state is 0.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first attached row whose shown texts include the text exactly. Throws an
     * AssertionError naming the text if no row matches.
     */
    static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    static TextView rowButton(RecyclerView list, String text) {
        return (TextView) rowOf(list, text).findViewById(R.id.topicEditFollow);
    }

    static TextView find(View root, String text) {
        // Matches only a shown TextView whose whole text equals the given text, so a TextView that
        // merely contains it does not match.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that the view shows. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false if the view or any ancestor is hidden, so a hidden subtree adds no
        // texts even though its children are still visited.
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
