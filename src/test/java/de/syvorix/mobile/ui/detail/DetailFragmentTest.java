/*
 * Drives the article detail screen inside MainActivity for one teaser, "wahl". NewsApiStandIn
 * serves it with a two-line description, a two-image gallery and a video, and lists it on the
 * "startseite" page. Tests reach the article either by clicking its home row or through
 * openArticle(), then call settle() on the main looper before reading rows with row() and texts().
 * The first test follows the path from the home row through bookmark, share chooser, gallery and
 * player; the others check the autoplay value handed to the player and the error state with its
 * retry button.
 */
package de.syvorix.mobile.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.gallery.GalleryActivity;
import de.syvorix.mobile.ui.player.PlayerFullscreenActivity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AutoPlayOption;
import unnamed.PlaybackController;
import unnamed.PlayerFullscreenActivityArgs;
import unnamed.RemoteConfig;

/**
 * N6: a teaser of the home page opens its article detail with the stream from the news API's
 * stand-in; the article is bookmarked (the bookmark that My News lists), shared, and opens its
 * gallery and its video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DetailFragmentTest {
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // The description's newline has to show up as two separate texts in the stream, as the
        // first test checks, and the two gallery entries give the row "Bildergalerie: 2 Bilder".
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"wahl\", \"type\": \"article\", \"title\": \"Wahlabend\","
                + " \"description\": \"Die Stimmen sind ausgezählt.\\nDie Koalition steht.\", \"sharingUrl\": \"https://www.broadcaster-news.example/wahl\","
                + " \"imageGallery\": [{\"caption\": \"Jubel\"}, {\"caption\": \"Plakate\"}],"
                + " \"video\": {\"streamApiUrlAndroid\": \"https://media.example/wahl.mp4\", \"duration\": 30, \"aspectRatio\": \"RATIO_16_9\"}}],"
                + " \"pages\": {\"startseite\": [{\"type\": \"groupContent\", \"title\": \"Top-Themen\", \"teaser\": [\"wahl\"]}]}}}"));
        // commit() stores the base synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    @Test
    public void aTeaserOpensItsArticleWhichIsBookmarkedSharedAndOpensItsGalleryAndVideo() throws Exception {
        // Past the onboarding of a first start.
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        // The NavController is fetched once and reports the current destination again after each
        // navigation.
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        settle();
        // The home page's teaser opens through its sharing URL, the app's link to it.
        row(activity.findViewById(R.id.homeRecycler), "Wahlabend").performClick();
        settle();
        assertEquals(R.id.navigation_detail, nav.getCurrentDestination().getId());
        // Once navigation has settled, the detail fragment is the nav host's primary navigation
        // fragment.
        DetailFragment detail = (DetailFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // Collects every visible text in the stream, with the two lines of the description as
        // separate entries.
        List<String> texts = texts(detail.getBinding().stream);
        assertTrue(texts.toString(), texts.containsAll(List.of("Wahlabend", "Die Stimmen sind ausgezählt.", "Die Koalition steht.")));

        // Bookmarked, it is among the bookmarks that My News lists.
        shadowOf(activity).clickMenuItem(R.id.action_bookmark);
        // settle() runs before the database read so that work posted by the menu click has
        // completed.
        settle();
        assertTrue(bookmarks().contains("wahl"));

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Sharing goes through a chooser, whose wrapped intent carries the sharing URL in
        // EXTRA_TEXT.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://www.broadcaster-news.example/wahl"));

        // The gallery row is found by its label, which counts the two images.
        row(detail.getBinding().stream, "Bildergalerie: 2 Bilder").performClick();
        settle();
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(detail.getBinding().stream, "▶ Video abspielen: Wahlabend").performClick();
        settle();
        assertEquals(PlayerFullscreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theArticlesVideoStartsInTheFullscreenPlayerWhateverTheAutoPlayChoice() throws Exception {
        App.ComponentHolder.getComponent().appSettingsProvider.get().setVideoAutoPlay(AutoPlayOption.NEVER);
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        DetailFragment detail = openArticle(activity, "wahl");
        row(detail.getBinding().stream, "▶ Video abspielen: Wahlabend").performClick();
        settle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        // The player's arguments are decoded from the started intent's extras; even with the
        // setting at NEVER, the video config asks for AutoPlay.ENABLED.
        assertEquals(PlaybackController.AutoPlay.ENABLED, PlayerFullscreenActivityArgs.fromBundle(player.getExtras()).getVideoConfig().getAutoPlay());
    }

    @Test
    public void aFailedLoadShowsTheErrorStateWhoseButtonLoadsTheArticleAgain() throws Exception {
        // A count of 100 covers the requests made while the activity starts and the article opens,
        // so none of them succeeds.
        newsApi.failNextRequests(100);
        // Past the onboarding of a first start.
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        DetailFragment detail = openArticle(activity, "wahl");
        // The error state shows and the stream is hidden.
        assertEquals(View.VISIBLE, detail.getBinding().state.root.getVisibility());
        assertEquals(View.GONE, detail.getBinding().stream.getVisibility());

        // From here on requests succeed, so pressing the state's button reloads the article.
        newsApi.failNextRequests(0);
        detail.getBinding().state.button.performClick();
        settle();
        // After the reload the error state is hidden again and the description's second line is
        // shown.
        assertEquals(View.GONE, detail.getBinding().state.root.getVisibility());
        assertTrue(texts(detail.getBinding().stream).contains("Die Koalition steht."));
    }

    /** Opens the article with the given id by the navigation action that the app's links take. */
    private static DetailFragment openArticle(MainActivity activity, String id) throws Exception {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        android.os.Bundle args = new android.os.Bundle();
        // The argument goes in under the key "detail" with only the id set; the other two
        // arguments stay null.
        args.putParcelable("detail", new DetailArgs(id, null, null));
        // Navigates straight to the detail, skipping the home list, so no row has to be laid out
        // or clicked.
        host.getNavController().navigate(R.id.to_detail, args);
        settle();
        return (DetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The ids of the bookmarks in the database, which My News lists (read off the main thread). */
    private static List<String> bookmarks() throws Exception {
        // get() blocks the test until the query on the single worker thread returns, and rethrows
        // any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() ->
                App.ComponentHolder.getComponent().databaseProvider.get().getBookmarkDao().getAllExternalIds()).get();
    }

    public static void settle() throws InterruptedException {
        // Forty rounds of idle() and a 30 ms sleep, about 1.2 seconds, let background work post
        // its results and let the main looper run them; the wait is a fixed time, not a condition.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /** The row of a list that shows the text. */
    public static View row(ViewGroup list, String text) {
        // Checks only the list's direct children, but matches a text anywhere inside a child; the
        // first child that holds it is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // On a miss the error lists every visible text of the list, so a failure shows what was on
        // screen.
        throw new AssertionError(text + " not in " + texts(list));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the view's own visibility is checked, so a visible TextView inside a hidden parent
        // is still collected, and subclasses such as Button count as well.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited depth-first in child order, so texts come back in the order of the
        // view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
